/*
 * Tests of three dialogs: the rate-us dialog's store link, the retain offer's listeners, and the
 * dialog in RateDialogActivity with its link and show count. Each test shows a dialog, takes the
 * newest one from ShadowAlertDialog, presses a button, and then checks the intent that was started
 * or the calls that were recorded.
 */
package com.sollevel.writer

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import com.core.widget.dialog.rateus.DialogSettingUtils
import com.core.widget.dialog.rateus.RateUsControl
import com.solrovan.RateDialogActivity
import com.solrovan.ResourceHelper
import com.sollevel.writer.activity.SearchPostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog

class DialogTest : AppTest() {

    @Test
    fun rateUsSendsTheUserToTheStore() {
        val activity = start(SearchPostActivity::class.java).get()
        RateUsControl.showRateUsDialog(activity, 1)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A short settle lets the posted click handling run before the started intent is read.
        settle(50)
        val store = nextStarted(activity)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link must end with this app's package id.
        assertTrue(store.dataString!!.endsWith("id=com.sollevel.writer"))
    }

    @Test
    fun retainOfferRunsItsListeners() {
        val activity = start(SearchPostActivity::class.java).get()
        val calls = mutableListOf<String>()
        // Each call builds a new offer and returns the newest dialog, so each button is pressed on
        // a dialog of its own.
        fun offer(): AlertDialog {
            DialogSettingUtils.toggleRetainDialog(activity, "$9.99", "month", "USD 0.33",
                View.OnClickListener { calls += "buy" }, View.OnClickListener { calls += "close" }) { calls += "dismiss" }
            return ShadowAlertDialog.getLatestAlertDialog()
        }
        offer().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(50)
        offer().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle(50)
        // Each button runs its own listener before the dismiss listener, so buy and then close
        // give this order.
        assertEquals(listOf("buy", "dismiss", "close", "dismiss"), calls)
    }

    @Test
    fun solrovanDialogOpensItsLinkAndCountsItsShows() {
        val activity = start(RateDialogActivity::class.java).get()
        val first = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(first.isShowing)
        // The activity already showed the dialog once, so this second show raises dialog_count to
        // 2 in the default SharedPreferences.
        ResourceHelper.initRateDialog(activity)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(activity).getInt("dialog_count", 0))
        // The neutral button is the dialog's close button and must be visible.
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).visibility)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(50)
        assertEquals(Intent.ACTION_VIEW, nextStarted(activity)!!.action)
        // Pressing the positive button both starts the link intent and closes the dialog.
        assertFalse(dialog.isShowing)
    }
}

/*
 * Builds the retain offer as a platform AlertDialog, filling price, period and per-period price
 * into one string resource.
 */
package com.core.widget.dialog.rateus

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.sollevel.writer.R

object DialogSettingUtils {
    /**
     * The VIP page's offer on leaving: buy or close, each running its listener; onDismiss runs when
     * the dialog goes.
     */
    @JvmStatic
    fun toggleRetainDialog(
        activity: Activity,
        price: String,
        period: String,
        pricePerPeriod: String,
        buyListener: View.OnClickListener,
        closeListener: View.OnClickListener,
        onDismiss: () -> Unit
    ) {
        // lateinit lets the button callbacks refer to the dialog before create returns; they only
        // run after show, by which time it is set.
        lateinit var dialog: AlertDialog
        dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.retain_title)
            .setMessage(activity.getString(R.string.retain_price, price, period, pricePerPeriod))
            .setPositiveButton(R.string.buy) { _, _ ->
                buyListener.onClick(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
            }
            .setNegativeButton(R.string.close) { _, _ ->
                closeListener.onClick(dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
            }
            .setOnDismissListener { onDismiss() }
            .create()
        // After a button's listener runs the dialog dismisses, so onDismiss follows either button
        // and also runs when the dialog is cancelled with back.
        dialog.show()
    }
}

/*
 * Tests of the main screen. They cover the three-page new-user guide and tab switching in
 * ChatActivity, including the pay_from that the VIP entry sends from each page. Further tests
 * cover the tab bar hiding under the keyboard, the credit label following CreditChangeBean, the
 * VIP entry when billing is unbound, and a reward event with no ad loaded.
 */
package com.sollevel.writer

import android.view.View
import android.widget.TextView
import com.core.eventbus.CreditChangeBean
import com.core.eventbus.MainShowRewardDialogBean
import com.core.mmkv.CreditPref
import com.dream.billing.DreamBilling
import com.sollevel.writer.activity.ChatActivity
import com.sollevel.writer.activity.NewUserGuideActivity
import com.sollevel.writer.activity.SearchPostActivity
import com.sollevel.writer.activity.VipActivityB
import com.sollevel.writer.fragment.ChatFragment
import com.sollevel.writer.fragment.PostFragment
import com.sollevel.writer.fragment.TemplateFragment
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class MainScreenTest : AppTest() {

    @Test
    fun guideStepsThroughThreePagesToChat() {
        val guide = start(NewUserGuideActivity::class.java).get()
        val title = guide.requireViewById<TextView>(R.id.tvGuideTitle)
        val next = guide.requireViewById<View>(R.id.btnGuideNext)
        // Page one hides the title; the first tap shows it, and the second tap sets its text to
        // your_assistant.
        assertEquals(View.INVISIBLE, title.visibility)
        next.performClick()
        assertEquals(View.VISIBLE, title.visibility)
        next.performClick()
        assertEquals(guide.getString(R.string.your_assistant), title.text)
        // Nothing starts before the third tap; the third tap opens ChatActivity with pay_from 100
        // and finishes the guide.
        assertNull(nextStarted(guide))
        next.performClick()
        val chat = nextStarted(guide)!!
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(100, chat.getIntExtra("pay_from", 0))
        assertTrue(guide.isFinishing)
    }

    @Test
    fun guideBackLeaves() {
        val guide = start(NewUserGuideActivity::class.java).get()
        guide.onBackPressed()
        assertTrue(guide.isFinishing)
    }

    @Test
    fun tabsSwitchPagesAndVipEntryFollowsThePage() {
        val chat = start(ChatActivity::class.java).get()
        // Settling lets the fragments attach; single then fails unless exactly one fragment is
        // visible.
        settle(300)
        val fm = chat.supportFragmentManager
        assertTrue(chat.requireViewById<View>(R.id.iv_tools_icon).isSelected)
        assertTrue(fm.fragments.single { !it.isHidden } is TemplateFragment)

        chat.requireViewById<View>(R.id.llVip).performClick()
        // pay_from names the page the VIP entry was tapped from: 3 on tools, 2 on chat and 4 on
        // posts.
        assertEquals(3, nextStarted(chat)!!.getIntExtra("pay_from", 0))

        chat.requireViewById<View>(R.id.rl_chat).performClick()
        settle(300)
        assertTrue(chat.requireViewById<View>(R.id.iv_chat_icon).isSelected)
        assertFalse(chat.requireViewById<View>(R.id.iv_tools_icon).isSelected)
        assertTrue(fm.fragments.single { !it.isHidden } is ChatFragment)
        chat.requireViewById<View>(R.id.llVip).performClick()
        assertEquals(2, nextStarted(chat)!!.getIntExtra("pay_from", 0))

        chat.requireViewById<View>(R.id.rl_post).performClick()
        settle(300)
        assertTrue(chat.requireViewById<View>(R.id.rbt_post_text).isSelected)
        assertTrue(fm.fragments.single { !it.isHidden } is PostFragment)
        chat.requireViewById<View>(R.id.llVip).performClick()
        val vip = nextStarted(chat)!!
        assertEquals(VipActivityB::class.java.name, vip.component!!.className)
        assertEquals(4, vip.getIntExtra("pay_from", 0))
        chat.requireViewById<View>(R.id.ll_search).performClick()
        // ll_search on the post page opens SearchPostActivity.
        assertEquals(SearchPostActivity::class.java.name, nextStarted(chat)!!.component!!.className)
    }

    @Test
    fun keyboardHidesTheTabBar() {
        val chat = start(ChatActivity::class.java).get()
        val root = chat.window.decorView
        val full = root.height
        // The keyboard takes the lower half of the screen: the visible frame shrinks, the window not.
        RuntimeEnvironment.setQualifiers("+h${(full / 2 / chat.resources.displayMetrics.density).toInt()}dp")
        // Setting the height qualifier to half the window height in dp stands for the keyboard;
        // for example, a 1920-pixel window at density 2 gives h480dp. Dispatching a global layout
        // makes the activity re-check and hide ll_menu.
        root.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(View.GONE, chat.requireViewById<View>(R.id.ll_menu).visibility)
        // Restoring the full height in dp brings the tab bar back.
        RuntimeEnvironment.setQualifiers("+h${(full / chat.resources.displayMetrics.density).toInt()}dp")
        root.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(View.VISIBLE, chat.requireViewById<View>(R.id.ll_menu).visibility)
    }

    @Test
    fun toolbarShowsAndFollowsTheCredits() {
        CreditPref.setCredit(4)
        val chat = start(ChatActivity::class.java).get()
        val credits = chat.requireViewById<TextView>(R.id.tv_left_number)
        assertEquals(chat.getString(R.string.credit, "4"), credits.text)
        CreditPref.setCredit(3)
        // The pref write is followed by the event that tells the screen to read the credit again;
        // settling lets the update reach the label.
        EventBus.getDefault().post(CreditChangeBean())
        settle(100)
        assertEquals(chat.getString(R.string.credit, "3"), credits.text)
    }

    @Test
    fun vipEntryIsHiddenWhileSubscriptionsFail() {
        // With billing unbound, the subscription query fails and llVip must stay gone.
        DreamBilling.unbind()
        val activity = start(ChatActivity::class.java).get()
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.llVip).visibility)
    }

    @Test
    fun rewardOfferWithoutAnAdShowsNoDialog() {
        start(ChatActivity::class.java)
        // With no ad loaded, the reward event must not bring up any dialog.
        EventBus.getDefault().post(MainShowRewardDialogBean())
        settle(200)
        assertNull(ShadowDialog.getLatestDialog())
    }
}

/*
 * Tests the template catalogue in ChatActivity, the two guide dialogs, and TemplateDetailActivity,
 * which fills a prompt from the user's text and sends it to ChatServer. detail opens the page as
 * the Instagram tool with template_from 1000 and a prompt with three placeholders. Each test sets
 * credits, the guide id or the network state first, then clicks views and waits on visibility,
 * toasts or started intents.
 */
package com.sollevel.writer

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import chatserver.ChatServer
import com.angcyo.tablayout.DslTabLayout
import com.core.mmkv.CreditPref
import com.core.mmkv.MyPref
import com.sollevel.writer.activity.ChatActivity
import com.sollevel.writer.activity.TemplateDetailActivity
import com.sollevel.writer.activity.VipActivityB
import com.sollevel.writer.fragment.FullScreenGuideFirstDialog
import com.sollevel.writer.fragment.FullScreenGuideSecondDialog
import com.sollevel.writer.fragment.TemplateFragment
import com.sollevel.writer.model.ToolDetail
import com.sollevel.writer.repositorys.PostRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class TemplateTest : AppTest() {

    /**
     * single() fails if ChatActivity holds no TemplateFragment or more than one.
     */
    private fun templateFragment(chat: ChatActivity) =
        chat.supportFragmentManager.fragments.filterIsInstance<TemplateFragment>().single()

    private fun detail(extras: Intent.() -> Unit = {}): TemplateDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TemplateDetailActivity::class.java).apply {
            putExtra("template_from", 1000)
            putExtra("template_title", "Instagram")
            putExtra("template_prompt", "Post about %s in a %s tone: %s")
            // extras runs after the defaults, so a putExtra there replaces them, as
            // vipEntryAndBack does with 1003.
            extras()
        }
        return start(TemplateDetailActivity::class.java, intent).get()
    }

    @Test
    fun catalogueHasATabPerKindAndOpensTools() {
        val chat = start(ChatActivity::class.java).get()
        // The tabs fill in later, so the test waits until both exist before reading them.
        waitUntil { chat.requireViewById<DslTabLayout>(R.id.tab_layout).childCount == 2 }
        val tabs = chat.requireViewById<DslTabLayout>(R.id.tab_layout)
        assertEquals("Writing", (tabs.getChildAt(0) as TextView).text)
        tabs.getChildAt(1).performClick()
        // Clicking the second tab moves the pager to page 1.
        assertEquals(1, chat.requireViewById<ViewPager>(R.id.viewPager).currentItem)

        chat.requireViewById<View>(R.id.llIns).performClick()
        val ins = nextStarted(chat)!!
        assertEquals(1000, ins.getIntExtra("template_from", 0))
        assertEquals("Instagram", ins.getStringExtra("template_title"))

        // getItem(0) is the page fragment for the first kind, and its view is the tool list.
        val page = templateFragment(chat).adapter!!.getItem(0).requireView() as RecyclerView
        waitUntil { page.childCount > 1 }
        // Kind 1 starts with the VIP banner for non-subscribers, then the tool cards.
        page.layoutManager!!.findViewByPosition(0)!!.requireViewById<View>(R.id.ivVipBanner).performClick()
        assertEquals(VipActivityB::class.java.name, nextStarted(chat)!!.component!!.className)
        // Position 1 is the first tool card, whose intent carries template_from 1005 and tool id
        // "27".
        page.layoutManager!!.findViewByPosition(1)!!.performClick()
        val tool = nextStarted(chat)!!
        assertEquals(1005, tool.getIntExtra("template_from", 0))
        assertEquals("27", tool.getStringExtra("template_ai_tools_id"))
    }

    @Test
    fun storedGuideIdOpensTheGuideDialogsOnce() {
        // With a guide id stored, the template fragment shows the first guide dialog under the tag
        // "FullScreenDialog" and empties the stored id, so the dialog shows only once.
        MyPref.setGuideId("11")
        val chat = start(ChatActivity::class.java).get()
        var dialog: FullScreenGuideFirstDialog? = null
        waitUntil(5000) {
            dialog = templateFragment(chat).childFragmentManager.findFragmentByTag("FullScreenDialog") as FullScreenGuideFirstDialog?
            dialog != null
        }
        assertEquals("", MyPref.getGuideId())
        dialog!!.requireView().requireViewById<View>(R.id.btnCreate).performClick()
        val open = nextStarted(chat)!!
        // The id is passed on to the detail page, which then shows the second guide dialog with
        // the email tip.
        assertEquals("11", open.getStringExtra("template_ai_tools_id"))

        val detail = start(TemplateDetailActivity::class.java, open).get()
        var second: DialogFragment? = null
        waitUntil(5000) {
            second = detail.supportFragmentManager.findFragmentByTag("FullScreenDialog") as DialogFragment?
            second != null
        }
        assertTrue(second is FullScreenGuideSecondDialog)
        assertEquals(detail.getString(R.string.guide_tip_email),
            second!!.requireView().requireViewById<TextView>(R.id.tvContent).text)
    }

    @Test
    fun makeStreamsTheAnswerSavesItAndSpendsACredit() {
        CreditPref.setCredit(2)
        val page = detail()
        val make = page.requireViewById<View>(R.id.btn_make)
        // Make stays disabled while the question is empty.
        assertFalse(make.isEnabled)
        page.requireViewById<EditText>(R.id.et_question).setText("cats")
        // "cats" counts as 4 of the 500 allowed characters.
        assertEquals("4/500", page.requireViewById<TextView>(R.id.tv_number).text.toString())
        assertTrue(make.isEnabled)
        make.performClick()
        val answer = page.requireViewById<EditText>(R.id.etAnswer)
        waitUntil { page.requireViewById<View>(R.id.btn_remake).visibility == View.VISIBLE }
        // The prompt gets "cats", then "Funny" without the test choosing a tone, then "cats"
        // again. The server echoes this after "Here is a reply to: ".
        assertEquals("Here is a reply to: Post about cats in a Funny tone: cats", answer.text.toString())
        // A finished answer spends one credit, taking 2 down to 1.
        assertEquals(1, CreditPref.getCredit())
        val saved = runBlocking { PostRepository.instance.queryAllData() }.first()
        // The answer is saved as a post titled with template_title.
        assertEquals("Instagram", saved.postTitle)
        assertEquals(answer.text.toString(), saved.postContent)
        assertNotNull(ShadowDialog.getLatestDialog())

        page.requireViewById<View>(R.id.ll_copy).performClick()
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(answer.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        page.requireViewById<View>(R.id.ll_clear).performClick()
        // Clear empties the answer field.
        assertEquals("", answer.text.toString())
    }

    @Test
    fun makeWithoutCreditsOpensTheVipPage() {
        CreditPref.setCredit(0)
        val page = detail()
        page.requireViewById<EditText>(R.id.et_question).setText("cats")
        page.requireViewById<View>(R.id.btn_make).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(page.getString(R.string.no_credits_buy_vip), ShadowToast.getTextOfLatestToast())
        val vip = nextStarted(page)!!
        // Running out of credits on this page opens the VIP page with pay_from -1.
        assertEquals(-1, vip.getIntExtra("pay_from", 0))
    }

    @Test
    fun failedRequestShowsTheNetworkToast() {
        CreditPref.setCredit(2)
        val page = detail()
        page.requireViewById<EditText>(R.id.et_question).setText("cats")
        // The server is stopped after the page opens but before the click, so the request is sent
        // and fails.
        ChatServer.stop()
        page.requireViewById<View>(R.id.btn_make).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(page.getString(R.string.network_bad), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, page.requireViewById<View>(R.id.btn_make).visibility)
        // A failed request costs nothing: make stays visible and the credit stays at 2.
        assertEquals(2, CreditPref.getCredit())
    }

    @Test
    fun makeOfflineOnlyWarns() {
        CreditPref.setCredit(2)
        val page = detail()
        page.requireViewById<EditText>(R.id.et_question).setText("cats")
        goOffline()
        page.requireViewById<View>(R.id.btn_make).performClick()
        // No wait is needed here, because the offline warning is already shown when the click
        // returns, and the answer area never appears.
        assertEquals(page.getString(R.string.network_bad), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, page.requireViewById<View>(R.id.ll_answer).visibility)
    }

    @Test
    fun vipEntryAndBack() {
        val page = detail { putExtra("template_from", 1003) }
        page.requireViewById<View>(R.id.llVip).performClick()
        // With template_from 1003, the VIP entry opens the page with pay_from 33.
        assertEquals(33, nextStarted(page)!!.getIntExtra("pay_from", 0))
        page.requireViewById<View>(R.id.ll_back).performClick()
        waitUntil { page.isFinishing }
    }
}

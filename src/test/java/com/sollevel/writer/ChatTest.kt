/*
 * Tests of the chat tab in ChatActivity. The main test sends a question through ChatServer, then
 * checks the two stored rows, the credit spent, the rendered reply and copying it. The other tests
 * cover cases that send nothing or fail: empty text, no network, no credits and a stopped server.
 * chatTab opens the tab and waits for its list, rows counts adapter items, and send types a
 * question and taps the send icon.
 */
package com.sollevel.writer

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chatserver.ChatServer
import com.core.mmkv.CreditPref
import com.sollevel.writer.activity.ChatActivity
import com.sollevel.writer.adapter.ChatAdapter
import com.sollevel.writer.repositorys.MessageRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ChatTest : AppTest() {

    /**
     * Tapping rl_chat shows the chat page, but its list adapter is set later, so the wait keeps
     * later reads from finding no adapter.
     */
    private fun chatTab(): ChatActivity {
        val chat = start(ChatActivity::class.java).get()
        chat.requireViewById<View>(R.id.rl_chat).performClick()
        waitUntil { chat.findViewById<RecyclerView>(R.id.rv_expert_message)?.adapter != null }
        return chat
    }

    private fun ChatActivity.rows() = requireViewById<RecyclerView>(R.id.rv_expert_message).adapter!!.itemCount

    /**
     * Sets the text before the click, since the send handler reads et_question when it runs.
     */
    private fun ChatActivity.send(question: String) {
        requireViewById<EditText>(R.id.et_question).setText(question)
        requireViewById<View>(R.id.iv_send).performClick()
    }

    @Test
    fun sendStreamsAndStoresTheReplyAndSpendsACredit() {
        CreditPref.setCredit(3)
        val before = runBlocking { MessageRepository.instance.queryAllData() }.size
        val chat = chatTab()
        val intro = chat.rows()
        // The tab shows 12 intro rows ahead of the stored messages; for example, 3 stored messages
        // give 15 rows.
        assertEquals(12 + before, intro)
        chat.send("hello there")
        // Sending stores the question (type 2) and the reply (type 1), so the wait ends once both
        // rows exist.
        waitUntil { runBlocking { MessageRepository.instance.queryAllData() }.size == before + 2 }
        val stored = runBlocking { MessageRepository.instance.queryAllData() }.takeLast(2)
        assertEquals(2, stored[0].messageType)
        assertEquals("hello there", stored[0].msgContent)
        assertEquals(1, stored[1].messageType)
        // The reply must match ChatServer's answer to this question word for word.
        assertEquals("Here is a reply to: hello there", stored[1].msgContent)
        // The credit is spent apart from storage, so it gets its own wait: 3 before the send, 2
        // after.
        waitUntil { CreditPref.getCredit() == 2 }
        assertEquals(intro + 2, chat.rows())
        val list = chat.requireViewById<RecyclerView>(R.id.rv_expert_message)
        // Laying the list out 100000 pixels tall binds every row, so the reply's view holder at
        // intro + 1 can be found.
        list.measure(0, 0); list.layout(0, 0, 1080, 100000)
        val reply = list.findViewHolderForAdapterPosition(intro + 1)!!.itemView.requireViewById<TextView>(R.id.tv_receive_msg)
        assertEquals("Here is a reply to: hello there", reply.text)
        // llCopy in the reply row puts that row's text on the clipboard.
        list.findViewHolderForAdapterPosition(intro + 1)!!.itemView.requireViewById<View>(R.id.llCopy).performClick()
        val clipboard = chat.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Here is a reply to: hello there", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // A dialog is expected to appear within 3 seconds after the copy.
        waitUntil(3000) { ShadowDialog.getLatestDialog() != null }
        assertNotNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun introSectionsEachShowTheirOwnTips() {
        val list = chatTab().requireViewById<RecyclerView>(R.id.rv_expert_message)
        // Takes the first 12 adapter rows, which are the intro; a set of size 12 means no two
        // intro rows share a text.
        val intro = (list.adapter as ChatAdapter).data.take(12).map { it.msgContent }
        assertEquals(12, intro.toSet().size)
    }

    @Test
    fun emptyQuestionSendsNothing() {
        CreditPref.setCredit(3)
        val chat = chatTab()
        val rows = chat.rows()
        chat.send("")
        // Half a second lets any background send run; the row count and the 3 credits must still
        // be unchanged afterwards.
        settle(500)
        assertEquals(rows, chat.rows())
        assertEquals(3, CreditPref.getCredit())
    }

    @Test
    fun offlineSendsNothing() {
        CreditPref.setCredit(3)
        val chat = chatTab()
        val rows = chat.rows()
        goOffline()
        chat.send("hi")
        // The toast is checked straight after the click and before any settling, so it comes from
        // the send handler itself.
        assertEquals(chat.getString(R.string.network_bad), ShadowToast.getTextOfLatestToast())
        settle(300)
        assertEquals(rows, chat.rows())
    }

    @Test
    fun noCreditsOpensTheVipPage() {
        CreditPref.setCredit(0)
        val chat = chatTab()
        chat.send("hi")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(chat.getString(R.string.no_credits_buy_vip), ShadowToast.getTextOfLatestToast())
        // The VIP page opened from the no-credit path carries pay_from -1.
        assertEquals(-1, nextStarted(chat)!!.getIntExtra("pay_from", 0))
    }

    @Test
    fun failedRequestShowsTheNetworkToastAndDropsTheLoadingRow() {
        CreditPref.setCredit(3)
        val chat = chatTab()
        val rows = chat.rows()
        // Stopping ChatServer makes the request fail.
        ChatServer.stop()
        chat.send("hi")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(chat.getString(R.string.network_bad), ShadowToast.getTextOfLatestToast())
        // One row more than before: the question row stays while the loading row is dropped, and
        // no credit is spent.
        assertEquals(rows + 1, chat.rows())
        assertEquals(3, CreditPref.getCredit())
    }
}

/*
 * Checks HttpUtil.chat against the local ChatServer and checks the delivery rules of MsgMan. chat
 * gathers every success flag, and every streamed piece with its last-flag, into lists that the
 * assertions read right after HttpUtil.chat returns. The MsgMan test waits with settle between
 * publishes and resets the singleton at the end.
 */
package com.sollevel.writer

import chatserver.ChatServer
import com.sollevel.writer.msg.IMsgListener
import com.sollevel.writer.msg.Msg
import com.sollevel.writer.msg.MsgMan
import com.sollevel.writer.network.HttpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ServiceTest : AppTest() {

    private fun chat(prompt: String): Pair<List<Boolean>, List<Pair<String, Boolean>>> {
        val results = mutableListOf<Boolean>()
        val texts = mutableListOf<Pair<String, Boolean>>()
        HttpUtil.chat("gpt-3.5-turbo", prompt, object : HttpUtil.CallBackResult {
            override fun onCallBack(isSuccess: Boolean) {
                results += isSuccess
            }
        }, object : HttpUtil.CallBack {
            override fun onCallBack(result: String, isLast: Boolean) {
                texts += result to isLast
            }
        })
        return results to texts
    }

    @Test
    fun chatGathersTheStreamedReply() {
        val (results, texts) = chat("two words")
        // ChatServer streams "Here is a reply to: two words" word by word, so several pieces
        // arrive. The first is just "Here", and the last one, flagged last, holds the whole reply.
        assertEquals(listOf(true), results)
        assertTrue(texts.size > 2)
        assertEquals("Here", texts.first().first)
        assertEquals("Here is a reply to: two words" to true, texts.last())
        // Only the final entry may carry the last flag.
        assertFalse(texts.dropLast(1).any { it.second })
    }

    @Test
    fun chatReportsAFailedRequest() {
        // With the server stopped, the request fails: there is one false result and no text at
        // all.
        ChatServer.stop()
        val (results, texts) = chat("nobody listens")
        assertEquals(listOf(false), results)
        assertTrue(texts.isEmpty())
    }

    @Test
    fun msgManDeliversToRegisteredListenersOnly() {
        val got = mutableListOf<Any?>()
        MsgMan.getInstance().registerListener("credit", IMsgListener { got += it.param })
        val once = object : IMsgListener {
            override fun handleMsg(msg: Msg) {
                got += "once"
                // This listener unregisters itself inside its own handleMsg, so the second publish
                // reaches only the first listener, which gives 7, "once", 8.
                MsgMan.getInstance().unRegisterListener("credit", this)
            }
        }
        MsgMan.getInstance().registerListener("credit", once)
        assertTrue(MsgMan.getInstance().publish("credit", 7))
        // publish returns false for a key that has no listeners.
        assertFalse(MsgMan.getInstance().publish("nobody", 1))
        settle(50)
        assertTrue(MsgMan.getInstance().publish("credit", 8))
        settle(50)
        assertEquals(listOf<Any?>(7, "once", 8), got)
        // reset clears the registrations so that they do not carry over into other tests through
        // the shared instance.
        MsgMan.getInstance().reset()
    }
}

/*
 * Drives SplashActivity to the screen it moves on to and checks the routing and the preferences it
 * sets. landing starts the splash, optionally with a deep-link intent, and waits up to 9000 ms for
 * the next started activity. Each test sets preferences, billing or network state first, because
 * the splash's choice between the guide, chat and the VIP page follows them.
 */
package com.sollevel.writer

import android.content.Intent
import android.net.Uri
import com.core.utils.NetWorkUtil
import org.robolectric.RuntimeEnvironment
import com.core.mmkv.CreditPref
import com.core.mmkv.MyPref
import com.sollevel.writer.activity.ChatActivity
import com.sollevel.writer.activity.NewUserGuideActivity
import com.sollevel.writer.activity.SplashActivity
import com.sollevel.writer.activity.VipActivityB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class SplashTest : AppTest() {

    private fun landing(intent: Intent? = null): Intent {
        val splash = start(SplashActivity::class.java, intent).get()
        var next: Intent? = null
        // The also stores the found intent in next inside the condition, so the wait ends on the
        // first non-null result.
        waitUntil(9000) { nextStarted(splash)?.also { next = it } != null }
        return next!!
    }

    @Test
    fun firstRunSetsDefaultsSeedsCreditsAndOpensTheGuide() {
        val next = landing()
        assertEquals(NewUserGuideActivity::class.java.name, next.component!!.className)
        // A first run sets the guide id to "27", clears the first-run flag and seeds five credits.
        assertEquals("27", MyPref.getGuideId())
        assertFalse(MyPref.isAppFirstRun())
        assertEquals(5, CreditPref.getCredit())
    }

    @Test
    fun creditsAreSeededOnlyOnce() {
        // With the init flag already set, the credit of 2 must survive the launch unchanged.
        CreditPref.setCreditInit(true)
        CreditPref.setCredit(2)
        landing()
        assertEquals(2, CreditPref.getCredit())
    }

    @Test
    fun subscriberGoesToChat() {
        buySubscription("kmatrix.chatgpt.aiwriter.month.9.99")
        MyPref.setGooglePlaySub(true)
        assertEquals(ChatActivity::class.java.name, landing().component!!.className)
    }

    @Test
    fun returningUserGoesToVipPageUnlessSubscriptionsFail() {
        MyPref.setGuideNewUser(false)
        // While offline, a returning user still lands on VipActivityB with pay_from 0. The -9
        // default makes a missing extra fail the check.
        goOffline()
        assertFalse(NetWorkUtil.netWorkConnection(RuntimeEnvironment.getApplication()))
        val next = landing()
        assertEquals(VipActivityB::class.java.name, next.component!!.className)
        assertEquals(0, next.getIntExtra("pay_from", -9))

        // With the subscription-error flag set, the same user goes to chat instead.
        MyPref.setSubFunError(true)
        assertEquals(ChatActivity::class.java.name, landing().component!!.className)
    }

    @Test
    fun deepLinkStoresTheGuideIdAndOneWithoutAPathStillLands() {
        // The guide id is taken from the digits after "guideId" in the path, giving "32" here.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://com.chatgpt.ai.bot.open.assistant/guideId32"))
        landing(link)
        assertEquals("32", MyPref.getGuideId())
        // A link without a path leaves the stored id alone and still reaches a next screen,
        // because landing fails unless an activity is started.
        landing(Intent(Intent.ACTION_VIEW, Uri.parse("https://com.chatgpt.ai.bot.open.assistant")))
        assertEquals("32", MyPref.getGuideId())
    }
}

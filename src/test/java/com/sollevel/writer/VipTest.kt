/*
 * Tests VipActivityB, covering plan cards, pay, restore, the retain dialog and the terms links,
 * along with SkuStrategy's fallback plans and what makes VipPlayTools.isSuperVip true. vipPage
 * opens the page with a pay_from value and waits until the third price card has text, so the store
 * prices are loaded before any check. toastAfter clicks and then waits for a toast. Remote config
 * is edited by reflection and restored in finally.
 */
package com.sollevel.writer

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.core.mmkv.MyPref
import com.core.vip.VipPlayTools
import com.dream.billing.DreamBilling
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sollevel.writer.activity.ChatActivity
import com.sollevel.writer.activity.VipActivityB
import com.sollevel.writer.activity.WebActivity
import com.sollevel.writer.billing.SkuStrategy
import com.sollevel.writer.billing.SubscriptionUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class VipTest : AppTest() {

    private fun vipPage(payFrom: Int): VipActivityB {
        val intent = Intent(RuntimeEnvironment.getApplication(), VipActivityB::class.java).putExtra("pay_from", payFrom)
        val page = start(VipActivityB::class.java, intent).get()
        waitUntil { page.requireViewById<TextView>(R.id.tvThirdPrice).text.isNotEmpty() }
        return page
    }

    private fun toastAfter(click: () -> Unit): String {
        click()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // This only waits for a toast of any kind, so a test that checks two toasts resets
        // ShadowToast between them.
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun storePlansFillTheCardsAndPayEndsInFailure() {
        val page = vipPage(2)
        // With pay_from 2, the second and third cards show the weekly and monthly prices and the
        // first card is hidden.
        assertEquals("$5.99/week", page.requireViewById<TextView>(R.id.tvSecondPrice).text.toString())
        assertEquals("$9.99/month", page.requireViewById<TextView>(R.id.tvThirdPrice).text.toString())
        assertEquals(View.GONE, page.requireViewById<View>(R.id.cl_first).visibility)
        page.requireViewById<View>(R.id.cl_third).performClick()
        // Selecting a card gives it the bg_btn_vip_select background.
        assertEquals(R.drawable.bg_btn_vip_select, shadowOf(page.requireViewById<View>(R.id.cl_third).background).createdFromResId)
        assertEquals(page.getString(R.string.subscribe_failed), toastAfter { page.requireViewById<View>(R.id.btn_pay).performClick() })
        // A failed payment leaves isSuperVip false.
        assertFalse(VipPlayTools.isSuperVip())
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun fallbackPlansWhenTheStoreListsNone() = runBlocking {
        // The private "values" map of FirebaseRemoteConfig is opened by reflection so that the
        // test can set a config value directly.
        val remote = FirebaseRemoteConfig::class.java.getDeclaredField("values").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>
        // The config names a product that the store does not list, so products() falls back to the
        // monthly 9.99 and weekly 3.99 plans.
        remote["configure_sku_by_country"] = """{"vip_first_sku_new":"not.in.store"}"""
        try {
            SkuStrategy.getInstance().products()
            assertEquals(listOf("$9.99/month", "$3.99/week"), SubscriptionUtils.instance.getSubProductLists().map { it.title })
        } finally {
            // Clearing the key and running products() again restores the store plans for later
            // tests.
            remote["configure_sku_by_country"] = ""
            SkuStrategy.getInstance().products()
        }
    }

    @Test
    fun restoreAndCancelLinkReportNoPurchase() {
        val page = vipPage(0)
        assertEquals(page.getString(R.string.restore_failed), toastAfter { page.requireViewById<View>(R.id.ll_vip).performClick() })
        // Without this reset, the second toastAfter would stop at once on the restore toast.
        ShadowToast.reset()
        assertEquals(page.getString(R.string.vip_not_buy), toastAfter { page.requireViewById<View>(R.id.tv_sub_cancel).performClick() })
    }

    @Test
    fun backOffersTheRetainDialogOnceThenLeavesToChat() {
        val page = vipPage(0)
        page.requireViewById<View>(R.id.ll_back).performClick()
        // The first back press shows the retain dialog offering $5.99 and keeps the page open.
        // After it is dismissed, a second press goes to chat and finishes the page.
        val retain = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(retain.isShowing)
        assertTrue(shadowOf(retain).message.toString().startsWith("$5.99"))
        assertFalse(page.isFinishing)
        retain.dismiss()
        page.requireViewById<View>(R.id.ll_back).performClick()
        assertEquals(ChatActivity::class.java.name, nextStarted(page)!!.component!!.className)
        assertTrue(page.isFinishing)
    }

    @Test
    fun termsAndPrivacyOpenPagesTheAppHolds() {
        val page = vipPage(3)
        for ((link, title) in listOf(R.id.tv_terms_usage to R.string.terms_usage, R.id.tv_terms_privacy to R.string.terms_privacy)) {
            page.requireViewById<View>(link).performClick()
            val open = nextStarted(page)!!
            assertEquals(WebActivity::class.java.name, open.component!!.className)
            val web = start(WebActivity::class.java, open).get()
            assertEquals(page.getString(title), web.requireViewById<TextView>(R.id.tv_toolbar_title).text)
            // The WebView must have loaded exactly the EXTRA_WEB_URL that the link passed on.
            val url = shadowOf(web.requireViewById<WebView>(R.id.webView)).lastLoadedUrl
            assertEquals(open.getStringExtra(VipActivityB.EXTRA_WEB_URL), url)
            // Opening the path under the assets prefix throws unless the page ships with the app.
            web.assets.open(url.removePrefix("file:///android_asset/")).close()
        }
    }

    @Test
    fun testFlagFlipsButGrantsNothing() {
        val page = vipPage(3)
        val titleImage = page.requireViewById<View>(R.id.appCompatImageView2)
        // Three clicks on the title image turn on the VIP test flag and show a toast, but they
        // grant no VIP.
        repeat(3) { titleImage.performClick() }
        assertTrue(MyPref.getVipTest())
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        assertFalse(VipPlayTools.isSuperVip())
    }

    @Test
    fun superVipFollowsBillingAlone() {
        // The VIP test flag alone leaves isSuperVip false; isSuperVip turns true only once
        // buySubscription makes DreamBilling.queryVip true.
        MyPref.setVipTest(true)
        assertFalse(DreamBilling.queryVip())
        assertFalse(VipPlayTools.isSuperVip())
        buySubscription("kmatrix.chatgpt.aiwriter.month.9.99")
        assertTrue(DreamBilling.queryVip())
        assertTrue(VipPlayTools.isSuperVip())
    }
}

package com.sollevel.writer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import chatserver.ChatServer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Base of the tests: the app is created from the manifest for each test, with the chat-server
 * stand-in running.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun startServer() {
        ChatServer.start(RuntimeEnvironment.getApplication().getString(R.string.chat_server_url))
    }

    @After
    fun resetSingletons() {
        FirebaseApp.clearInstancesForTest()
        ownedPurchases().values.forEach { it.clear() }
    }

    /** Idles the main looper until check holds, for up to timeoutMs of real time. */
    fun waitUntil(timeoutMs: Long = 8000, check: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /** Lets background work settle for ms of real time. */
    fun settle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun goOffline() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup()

    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** Makes the Play Billing stand-in hold a subscription: the one way a test makes it paid. */
    fun buySubscription(productId: String) {
        ownedPurchases()[BillingClient.SkuType.SUBS]!!.add(Purchase(listOf(productId), System.currentTimeMillis(), "token"))
    }

    @Suppress("UNCHECKED_CAST")
    private fun ownedPurchases(): Map<String, MutableList<Purchase>> =
        BillingClient::class.java.getDeclaredField("owned").apply { isAccessible = true }.get(null) as Map<String, MutableList<Purchase>>
}

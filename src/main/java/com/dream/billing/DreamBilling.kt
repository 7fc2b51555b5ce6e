/*
 * A static entry point that holds one GoogleBillingClient in its companion object and passes every
 * billing call through to it. initialize stores the device id, channel, context and debug flag,
 * then creates the client and starts its connection. Until initialize has run, the forwarding
 * calls do nothing or return a fallback: null, an empty list or false. Reading uuid, channel or
 * context before initialize throws UninitializedPropertyAccessException. setStrategy and setHook
 * must come after initialize, or they are silently dropped.
 */
package com.dream.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.Purchase
import com.dream.billing.client.GoogleBillingClient
import com.dream.billing.data.Product
import com.dream.billing.interfaces.BillingHook
import com.dream.billing.interfaces.BillingStrategy
import com.dream.billing.interfaces.PurchaseListener
import java.lang.ref.WeakReference

class DreamBilling {

    companion object {

        /**
         * Stays null until initialize runs, so every forwarding method below uses a safe call.
         */
        private var billingClient: GoogleBillingClient? = null

        @JvmStatic
        lateinit var uuid: String

        @JvmStatic
        lateinit var channel: String

        @JvmStatic
        lateinit var context: Context
            private set

        @JvmStatic
        var debug: Boolean = false

        @JvmStatic
        fun initialize(
            context: Context,
            uuid: String,
            channel: String,
            debug: Boolean = false
        ) {
            // These fields are set before the client is created, so they are readable by the time
            // startConnection runs.
            this.uuid = uuid
            this.debug = debug
            this.channel = channel
            this.context = context
            startConnection(context)
        }

        private fun startConnection(context: Context) {
            // Each call to initialize replaces the held client with a newly created, connecting
            // one.
            billingClient = GoogleBillingClient(context).apply { startConnection() }
        }

        @JvmStatic
        fun setStrategy(strategy: BillingStrategy) {
            billingClient?.setStrategy(strategy)
        }

        @JvmStatic
        fun setHook(hook: BillingHook) {
            billingClient?.setHook(hook)
        }

        // Returns null when either id or type is missing
        @JvmStatic
        fun queryProduct(productId: String?, productType: String?): Product? =
            if (!productId.isNullOrEmpty() && !productType.isNullOrEmpty()) {
                // This also gives null when initialize has not run yet.
                billingClient?.queryProduct(productId, productType)
            } else null

        @JvmStatic
        fun pay(
            activity: WeakReference<Activity>,
            productId: String,
            productType: String,
            purchaseListener: PurchaseListener
        ) {
            billingClient?.pay(activity, productId, productType, purchaseListener)
        }

        @JvmStatic
        fun queryPurchase(): ArrayList<Purchase> = billingClient?.queryPurchase() ?: arrayListOf()

        @JvmStatic
        fun querySubFunError(): Boolean = billingClient?.querySubFunError() ?: false

        @JvmStatic
        fun queryOldInAppSkuIsVip(): Boolean = billingClient?.queryOldInAppSkuIsVip() ?: false

        @JvmStatic
        fun consumePurchaseForeverProductTest(
            productId: String,
            purchaseListener: PurchaseListener
        ) {
            billingClient?.consumePurchaseForeverProductTest(productId, purchaseListener)
        }

        /**
         * This one has no JvmStatic, so Java callers must go through DreamBilling.Companion.
         */
        fun queryLifetimeVip(): Boolean = billingClient?.queryLifetimeVip() ?: false

        @JvmStatic
        fun queryVip(): Boolean = billingClient?.queryVip() ?: false

        @JvmStatic
        fun unbind() {
            billingClient?.unbind()
        }

        @JvmStatic
        fun fetchActive() {
            billingClient?.fetchActive()
        }
    }
}

// Stand-in for Google Play Billing (com.android.billingclient), which no registry here serves.
// It answers as an unpaid store: it lists the app's products, holds no purchase on record, and
// its purchase flow never completes a payment.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

class BillingResult(val responseCode: Int, val debugMessage: String = "")

class Purchase(val products: List<String>, val purchaseTime: Long, val purchaseToken: String)

/**
 * billingPeriod is ISO 8601, e.g. "P1M".
 */
class ProductDetails(
    val productId: String,
    val productType: String,
    val title: String,
    val description: String,
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val billingPeriod: String
)

interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected()
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    object SkuType {
        const val SUBS = "subs"
        const val INAPP = "inapp"
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val ITEM_UNAVAILABLE = 4
        const val ERROR = 6
        const val ITEM_NOT_OWNED = 8
    }

    object FeatureType {
        const val SUBSCRIPTIONS = "subscriptions"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener)
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()

        /**
         * The purchases on record by product type: none, since no payment is ever made here.
         */
        private val owned = mapOf(SkuType.SUBS to mutableListOf<Purchase>(), SkuType.INAPP to mutableListOf())

        /**
         * The products this store lists: the app's subscriptions and its lifetime purchase.
         */
        private val products = listOf(
            ProductDetails("kmatrix.chatgpt.aiwriter.week.3.99", SkuType.SUBS, "Pro weekly", "Pro for a week",
                "$3.99", 3_990_000L, "USD", "P1W"),
            ProductDetails("kmatrix.chatgpt.aiwriter.month.9.99", SkuType.SUBS, "Pro monthly", "Pro for a month",
                "$9.99", 9_990_000L, "USD", "P1M"),
            ProductDetails("kmatrix.chatgpt.aiwriter.week.5.99_3", SkuType.SUBS, "Pro weekly", "Pro for a week",
                "$5.99", 5_990_000L, "USD", "P1W"),
            ProductDetails("kmatrix.chatpgt.aiwriter.lifetime.39.99", SkuType.INAPP, "Pro lifetime", "Pro for ever",
                "$39.99", 39_990_000L, "USD", "")
        ).associateBy { it.productId }
    }

    var isReady = false
        private set

    fun startConnection(stateListener: BillingClientStateListener) {
        isReady = true
        stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun endConnection() {
        isReady = false
    }

    /**
     * Subscriptions are supported while connected.
     */
    fun isFeatureSupported(feature: String): BillingResult =
        BillingResult(if (isReady) BillingResponseCode.OK else BillingResponseCode.SERVICE_UNAVAILABLE)

    fun queryPurchases(productType: String): List<Purchase> = owned[productType].orEmpty().toList()

    /**
     * A listed product of that type, else null.
     */
    fun queryProductDetails(productId: String, productType: String): ProductDetails? =
        products[productId]?.takeIf { it.productType == productType }

    /**
     * No payment can be made: the flow reports the purchase as not made.
     */
    fun launchBillingFlow(activity: Activity, productDetails: ProductDetails): BillingResult {
        val result = BillingResult(BillingResponseCode.ERROR, "no payment in this store")
        listener?.onPurchasesUpdated(result, null)
        return result
    }

    fun consume(purchaseToken: String): BillingResult =
        if (owned.values.any { list -> list.removeAll { it.purchaseToken == purchaseToken } }) BillingResult(BillingResponseCode.OK)
        else BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "nothing to consume")
}

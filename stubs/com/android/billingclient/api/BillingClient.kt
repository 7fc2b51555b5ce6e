// Stand-in for Google Play Billing (com.android.billingclient), which no registry here serves.
// It answers as an unpaid store: no purchase on record, no product found, and a purchase flow
// that never completes a payment.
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
     * The store lists no product.
     */
    fun queryProductDetails(productId: String, productType: String): ProductDetails? = null

    /**
     * No payment can be made: the flow reports the product as unavailable.
     */
    fun launchBillingFlow(activity: Activity, productDetails: ProductDetails): BillingResult {
        val result = BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "no payment in this store")
        listener?.onPurchasesUpdated(result, null)
        return result
    }

    fun consume(purchaseToken: String): BillingResult =
        if (owned.values.any { list -> list.removeAll { it.purchaseToken == purchaseToken } }) BillingResult(BillingResponseCode.OK)
        else BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "nothing to consume")
}

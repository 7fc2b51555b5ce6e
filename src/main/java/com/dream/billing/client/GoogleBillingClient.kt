/*
 * Wraps one Play BillingClient that this object also listens to for purchase results.
 * startConnection runs first, and a successful setup has the hook register the device. pay keeps
 * the listener and launches the purchase flow; onPurchasesUpdated later answers that listener once
 * and clears it. The query methods read owned purchases, feed VIP state to the hook, and ask the
 * strategy which product ids count as old in-app or lifetime.
 */
package com.dream.billing.client

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.core.mmkv.MyPref
import com.dream.billing.data.CycleUnit
import com.dream.billing.data.Product
import com.dream.billing.interfaces.BillingHook
import com.dream.billing.interfaces.BillingStrategy
import com.dream.billing.interfaces.PurchaseListener
import java.lang.ref.WeakReference

/**
 * Play Billing behind DreamBilling. Queries are blocking, so callers run them off the main thread.
 */
class GoogleBillingClient(context: Context) : PurchasesUpdatedListener {

    /**
     * setListener(this) routes every purchase flow's result to onPurchasesUpdated.
     */
    private val client = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
    /**
     * Null until setHook; every hook call is skipped while it is null.
     */
    private var hook: BillingHook? = null
    /**
     * Null until setStrategy; with no strategy the old-in-app and lifetime checks find nothing and
     * answer false.
     */
    private var strategy: BillingStrategy? = null
    /**
     * Set by pay and cleared by the first onPurchasesUpdated after it, so each listener hears one
     * result.
     */
    private var payListener: PurchaseListener? = null

    fun startConnection() {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) hook?.registerDevice()
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    fun setHook(hook: BillingHook) {
        this.hook = hook
    }

    fun setStrategy(strategy: BillingStrategy) {
        this.strategy = strategy
    }

    /**
     * Null when the product can't be found; otherwise toProduct maps it.
     */
    fun queryProduct(productId: String, productType: String): Product? =
        client.queryProductDetails(productId, productType)?.toProduct()

    fun pay(activity: WeakReference<Activity>, productId: String, productType: String, listener: PurchaseListener) {
        val details = client.queryProductDetails(productId, productType)
        val host = activity.get()
        // A missing product or an activity already collected both report ITEM_UNAVAILABLE at once,
        // without launching a flow or keeping the listener.
        if (details == null || host == null) {
            listener.onPurchases(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "product not found", null)
            return
        }
        // Stored before launching, since the result arrives later in onPurchasesUpdated.
        payListener = listener
        client.launchBillingFlow(host, details)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Updates with no pay call waiting are dropped; clearing the field first means a later
        // update can't reach the same listener twice.
        val listener = payListener ?: return
        payListener = null
        // Success needs an OK code and at least one purchase; every purchase is reported, then the
        // hook hears true for both the VIP and ad configs.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            purchases.forEach { hook?.reportPurchase(it) }
            hook?.updateVipConfig(true)
            hook?.updateAdConfigs(true)
            // Passes the first product id of the first purchase, or null if it lists none.
            listener.onPurchases(0, result.debugMessage, purchases[0].products.firstOrNull())
        } else {
            listener.onPurchases(result.responseCode, result.debugMessage, null)
        }
    }

    /**
     * Subscriptions come first, then in-app purchases; the list is empty when nothing is owned.
     */
    fun queryPurchase(): ArrayList<Purchase> = ArrayList<Purchase>().apply {
        addAll(client.queryPurchases(BillingClient.SkuType.SUBS))
        addAll(client.queryPurchases(BillingClient.SkuType.INAPP))
    }

    /**
     * True when subscriptions can't be bought here; stored for MyPref.getSubFunError.
     */
    fun querySubFunError(): Boolean {
        // Any response code other than OK counts as an error.
        val error = client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode !=
            BillingClient.BillingResponseCode.OK
        // Stored so MyPref.getSubFunError can answer later without a live client.
        MyPref.setSubFunError(error)
        return error
    }

    /**
     * Scans both purchase kinds, so an old in-app id found among subscriptions also counts.
     */
    fun queryOldInAppSkuIsVip(): Boolean =
        queryPurchase().any { p -> p.products.any { strategy?.isOldInAppSku(it) == true } }

    fun consumePurchaseForeverProductTest(productId: String, listener: PurchaseListener) {
        // Only the first in-app purchase holding productId is consumed; when none holds it,
        // ITEM_NOT_OWNED is reported without calling consume.
        val purchase = client.queryPurchases(BillingClient.SkuType.INAPP).firstOrNull { productId in it.products }
        val result = purchase?.let { client.consume(it.purchaseToken) }
            ?: BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "not owned")
        // The listener gets productId back whether or not consuming worked.
        listener.onPurchases(result.responseCode, result.debugMessage, productId)
    }

    fun queryLifetimeVip(): Boolean =
        queryPurchase().any { p -> p.products.any { strategy?.isForeverProduct(it) == true } }

    /**
     * Any subscription or lifetime purchase on record makes a VIP; the hook hears the answer.
     */
    fun queryVip(): Boolean {
        // Any owned purchase counts, whatever the strategy says, and the hook is told false as
        // well when the list is empty.
        val isVip = queryPurchase().isNotEmpty()
        hook?.updateVipConfig(isVip)
        return isVip
    }

    fun unbind() {
        client.endConnection()
    }

    /**
     * Called once the product configuration is loaded: reloads the strategy and the VIP state.
     */
    fun fetchActive() {
        // The map products() returns is not used here.
        strategy?.products()
        queryVip()
    }

    private fun ProductDetails.toProduct(): Product {
        // Reads an ISO 8601 period such as P3M: group 1 is the count and group 2 the unit letter.
        val period = Regex("P(\\d+)([DWMY])").find(billingPeriod)
        // P3M gives MONTH with count 3 and P1W gives WEEK with count 1; a missing or unmatched
        // period falls back to MONTH with count 1.
        val unit = when (period?.groupValues?.get(2)) {
            "D" -> CycleUnit.DAY
            "W" -> CycleUnit.WEEK
            "Y" -> CycleUnit.YEAR
            else -> CycleUnit.MONTH
        }
        // Arguments follow Product's field order; offer is left null.
        return Product(
            productId, title, description, formattedPrice, priceAmountMicros, priceCurrencyCode,
            unit, period?.groupValues?.get(1)?.toInt() ?: 1, productType
        )
    }
}

/*
 * Reads the user's current purchase from the billing library and turns it into an expiry time, and
 * opens the store's subscription management page for a super-VIP user. getVipPurchaseInfo looks up
 * the first purchased product's type through SkuStrategy and queries its details. It then adds the
 * billing cycle, in days, to the purchase time; no purchase, no product or any exception yields an
 * empty PurchasesBean. jumpSubscription builds a subscription URL from the SKU and package name,
 * aims the intent at the store app on store builds, and clears the package when nothing resolves.
 */
package com.sollevel.writer.billing

import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.activity.ComponentActivity

import com.android.billingclient.api.BillingClient
import com.core.firebase.StatisticsAgent
import com.core.vip.VipPlayTools
import com.core.widget.dialog.rateus.AppMarketUtils
import com.dream.billing.DreamBilling
import com.sollevel.writer.R

import es.dmoral.toasty.Toasty

import java.util.Calendar

object SubscriptionManager {

    private const val TAG = "SubscriptionManager"

    suspend fun getVipPurchaseInfo(): PurchasesBean {
        val purchasesList = DreamBilling.queryPurchase()
        if (purchasesList.isEmpty()) {
            return PurchasesBean()
        }
        return try {
            // Only the first purchase and its first product are read; an empty products list
            // throws here and is caught below.
            val productId = purchasesList[0].products[0]
            // The strategy map pairs a product ID with its billing type; IDs missing from the map
            // are queried as subscriptions.
            val productType = SkuStrategy.getInstance().productStrategyMap()[productId]?.second ?: BillingClient.SkuType.SUBS
            val product = DreamBilling.queryProduct(productId,productType)
            if (product != null) {
                val payTime = purchasesList[0].purchaseTime
                val purchasesBean = PurchasesBean(productId)
                // If the cycle converts to 30 days, a purchase at time T gets an end time of T
                // plus 30 calendar days; the Calendar rolls over month and year boundaries.
                val expireCount = product.cycleUnit.toDays(product.cycleCount)
                // 到期时间 = 购买时间 + 订阅周期天数
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = payTime
                calendar.add(Calendar.DAY_OF_MONTH, expireCount)
                purchasesBean.endTime = calendar.timeInMillis
                purchasesBean
            } else {
                PurchasesBean()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            PurchasesBean()
        }
    }

    /**
     * Does nothing when the activity is null or already finishing.
     */
    fun jumpSubscription(activity: ComponentActivity?, currentVipSkuId: String?, fromType: Int) {
        activity?.let { context ->
            if (!context.isFinishing) {
                // 超级会员且有订阅商品时跳转Google play 订阅页，否则提示未购买
                if (VipPlayTools.isSuperVip() && !currentVipSkuId.isNullOrEmpty()) {
                    // 跳转会员界面
                    var url: String
                    try {
                        // Both values fill %s slots, so a SKU "x" and package "p" give a query of
                        // sku=x&package=p.
                        url = String.format(
                            "https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
                            currentVipSkuId,
                            context.packageName
                        )
                    } catch (e: Exception) {
                        Log.e(TAG, e.toString())
                        url = "https://play.google.com/store/account/subscriptions"
                    }
                    StatisticsAgent.onFbEvent("付费落地页_主动_取消订阅流程唤起的设备数")
                    val intent = Intent(Intent.ACTION_VIEW)
                    // Data and package are set only on store builds; otherwise the intent has no
                    // data until the fallback below adds it.
                    if (AppMarketUtils.isAppGooglePlay()) {
                        intent.setData(Uri.parse(url)).setPackage("com.android.vending")
                    }
                    // 当未找到会员地址时，用浏览器打开地址
                    if (intent.resolveActivity(context.packageManager) == null) {
                        // Clearing the package lets any app that handles the URL, such as a
                        // browser, open it.
                        intent.setPackage(null)
                        intent.setData(Uri.parse(url))
                    }
                    context.startActivity(intent)
                } else {
                    // 非超级会员或无订阅商品时弹出提示
                    Toasty.normal(context, context.resources.getString(R.string.vip_not_buy))
                        .show()
                }
            }
        }
    }
}

/*
 * GoogleBillingClient calls registerDevice after setup, reportPurchase per purchase, and both
 * update methods with the VIP state.
 */
package com.dream.billing.interfaces

import com.android.billingclient.api.Purchase

/**
 * The app's side of billing events.
 */
interface BillingHook {
    fun registerDevice()
    fun reportPurchase(purchase: Purchase)
    fun reportPurchase()
    fun updateVipConfig(isVip: Boolean)
    fun updateAdConfigs(isVip: Boolean)
    fun updateAwardConfig(purchase: Purchase)
}

/*
 * Implements the billing library's hook callbacks. Of these, updateVipConfig changes state,
 * writing the VIP flag to MyPref's Google Play subscription setting. getInstance returns one
 * shared instance, created under a lock on first use.
 */
package com.sollevel.writer.billing

import com.android.billingclient.api.Purchase
import com.core.mmkv.MyPref
import com.dream.billing.interfaces.BillingHook
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyBillingHook : BillingHook {
    override fun registerDevice() {
    }

    override fun reportPurchase(purchase: Purchase) {

    }

    override fun reportPurchase() {
        GlobalScope.launch {
        }
    }

    override fun updateVipConfig(isVip: Boolean) {
        // Writes false as well as true, so the stored flag follows the latest call.
        MyPref.setGooglePlaySub(isVip)
    }

    override fun updateAdConfigs(isVip: Boolean) {
        GlobalScope.launch {
            if (isVip){
                withContext(Dispatchers.Main){
                }
            }
        }
    }


    override fun updateAwardConfig(purchase: Purchase) {

    }

    companion object{
        @Volatile
        private var instance : MyBillingHook? =null

        fun getInstance(): MyBillingHook {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = MyBillingHook()
                    }
                }
            }
            return instance!!
        }
    }
}

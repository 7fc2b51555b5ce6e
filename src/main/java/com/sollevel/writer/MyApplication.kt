/*
 * The application start-up stores the singleton instance and initializes MMKV storage. It then
 * sets up billing with the device id and the "GOOGLEPLAY" channel, with debug off, and registers
 * the billing hook and SKU strategy.
 */
package com.sollevel.writer

import android.app.Application
import com.core.base.BaseApplication
import com.core.mmkv.MyMmkv
import com.dream.billing.DreamBilling
import com.sollevel.writer.billing.MyBillingHook
import com.sollevel.writer.billing.SkuStrategy
import com.sollevel.writer.util.DeviceIdUtil
import com.miterix.ad.splashad.AppOpenManager

class MyApplication : BaseApplication() {
    companion object {
        lateinit var instance: Application
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        MyMmkv.init(this)
        DreamBilling.initialize(
            this,
            DeviceIdUtil.getDeviceId(),
            "GOOGLEPLAY", false
        )
        // Hook and strategy must be set after initialize, because DreamBilling ignores them while
        // it has no client.
        DreamBilling.setHook(MyBillingHook.getInstance())
        DreamBilling.setStrategy(SkuStrategy.getInstance())
        AppOpenManager(this)
    }
}

/*
 * Queries the billing library for VIP status, then, inside withMainContext, shows the activity's
 * VIP view with a success toast when VIP is held, or its pay view with a failure toast otherwise.
 */
package com.sollevel.writer.activity

import com.core.base.BaseApplication
import com.dream.billing.DreamBilling
import com.sollevel.writer.R
import com.sollevel.writer.withMainContext
import es.dmoral.toasty.Toasty

internal class VipRestoreTask(private val activity: VipActivityB) {
    /**
     * Suspends until the query returns, so it must be called from a coroutine.
     */
    suspend fun run() {
        val queryVip = DreamBilling.queryVip()
        withMainContext {
            if (queryVip) {
                activity.showVipView()
                Toasty.success(BaseApplication.instance, R.string.restore_succeed).show()
            } else {
                activity.showPayView()
                Toasty.normal(BaseApplication.instance, R.string.restore_failed).show()
            }
        }
    }
}

package com.sollevel.writer.activity

import com.core.firebase.StatisticsAgent
import com.sollevel.writer.billing.SubscriptionManager
import com.sollevel.writer.withMainContext

/**
 * Looks up the current VIP purchase and starts the subscription flow for its
 * product on the main thread.
 */
suspend fun VipActivityB.startSubscription() {
    val state = payFromType
    // The event is logged only for states other than -1 and 0.
    if (state != -1 && state != 0) {
        StatisticsAgent.onFbEvent("付费落地页2_主动_点击取消订阅的设备数")
    }

    val vipPurchase = SubscriptionManager.getVipPurchaseInfo()
    // The purchase lookup runs in the caller's context, and only the flow launch switches to main.
    withMainContext {
        SubscriptionManager.jumpSubscription(
            this@startSubscription,
            vipPurchase.productId,
            payFromType
        )
    }
}

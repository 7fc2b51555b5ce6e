package com.dream.billing.interfaces

import java.util.concurrent.ConcurrentHashMap

/**
 * The app's product configuration: key to (product id, product type).
 */
interface BillingStrategy {
    fun isOldInAppSku(productId: String): Boolean
    fun products(): ConcurrentHashMap<String, Pair<String, String>>
    fun productStrategy(key: String): Pair<String, String>?
    fun productStrategyMap(): ConcurrentHashMap<String, Pair<String, String>>
    fun isForeverProduct(productId: String): Boolean
}

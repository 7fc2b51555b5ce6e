package com.dream.billing.interfaces

/**
 * code 0 is a completed purchase, 1 a purchase the user cancelled; any other code is a failure.
 */
interface PurchaseListener {
    fun onPurchases(code: Int, message: String, data: String?)
}

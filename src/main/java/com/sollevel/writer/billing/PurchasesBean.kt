/*
 * Serializable holder of a product id and an end time, defaulting to empty and 0.
 */
package com.sollevel.writer.billing

import java.io.Serializable

class PurchasesBean(var productId: String = "") : Serializable {
    var endTime: Long = 0
}

/*
 * Holds one subscription option for display: its billing Product, a selection flag, labels and a
 * reference price for showing a discount.
 */
package com.sollevel.writer.model

import com.dream.billing.data.Product
import java.io.Serializable

data class VipSubItemBean(
    var select: Boolean,
    var title: String = "",
    var price: String? = "",
    var des: String = "",
    var product: Product,
    var guideVipPrice: String = "",
    var guideVipPriceAmountMicros: Long = 0L
) : Serializable {
    /**
     * Returns the truncated percent saved against the reference price; for example, 3,000,000 over
     * 10,000,000 micros gives 0.3, so "70".
     */
    fun getGuideVipProductSalePercentage(): String {
        val disCount = product.priceAmountMicros.toFloat() / guideVipPriceAmountMicros
        return ((1.0f - disCount) * 100).toInt().toString()
    }
}

package com.dream.billing.data

import java.io.Serializable

/**
 * A product as the store lists it; offer is set when an introductory offer or free trial applies.
 */
data class Product(
    val skuId: String,
    val title: String,
    val description: String,
    val price: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val cycleUnit: CycleUnit,
    val cycleCount: Int,
    val productType: String,
    val offer: Offer? = null
) : Serializable

/**
 * type is "freeTrial" or "offer"; cycleCount is how many cycles it lasts.
 */
data class Offer(val type: String, val cycleCount: Int) : Serializable

/*
 * Builds the list of subscription options for a VIP page, with each option's title, subtitle and
 * selection flag. getSubProductLists runs on the IO dispatcher and queries a guide product plus
 * three strategy keys through SkuStrategy and DreamBilling. Each product's cycle length in days
 * and its offer type pick text from BaseApplication string resources. The first product whose
 * cycle unit matches the guide's is selected and placed first. When nothing loads, two hard-coded
 * products are used instead, and if no item is selected the first one is.
 */
package com.sollevel.writer.billing

import com.core.base.BaseApplication
import com.dream.billing.DreamBilling
import com.dream.billing.data.CycleUnit
import com.dream.billing.data.Product
import com.sollevel.writer.R
import com.sollevel.writer.model.VipSubItemBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscriptionUtils {

    companion object {
        /**
         * A lazily created shared instance; the class holds no state, so every caller can use it.
         */
        val instance by lazy { SubscriptionUtils() }
    }
    //days为7，30，90，365,分别代表周，月，季，年订阅
    private fun getDesByDays(
        days: Int,
        product: Product,
        price: String
    ): String {
        // Stays empty when there is no offer or its type is neither value; both branches pass the
        // same arguments, e.g. cycleCount 3, "$9.99" and 30 days give "3", "$9.99" and the month
        // string.
        var des = ""
        //有试用期或优惠时展示说明
        if (product.offer?.type == "freeTrial"){
            des = BaseApplication.instance.getString(
                R.string.vip_free_trial_tip,
                "${product.offer?.cycleCount}",
                price,
                getDurationByDays(days)
            )
        }else if (product.offer?.type == "offer"){
            des = BaseApplication.instance.getString(
                R.string.vip_free_trial_tip,
                "${product.offer?.cycleCount}",
                price,
                getDurationByDays(days)
            )
        }
        return des
    }

    //days为7，30，90，365,分别代表周，月，季，年订阅
    private fun getTitleByDays(days: Int,price:String): String {
        // Only 7, 30, 90 and 365 get their own unit, and any other count such as 14 or 31 is shown
        // as a month; 365 with "$29.99" gives "$29.99/" followed by the year string.
        return when (days) {
            7 -> {
                "$price/${BaseApplication.instance.getString(R.string.week)}"
            }
            30 -> {
                "$price/${BaseApplication.instance.getString(R.string.month)}"
            }
            90 -> {
                "$price/${BaseApplication.instance.getString(R.string.quarter)}"
            }
            365 -> {
                "$price/${BaseApplication.instance.getString(R.string.year)}"
            }
            else -> {
                "$price/${BaseApplication.instance.getString(R.string.month)}"
            }
        }
    }

    //days为7，30，90，365,分别代表周，月，季，年订阅
    private fun getTitleByDaysForOfferSale(days: Int): String {
        // Offer titles use only the cycle length, not the price, and fall back to the month text
        // for unrecognised lengths.
        return when (days) {
            7 -> {
                BaseApplication.instance.getString(R.string.first_week_sale)
            }
            30 -> {
                BaseApplication.instance.getString(R.string.first_month_sale)
            }
            90 -> {
                BaseApplication.instance.getString(R.string.first_quarter_sale)
            }
            365 -> {
                BaseApplication.instance.getString(R.string.first_year_sale)
            }
            else -> {
                BaseApplication.instance.getString(R.string.first_month_sale)
            }
        }
    }

    /**
     * Supplies the unit name that getDesByDays passes into the subtitle resource.
     */
    fun getDurationByDays(days: Int): String {
        return when (days) {
            7 -> {
                "${BaseApplication.instance.getString(R.string.week)}"
            }
            30 -> {
                "${BaseApplication.instance.getString(R.string.month)}"
            }
            90 -> {
                "${BaseApplication.instance.getString(R.string.quarter)}"
            }
            365 -> {
                "${BaseApplication.instance.getString(R.string.year)}"
            }
            else -> {
                "${BaseApplication.instance.getString(R.string.month)}"
            }
        }
    }

    suspend fun getSubProductLists(): List<VipSubItemBean>{
        // All billing queries run on the IO dispatcher, and the finished list is returned to the
        // caller's context.
        return withContext(Dispatchers.IO){
            val list = mutableListOf<VipSubItemBean>()
            // The key order sets the list order, apart from the selected item, which is moved to
            // the front.
            val typeList = mutableListOf<String>().apply {
                add("vip_first_sku_new")
                add("vip_second_sku_new")
                add("vip_lifetime_sku")
            }
            // 引导商品，与其周期单位相同的商品默认选中
            var defaultSelectProduct: Product? = null
            // The guide product is only compared by cycle unit and copied as the price fields of
            // every item; if it is null, no item is selected in the loop and the price fields
            // become "" and 0.
            var target = SkuStrategy.getInstance().productStrategy("vip_guide_new")
            if (target != null){
                defaultSelectProduct = DreamBilling.queryProduct(target.first,target.second)
            }
            var hasSelect = false
            typeList.forEach { type ->
                target = SkuStrategy.getInstance().productStrategy(type)
                if (target != null) {
                    val product = DreamBilling.queryProduct(target!!.first,target!!.second)
                    if (product != null) {
                        val cycleDays = product.cycleUnit.toDays(product.cycleCount)
                        // 一级标题
                        val title = if (product.offer?.type == "offer") {
                            if (type == "vip_lifetime_sku") {
                                BaseApplication.instance.getString(R.string.lifetime_sale)
                            } else {
                                getTitleByDaysForOfferSale(cycleDays)
                            }
                        } else if (type == "vip_lifetime_sku") {
                            "${product.price} ${BaseApplication.instance.getString(R.string.forever)}"
                        } else {
                            getTitleByDays(cycleDays,product.price)
                        }
                        // 二级标题
                        val subTitle = getDesByDays(cycleDays,product,product.price)
                        // The match checks only the cycle unit, not the count, and hasSelect stops
                        // later matches, so at most one item is selected here.
                        if (!hasSelect && defaultSelectProduct?.cycleUnit == product.cycleUnit) {
                            hasSelect = true
                            // Every item carries the guide product's price and micros, not its
                            // own.
                            list.add(
                                0,
                                VipSubItemBean(
                                    true,
                                    title,
                                    null,
                                    subTitle,
                                    product,
                                    defaultSelectProduct?.price ?: "",
                                    defaultSelectProduct?.priceAmountMicros ?: 0
                                )
                            )
                        } else {
                            list.add(
                                VipSubItemBean(
                                    false,
                                    title,
                                    null,
                                    subTitle,
                                    product,
                                    defaultSelectProduct?.price ?: "",
                                    defaultSelectProduct?.priceAmountMicros ?: 0
                                )
                            )
                        }
                    }
                }
            }
            // 未查询到商品时使用默认商品兜底
            if (list.isEmpty()) {
                // Reached only when every query returned nothing; these give "$9.99/" plus the
                // month text and "$3.99/" plus the week text, with micros equal to price ×
                // 1,000,000, e.g. 9.99 → 9990000.
                var title = getTitleByDays(30,"$9.99")
                list.add(
                    VipSubItemBean(
                        false,
                        title,
                        null,
                        "",
                        Product(
                            skuId = "kmatrix.chatgpt.aiwriter.month.9.99",
                            title = "",
                            description = "",
                            price = "$9.99",
                            priceAmountMicros = 9990000L,
                            priceCurrencyCode = "",
                            cycleUnit = CycleUnit.DAY,
                            cycleCount = 30,
                            ""
                        )
                    )
                )
                title = getTitleByDays(7,"$3.99")
                list.add(
                    VipSubItemBean(
                        false,
                        title,
                        null,
                        "",
                        Product(
                            skuId = "kmatrix.chatgpt.aiwriter.week.3.99",
                            title = "",
                            description = "",
                            price = "$3.99",
                            priceAmountMicros = 3990000L,
                            priceCurrencyCode = "",
                            cycleUnit = CycleUnit.DAY,
                            cycleCount = 7,
                            ""
                        )
                    )
                )
            }

            // The loop selects at most one item and the fallback items none, so this leaves
            // exactly one selected item in the list, which is never empty at this point.
            if (list.all {
                    !it.select
                }) {
                list.getOrNull(0)?.let {
                    it.select = true
                }
            }
            return@withContext list
        }
    }
}

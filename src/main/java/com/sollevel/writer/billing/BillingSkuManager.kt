/*
 * Builds one shared list of product ids for billing. It starts with the four fixed ids from the
 * companion constants, then adds up to four ids read from VipPref, skipping empty values and ids
 * already present. get() creates the single instance on its first call, so the VipPref values are
 * read only then and later changes are not picked up.
 */
package com.sollevel.writer.billing

import android.text.TextUtils
import com.sollevel.writer.mmkv.VipPref

class BillingSkuManager {
    private val skuIds = mutableListOf<String>()

    init {
        // The local list shadows the field. It is copied into the field before addRemoteSku runs,
        // so the fixed ids always come first in the list.
        val skuIds = mutableListOf(
            SKU_INFINITE_GAS_MONTHLY,
            SKU_INFINITE_GAS_WEEKLY,
            SKU_INFINITE_GAS_WEEKLY_NEW,
            SKU_INFINITE_GAS_FOREVER
        )
        this.skuIds.addAll(skuIds)
        addRemoteSku()
    }

    private fun addRemoteSku() {
        VipPref.getVipFirstSku().let {
            // The contains check keeps each id once. For example, if VipPref's first sku equals
            // SKU_INFINITE_GAS_MONTHLY, it is not added a second time.
            if (!TextUtils.isEmpty(it) && !skuIds.contains(it)) {
                skuIds.add(it)
            }
        }
        VipPref.getVipSecondSku().let {
            if (!TextUtils.isEmpty(it) && !skuIds.contains(it)) {
                skuIds.add(it)
            }
        }
        VipPref.getVipSecondSkuNew().let {
            if (!TextUtils.isEmpty(it) && !skuIds.contains(it)) {
                skuIds.add(it)
            }
        }
        VipPref.getVipLifeTimeSku().let {
            if (!TextUtils.isEmpty(it) && !skuIds.contains(it)) {
                skuIds.add(it)
            }
        }
    }

    /**
     * Returns the backing mutable list itself, not a copy.
     */
    fun getAllSkuIds(): List<String> {
        return skuIds
    }

    companion object {
        const val SKU_INFINITE_GAS_MONTHLY = "kmatrix.chatgpt.aiwriter.month.9.99"
        const val SKU_INFINITE_GAS_WEEKLY= "kmatrix.chatgpt.aiwriter.week.3.99"
        const val SKU_INFINITE_GAS_WEEKLY_NEW= "kmatrix.chatgpt.aiwriter.week.5.99_3"
        const val SKU_INFINITE_GAS_FOREVER = "kmatrix.chatpgt.aiwriter.lifetime.39.99"

        private var instance: BillingSkuManager? = null
        private fun getInstance(): BillingSkuManager? {
            if (instance == null) {
                instance = BillingSkuManager()
            }
            return instance
        }

        /**
         * Because get is synchronized, the check-then-create in getInstance makes only one
         * instance, even when several threads call get for the first time at once.
         */
        @Synchronized
        fun get(): BillingSkuManager {
            return getInstance()!!
        }
    }
}

/*
 * Supplies the product strategy to the billing library as a map from JSON key to a pair of product
 * id and type. The JSON comes from the Firebase Remote Config string "configure_sku_by_country",
 * or from the bundled Strategy.json asset when that string is empty. products() rebuilds the
 * cached map on every call, while productStrategyMap and productStrategy build it only while it is
 * empty.
 */
package com.sollevel.writer.billing

import android.util.Log
import com.core.base.BaseApplication
import com.core.utils.AssetsUtil
import com.dream.billing.interfaces.BillingStrategy
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class SkuStrategy : BillingStrategy {

    /**
     * 支付策略
     */
    private val strategyMap = ConcurrentHashMap<String, Pair<String, String>>()

    override fun isOldInAppSku(productId: String): Boolean {
        return false
    }

    override fun products(): ConcurrentHashMap<String, Pair<String, String>> {

        // Remote Config's getString gives an empty string when no value is set, which leads to the
        // asset fallback below.
        val firebaseStrategy = FirebaseRemoteConfig.getInstance().getString("configure_sku_by_country")
        var strategy: String = firebaseStrategy
        if (firebaseStrategy.isNotEmpty()) {
            Log.e("ProductStrategy", "使用Firebase支付策略-strategy:$firebaseStrategy")
        }

        if (firebaseStrategy.isEmpty()) {
            strategy = AssetsUtil.getAssetsFile(BaseApplication.instance, "Strategy.json")
            Log.e("ProductStrategy", "使用本地支付策略-strategy:$strategy")
        }

        // The map is cleared first so that keys missing from the new JSON do not remain.
        strategyMap.clear()
        // JSONObject throws JSONException if the strategy text is not valid JSON.
        val jsonObject = JSONObject(strategy)
        for (key: String in jsonObject.keys()) {
            // 过滤空的SKU
            val productStr = jsonObject.getString(key)
            // For example, a key "x_lifetime" with value "p1" becomes ("p1", "inapp"), a key
            // "week" with value "p2" becomes ("p2", "subs"), and a key with value "" is dropped.
            if (productStr.isEmpty()) {
                continue
            }
            if (key.contains("lifetime")) {
                strategyMap[key] = Pair(productStr, "inapp")
            } else {
                strategyMap[key] = Pair(productStr, "subs")
            }
        }
        return strategyMap
    }

    override fun productStrategy(key: String): Pair<String, String>? {
        val map = productStrategyMap()
        return if (map.containsKey(key)) map[key] else null
    }

    override fun productStrategyMap(): ConcurrentHashMap<String, Pair<String, String>> {
        // If the JSON yields no non-empty entries, the map stays empty, so every call parses the
        // JSON again.
        return if (strategyMap.isEmpty()) {
            products()
        } else {
            strategyMap
        }
    }



    /**
     * Decides by a substring of the product id, whereas products() checks the JSON key.
     */
    override fun isForeverProduct(productId: String): Boolean {
        return productId.contains("lifetime")
    }

    companion object {
        @Volatile
        private var instance: SkuStrategy? = null

        const val VIP_GUIDE = "vip_guide_new"
        const val VIP_FIRST_SKU = "vip_first_sku_new"
        const val VIP_SECOND_SKU = "vip_second_sku_new"
        const val VIP_LIFETIME_SKU = "vip_lifetime_sku"


        fun getInstance(): SkuStrategy {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = SkuStrategy()
                    }
                }
            }
            return instance!!
        }
    }

}

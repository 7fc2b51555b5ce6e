/*
 * Wraps DreamBilling product lookup and consumption behind a lazily created singleton. Both lookup
 * methods take the product type from SkuStrategy's map, using the second element of the pair
 * stored under the given id. When that id has no entry they fall back to "subs", then query
 * DreamBilling with the id and the type. inAppConsumeAsync runs the consume call in a GlobalScope
 * coroutine and shows a toast only when the listener reports code 0.
 */
package com.sollevel.writer.billing

import com.core.base.BaseApplication
import com.dream.billing.DreamBilling
import com.dream.billing.data.Product
import com.dream.billing.interfaces.PurchaseListener
import es.dmoral.toasty.Toasty
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GooglePurchaseWrap {
    private var skuIds = ArrayList<String>()
    fun getSkuDetails(skuId: String?): Product? {

        val type : String
        // productStrategyMap builds the map through SkuStrategy.products on first use while it is
        // empty. The lookup matches only when skuId is one of the map's keys, which are the JSON
        // keys.
        if (SkuStrategy.getInstance().productStrategyMap()[skuId] != null) {
            type = SkuStrategy.getInstance().productStrategyMap()[skuId]!!.second
        }else{
            type = "subs"
        }
        /**
         * 这里的type需要开发人员解析配置表或者json传递过来,判断是永久订阅,还是一次性订阅
         */
        val product =  DreamBilling.queryProduct(skuId, type)
        return product
    }

    fun getSkuDetailsPrice(skuId: String?): String {

        val type : String
        if (SkuStrategy.getInstance().productStrategyMap()[skuId] != null) {
            type = SkuStrategy.getInstance().productStrategyMap()[skuId]!!.second
        }else{
            type = "subs"
        }
        /**
         * 这里的type需要开发人员解析配置表或者json传递过来,判断是永久订阅,还是一次性订阅
         */
        val price =  DreamBilling.queryProduct(skuId, type)?.price
        // Returns an empty string both when no product is found and when the product has no price.
        return price ?: ""
    }


    fun inAppConsumeAsync(skuId: String?) {
        GlobalScope.launch {
            // skuId must be non-null here, or the !! throws inside the coroutine.
            DreamBilling.consumePurchaseForeverProductTest(skuId!!, object : PurchaseListener{
                override fun onPurchases(code: Int, message: String, data: String?) {
                    // 0 表示成功
                    if (code == 0 ){
                        Toasty.normal(BaseApplication.instance, "永久购买商品消耗成功").show()
                    }
                }
            })
        }
    }

    companion object{
        private const val TAG = "GooglePurchaseUtil"

        private var instance : GooglePurchaseWrap?  = null
        /**
         * 单例获取类的实例对象
         */
        @JvmStatic
        fun getInstance(): GooglePurchaseWrap {
            if (null == instance) {
                synchronized(GooglePurchaseWrap::class.java) {
                    if (null == instance) {
                        instance = GooglePurchaseWrap()
                    }
                }
            }
            return instance!!
        }
    }
}

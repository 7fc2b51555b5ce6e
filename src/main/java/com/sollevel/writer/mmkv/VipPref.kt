/*
 * MyMmkv keys for the product ids shown on the paid page. The first, second, new second and
 * lifetime skus each have a getter and a setter under one shared key. The guide sku, the
 * per-country setting and the page test number are only written here, and the page test number is
 * stored as an int.
 */
package com.sollevel.writer.mmkv

import com.core.mmkv.MyMmkv

object VipPref {
    @JvmStatic fun getVipFirstSku() = MyMmkv.getString("vip_first_sku")
    @JvmStatic fun setVipFirstSku(value: String) = MyMmkv.putString("vip_first_sku", value)
    @JvmStatic fun getVipSecondSku() = MyMmkv.getString("vip_second_sku")
    @JvmStatic fun setVipSecondSku(value: String) = MyMmkv.putString("vip_second_sku", value)
    @JvmStatic fun getVipSecondSkuNew() = MyMmkv.getString("vip_second_sku_new")
    @JvmStatic fun setVipSecondSkuNew(value: String) = MyMmkv.putString("vip_second_sku_new", value)
    @JvmStatic fun getVipLifeTimeSku() = MyMmkv.getString("vip_lifetime_sku")
    @JvmStatic fun setVipLifeTimeSku(value: String) = MyMmkv.putString("vip_lifetime_sku", value)
    @JvmStatic fun setVipGuideSku(value: String) = MyMmkv.putString("vip_guide_sku", value)
    @JvmStatic fun setConfigureSkuByCountry(value: String) = MyMmkv.putString("configure_sku_by_country", value)
    @JvmStatic fun setVipPageABTest(value: Int) = MyMmkv.putInt("vip_page_ab_test", value)
}

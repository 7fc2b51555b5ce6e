/*
 * Credit values kept in MyMmkv under fixed keys; unset ints read as 0, so the separate init flag
 * is what tells an unset credit from a stored 0.
 */
package com.core.mmkv

object CreditPref {
    @JvmStatic fun getCredit() = MyMmkv.getInt("credit", 0)
    @JvmStatic fun setCredit(value: Int) = MyMmkv.putInt("credit", value)
    @JvmStatic fun isCreditInit() = MyMmkv.getBoolean("credit_init", false)
    @JvmStatic fun setCreditInit(value: Boolean) = MyMmkv.putBoolean("credit_init", value)
    @JvmStatic fun getIntialIntegral() = MyMmkv.getInt("intial_integral", 0)
    @JvmStatic fun setIntialIntegral(value: Int) = MyMmkv.putInt("intial_integral", value)
    @JvmStatic fun setRewardedIntegral(value: Int) = MyMmkv.putInt("rewarded_integral", value)
}

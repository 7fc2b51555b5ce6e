package com.core.mmkv

object RateUsPref {
    /**
     * How many times the rate-us dialog came up today; the splash resets it on a new day.
     */
    @JvmStatic fun getRateCompleteTimes() = MyMmkv.getInt("rate_complete_times", 0)
    @JvmStatic fun setRateCompleteTimes(value: Int) = MyMmkv.putInt("rate_complete_times", value)
    @JvmStatic fun isRated() = MyMmkv.getBoolean("rated", false)
    @JvmStatic fun setRated(value: Boolean) = MyMmkv.putBoolean("rated", value)
}

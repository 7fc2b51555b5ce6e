/*
 * Ad counters and statuses kept in MyMmkv, one fixed key per accessor; the home tab click count
 * reads as 0 until first written.
 */
package com.core.mmkv

object AdPref {
    var clickHomeTabTimes: Int
        get() = MyMmkv.getInt("click_home_tab_times", 0)
        set(value) = MyMmkv.putInt("click_home_tab_times", value)

    @JvmStatic fun setAdStatusSplash(value: Int) = MyMmkv.putInt("ad_status_splash", value)
    @JvmStatic fun setAdStatusRewardTimes(value: Int) = MyMmkv.putInt("ad_status_reward", value)
    @JvmStatic fun setAdStatusInterstitialHome(value: Int) = MyMmkv.putInt("ad_status_interstitial_home", value)
}

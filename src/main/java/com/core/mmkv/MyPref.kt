/*
 * App-wide flags and strings kept in MyMmkv, one fixed key per accessor. The first-run and
 * guide-new-user flags read true until written, every other boolean getter here reads false, and
 * the guide id reads as an empty string until set.
 */
package com.core.mmkv

object MyPref {
    @JvmStatic fun isAppFirstRun() = MyMmkv.getBoolean("app_first_run", true)
    @JvmStatic fun setAppFirstRun(value: Boolean) = MyMmkv.putBoolean("app_first_run", value)
    @JvmStatic fun getGuideNewUser() = MyMmkv.getBoolean("guide_new_user", true)
    @JvmStatic fun setGuideNewUser(value: Boolean) = MyMmkv.putBoolean("guide_new_user", value)
    @JvmStatic fun getGuideId() = MyMmkv.getString("guide_id")
    @JvmStatic fun setGuideId(value: String) = MyMmkv.putString("guide_id", value)
    @JvmStatic fun getGuideStatus() = MyMmkv.getBoolean("guide_status", false)
    @JvmStatic fun setGuideStatus(value: Boolean) = MyMmkv.putBoolean("guide_status", value)
    /**
     * VipPlayTools.isSuperVip reads this flag alone.
     */
    @JvmStatic fun getGooglePlaySub() = MyMmkv.getBoolean("google_play_sub", false)
    @JvmStatic fun setGooglePlaySub(value: Boolean) = MyMmkv.putBoolean("google_play_sub", value)
    @JvmStatic fun getVipTest() = MyMmkv.getBoolean("vip_test", false)
    @JvmStatic fun setVipTest(value: Boolean) = MyMmkv.putBoolean("vip_test", value)
    @JvmStatic fun setVipRetainStatus(value: Boolean) = MyMmkv.putBoolean("vip_retain_status", value)
    @JvmStatic fun setVipPreReleaseOpenVersion(value: String) = MyMmkv.putString("vip_pre_release_open_version", value)

    /**
     * Written by billing's sub-function check: true when subscriptions can't be bought here.
     */
    @JvmStatic fun setSubFunError(value: Boolean) = MyMmkv.putBoolean("sub_fun_error", value)
    @JvmStatic fun getSubFunError() = MyMmkv.getBoolean("sub_fun_error", false)
    /**
     * Same value as getSubFunError under a second name, read from the same sub_fun_error key.
     */
    @JvmStatic fun getSubFunErrorForSplash() = getSubFunError()
}

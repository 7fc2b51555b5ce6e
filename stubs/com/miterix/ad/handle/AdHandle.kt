// Stand-in for the ad library com.miterix.ad, which can't be had here: no ad is ever loaded or
// shown, and every ad control reports adClose(false) at once so the app goes on.
package com.miterix.ad.handle

import android.app.Activity

object AdHandle {
    @JvmStatic
    fun isAdLoadSuccess(place: String): Boolean = false

    @JvmStatic
    fun showVIPPrivilegeAd(activity: Activity, place: String) {}
}

object SplashAdHandle {
    @JvmStatic
    fun isAdSuccess(): Boolean = false
}

class HomeInterstitialAdHandle private constructor() {
    fun isAdSuccess(): Boolean = false

    companion object {
        private val instance = HomeInterstitialAdHandle()

        @JvmStatic
        fun getInstance() = instance
    }
}

class HomeFunClickScreenAdHandle private constructor() {
    fun isAdSuccess(): Boolean = false

    companion object {
        private val instance = HomeFunClickScreenAdHandle()

        @JvmStatic
        fun getInstance() = instance
    }
}

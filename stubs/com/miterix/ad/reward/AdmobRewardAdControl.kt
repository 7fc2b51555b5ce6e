// Stand-in for the ad library com.miterix.ad, which can't be had here: no ad is ever loaded or
// shown, and every ad control reports adClose(false) at once so the app goes on.
package com.miterix.ad.reward

import android.app.Activity
import com.miterix.ad.listener.AdInterstitialListener

object AdmobRewardAdControl {
    private var homeInterAdOpenTimes = 0

    @JvmStatic
    fun isAdmobShow(activity: Activity, listener: AdInterstitialListener) = listener.adClose(false)

    @JvmStatic
    fun addHomeInterAdOpenTimes() {
        homeInterAdOpenTimes++
    }
}

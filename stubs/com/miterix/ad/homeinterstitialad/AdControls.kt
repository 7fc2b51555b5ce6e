// Stand-in for the ad library com.miterix.ad, which can't be had here: no ad is ever loaded or
// shown, and every ad control reports adClose(false) at once so the app goes on.
package com.miterix.ad.homeinterstitialad

import android.app.Activity
import android.content.Context
import com.miterix.ad.listener.AdInterstitialListener

object HomeAITabOrTemplateDetailAdControl {
    @JvmStatic
    fun isAdmobShow(context: Context, listener: AdInterstitialListener) = listener.adClose(false)
}

object SplashFailHomeInterstitialAdControl {
    @JvmStatic
    fun isAdmobShow(activity: Activity, listener: AdInterstitialListener, place: String) = listener.adClose(false)
}

object TemplateDetailBackHomeAdControl {
    @JvmStatic
    fun isAdmobShow(activity: Activity, listener: AdInterstitialListener) = listener.adClose(false)
}

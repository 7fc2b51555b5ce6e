// Stand-in for the ad library com.miterix.ad, which can't be had here: no ad is ever loaded or
// shown, and every ad control reports adClose(false) at once so the app goes on.
package com.miterix.ad.banner

import android.view.View

class AdmobAllBanner private constructor() {
    /**
     * The loaded banner; null, as none ever loads.
     */
    val bannerView: View? = null

    companion object {
        private val instance = AdmobAllBanner()

        @JvmStatic
        fun getInstance() = instance
    }
}

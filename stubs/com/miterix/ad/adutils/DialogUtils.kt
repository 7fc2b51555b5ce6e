// Stand-in for the ad library com.miterix.ad, which can't be had here: no ad is ever loaded or
// shown, and every ad control reports adClose(false) at once so the app goes on.
package com.miterix.ad.adutils

import android.app.Activity
import android.app.AlertDialog

object DialogUtils {
    /**
     * Offers the VIP page or a reward ad after an ad was shown; with no ad it never comes up.
     */
    @JvmStatic
    fun toggleRewardAdDialog(activity: Activity, onBuy: () -> Unit, onWatchAd: () -> Unit, place: String) {
        AlertDialog.Builder(activity)
            .setPositiveButton("VIP") { _, _ -> onBuy() }
            .setNegativeButton("Ad") { _, _ -> onWatchAd() }
            .show()
    }
}

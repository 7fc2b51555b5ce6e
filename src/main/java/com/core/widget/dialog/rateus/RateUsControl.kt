/*
 * Rate-us prompt backed by RateUsPref: each prompt that is shown bumps the stored counter and logs
 * an event tagged with the caller's from value.
 */
package com.core.widget.dialog.rateus

import android.app.Activity
import android.app.AlertDialog
import com.core.firebase.StatisticsAgent
import com.core.mmkv.RateUsPref
import com.sollevel.writer.R

object RateUsControl {
    /**
     * Asks for a rating after an answer, until the user has rated; rating opens the store.
     */
    @JvmStatic
    fun showRateUsDialog(activity: Activity, from: Int) {
        // A finishing activity can't host a dialog, and once rated this method never asks again.
        if (activity.isFinishing || RateUsPref.isRated()) return
        RateUsPref.setRateCompleteTimes(RateUsPref.getRateCompleteTimes() + 1)
        StatisticsAgent.onFbEvent("rate_us_show_$from")
        AlertDialog.Builder(activity)
            .setTitle(R.string.rate_us_title)
            .setPositiveButton(R.string.rate_us) { _, _ ->
                RateUsPref.setRated(true)
                AppMarketUtils.onAppMarket(activity)
            }
            .setNegativeButton(R.string.not_now, null)
            .show()
    }
}

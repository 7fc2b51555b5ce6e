package com.core.firebase

import android.util.Log

/**
 * Analytics: every event is written to the log under the tag StatisticsAgent.
 */
object StatisticsAgent {
    @JvmStatic
    fun onFbEvent(event: String) {
        Log.i("StatisticsAgent", event)
    }
}

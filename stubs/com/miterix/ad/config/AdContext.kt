// Stand-in for the ad library com.miterix.ad, which can't be had here: no ad is ever loaded or
// shown, and every ad control reports adClose(false) at once so the app goes on.
package com.miterix.ad.config

import android.app.Activity
import java.lang.ref.WeakReference

object AdContext {
    private var context: WeakReference<Activity>? = null

    @JvmStatic
    fun setGlobalContext(activity: Activity) {
        context = WeakReference(activity)
    }
}

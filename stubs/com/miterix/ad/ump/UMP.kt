// Stand-in for the ad library's consent form (UMP), which can't be had here: there is no form to
// show, so the check goes straight on to its callback.
package com.miterix.ad.ump

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

object UMP {
    @JvmStatic
    fun check(scope: CoroutineScope, activity: Activity, onDone: () -> Unit) = onDone()
}

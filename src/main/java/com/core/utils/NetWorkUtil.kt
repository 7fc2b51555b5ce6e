/*
 * Connectivity check through the older activeNetworkInfo API.
 */
package com.core.utils

import android.content.Context
import android.net.ConnectivityManager

object NetWorkUtil {
    /**
     * True when the active network is connected.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun netWorkConnection(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the call gives null, which == true turns into false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}

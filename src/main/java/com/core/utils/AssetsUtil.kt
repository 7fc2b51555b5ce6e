package com.core.utils

import android.content.Context

object AssetsUtil {
    /**
     * The whole text of an asset file.
     */
    @JvmStatic
    fun getAssetsFile(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}

/*
 * Puts text on the system clipboard as a plain-text clip labelled "text", replacing the current
 * clip. It uses the application context, so it needs no Activity.
 */
package com.sollevel.writer.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.core.base.BaseApplication

object ClipboardUtils {
    @JvmStatic
    fun copyString(text: String) {
        val clipboard = BaseApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}

/*
 * Resolves a color resource through the application instance that BaseApplication.onCreate sets.
 */
package com.core.ext

import androidx.core.content.ContextCompat
import com.core.base.BaseApplication

fun getColorInt(colorRes: Int): Int = ContextCompat.getColor(BaseApplication.instance, colorRes)

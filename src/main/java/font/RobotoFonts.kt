/*
 * Keeps each Roboto face after its first load. The first call for a face reads its file from
 * assets, and later calls return the kept Typeface and ignore the context.
 */
package font

import android.content.Context
import android.graphics.Typeface

/**
 * The Roboto faces from assets/fonts, loaded once each.
 */
internal object RobotoFonts {
    private var regular: Typeface? = null
    private var bold: Typeface? = null

    fun regular(context: Context): Typeface =
        regular ?: Typeface.createFromAsset(context.assets, "fonts/Roboto-Regular.ttf").also { regular = it }

    fun bold(context: Context): Typeface =
        bold ?: Typeface.createFromAsset(context.assets, "fonts/Roboto-Bold.ttf").also { bold = it }
}

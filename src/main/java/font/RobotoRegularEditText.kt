/*
 * An edit text that takes the cached regular Roboto face when it is created; @JvmOverloads
 * supplies the constructor that XML inflation calls.
 */
package font

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class RobotoRegularEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    init {
        typeface = RobotoFonts.regular(context)
    }
}

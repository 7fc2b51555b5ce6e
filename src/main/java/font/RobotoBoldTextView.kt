/*
 * A text view that takes the cached bold Roboto face when it is created; @JvmOverloads supplies
 * the constructor that XML inflation calls.
 */
package font

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RobotoBoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        typeface = RobotoFonts.bold(context)
    }
}

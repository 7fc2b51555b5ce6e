// Stand-in for Toasty (es.dmoral.toasty), which no registry here serves: plain Android toasts.
package es.dmoral.toasty

import android.content.Context
import android.widget.Toast

/**
 * Each method builds a plain short Toast without showing it; resource-id overloads read the string
 * first.
 */
object Toasty {
    @JvmStatic
    fun success(context: Context, message: CharSequence): Toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)

    @JvmStatic
    fun success(context: Context, messageRes: Int): Toast = success(context, context.getString(messageRes))

    @JvmStatic
    fun warning(context: Context, message: CharSequence): Toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)

    @JvmStatic
    fun warning(context: Context, messageRes: Int): Toast = warning(context, context.getString(messageRes))

    @JvmStatic
    fun normal(context: Context, message: CharSequence): Toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)

    @JvmStatic
    fun normal(context: Context, messageRes: Int): Toast = normal(context, context.getString(messageRes))
}

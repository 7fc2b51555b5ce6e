// Stand-in for KeyboardWatcher (com.github.lany92.keyboard), which no registry here serves: it
// reports the soft keyboard shown or hidden when the window's visible frame shrinks or grows back.
package com.github.lany92.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

class KeyboardWatcher(activity: Activity, private val listener: (isShown: Boolean, keyboardHeight: Int) -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener {
    private val rootView = activity.window.decorView
    private var shown = false

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val frame = Rect()
        rootView.getWindowVisibleDisplayFrame(frame)
        // Over a quarter of the window covered counts as the keyboard.
        val keyboardHeight = rootView.height - frame.bottom
        val nowShown = keyboardHeight > rootView.height / 4
        if (nowShown != shown) {
            shown = nowShown
            listener(nowShown, if (nowShown) keyboardHeight else 0)
        }
    }
}

package com.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that scrolls its items on by itself while it is attached to a window.
 */
class AutoPollRecyclerView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    private val poll = object : Runnable {
        override fun run() {
            scrollBy(STEP, STEP)
            postDelayed(this, FRAME_MS)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postDelayed(poll, FRAME_MS)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(poll)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val STEP = 2
        const val FRAME_MS = 16L
    }
}

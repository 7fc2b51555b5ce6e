/*
 * Decides whether this refresh layout or its parent handles a touch gesture. On down it stops the
 * parent from intercepting. On a mostly horizontal move it hands control back, unless a vertical
 * drag has already begun. On up or cancel it releases control and clears beginScroll. Every event
 * still goes through the normal SwipeRefreshLayout dispatch.
 */
package com.sollevel.writer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MySwipeRefreshLayout : SwipeRefreshLayout {
    private var startX = 0
    private var startY = 0
    private var beginScroll = false

    constructor(context: Context) : super(context) {}

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Positions are cut to whole pixels, and a move counts as horizontal only when dx
                // beats dy by more than 10. For example, dx 25 with dy 10 counts (25 > 20), but dx
                // 18 with dy 10 does not.
                val newX = ev.x.toInt()
                val newY = ev.y.toInt()
                // 横向滑动为主时交还给父布局处理，除非已开始纵向滑动
                if (Math.abs(newX - startX) > Math.abs(newY - startY) + 10) {
                    if (!beginScroll) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                } else {
                    beginScroll = true
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                beginScroll = false
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                beginScroll = false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

// Stand-in for DslTabLayout (com.angcyo.tablayout), which no registry here serves: a row of tab
// views, one selected at a time, that reports selection changes and keeps a ViewPager in step.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Keeps one child selected: the first child added is selected, a tap selects that child, and each
 * change updates isSelected and currentItemIndex, then calls the view callback before the index
 * callback.
 */
class DslTabLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    class LayoutParams(width: Int, height: Int) : LinearLayout.LayoutParams(width, height)

    var itemAutoEquWidth = true
    var itemIsEquWidth = true
    var _viewPagerDelegate: ViewPagerDelegate? = null
    val tabLayoutConfig = DslTabLayoutConfig(this)

    /**
     * -1 until a tab is selected.
     */
    var currentItemIndex = -1
        private set

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(child), fromUser = true) }
        if (currentItemIndex < 0) setCurrentItem(0, fromUser = false)
    }

    fun setCurrentItem(index: Int, fromUser: Boolean) {
        val from = currentItemIndex
        val reselect = from == index
        val fromView = if (from >= 0) getChildAt(from) else null
        fromView?.isSelected = false
        getChildAt(index).isSelected = true
        currentItemIndex = index
        tabLayoutConfig.onSelectViewChange(if (reselect) null else fromView, listOf(getChildAt(index)), reselect, fromUser)
        tabLayoutConfig.onSelectIndexChange(from, listOf(index), reselect, fromUser)
    }
}

class DslTabLayoutConfig(val tabLayout: DslTabLayout?) {
    var onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }
    var onSelectViewChange: (fromView: View?, selectViewList: List<View>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }
}

interface ViewPagerDelegate {
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean)
}

// Stand-in for DslTabLayout's ViewPager1Delegate (com.angcyo.tablayout), which no registry here
// serves: a tab tapped turns the pager, and a page turned selects its tab.
package com.angcyo.tablayout.delegate

import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.ViewPagerDelegate

class ViewPager1Delegate(private val viewPager: ViewPager, private val tabLayout: DslTabLayout?) :
    ViewPagerDelegate, ViewPager.SimpleOnPageChangeListener() {

    init {
        tabLayout?._viewPagerDelegate = this
        viewPager.addOnPageChangeListener(this)
    }

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        if (fromUser) viewPager.currentItem = toIndex
    }

    override fun onPageSelected(position: Int) {
        if (tabLayout != null && tabLayout.currentItemIndex != position) tabLayout.setCurrentItem(position, false)
    }

    companion object {
        @JvmStatic
        fun install(viewPager: ViewPager, tabLayout: DslTabLayout?) = ViewPager1Delegate(viewPager, tabLayout)
    }
}

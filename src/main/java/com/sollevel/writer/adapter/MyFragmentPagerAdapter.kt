/*
 * Pages through a list of fragments with FragmentStatePagerAdapter, resuming only the current
 * page. getItemPosition, instantiateItem and destroyItem together keep the pager's fragments
 * matched to the list. A page whose fragment differs from the list entry is replaced by adding the
 * entry's fragment, and a fragment no longer in the list is removed directly instead of going
 * through the state-saving path.
 */
package com.sollevel.writer.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MyFragmentPagerAdapter(private val fm: FragmentManager, private var fragments: List<Fragment>) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getItemPosition(`object`: Any): Int {
        // Fragments not added or no longer in the list are destroyed and rebuilt.
        var index = POSITION_NONE
        if ((`object` as Fragment).isAdded) {
            if (fragments.contains(`object`)) {
                index = fragments.indexOf(`object`)
            }
        }
        return index
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var obj = super.instantiateItem(container, position) as Fragment
        val fragment = fragments[position]
        // super may hand back a different instance, such as one restored from saved state, so the
        // list's own fragment is added and returned in its place.
        if (obj != fragment) {
            fm.beginTransaction().add(container.id, fragment).commitNowAllowingStateLoss()
            obj = fragment
        }
        return obj
    }

    public override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (fragments.contains((`object` as Fragment))) {
            super.destroyItem(container, position, `object`)
        } else {
            // commitNowAllowingStateLoss applies the removal at once and does not throw if state
            // has already been saved.
            fm.beginTransaction().remove(`object`).commitNowAllowingStateLoss()
        }
    }
}

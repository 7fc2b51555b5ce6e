/*
 * Inflates the layout a subclass picks from layoutRes and passes the finished view to the setup
 * hooks once it exists, so subclasses only name a layout and override the hooks they need.
 */
package com.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Inflates layoutRes(), then runs initView(rootView), initData and initListener in that order.
 */
abstract class BaseFragment : Fragment() {

    abstract fun layoutRes(): Int

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutRes(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
        initListener()
    }

    open fun initView(rootView: View) {}

    open fun initData() {}

    open fun initListener() {}
}

package com.core.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * onCreate runs initView, initData and initListener in that order, so the views exist before data
 * and listeners reach them.
 */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        initListener()
    }

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    /**
     * No screen shows a loading view of its own yet, so there is nothing to hide.
     */
    open fun hideLoading() {}
}

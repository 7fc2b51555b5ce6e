/*
 * In-app browser screen that follows BaseActivity's order: the binding is inflated in initView,
 * the extras are read in initData and back is wired in initListener.
 */
package com.sollevel.writer.activity

import android.view.View
import android.webkit.WebViewClient
import com.core.base.BaseActivity
import com.sollevel.writer.databinding.ActivityWebBinding

/**
 * Shows the page at the URL extra under the title extra that VipActivityB sends.
 */
class WebActivity : BaseActivity() {
    private lateinit var binding: ActivityWebBinding

    override fun initView() {
        super.initView()
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.llCredit.visibility = View.GONE
        binding.toolbar.llVip.visibility = View.GONE
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // outside browser.
        binding.webView.webViewClient = WebViewClient()
    }

    override fun initData() {
        super.initData()
        binding.toolbar.tvToolbarTitle.text = intent.getStringExtra(VipActivityB.EXTRA_WEB_TITLE)
        // With no URL extra the page stays blank, and a missing title extra leaves the title
        // empty.
        intent.getStringExtra(VipActivityB.EXTRA_WEB_URL)?.let { binding.webView.loadUrl(it) }
    }

    override fun initListener() {
        super.initListener()
        binding.toolbar.llBack.setOnClickListener { finish() }
    }
}

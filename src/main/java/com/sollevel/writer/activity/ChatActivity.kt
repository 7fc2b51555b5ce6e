/*
 * Hosts a three-tab home screen (templates, chat, posts) that swaps fragments inside one
 * container, under a toolbar with a credit count, a search entry and a VIP entry. The index in
 * currentPage (0, 1 or 2) drives setCurPage, which highlights the matching tab and shows its
 * fragment; each fragment is created once on first visit and afterwards only hidden or shown. A
 * global layout listener compares the visible window height with the root height and hides the
 * bottom menu while the soft keyboard covers much of the screen. EventBus events, handled on the
 * main thread, refresh the credit label or start a reward-ad flow. binding and mChildOfContent are
 * assigned in initView, so initData, initListener and onResume depend on it having run first.
 */
package com.sollevel.writer.activity

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.core.base.BaseActivity
import com.core.base.BaseApplication
import com.core.eventbus.CreditChangeBean
import com.core.eventbus.MainShowRewardDialogBean
import com.core.firebase.StatisticsAgent
import com.core.mmkv.AdPref
import com.core.mmkv.CreditPref
import com.core.mmkv.MyPref
import com.core.vip.VipPlayTools
import com.dream.billing.DreamBilling
import com.sollevel.writer.R
import com.sollevel.writer.databinding.ActivityChatBinding
import com.sollevel.writer.fragment.ChatFragment
import com.sollevel.writer.fragment.PostFragment
import com.sollevel.writer.fragment.TemplateFragment
import com.sollevel.writer.launchOnIO
import com.sollevel.writer.launchOnMain
import com.miterix.ad.adutils.DialogUtils
import com.miterix.ad.config.AdContext
import com.miterix.ad.handle.AdHandle
import com.miterix.ad.homeinterstitialad.HomeAITabOrTemplateDetailAdControl
import com.miterix.ad.listener.AdInterstitialListener
import com.miterix.ad.reward.AdmobRewardAdControl
import com.miterix.ad.ump.UMP
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatActivity : BaseActivity() {

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityChatBinding
    /**
     * These three stay null until their tab is first shown, then are reused so that switching tabs
     * never recreates a fragment.
     */
    private var chatFragment: ChatFragment? = null
    private var templateFragment: TemplateFragment? = null
    private var postFragment: PostFragment? = null
    private var curTemplateType = 1000
    /**
     * First child of the inflated root; its visible frame and root view are the inputs to keyboard
     * detection.
     */
    private lateinit var mChildOfContent: View
    /**
     * Starts at 0, so the first layout pass always counts as a change and sets the menu
     * visibility.
     */
    private var usableHeightPrevious = 0
    private var isChatPage = false
    /**
     * 0 is templates, 1 is chat, 2 is posts; the VIP click reads it to choose the pay_from code.
     */
    private var currentPage = 0

    /**
     * Height of the window area left uncovered by system bars or keyboard, for example a frame
     * from top 80 to bottom 1200 gives 1120.
     */
    private fun computeUsableHeight(): Int {
        val r = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }

    override fun initData() {
        super.initData()
        DreamBilling.querySubFunError()
        // Runs off the main thread; the query result is written to MyPref later, without blocking
        // page setup.
        launchOnIO {
            MyPref.setGooglePlaySub(DreamBilling.queryVip())
        }

        // A missing extra falls back to 0, the template page; a value other than 0, 1 or 2 is
        // stored but selects no tab and shows no fragment.
        currentPage = intent.getIntExtra("position", 0)
        setCurPage(currentPage)

        // Uses the same formatting as the CreditChangeBean handler, which refreshes this label
        // later.
        binding.toolbar.tvLeftNumber.text = BaseApplication.instance.getString(
            R.string.credit,
            CreditPref.getCredit().toString()
        )
    }

    override fun initListener() {
        super.initListener()

        // Fires on every layout pass; possiblyResizeChildOfContent acts only when the usable
        // height has changed.
        mChildOfContent.viewTreeObserver
            .addOnGlobalLayoutListener {
                possiblyResizeChildOfContent()
            }

        binding.toolbar.llSearch.setOnClickListener {
            val intent = Intent(this@ChatActivity, SearchPostActivity::class.java)
            startActivity(intent)
        }

        binding.toolbar.llVip.setOnClickListener {
            // Maps the active tab to a pay_from code, template 0 to 3, chat 1 to 2 and anything
            // else to 4, and logs a matching event.
            val from = when (currentPage) {
                0 -> {
                    StatisticsAgent.onFbEvent("创作模版页_点击专业版的设备数")
                    3
                }

                1 -> {
                    StatisticsAgent.onFbEvent("对话页_点击专业版的设备数")
                    2
                }

                else -> {
                    StatisticsAgent.onFbEvent("贴文列表_点击专业版的设备数")
                    4
                }
            }
            val intent = Intent(this@ChatActivity, VipActivityB::class.java)
            intent.putExtra("pay_from", from)
            startActivity(intent)
        }

        binding.rlTemplate.setOnClickListener {
            // Tapping the tab already shown returns early, so the switch counter is not bumped and
            // the fragment is not re-shown.
            if (currentPage == 0) {
                return@setOnClickListener
            }
            // Every tab switch, whichever tab, increments this persisted counter.
            AdPref.clickHomeTabTimes = AdPref.clickHomeTabTimes + 1
            StatisticsAgent.onFbEvent("切换tab次数")
            currentPage = 0
            setCurPage(0)
        }

        binding.rlPost.setOnClickListener {
            if (currentPage == 2) {
                return@setOnClickListener
            }
            AdPref.clickHomeTabTimes = AdPref.clickHomeTabTimes + 1
            StatisticsAgent.onFbEvent("切换tab次数")
            currentPage = 2
            setCurPage(2)
        }

        binding.rlChat.setOnClickListener {
            if (currentPage == 1) {
                return@setOnClickListener
            }
            AdPref.clickHomeTabTimes = AdPref.clickHomeTabTimes + 1
            // The chat tab first passes through the interstitial control; the switch happens in
            // adClose whether or not an ad was shown, and is moved to the main thread before
            // touching views.
            HomeAITabOrTemplateDetailAdControl.isAdmobShow(this@ChatActivity, object : AdInterstitialListener {
                override fun adClose(isAdShowed: Boolean) {
                    launchOnMain {
                        StatisticsAgent.onFbEvent("切换tab次数")
                        currentPage = 1
                        setCurPage(1)
                    }
                }
            })
        }
    }

    /**
     * Treats the keyboard as open when more than a quarter of the root height is hidden: root 2000
     * and usable 1200 give a difference of 800, above 500, so the menu hides; usable 1900 gives
     * 100 and the menu shows.
     */
    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        if (usableHeightNow != usableHeightPrevious) {
            val usableHeightSansKeyboard: Int = mChildOfContent.rootView.height
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            if (heightDifference > usableHeightSansKeyboard / 4) {
                binding.viewDivider.visibility = View.GONE
                binding.llMenu.visibility = View.GONE
            } else {
                binding.viewDivider.visibility = View.VISIBLE
                binding.llMenu.visibility = View.VISIBLE
            }
            // Storing the new height afterwards makes later passes with the same height skip this
            // block.
            mChildOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    /**
     * Public read of the tab index; setCurrentPage is its counterpart.
     */
    fun getCurrentPage(): Int {
        return currentPage
    }

    override fun initView() {
        super.initView()
        StatisticsAgent.onFbEvent("首页_加载成功设备数")
        StatisticsAgent.onFbEvent("进入首页设备数")
        AdContext.setGlobalContext(this)
        // Binding must be inflated and set as content before mChildOfContent is read from its
        // root.
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with the guarded unregister in onDestroy; delivery goes to the two onEvent
        // subscribers.
        EventBus.getDefault().register(this)
        mChildOfContent = binding.root.getChildAt(0)

        // The subscription error flag hides both credit and VIP areas; onResume reapplies this and
        // also takes super VIP status into account.
        if (MyPref.getSubFunError()) {
            binding.toolbar.llCredit.visibility = View.GONE
            binding.toolbar.llVip.visibility = View.GONE
        } else {
            binding.toolbar.llCredit.visibility = View.VISIBLE
            binding.toolbar.llVip.visibility = View.VISIBLE
        }

        launchOnIO {
            // Only ever sets the flag to true here, whereas initData writes whatever queryVip
            // returns.
            if (DreamBilling.queryVip()) {
                MyPref.setGooglePlaySub(true) // 谷歌支付成功的订阅单子
            }
        }

        // The callback is empty, so nothing here waits on the consent check.
        UMP.check(lifecycleScope, this) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if registration actually happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN thread mode lets the label update even when the event is posted from a background
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CreditChangeBean) {
        binding.toolbar.tvLeftNumber.text = BaseApplication.instance.getString(
            R.string.credit,
            CreditPref.getCredit().toString()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MainShowRewardDialogBean) {
        // A reward ad is offered first; only when it was actually shown are the counter increased
        // and the two-choice dialog opened.
        AdmobRewardAdControl.isAdmobShow(
            this@ChatActivity,
            object : AdInterstitialListener {
                override fun adClose(isAdShowed: Boolean) {
                    if (isAdShowed) {
                        launchOnMain {
                            AdmobRewardAdControl.addHomeInterAdOpenTimes()
                            // The first action opens the VIP screen without a pay_from extra; the
                            // second shows a privilege ad tagged credit_get.
                            DialogUtils.toggleRewardAdDialog(
                                this@ChatActivity,
                                {
                                    // vip版本
                                    StatisticsAgent.onFbEvent("激励视频引导页_点击购买的设备数")
                                    val intent = Intent(
                                        this@ChatActivity,
                                        VipActivityB::class.java
                                    )
                                    startActivity(intent)
                                }, {
                                    // 看广告
                                    StatisticsAgent.onFbEvent("激励视频引导页_观看看广告的设备数")
                                    AdHandle.showVIPPrivilegeAd(
                                        this@ChatActivity,
                                        "credit_get"
                                    )
                                }, "credit_get"
                            )
                        }
                    }
                }
            })
    }

    /**
     * Credit is shown only for users who are not super VIP and have no subscription error; the VIP
     * button depends on the error flag alone.
     */
    override fun onResume() {
        super.onResume()
        val isVIP = VipPlayTools.isSuperVip()
        if (!isVIP && !MyPref.getSubFunError()) {
            binding.toolbar.llCredit.visibility = View.VISIBLE
        } else {
            binding.toolbar.llCredit.visibility = View.GONE
        }
        if (MyPref.getSubFunError()) {
            binding.toolbar.llVip.visibility = View.GONE
        } else {
            binding.toolbar.llVip.visibility = View.VISIBLE
        }
    }

    /**
     * Selects exactly one icon and text pair; any value other than 0, 1 or 2 changes nothing.
     */
    private fun setCurPage(curPage: Int) {
        if (curPage == 0) {
            binding.ivChatIcon.isSelected = false
            binding.rbtChatText.isSelected = false
            binding.ivPostIcon.isSelected = false
            binding.rbtPostText.isSelected = false
            binding.ivToolsIcon.isSelected = true
            binding.rbtToolsText.isSelected = true

            showTemplatePage()
        } else if (curPage == 1) {
            binding.ivChatIcon.isSelected = true
            binding.rbtChatText.isSelected = true
            binding.ivPostIcon.isSelected = false
            binding.rbtPostText.isSelected = false
            binding.ivToolsIcon.isSelected = false
            binding.rbtToolsText.isSelected = false

            showChatPage()
        } else if (curPage == 2) {
            binding.ivChatIcon.isSelected = false
            binding.rbtChatText.isSelected = false
            binding.ivToolsIcon.isSelected = false
            binding.rbtToolsText.isSelected = false
            binding.ivPostIcon.isSelected = true
            binding.rbtPostText.isSelected = true

            showPostPage()
        }
    }

    /**
     * Hides every fragment created so far, including one just added in the same transaction; the
     * caller's later show call makes the target visible again.
     */
    private fun hideFragment(transaction: FragmentTransaction) {
        chatFragment?.let { transaction.hide(it) }
        postFragment?.let { transaction.hide(it) }
        templateFragment?.let { transaction.hide(it) }
    }

    /**
     * 设置当前选中的主页数据
     */
    private fun showChatPage() {
        // Only makes credit visible; hiding it is left to initView and onResume.
        isChatPage = true
        if (!MyPref.getSubFunError() && !VipPlayTools.isSuperVip()) {
            binding.toolbar.llCredit.visibility = View.VISIBLE
        }
        binding.toolbar.llSearch.visibility = View.GONE
        binding.toolbar.tvToolbarTitle.visibility = View.VISIBLE
        binding.toolbar.tvToolbarTitle.text = resources.getString(R.string.app_name)
        val transaction = supportFragmentManager.beginTransaction()
        // Local copy gives a non-null smart cast after the lazy creation branch.
        var chatFragment = chatFragment
        if (chatFragment == null) {
            chatFragment = ChatFragment.newInstance()
            this.chatFragment = chatFragment
            transaction.add(R.id.rlMainPageContainer, chatFragment)
        }
        hideFragment(transaction)
        transaction.show(chatFragment)
        // Allows committing after state is saved, such as from an ad callback, at the cost of the
        // change being lost if state is restored.
        transaction.commitAllowingStateLoss()
    }

    private fun showPostPage() {
        isChatPage = false
        if (!MyPref.getSubFunError() && !VipPlayTools.isSuperVip()) {
            binding.toolbar.llCredit.visibility = View.VISIBLE
        }
        // Unlike the other two pages, posts show search and hide the title.
        binding.toolbar.llSearch.visibility = View.VISIBLE
        binding.toolbar.tvToolbarTitle.visibility = View.GONE
        val transaction = supportFragmentManager.beginTransaction()
        var postFragment = postFragment
        if (postFragment == null) {
            postFragment = PostFragment.newInstance()
            this.postFragment = postFragment
            transaction.add(R.id.rlMainPageContainer, postFragment)
        }
        hideFragment(transaction)
        transaction.show(postFragment)
        transaction.commitAllowingStateLoss()
    }

    private fun showTemplatePage() {
        // Same toolbar setup as the chat page, differing only in which fragment is shown.
        isChatPage = false
        if (!MyPref.getSubFunError() && !VipPlayTools.isSuperVip()) {
            binding.toolbar.llCredit.visibility = View.VISIBLE
        }
        binding.toolbar.llSearch.visibility = View.GONE
        binding.toolbar.tvToolbarTitle.visibility = View.VISIBLE
        binding.toolbar.tvToolbarTitle.text = resources.getString(R.string.app_name)
        val transaction = supportFragmentManager.beginTransaction()
        var templateFragment = templateFragment
        if (templateFragment == null) {
            templateFragment = TemplateFragment.newInstance()
            this.templateFragment = templateFragment
            transaction.add(R.id.rlMainPageContainer, templateFragment)
        }
        hideFragment(transaction)
        transaction.show(templateFragment)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Stores the index only; it does not call setCurPage, so the highlighted tab and shown
     * fragment stay as they were.
     */
    fun setCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
    }
}

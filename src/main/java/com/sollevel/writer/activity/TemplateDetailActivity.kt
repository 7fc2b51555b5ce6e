/*
 * Runs a screen where the user types a request into a template, sends it as a prompt to a chat
 * model through HttpUtil, and streams the reply into an answer box. The screen is set up in three
 * steps. initView reads the intent extras (type, title, description, prompt format, tool id) and
 * shapes the layout by type. initData shows the credit count, an optional guide dialog and the
 * banner. initListener wires the buttons. make checks network and credits off the main thread,
 * switches the UI to a loading state and calls HttpUtil.chat. Its status callback goes to
 * showSuccess, which spends a credit and posts CreditChangeBean for onEvent, or to showError. Its
 * stream callback fills the answer, and on the last chunk showResult saves a PostBean. The
 * EventBus registration made in initView is undone in onDestroy.
 */
package com.sollevel.writer.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.core.base.BaseActivity
import com.core.base.BaseApplication
import com.core.eventbus.CreditChangeBean
import com.core.firebase.StatisticsAgent
import com.core.mmkv.ChatPref
import com.core.mmkv.CreditPref
import com.core.mmkv.MyPref
import com.core.utils.NetWorkUtil
import com.core.vip.VipPlayTools
import com.core.widget.dialog.rateus.RateUsControl
import com.sollevel.writer.R
import com.sollevel.writer.databinding.ActivityTemplateDetailBinding
import com.sollevel.writer.db.entity.PostBean
import com.sollevel.writer.fragment.FullScreenGuideSecondDialog
import com.sollevel.writer.launchOnIO
import com.sollevel.writer.launchOnMain
import com.sollevel.writer.model.ToolDetail
import com.sollevel.writer.network.HttpUtil
import com.sollevel.writer.repositorys.PostRepository
import com.sollevel.writer.util.ClipboardUtils
import com.sollevel.writer.utils.CommercializationControl
import com.sollevel.writer.withMainContext
import com.jacksen.taggroup.ITag
import com.jacksen.taggroup.OnTagClickListener
import com.miterix.ad.banner.AdmobAllBanner
import com.miterix.ad.handle.AdHandle
import com.miterix.ad.homeinterstitialad.TemplateDetailBackHomeAdControl
import com.miterix.ad.listener.AdInterstitialListener
import es.dmoral.toasty.Toasty
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TemplateDetailActivity : BaseActivity() {
    /**
     * Assigned in initView; every method that touches a view needs initView to have run first, or
     * this lateinit access throws.
     */
    internal lateinit var binding: ActivityTemplateDetailBinding
    /**
     * Created on the first send and kept, so later sends reuse and restart the same animation
     * instead of loading a new drawable.
     */
    internal var loadingAnim: AnimationDrawable? = null

    /**
     * Filled from the "guideItem" extra; when non-null, initData opens the full-screen guide
     * dialog after a one-second delay.
     */
    internal var guideItem: ToolDetail? = null

    /**
     * Set true only by the make button. showError reads it to decide whether to bring btnMake
     * back, and showError and showResult both clear it. The remake button leaves it untouched.
     */
    private var isMakeClick = false

    private var templateTitle = ""
    private var templateDesc = ""
    /**
     * Used as a format string. For type 1005 it receives the question twice; for other types it
     * receives the question, the tone, then the question.
     */
    private var templatePrompt = ""
    /**
     * Type codes 1000, 1002, 1003 and 1004 each get their own hint, analytics events and pay
     * source. Any other value, including the default 1005, falls to the tool branch where one
     * exists.
     */
    internal var templateType = 1005

    /**
     * Appended into the 1005 analytics event names and passed to the VIP screen; defaults to "1"
     * when the extra is absent.
     */
    internal var templateAiToolsId = "1"

    /**
     * Rechecked on every resume, so a VIP purchase or flag change made on another screen shows
     * here on return.
     */
    override fun onResume() {
        super.onResume()
        if (!VipPlayTools.isSuperVip()) {
            binding.toolbar.llCredit.visibility = View.VISIBLE
        } else {
            binding.toolbar.llCredit.visibility = View.GONE
        }

        // When MyPref.getSubFunError() is true the VIP entry is hidden, so the pay screen cannot
        // be opened from this toolbar.
        if (MyPref.getSubFunError()) {
            binding.toolbar.llVip.visibility = View.GONE
        } else {
            binding.toolbar.llVip.visibility = View.VISIBLE
        }

    }

    /**
     * A null view is ignored. HIDE_NOT_ALWAYS hides the keyboard unless it was shown with
     * SHOW_FORCED.
     */
    private fun hideSoftKeyboard(mContext: Context, view: View?) {
        if (view == null) {
            return
        }
        val inputMethodManager = mContext
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Delivered on the main thread because showSuccess posts the event from an IO coroutine. The
     * count is reread from CreditPref rather than carried in the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CreditChangeBean) {
        binding.toolbar.tvLeftNumber.text = CreditPref.getCredit().toString()
    }

    /**
     * Shared by the make and remake buttons.
     */
    private fun make(view: View) {
        try {
            // Checked before any UI change, so an offline tap leaves the make button visible and
            // nothing is sent.
            if (!NetWorkUtil.netWorkConnection(this)) {
                Toasty.warning(this, R.string.network_bad).show()
                return
            }

            hideSoftKeyboard(this, view)

            // Read on the main thread before switching to IO, because the EditText must not be
            // touched from a background thread.
            val question = binding.etQuestion.text.toString()
            launchOnIO {
                // Only the five listed types log a click event here; any other type logs nothing.
                when (templateType) {
                    1000 -> StatisticsAgent.onFbEvent("\u7f16\u8f91\u5e16\u6587\u9875_\u91d1\u521a\u4f4d1_\u6f0f\u65972_\u70b9\u51fb\u8bbe\u5907\u6570")
                    1002 -> StatisticsAgent.onFbEvent("\u7f16\u8f91\u5e16\u6587\u9875_\u91d1\u521a\u4f4d2_\u6f0f\u65972_\u70b9\u51fb\u8bbe\u5907\u6570")
                    1003 -> StatisticsAgent.onFbEvent("\u7f16\u8f91\u5e16\u6587\u9875_\u91d1\u521a\u4f4d3_\u6f0f\u65972_\u70b9\u51fb\u8bbe\u5907\u6570")
                    1004 -> StatisticsAgent.onFbEvent("\u7f16\u8f91\u5e16\u6587\u9875_\u91d1\u521a\u4f4d4_\u6f0f\u65972_\u70b9\u51fb\u8bbe\u5907\u6570")
                    1005 -> StatisticsAgent.onFbEvent("\u7f16\u8f91\u5e16\u6587\u9875_\u5de5\u5177" + templateAiToolsId + "_\u6f0f\u65972_\u70b9\u51fb\u8bbe\u5907\u6570") //模板点击数
                }



                // Super VIP users skip the gate. Other users with zero or fewer credits get a
                // toast and the paid flow, and no request is sent. The credit is not spent here;
                // showSuccess takes it once a reply arrives.
                if (!VipPlayTools.isSuperVip()) {
                    // 没有剩余次数时弹出付费引导
                    if (CreditPref.getCredit() <= 0) {
                        StatisticsAgent.onFbEvent("\u4e0eai\u5bf9\u8bdd\u9875\u4ed8\u8d39\u5f15\u5bfc\u5f39\u51fa\u9875\u6b21\u6570")
                        withMainContext {
                            Toasty.warning(this@TemplateDetailActivity, getString(R.string.no_credits_buy_vip)).show()
                            CommercializationControl.commercializationLogic(this@TemplateDetailActivity)
                        }
                        return@launchOnIO
                    }
                }

                //用户在模板中输入内容并点击发送的设备数
                StatisticsAgent.onFbEvent("\u7528\u6237\u5728\u6a21\u677f\u4e2d\u8f93\u5165\u5185\u5bb9\u5e76\u70b9\u51fb\u53d1\u9001\u7684\u8bbe\u5907\u6570")
                //创作模版页_输入内容并点击发送的设备数
                StatisticsAgent.onFbEvent("\u521b\u4f5c\u6a21\u7248\u9875_\u8f93\u5165\u5185\u5bb9\u5e76\u70b9\u51fb\u53d1\u9001\u7684\u8bbe\u5907\u6570")
                //客户端发送
                StatisticsAgent.onFbEvent("\u5ba2\u6237\u7aef\u53d1\u9001")
                //客户端模板发送
                StatisticsAgent.onFbEvent("\u5ba2\u6237\u7aef\u6a21\u677f\u53d1\u9001")

                // Loading state: the make button is hidden and the answer area appears with the
                // spinner. The answer text stays hidden until showSuccess reveals it.
                withMainContext {
                    binding.btnMake.visibility = View.GONE
                    binding.llAnswer.visibility = View.VISIBLE
                    binding.ivReceiveLoading.visibility = View.VISIBLE

                    if (loadingAnim == null) {
                        loadingAnim = resources
                            .getDrawable(R.drawable.chat_loading) as AnimationDrawable
                    }
                    binding.ivReceiveLoading.setImageDrawable(loadingAnim)
                    // Started only when idle, so a second send while it is running does not
                    // restart the frames.
                    if (loadingAnim != null && !loadingAnim!!.isRunning) {
                        loadingAnim!!.start()
                    }

                    binding.etAnswer.visibility = View.GONE

                    // The scroll waits 200 ms so the newly shown views are laid out before
                    // scrolling to the bottom.
                    binding.nsTemplateDetail.postDelayed({ binding.nsTemplateDetail.fullScroll(View.FOCUS_DOWN) }, 200)

                }

                // Example: with the format "%s in a %s tone, about %s", the question "cats" and
                // the tone "Funny", a non-1005 type gives "cats in a Funny tone, about cats".
                // Arguments left over after the placeholders are filled are ignored by
                // String.format.
                val prompt = if (templateType == 1005) {
                    String.format(templatePrompt, question, question)
                } else {
                    String.format(templatePrompt, question, tone, question)
                }
                // Takes two callbacks: one reports whether the request succeeded, the other
                // streams the reply text.
                HttpUtil.chat("gpt-3.5-turbo", prompt, object : HttpUtil.CallBackResult {
                    override fun onCallBack(isSuccess: Boolean) {
                        if (isSuccess) {
                            showSuccess()
                        } else {
                            showError()
                        }
                    }
                }, object : HttpUtil.CallBack {
                    // Each call replaces the whole answer with result. The cursor goes before the
                    // last character only when result is longer than one character, and only the
                    // call flagged isLast saves the post.
                    override fun onCallBack(result: String, isLast: Boolean) {

                        runOnUiThread {
                            binding.etAnswer.setText(result)

                            if (result.length > 1) {
                                binding.etAnswer.setSelection(result.length - 1)
                            }

                            if (isLast) {
                                showResult(result)
                            }
                        }

                    }
                })

            }

        } catch (e: Throwable) {

        }
    }

    /**
     * Logs the failure event whenever the banner is not shown, including for super VIP users.
     */
    private fun requestAd() {
        if (!VipPlayTools.isSuperVip() && AdHandle.isAdLoadSuccess("all_banner")) {
            try {
                binding.rlBanner?.visibility = View.VISIBLE
                binding.rlBanner?.removeAllViews()
                // The banner view is shared across screens and a view can have only one parent, so
                // it is detached from its previous container before addView; otherwise addView
                // would throw IllegalStateException.
                if (AdmobAllBanner.getInstance().bannerView?.parent != null) {
                    (AdmobAllBanner.getInstance().bannerView?.parent as ViewGroup).removeAllViews()
                }
                binding.rlBanner?.addView(AdmobAllBanner.getInstance().bannerView)
            } catch (e: Exception) {
                e.printStackTrace()
                binding.rlBanner?.visibility = View.GONE
            }
        } else {
            StatisticsAgent.onFbEvent("\u6a2a\u5e45\u5e7f\u544a\u5c55\u793a\u5931\u8d25_\u8bbe\u5907\u6570")
        }
    }

    /**
     * Brings btnMake back only when the failing request started from the make button, so a failed
     * remake leaves the buttons as they were. The toast uses the application context.
     */
    internal fun showError() {
        try {
            StatisticsAgent.onFbEvent("\u5ba2\u6237\u7aef\u8fd4\u56de\u5931\u8d25")
            StatisticsAgent.onFbEvent("\u5ba2\u6237\u7aef\u6a21\u677f\u8fd4\u56de\u5931\u8d25")
            if (isMakeClick) {
                binding.btnMake.visibility = View.VISIBLE
                isMakeClick = false
            }
            binding.ivReceiveLoading.visibility = View.GONE
            Toasty.warning(BaseApplication.instance, resources.getString(R.string.network_bad))
                .show()
        } catch (e: Throwable) {

        }
    }

    /**
     * The post is written on IO with the template title, the final streamed text and the current
     * time. The UI then swaps the make button for remake and calls RateUsControl with 1.
     */
    internal fun showResult(result: String) {

        launchOnIO {
            val bean = PostBean()
            bean.timeStamp = System.currentTimeMillis()
            bean.postTitle = templateTitle
            bean.postContent = result

            PostRepository.instance.insertData(bean)

            withMainContext {
                isMakeClick = false
                binding.btnMake.visibility = View.GONE
                binding.btnRemake.visibility = View.VISIBLE

                //用户真实对话完成的设备数
                StatisticsAgent.onFbEvent("\u7528\u6237\u771f\u5b9e\u5bf9\u8bdd\u5b8c\u6210\u7684\u8bbe\u5907\u6570")

                RateUsControl.showRateUsDialog(this@TemplateDetailActivity, 1)
            }


        }

    }

    /**
     * Runs the logging, credit and UI work inside two nested IO coroutines.
     */
    internal fun showSuccess() {
        try {
            launchOnIO {

                launchOnIO {
                    StatisticsAgent.onFbEvent("\u5ba2\u6237\u7aef\u8fd4\u56de\u6210\u529f")
                    StatisticsAgent.onFbEvent("\u5ba2\u6237\u7aef\u6a21\u677f\u8fd4\u56de\u6210\u529f")

                    when (templateType) {
                        1000 -> StatisticsAgent.onFbEvent("\u5e16\u6587\u751f\u6210\u9875_\u91d1\u521a\u4f4d1_\u6f0f\u65973_\u6210\u529f\u6536\u5230\u8fd4\u56de\u7684\u8bbe\u5907\u6570")
                        1002 -> StatisticsAgent.onFbEvent("\u5e16\u6587\u751f\u6210\u9875_\u91d1\u521a\u4f4d2_\u6f0f\u65973_\u6210\u529f\u6536\u5230\u8fd4\u56de\u7684\u8bbe\u5907\u6570")
                        1003 -> StatisticsAgent.onFbEvent("\u5e16\u6587\u751f\u6210\u9875_\u91d1\u521a\u4f4d3_\u6f0f\u65973_\u6210\u529f\u6536\u5230\u8fd4\u56de\u7684\u8bbe\u5907\u6570")
                        1004 -> StatisticsAgent.onFbEvent("\u5e16\u6587\u751f\u6210\u9875_\u91d1\u521a\u4f4d4_\u6f0f\u65973_\u6210\u529f\u6536\u5230\u8fd4\u56de\u7684\u8bbe\u5907\u6570")
                        1005 -> StatisticsAgent.onFbEvent("\u5e16\u6587\u751f\u6210\u9875_\u5de5\u5177" + templateAiToolsId + "_\u6f0f\u65973_\u6210\u529f\u6536\u5230\u8fd4\u56de\u7684\u8bbe\u5907\u6570") //模板生成成功点击数
                    }

                    // A credit is spent only after a successful reply, and only when the balance
                    // is positive, so it never goes below zero. Example: credit 1 becomes 0, and
                    // the next make is blocked by the gate in make.
                    if (!VipPlayTools.isSuperVip()) {
                        ChatPref.setChatLastUseDate(System.currentTimeMillis())
                        val tmpCredit = CreditPref.getCredit()
                        if (tmpCredit > 0) {
                            CreditPref.setCredit(tmpCredit - 1)
                            // Picked up by onEvent, which refreshes the toolbar counter on the
                            // main thread.
                            EventBus.getDefault().post(CreditChangeBean())
                        }
                    }

                    withMainContext {
                        binding.ivReceiveLoading.visibility = View.GONE
                        binding.etAnswer.visibility = View.VISIBLE
                    }

                }

            }
        } catch (e: Throwable) {

        }

    }

    /**
     * Limiting selection to one tag keeps a single tone value.
     */
    override fun initData() {
        super.initData()

        binding.toolbar.tvLeftNumber.text = CreditPref.getCredit().toString()
        binding.tagGroup.setMaxSelectedNum(1)
        binding.toolbar.tvToolbarTitle.text = templateTitle

        // Waits one second on IO and then shows the dialog on the main thread, passing guideItem
        // as a serializable argument.
        if (guideItem != null) {
            launchOnIO {
                delay(1000)
                withMainContext {
                    val mFullscreenDialog = FullScreenGuideSecondDialog()
                    val args = Bundle()
                    args.putSerializable("guideItem", guideItem)
                    mFullscreenDialog.arguments = args
                    mFullscreenDialog.show(supportFragmentManager, "FullScreenDialog")
                }
            }
        }

        // Shows the banner only when the user is not super VIP and the "all_banner" ad has loaded.
        requestAd()
    }

    /**
     * Set to the funny tone string in initView and replaced by each tag click. Only non-1005
     * prompts use it.
     */
    private var tone = ""

    override fun initListener() {
        super.initListener()
        binding.tagGroup.setOnTagClickListener(object : OnTagClickListener {
            override fun onTagClick(position: Int, tag: ITag?): Boolean {
                // A null tag or text gives an empty tone, which is then formatted into the prompt
                // as an empty string.
                tone = tag?.text?.toString() ?: ""
                return false
            }

            override fun onSelected(selectedViews: SparseArray<View>?) {
            }
        })

        binding.toolbar.llVip.setOnClickListener {
            // Maps the template type to a pay source code: 1000 to 31, 1002 to 32, 1003 to 33,
            // 1004 to 34, and any other type, including 1005, to 35.
            val payFrom = when (templateType) {
                1000 -> 31
                1002 -> 32
                1003 -> 33
                1004 -> 34
                else -> 35
            }
            val intent = Intent(this@TemplateDetailActivity, VipActivityB::class.java)
            intent.putExtra("pay_from", payFrom)
            intent.putExtra("pay_from_template_tools_id", templateAiToolsId)
            startActivity(intent)

        }
        binding.toolbar.llBack.setOnClickListener {
            onBackPressed()
        }

        binding.etQuestion.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the character count against 500; for example, 12 characters shows
                // "12/500". The button is enabled only for non-empty text, so make is never
                // started with an empty question.
                binding.tvNumber.text = "${s?.length ?: 0}/500"

                if (s.toString().isNotEmpty()) {
                    binding.btnMake.isEnabled = true
                    binding.btnMake.background = resources.getDrawable(R.drawable.bg_btn_new_guide_select)
                } else {
                    binding.btnMake.isEnabled = false
                    binding.btnMake.background = resources.getDrawable(R.drawable.bg_btn_new_guide_unable)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        binding.llClear.setOnClickListener {
            binding.etAnswer.setText("")
        }

        // Copies whatever the answer box holds at the moment, including text the user has edited
        // or cleared.
        binding.llCopy.setOnClickListener {

            StatisticsAgent.onFbEvent("\u5e16\u6587\u751f\u6210\u9875_\u590d\u5236\u6309\u94ae_\u70b9\u51fb\u8bbe\u5907\u6570")
            val textClip = binding.etAnswer.text.toString()
            ClipboardUtils.copyString(textClip)
            Toasty.success(this, R.string.copy_success).show()
        }

        // Marks the request as started from the make button so showError can bring that button
        // back.
        binding.btnMake.setOnClickListener {
            isMakeClick = true
            make(it)
        }

        // Does not set isMakeClick, so a failed remake leaves btnMake hidden.
        binding.btnRemake.setOnClickListener {

            StatisticsAgent.onFbEvent("\u5e16\u6587\u751f\u6210\u9875_\u91cd\u65b0\u63d0\u4ea4\u6309\u94ae_\u70b9\u51fb\u8bbe\u5907\u6570")
            make(it)
        }

        // 在回答框内滑动时不让外层滚动容器拦截触摸事件
        binding.etAnswer.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN || motionEvent.action == MotionEvent.ACTION_MOVE) {
                view.parent.requestDisallowInterceptTouchEvent(true)
            }
            // Returning false lets the EditText still handle the touch itself, for scrolling and
            // selection.
            false

        }

    }

    /**
     * The binding is inflated before anything else, since every later step reads views through it.
     */
    override fun initView() {
        super.initView()
        binding = ActivityTemplateDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)

        tone = resources.getString(R.string.tone_funny)

        // A missing type extra falls back to 1005, the tool template.
        templateType = intent.getIntExtra("template_from", 1005)
        templateTitle = intent.getStringExtra("template_title") ?: ""
        templateDesc = intent.getStringExtra("template_desc") ?: ""
        templatePrompt = intent.getStringExtra("template_prompt") ?: ""
        templateAiToolsId = intent.getStringExtra("template_ai_tools_id") ?: "1"

        //新手工具引导
        guideItem = intent.getSerializableExtra("guideItem") as ToolDetail?

        binding.toolbar.tvToolbarTitle.text = templateTitle

        // Type 1005 hides the tone row and shows the template description. Other types show the
        // tone row, and the four known platform types format their hint with the platform name;
        // any other code leaves the hint text unset.
        if (templateType == 1005) {
            binding.llTone.visibility = View.GONE
            binding.tvQuestion.text = templateDesc
        } else {
            binding.llTone.visibility = View.VISIBLE

            when (templateType) {
                1000 -> binding.tvQuestion.text = String.format(resources.getString(R.string.tell_ai_title_tip), resources.getString(R.string.instagram))
                1002 -> binding.tvQuestion.text = String.format(resources.getString(R.string.tell_ai_content_tip), resources.getString(R.string.facebook))
                1003 -> binding.tvQuestion.text = String.format(resources.getString(R.string.tell_ai_content_tip), resources.getString(R.string.twitter))
                1004 -> binding.tvQuestion.text = String.format(resources.getString(R.string.tell_ai_title_tip), resources.getString(R.string.tiktok))
            }
        }

    }

    /**
     * Back goes through the interstitial ad control, and the screen closes only in adClose,
     * whether or not an ad was shown.
     */
    override fun onBackPressed() {
        TemplateDetailBackHomeAdControl.isAdmobShow(this, object : AdInterstitialListener {
            override fun adClose(adShowed: Boolean) {
                launchOnMain {
                    finish()
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the shared banner, which would otherwise keep this activity in memory.
        binding.rlBanner?.removeAllViews()
        // The check keeps unregister paired with the registration made in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


}

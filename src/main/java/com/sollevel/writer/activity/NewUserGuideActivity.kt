/*
 * A three-step onboarding screen driven by curPage, where each tap on the Next button moves to the
 * next step. Step one swaps in a new background and animation and shows the title and body text.
 * Step two replaces the text and the animation. Step three calls querySubFunError, logs two
 * analytics events, opens ChatActivity and finishes. When the screen starts, the new-user guide
 * flag is cleared on an IO coroutine.
 */
package com.sollevel.writer.activity

import android.content.Intent
import android.view.View
import com.core.base.BaseActivity
import com.core.firebase.StatisticsAgent
import com.core.mmkv.MyPref
import com.dream.billing.DreamBilling
import com.sollevel.writer.R
import com.sollevel.writer.databinding.ActivityNewUserGuideBBinding
import com.sollevel.writer.launchOnIO

class NewUserGuideActivity : BaseActivity() {

    /**
     * The binding is nullable, so every view access goes through safe calls.
     */
    private var binding: ActivityNewUserGuideBBinding? = null

    override fun initData() {
        super.initData()
        launchOnIO {
            // The flag is only written when it is still true, which avoids a needless write on
            // later visits.
            if (MyPref.getGuideNewUser()) {
                MyPref.setGuideNewUser(false)
            }
        }
    }

    /**
     * curPage starts at 1 and is only raised on pages 1 and 2, so it stops at 3. Further taps on
     * the last page repeat the exit branch.
     */
    private var curPage = 1
    override fun initListener() {
        super.initListener()
        binding?.btnGuideNext?.setOnClickListener {
            if (curPage == 1) {
                curPage++
                binding?.llGuide?.setBackgroundColor(resources.getColor(R.color.windowBackground))
                // The animation is paused while its source is swapped and then resumed, so the new
                // clip plays on.
                binding?.lottieAnim?.pauseAnimation()
                binding?.lottieAnim?.setAnimation(R.raw.guide_second)
                binding?.lottieAnim?.resumeAnimation()
                binding?.tvGuideTitle?.visibility = View.VISIBLE
                binding?.tvGuideContent?.visibility = View.VISIBLE
            } else if (curPage == 2) {
                curPage++
                binding?.tvGuideTitle?.text = resources.getString(R.string.your_assistant)
                binding?.tvGuideContent?.text = resources.getString(R.string.lot_fo_role)
                binding?.lottieAnim?.pauseAnimation()
                binding?.lottieAnim?.setAnimation(R.raw.guide_third)
                binding?.lottieAnim?.resumeAnimation()
            } else if (curPage == 3) {
                binding?.lottieAnim?.pauseAnimation()

                DreamBilling.querySubFunError()
                StatisticsAgent.onFbEvent("首次引导页关闭设备数")
                StatisticsAgent.onFbEvent("首次引导页最后步骤页点击设备数")

                val intent = Intent(this, ChatActivity::class.java)
                // ChatActivity receives "pay_from" with the value 100.
                intent.putExtra("pay_from", 100)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun initView() {
        super.initView()
        binding = ActivityNewUserGuideBBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        StatisticsAgent.onFbEvent("首次引导页展示设备数")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back logs an event and finishes without calling super.
        StatisticsAgent.onFbEvent("开机动画页3_点击退出应用的设备数")
        finish()
    }
}

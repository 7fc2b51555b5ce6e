/*
 * Runs the launch screen: it sets first-run and daily preference defaults, reads a guide id from a
 * deep link, starts ad and remote-config setup, and fills a progress bar before leaving for the
 * chat, guide or VIP screen. initView picks the path: subscribed or returning users go through
 * check, while new users wait three seconds and then open the guide or call check without a delay.
 * check waits a time chosen from network and ad-cache state while the bar animates, then calls
 * nextPage on the main thread. nextPage chooses the destination from VIP status and splash-ad
 * success, or leaves it to an interstitial ad's close callback.
 */
package com.sollevel.writer.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.text.format.DateUtils
import android.view.animation.AccelerateDecelerateInterpolator
import com.core.base.BaseActivity
import com.core.firebase.StatisticsAgent
import com.core.mmkv.ChatPref
import com.core.mmkv.MyPref
import com.core.mmkv.RateUsPref
import com.core.utils.NetWorkUtil
import com.core.vip.VipPlayTools
import com.sollevel.writer.databinding.ActivitySplashBinding
import com.sollevel.writer.firebase.RemoteConfig
import com.sollevel.writer.launchOnIO
import com.sollevel.writer.withMainContext
import com.miterix.ad.handle.HomeFunClickScreenAdHandle
import com.miterix.ad.handle.HomeInterstitialAdHandle
import com.miterix.ad.handle.SplashAdHandle
import com.miterix.ad.homeinterstitialad.SplashFailHomeInterstitialAdControl
import com.miterix.ad.initad.AdInitTool
import com.miterix.ad.listener.AdInterstitialListener
import kotlinx.coroutines.delay

class SplashActivity : BaseActivity() {
    var binding: ActivitySplashBinding? = null

    //开屏开始时间
    private var splashStartTime: Long = 0

    private var guideId = ""

    /**
     * Preference work runs in an IO coroutine, while RemoteConfig.initialize runs on the calling
     * thread without waiting for it.
     */
    private fun loadMustData() {
        launchOnIO {
            //如果是第一次进入
            if (MyPref.isAppFirstRun()) {
                MyPref.setAppFirstRun(false)
                // This local shadows the field. The default is written only when no id is stored,
                // so an id saved earlier by the deep link in initData is kept.
                val guideId = MyPref.getGuideId()
                if (guideId.isNullOrEmpty()) {
                    MyPref.setGuideId("27")
                }
            }

            //第二天重置聊天主页跳出评分的次数
            if (!DateUtils.isToday(ChatPref.getChatLastUseDate())) {
                RateUsPref.setRateCompleteTimes(0)
            }
        }
        RemoteConfig.INSTANCE.initialize()
    }

    /**
     * Wait times: 3000 ms when any splash, home or click ad is already cached; otherwise 5000 ms
     * online and 3000 ms offline. Super VIPs, or a false isDelay, go straight to nextPage.
     */
    fun check(isDelay: Boolean) {
        launchOnIO {
            // Clearing this flag makes initView take the check(true) branch on later launches.
            if (MyPref.getGuideNewUser()) {
                MyPref.setGuideNewUser(false)
            }

            if (isDelay && !VipPlayTools.isSuperVip()) {
                //设置等待的时间
                var splashTotal: Long = 5000
                //无网络时设置3秒
                if (!NetWorkUtil.netWorkConnection(this@SplashActivity)) {
                    splashTotal = 3000
                }

                if (!SplashAdHandle.isAdSuccess() &&
                    !HomeInterstitialAdHandle.getInstance().isAdSuccess() &&
                    !HomeFunClickScreenAdHandle.getInstance().isAdSuccess()
                ) {

                    withMainContext {
                        playProgressAnimation(splashTotal)
                    }
                    // The delay matches the animation length, so the bar is about full when the
                    // page switches. Progress is then forced to 100 in case the last animation
                    // frame has not been drawn.
                    delay(splashTotal)
                } else {
                    //缓存成功 延迟3秒
                    withMainContext {
                        playProgressAnimation(3000)
                    }
                    delay(3000)
                }

                withMainContext {
                    binding?.pbSplash?.progress = 100
                    nextPage()
                }
            } else {
                withMainContext {
                    binding?.pbSplash?.progress = 100
                    nextPage()
                }
            }
        }
    }

    /**
     * This starts activities, so it runs on the main thread. Both call sites in check wrap it in
     * withMainContext.
     */
    fun nextPage() {
        if (VipPlayTools.isSuperVip()) {
            startActivity(Intent(this, ChatActivity::class.java))
            finish()
        } else {
            //检查开屏广告是否成功
            if (SplashAdHandle.isAdSuccess()) {
                //开屏广告已成功，直接进入主页
                startActivity(Intent(this, ChatActivity::class.java))
                finish()
            } else {
                SplashFailHomeInterstitialAdControl.isAdmobShow(
                    this,
                    object : AdInterstitialListener {
                        // The destination is chosen here whether or not the ad was actually shown.
                        override fun adClose(isAdShowed: Boolean) {
                            // When this flag is set the user goes straight to chat. Otherwise they
                            // go to the VIP screen with pay_from 0.
                            if (MyPref.getSubFunErrorForSplash()) {
                                startActivity(
                                    Intent(
                                        this@SplashActivity,
                                        ChatActivity::class.java
                                    )
                                )
                            } else {
                                val intent = Intent(this@SplashActivity, VipActivityB::class.java)
                                intent.putExtra("pay_from", 0)
                                startActivity(intent)
                            }
                            finish()
                        }
                    },
                    "1" //1代表开屏广告
                )
            }
        }
    }

    /**
     * The bar animates from 0 to 100 over splashTotal ms. With the symmetric ease curve, a 3000 ms
     * run reaches 50 at about 1500 ms.
     */
    fun playProgressAnimation(splashTotal: Long) {
        val animator = ValueAnimator.ofFloat(0f, 100f)
        //设置进度的时间
        animator.setDuration(splashTotal).start()
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            // The float is truncated, so 99.7 shows as 99.
            binding?.pbSplash?.progress = progress.toInt()
        }
    }

    override fun initView() {
        super.initView()
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        StatisticsAgent.onFbEvent("打开应用")
        StatisticsAgent.onFbEvent("启动页加载成功设备数")
        StatisticsAgent.onFbEvent("启动页_加载成功设备数")

        //记录开屏开始时间
        splashStartTime = System.currentTimeMillis()
        AdInitTool.initAdMob(this@SplashActivity)
        // A Play subscription, or a cleared new-user flag, means check(true). Otherwise a fixed
        // three-second splash runs before the guide status is read.
        if (MyPref.getGooglePlaySub() || !MyPref.getGuideNewUser()) {
            check(true)
        } else {
            playProgressAnimation(3000)
            launchOnIO {
                delay(3000)
                val isFinishGuide = MyPref.getGuideStatus()
                // A true guide status opens the guide screen. Otherwise check(false) moves on with
                // no further wait.
                if (isFinishGuide) {
                    withMainContext {
                        startActivity(Intent(this@SplashActivity, NewUserGuideActivity::class.java))
                        finish()
                    }
                } else {
                    check(false)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        //外部直达
        val data: Uri? = intent.data
        val host: String? = data?.host

        // Only links with this exact host are parsed. Any other host leaves the stored guide id
        // unchanged.
        if (!host.isNullOrEmpty() && host.equals("com.chatgpt.ai.bot.open.assistant")) {
            var path: String? = data?.path
            // Drops the leading slash of the path, and an empty string is used when the path is
            // missing or empty.
            var params = path?.drop(1) ?: ""
            if (params.contains("guideId")) {
                // Everything after the first "guideId" is stored. For example, path "/guideId12"
                // becomes params "guideId12" and stores "12".
                MyPref.setGuideId(params.substringAfter("guideId"))
            }
        }
        loadMustData()
    }

    /**
     * Overwrites the timestamp that initView records when the screen opens.
     */
    fun setSplashStartTime(splashStartTime: Long) {
        this.splashStartTime = splashStartTime
    }

    /**
     * Returns the millisecond timestamp recorded in initView, unless it was overwritten through
     * the setter.
     */
    fun getSplashStartTime(): Long {
        return splashStartTime
    }
}

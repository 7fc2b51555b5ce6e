/*
 * Runs a subscription paywall screen: it reads where it was opened from, logs analytics events,
 * loads up to two configured products and lets the user pick one of three plan cards and pay.
 * initView builds the view binding that every other method touches. initData then fills the
 * product beans and SKU fields on an IO coroutine and switches back to the main thread to bind
 * prices and preselect the first card. Card clicks write curSku, which the pay button, the
 * back-press retain dialog and buyVip all read. Super-VIP users skip the product load and see the
 * owned layout, and leaving goes through backHome, whose target depends on payFromType.
 */
package com.sollevel.writer.activity

import android.content.Intent
import android.graphics.Paint
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.core.base.BaseActivity
import com.core.firebase.StatisticsAgent
import com.core.glide.GlideApp
import com.core.mmkv.MyPref
import com.core.vip.VipPlayTools
import com.core.widget.dialog.rateus.DialogSettingUtils
import com.solrovan.ResourceHelper
import com.solrovan.WidgetHelper
import com.dream.billing.DreamBilling
import com.sollevel.writer.R
import com.sollevel.writer.adapter.VipAutoPollAdapter
import com.sollevel.writer.billing.BillingSkuManager
import com.sollevel.writer.billing.GooglePurchaseWrap
import com.sollevel.writer.billing.SubscriptionUtils
import com.sollevel.writer.databinding.ActivityVipBBinding
import com.sollevel.writer.launchOnIO
import com.sollevel.writer.model.VipSubItemBean
import com.sollevel.writer.utils.MathUtils
import com.sollevel.writer.withMainContext

import es.dmoral.toasty.Toasty

import java.lang.ref.WeakReference
import java.util.Locale

class VipActivityB : BaseActivity() {

    /**
     * Assigned in initView, and initData and every handler dereference it, so reading it before
     * initView has run throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityVipBBinding

    /**
     * Set the first time the retain dialog is shown and never reset here, so each later back press
     * in this activity instance goes straight to backHome.
     */
    private var isShowRetainDialog = false

    private var isTrailOpen = false

    // 判断是不是连续点击的次数
    lateinit var mTestHits: LongArray

    /**
     * 在线配置的sku列表第一个
     */
    internal lateinit var vipSubItemBeanFirst: VipSubItemBean

    /**
     * 在线配置的sku列表第二个
     */
    internal lateinit var vipSubItemBeanSecond: VipSubItemBean

    /**
     * 外部获取的值
     */
    internal var payFromType: Int = 1

    /**
     * 外部获取的值
     */
    internal var payFromTemplateToolsId: String = ResourceHelper.decodeString(ENCODED_STRINGS, 0, 1, 1326)

    /**
     * 当前选中的订阅 默认选择第一个订阅
     */
    private var curSku: String = BillingSkuManager.SKU_INFINITE_GAS_MONTHLY

    /**
     * Hold the SKU ids of the first and second product once initData has loaded them; until then
     * both equal the monthly constant. Card clicks copy one of them into curSku.
     */
    private var firstSku: String = BillingSkuManager.SKU_INFINITE_GAS_MONTHLY
    private var secondSku: String = BillingSkuManager.SKU_INFINITE_GAS_MONTHLY

    /**
     * Reads the source and template id from the intent, logs an open event plus a source-specific
     * one, then either shows the owned layout for super VIPs or loads products in the background.
     */
    override fun initData() {
        // A missing intent and a missing extra both give 1, which lands in the else branch below
        // and in the 1 case of buyVip's second switch.
        payFromType = intent?.getIntExtra(
            WidgetHelper.decodeString(ENCODED_STRINGS, 822, 8, 2945),
            1
        ) ?: 1
        // A missing extra falls back to a decoded default; in this class only source 35 reads the
        // id, to build its event name.
        payFromTemplateToolsId = intent?.getStringExtra(
            ResourceHelper.decodeString(ENCODED_STRINGS, 830, 26, 458)
        ) ?: ResourceHelper.decodeString(ENCODED_STRINGS, 856, 1, 562)

        // These two events fire on every open, before the source-specific one below.
        StatisticsAgent.onFbEvent(ResourceHelper.decodeString(ENCODED_STRINGS, 857, 11, 2660))
        StatisticsAgent.onFbEvent(WidgetHelper.decodeString(ENCODED_STRINGS, 868, 9, 779))
        // Sources -1, 0 and unlisted values show the restore entry llVip, 100 hides it, and 31 to
        // 35 leave its layout visibility untouched and only log. For 35 the event name is a
        // decoded prefix, then the template id, then a decoded suffix.
        when (payFromType) {
            -1 -> {
                binding.llVip.visibility = View.VISIBLE
                StatisticsAgent.onFbEvent(ResourceHelper.decodeString(ENCODED_STRINGS, 1069, 23, 1794))
            }

            0 -> {
                binding.llVip.visibility = View.VISIBLE
                StatisticsAgent.onFbEvent(ResourceHelper.decodeString(ENCODED_STRINGS, 1049, 20, 2776))
            }

            100 -> {
                binding.llVip.visibility = View.GONE
                StatisticsAgent.onFbEvent(ResourceHelper.decodeString(ENCODED_STRINGS, 1026, 23, 1908))
            }

            31 -> {
                StatisticsAgent.onFbEvent(WidgetHelper.decodeString(ENCODED_STRINGS, 1001, 25, 2465))
            }

            32 -> {
                StatisticsAgent.onFbEvent(ResourceHelper.decodeString(ENCODED_STRINGS, 976, 25, 1801))
            }

            33 -> {
                StatisticsAgent.onFbEvent(WidgetHelper.decodeString(ENCODED_STRINGS, 951, 25, 982))
            }

            34 -> {
                StatisticsAgent.onFbEvent(ResourceHelper.decodeString(ENCODED_STRINGS, 926, 25, 1692))
            }

            35 -> {
                StatisticsAgent.onFbEvent(
                    "${WidgetHelper.decodeString(ENCODED_STRINGS, 903, 8, 2926)}${
                        payFromTemplateToolsId
                    }${ResourceHelper.decodeString(ENCODED_STRINGS, 911, 15, 1945)}"
                )
            }

            else -> {
                binding.llVip.visibility = View.VISIBLE
                StatisticsAgent.onFbEvent(WidgetHelper.decodeString(ENCODED_STRINGS, 884, 19, 1480))
            }
        }

        // Super VIPs return here before the product load, so vipSubItemBeanFirst and
        // vipSubItemBeanSecond stay uninitialised and curSku keeps its default.
        if (VipPlayTools.isSuperVip()) {
            binding.clPay.visibility = View.VISIBLE
            isVipView()
            return
        }

        // getSubProductLists must hold at least one item and each item read must be a
        // VipSubItemBean, or the index or the cast throws inside the coroutine. With a single item
        // the second bean reuses the first, so firstSku equals secondSku and cards two and three
        // buy the same product as card one.
        launchOnIO {
            vipSubItemBeanFirst =
                SubscriptionUtils.instance.getSubProductLists()[0] as VipSubItemBean
            firstSku = vipSubItemBeanFirst.product.skuId
            // Reset to the first product so a pay tap before any card click buys it.
            curSku = firstSku

            if (SubscriptionUtils.instance.getSubProductLists().size <= 1) {
                vipSubItemBeanSecond = vipSubItemBeanFirst
            } else {
                vipSubItemBeanSecond =
                    SubscriptionUtils.instance.getSubProductLists()[1] as VipSubItemBean
            }
            secondSku = vipSubItemBeanSecond.product.skuId

            // View work has to run on the main thread, hence the switch. performClick runs
            // onFirstSkuClick, so the first card's highlight, trial text and button label match
            // curSku once prices are bound.
            withMainContext {
                bindVipPrices()
                binding.apply {
                    clFirst.performClick()
                }
            }
        }
    }

    /**
     * Inflates the binding and installs it as the content view; everything that reads binding
     * depends on this having run.
     */
    override fun initView() {
        super.initView()

        binding = ActivityVipBBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.llBack.visibility = View.VISIBLE

        // Loads the animated pay image as a GIF through Glide, centre-cropped into ivVipPay.
        GlideApp.with(this).asGif().load(R.drawable.ic_vip_btn).centerCrop().into(binding.ivVipPay)

        // 从右到左的语言使用镜像箭头
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            binding.ivArrow.setImageResource(R.drawable.ic_vip_arrow_ar)
        }

        // Three slots because onTestHitsClick compares the oldest of the last three tap times; all
        // start at zero.
        mTestHits = LongArray(3)

        // Horizontal strip of feature items; the adapter gets four icons and four text resources
        // passed in matching order.
        binding.rvVipAutoPoll.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvVipAutoPoll.adapter = VipAutoPollAdapter(
            this,
            listOf(R.drawable.ic_eg, R.drawable.ic_fun, R.drawable.ic_limit, R.drawable.icon2),
            listOf(R.string.vip_no_ad, R.string.vip_unlock_template, R.string.vip_channel, R.string.vip_unlock_limit)
        )

        // paintFlags replaces the whole flag set rather than adding to it, so these two links keep
        // only the underline flag.
        binding.tvTermsPrivacy.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvTermsUsage.paintFlags = Paint.UNDERLINE_TEXT_FLAG

    }

    /**
     * Wires each view to its handler. The card handlers read the product beans, so they rely on
     * initData's background load having finished.
     */
    override fun initListener() {
        super.initListener()

        binding.apply {
            appCompatImageView2.setOnClickListener {
                onTestHitsClick()
            }

            llBack.setOnClickListener {
                onBackClick()
            }
            // llVip starts the restore flow rather than a purchase.
            llVip.setOnClickListener {
                onRestoreClick()
            }

            clFirst.setOnClickListener {
                onFirstSkuClick()
            }

            clSecond.setOnClickListener {
                onSecondSkuClick()
            }

            clThird.setOnClickListener {
                onThirdSkuClick()
            }

            btnPay.setOnClickListener {
                onPayClick()
            }

            tvTermsPrivacy.setOnClickListener {
                onPrivacyClick()
            }

            tvTermsUsage.setOnClickListener {
                onTermsClick()
            }

            // paint.flags is assigned outright, which clears anti-aliasing, so it is switched back
            // on right after.
            tvSubCancel.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            tvSubCancel.paint.isAntiAlias = true
            tvSubCancel.setOnClickListener {
                onSubCancelClick()
            }
        }
    }

    /**
     * VipRestoreTask is built with this activity and run on an IO coroutine, off the main thread.
     */
    private fun onRestoreClick() {
        launchOnIO {
            VipRestoreTask(this@VipActivityB).run()
        }
    }

    /**
     * 500 毫秒内连续点击三次切换测试 VIP
     */
    private fun onTestHitsClick() {
        // Shifts the three tap times one slot left, dropping the oldest, and stores now in the
        // last slot. The toggle fires only when the oldest stored tap is within 500 ms of now:
        // taps at 1000, 1200 and 1400 give [1000, 1200, 1400] and 1000 >= 900 passes, while taps
        // at 1000, 1400 and 1600 fail because 1000 < 1100.
        System.arraycopy(mTestHits, 1, mTestHits, 0, mTestHits.size - 1)
        mTestHits[mTestHits.size - 1] = SystemClock.uptimeMillis()
        if (mTestHits[0] >= SystemClock.uptimeMillis() - 500) {
            // Flips the stored test flag and shows a toast matching the new state.
            if (MyPref.getVipTest()) {
                MyPref.setVipTest(false)
                Toasty.success(this, WidgetHelper.decodeString(ENCODED_STRINGS, 522, 7, 1901)).show()
            } else {
                MyPref.setVipTest(true)
                Toasty.success(this, WidgetHelper.decodeString(ENCODED_STRINGS, 529, 7, 2501)).show()
            }
            // Clearing the history makes a fourth quick tap start a new count, since [0, 0, t]
            // fails the check, instead of toggling straight back.
            mTestHits = LongArray(3)
        }
    }

    /**
     * Sends the back arrow through onBackPressed, so it gets the retain-dialog handling below.
     */
    private fun onBackClick() {
        onBackPressed()
    }

    /**
     * Selects the first product: curSku takes firstSku, the trial line and button label follow the
     * first bean's offer type, and only clFirst gets the selected background.
     */
    private fun onFirstSkuClick() {
        curSku = firstSku

        // A null offer makes offerType null, which never equals the decoded type, so the else
        // branch hides the trial line and shows the continue label.
        val offerType = vipSubItemBeanFirst.product?.offer?.type
        if (offerType == ResourceHelper.decodeString(ENCODED_STRINGS, 584, 9, 1818)) {
            binding.tvFreeTrail.visibility = View.VISIBLE
            binding.tvFreeTrail.text = vipSubItemBeanSecond.des
            binding.btnPay.text = resources.getString(R.string.trail_for_free)
        } else {
            binding.tvFreeTrail.visibility = View.GONE
            binding.btnPay.text = resources.getString(R.string.continue_text)
        }

        binding.clFirst.setBackgroundResource(R.drawable.bg_btn_vip_select)
        binding.clSecond.setBackgroundResource(R.drawable.bg_btn_vip_unselect)
        binding.clThird.setBackgroundResource(R.drawable.bg_btn_vip_unselect)
    }

    /**
     * When clFirst is hidden this card stands for the first product; otherwise it selects the
     * second. The trial check reads vipSubItemBeanFirst's offer type.
     */
    private fun onSecondSkuClick() {
        if (binding.clFirst.visibility == View.VISIBLE) {
            curSku = secondSku
        } else {
            curSku = firstSku
        }

        val offerType = vipSubItemBeanFirst.product?.offer?.type
        if (offerType == WidgetHelper.decodeString(ENCODED_STRINGS, 656, 9, 918)) {
            binding.tvFreeTrail.visibility = View.VISIBLE
            binding.tvFreeTrail.text = vipSubItemBeanSecond.des
            binding.btnPay.text = resources.getString(R.string.trail_for_free)
        } else {
            binding.tvFreeTrail.visibility = View.GONE
            binding.btnPay.text = resources.getString(R.string.continue_text)
        }

        binding.clFirst.setBackgroundResource(R.drawable.bg_btn_vip_unselect)
        binding.clSecond.setBackgroundResource(R.drawable.bg_btn_vip_select)
        binding.clThird.setBackgroundResource(R.drawable.bg_btn_vip_unselect)
    }

    /**
     * Always selects secondSku and checks the second bean's offer type for the trial line. With a
     * one-product list this is the same SKU as the first card.
     */
    private fun onThirdSkuClick() {
        curSku = secondSku

        val offerType = vipSubItemBeanSecond.product?.offer?.type
        if (offerType == WidgetHelper.decodeString(ENCODED_STRINGS, 722, 9, 1661)) {
            binding.tvFreeTrail.visibility = View.VISIBLE
            binding.tvFreeTrail.text = vipSubItemBeanSecond.des
            binding.btnPay.text = resources.getString(R.string.trail_for_free)
        } else {
            binding.tvFreeTrail.visibility = View.GONE
            binding.btnPay.text = resources.getString(R.string.continue_text)
        }

        binding.clFirst.setBackgroundResource(R.drawable.bg_btn_vip_unselect)
        binding.clSecond.setBackgroundResource(R.drawable.bg_btn_vip_unselect)
        binding.clThird.setBackgroundResource(R.drawable.bg_btn_vip_select)
    }

    /**
     * Buys the card last selected; if no products have loaded, that is the monthly default.
     */
    private fun onPayClick() {
        buyVip(curSku)
    }

    /**
     * 隐私协议
     */
    private fun onPrivacyClick() {
        // Opens WebActivity with a title taken from a string resource and a second extra holding a
        // decoded value of 42 entries. Both keys are built with the same decodeString arguments as
        // EXTRA_WEB_TITLE and EXTRA_WEB_URL.
        val intent = Intent().apply {
            setClass(
                this@VipActivityB, WebActivity::class.java
            )
            putExtra(
                WidgetHelper.decodeString(ENCODED_STRINGS, 743, 9, 944),
                resources.getString(R.string.terms_privacy)
            )
            putExtra(
                ResourceHelper.decodeString(ENCODED_STRINGS, 752, 7, 2539),
                WidgetHelper.decodeString(ENCODED_STRINGS, 759, 42, 1623)
            )
        }
        startActivity(intent)
    }

    private fun onTermsClick() {
        // Same pattern as onPrivacyClick with the terms title, but its two keys are decoded from
        // other table ranges than the companion's extra constants.
        val intent = Intent().apply {
            setClass(
                this@VipActivityB, WebActivity::class.java
            )
            putExtra(
                ResourceHelper.decodeString(ENCODED_STRINGS, 452, 9, 2557),
                resources.getString(R.string.terms_usage)
            )
            putExtra(
                WidgetHelper.decodeString(ENCODED_STRINGS, 461, 7, 452),
                ResourceHelper.decodeString(ENCODED_STRINGS, 468, 42, 1859)
            )
        }
        startActivity(intent)
    }

    private fun onSubCancelClick() {
        launchOnIO {
            startSubscription()
        }
    }

    /**
     * Leaves the paywall according to where it was opened from: -1 just finishes, 0 and 100 open
     * ChatActivity before finishing, and any other source finishes and logs an exit event.
     */
    private fun backHome() {
        when (payFromType) {
            -1 -> {
                finish()
            }

            0 -> {
                startActivity(Intent(this, ChatActivity::class.java))
                finish()
            }

            100 -> {
                startActivity(Intent(this, ChatActivity::class.java))
                finish()
            }

            else -> {
                finish()
                StatisticsAgent.onFbEvent(WidgetHelper.decodeString(ENCODED_STRINGS, 1, 20, 2971))
            }
        }
    }

    /**
     * Shows the retain dialog at most once per activity instance, and only to non-VIP users whose
     * current SKU has details; every other case leaves through backHome. super is never called, so
     * leaving depends on backHome calling finish.
     */
    override fun onBackPressed() {
        if (VipPlayTools.isSuperVip() || isShowRetainDialog) {
            backHome()
            return
        }
        val product =
            GooglePurchaseWrap.getInstance().getSkuDetails(
                curSku
            )
        // Null details for curSku skip the dialog and exit directly.
        product ?: run {
            backHome()
            return
        }
        // Marked before the dialog opens, so any later back press exits instead of showing it
        // again.
        isShowRetainDialog = true

        val tvPrice: String
        // 按订阅周期折算为每日价格
        val productDes = if (curSku.contains(ResourceHelper.decodeString(ENCODED_STRINGS, 1136, 4, 1530))
        ) {
            // priceAmountMicros counts millionths of the currency unit, so dividing by days ×
            // 1,000,000 gives a per-day price. For example, a weekly 6,990,000 micros over
            // 7,000,000 is about 0.9986 before MathUtils trims it. The branches are tried in order
            // and the first SKU marker found wins; tvPrice receives the matching period word.
            tvPrice = resources.getString(R.string.week)
            "${product.priceCurrencyCode} ${
                MathUtils.getNoMoreThanTwoDigits(product.priceAmountMicros * 1.0f / 7000000L)
            }"
        } else if (curSku.contains(WidgetHelper.decodeString(ENCODED_STRINGS, 1174, 5, 501))) {
            // A month is counted as 30 days: 30,000,000 micros a month gives exactly 1 per day.
            tvPrice = resources.getString(R.string.month)
            "${product.priceCurrencyCode} ${
                MathUtils.getNoMoreThanTwoDigits(product.priceAmountMicros * 1.0f / 30000000L)
            }"
        } else if (curSku.contains(WidgetHelper.decodeString(ENCODED_STRINGS, 1214, 7, 935))) {
            tvPrice = resources.getString(R.string.quarter)
            "${product.priceCurrencyCode} ${
                MathUtils.getNoMoreThanTwoDigits(product.priceAmountMicros * 1.0f / 90000000L)
            }"
        } else if (curSku.contains(ResourceHelper.decodeString(ENCODED_STRINGS, 1258, 4, 1265))) {
            // A year is counted as 360 days: 36,000,000 micros a year gives 0.1 per day.
            tvPrice = resources.getString(R.string.year)
            "${product.priceCurrencyCode} ${
                MathUtils.getNoMoreThanTwoDigits(product.priceAmountMicros * 1.0f / 360000000L)
            }"
        } else {
            // Any SKU matching none of the markers is spread over 3600 days: 36,000,000 micros
            // gives 0.01 per day.
            tvPrice = resources.getString(R.string.forever)
            "${product.priceCurrencyCode} ${
                MathUtils.getNoMoreThanTwoDigits(product.priceAmountMicros * 1.0f / 3600000000L)
            }"
        }

        // The positive action buys the same curSku the per-day price was computed for; the
        // negative action leaves through backHome.
        DialogSettingUtils.toggleRetainDialog(
            this@VipActivityB, product.price, tvPrice,
            productDes,
            View.OnClickListener {
                buyVip(curSku)
            },
            View.OnClickListener {
                backHome()
            },
            VipBackPressedAction,
        )
    }

    /**
     * Owned-subscription layout: hides loading, shows the already-VIP label and hides the three
     * cards, the pay image and the pay button. Unlike showVipView it leaves the stored Google Play
     * subscription flag untouched.
     */
    fun isVipView() {
        hideLoading()
        binding.apply {
            tvVipAlready.visibility = View.VISIBLE

            clFirst.visibility = View.GONE
            clSecond.visibility = View.GONE
            clThird.visibility = View.GONE

            ivVipPay.visibility = View.GONE
            btnPay.visibility = View.GONE
        }
    }

    /**
     * Stores the subscribed flag as true, then applies the same hidden-cards layout as isVipView,
     * without calling hideLoading.
     */
    fun showVipView() {
        MyPref.setGooglePlaySub(true)

        binding.apply {
            tvVipAlready.visibility = View.VISIBLE

            clFirst.visibility = View.GONE
            clSecond.visibility = View.GONE
            clThird.visibility = View.GONE

            ivVipPay.visibility = View.GONE
            btnPay.visibility = View.GONE
        }
    }

    /**
     * Hides loading, stores the subscribed flag as false and shows the three cards and the pay
     * button again; ivVipPay is not touched here.
     */
    fun showPayView() {
        hideLoading()
        MyPref.setGooglePlaySub(false)

        binding.apply {
            tvVipAlready.visibility = View.GONE

            clFirst.visibility = View.VISIBLE
            clSecond.visibility = View.VISIBLE
            clThird.visibility = View.VISIBLE

            btnPay.visibility = View.VISIBLE
        }
    }

    /**
     * Picks one event from a four-by-three grid. The first SKU marker found, checked in this order
     * with the last branch catching the rest, chooses the row, and payFromType -1, 0 or anything
     * else chooses the column. The parameter shadows the curSku field, so the SKU buyVip passes is
     * what gets logged.
     */
    private fun eventPay(curSku: String) {
        if (curSku.contains(WidgetHelper.decodeString(ENCODED_STRINGS, 137, 5, 590))) {
            when (payFromType) {
                -1 -> StatisticsAgent.onFbEvent(WidgetHelper.decodeString(ENCODED_STRINGS, 189, 27, 1176))
                0 -> StatisticsAgent.onFbEvent(WidgetHelper.decodeString(ENCODED_STRINGS, 165, 24, 987))
                else -> StatisticsAgent.onFbEvent(ResourceHelper.decodeString(ENCODED_STRINGS, 142, 23, 3072))
            }
        } else if (curSku.contains(WidgetHelper.decodeString(ENCODED_STRINGS, 216, 4, 1499))) {
            when (payFromType) {
                -1 -> StatisticsAgent.onFbEvent(WidgetHelper.decodeString(ENCODED_STRINGS, 267, 27, 2938))
                0 -> StatisticsAgent.onFbEvent(WidgetHelper.decodeString(ENCODED_STRINGS, 243, 24, 1165))
                else -> StatisticsAgent.onFbEvent(ResourceHelper.decodeString(ENCODED_STRINGS, 220, 23, 1574))
            }
        } else if (curSku.contains(WidgetHelper.decodeString(ENCODED_STRINGS, 294, 4, 2073))) {
            when (payFromType) {
                -1 -> StatisticsAgent.onFbEvent(ResourceHelper.decodeString(ENCODED_STRINGS, 345, 27, 1915))
                0 -> StatisticsAgent.onFbEvent(WidgetHelper.decodeString(ENCODED_STRINGS, 321, 24, 2514))
                else -> StatisticsAgent.onFbEvent(ResourceHelper.decodeString(ENCODED_STRINGS, 298, 23, 2943))
            }
        } else {
            when (payFromType) {
                -1 -> StatisticsAgent.onFbEvent(ResourceHelper.decodeString(ENCODED_STRINGS, 419, 27, 523))
                0 -> StatisticsAgent.onFbEvent(WidgetHelper.decodeString(ENCODED_STRINGS, 395, 24, 2604))
                else -> StatisticsAgent.onFbEvent(WidgetHelper.decodeString(ENCODED_STRINGS, 372, 23, 1850))
            }
        }
    }

    /**
     * Logs the per-SKU event, a general purchase event and a source event; sources 1, 2 and 3 add
     * one more event, and other sources add none. It then starts the purchase on an IO coroutine.
     */
    private fun buyVip(sku: String) {
        eventPay(sku)
        StatisticsAgent.onFbEvent(ResourceHelper.decodeString(ENCODED_STRINGS, 21, 8, 1645))
        when (payFromType) {
            -1 -> {
                StatisticsAgent.onFbEvent(ResourceHelper.decodeString(ENCODED_STRINGS, 70, 24, 2199))
            }

            0 -> {
                StatisticsAgent.onFbEvent(ResourceHelper.decodeString(ENCODED_STRINGS, 49, 21, 1520))
            }

            else -> {
                StatisticsAgent.onFbEvent(WidgetHelper.decodeString(ENCODED_STRINGS, 29, 20, 2326))
            }
        }
        when (payFromType) {
            1 -> {
                StatisticsAgent.onFbEvent(ResourceHelper.decodeString(ENCODED_STRINGS, 124, 13, 1242))
            }

            2 -> {
                StatisticsAgent.onFbEvent(WidgetHelper.decodeString(ENCODED_STRINGS, 110, 14, 2655))
            }

            3 -> {
                StatisticsAgent.onFbEvent(WidgetHelper.decodeString(ENCODED_STRINGS, 94, 16, 1141))
            }
        }

        // The activity goes in as a WeakReference, so this argument alone does not keep it from
        // being collected. Any SKU containing "lifetime" is bought as a one-time product ("inapp")
        // and every other as a subscription ("subs"), the two Google Play Billing product types.
        launchOnIO {
            DreamBilling.pay(
                WeakReference(this@VipActivityB),
                sku,
                if (sku.contains("lifetime")) "inapp" else "subs",
                VipActivityBPurchaseListener(this@VipActivityB)
            )
        }
    }

    /**
     * ENCODED_STRINGS backs every decodeString call in this class. The first two arguments act as
     * a start index and an entry count, since the ranges meet end to start (0,1 then 1,20 then
     * 21,8), so inserting or removing entries shifts every range after that point.
     */
    companion object {
        // 加密字符串表
        private val ENCODED_STRINGS = shortArrayOf(1311, 17731, -31070, -28762, 23723, -27666, 2985, 3012, 17824, 22835, 3012,
            31522, 23136, 23272, -24970, -27666, -25351, 32031, -32731, 21148, 28395, 18613, -29868, 27436, 31846,
            21321, -29926, 27980, 25373, 18382, -31697, -29397, 24102, -28317, 2340, 2377, 18221, 23486, 2377, 18382,
            -31697, 25687, 29469, 23602, -31647, 32658, -32088, 20497, 27750, 19240, -30519, -32307, 21184, -25211,
            1474, 1455, 21575, 20959, 22360, 1455, 19240, -30519, 26801, 32763, 20692, -30585, 29556, -29106, 23799,
            24704, 17999, -31314, -29526, 24487, -28446, 2213, 2248, 23002, -31314, 25526, 28135, 32191, 21275, 2248,
            17999, -31314, 26070, 29340, 23987, -31264, 32275, -31959, 20880, 28135, 22126, 19241, 28244, 30269, -25600,
            1066, 19117, -30388, 26932, 32382, 20817, -30462, 29425, -28725, 23922, 24837, 20902, -32382, -28118, 2560,
            17543, -30874, 26398, 28756, 24443, -30936, 31963, -32287, 21336, 28463, -25268, -25425, 1157, 18946,
            -30237, 27035, 32465, 20990, -30291, 29278, -28828, 24029, 25002, 547, 545, 544, 570, 550, 17112, -32455,
            -30659, 23344, -27531, 3122, 3167, 16955, 24232, 3167, 28425, 27400, -30814, -26107, 21110, 31929, 24059,
            29415, 29421, 31364, -30786, 21767, 26992, 19715, -28958, -30746, 21739, -25682, 1001, 900, 21100, 22516,
            20851, 900, 24786, 25811, -30599, -27170, 23981, 29538, 21024, 32060, 32054, 30047, -30619, 23260, 26283,
            19008, -30303, -32603, 21416, -25363, 1194, 1223, 21973, -30303, 28601, 25064, 29104, 24340, 1223, 26513,
            25488, -28870, -28003, 23278, 29729, 21859, 31359, 31349, 29212, -28890, 23967, 25064, 1452, 1470, 1470,
            1456, 18686, -29921, -32229, 20758, -25005, 1556, 1657, 18461, 21646, 1657, 25903, 21070, -29308, -28637,
            22608, 30367, 22493, 30913, 30923, 28834, -29288, 24353, 25430, 19029, -30284, -32592, 21437, -25352, 1215,
            1234, 21818, 20642, 22053, 1234, 26500, 20709, -28881, -28024, 23291, 29748, 21878, 31338, 31328, 29193,
            -28877, 23946, 25085, 17826, -31165, -28857, 23626, -27889, 2888, 2853, 23095, -31165, 24667, 28170, 32338,
            20726, 2853, 26739, 24338, -32552, -25217, 21772, 31683, 23169, 30109, 30103, 32254, -32572, 21117, 28170,
            2144, 2172, 2168, 2155, 17831, -31162, -28862, 23631, -27894, 2893, 2848, 17732, 22999, 2848, 26742, 21771,
            -32547, -25222, 21769, 31686, 23172, 30104, 30098, 32251, -32575, 21112, 28175, 18186, -31509, -29201,
            24290, -28249, 2528, 2445, 22629, 24061, 23418, 2445, 27355, 22438, -32144, -24617, 22436, 31083, 22569,
            30517, 30527, 32598, -32148, 20693, 27810, 18851, -30142, -31930, 20555, -24818, 1865, 1828, 22070, -30142,
            27738, 25099, 29267, 23799, 1828, 25714, 22799, -29479, -28290, 22797, 30658, 22144, 31132, 31126, 29183,
            -29499, 24188, 25099, 18914, -30205, -31993, 20490, -24753, 1893, 18689, 21906, 1893, 25651, 31218, -30319,
            18762, 25239, 22860, 30595, 22209, 31197, 31191, 29118, -29564, 24125, 25162, 17652, -30955, -29167, 23836,
            -28071, 2675, 23451, 24067, 22660, 2675, 26917, 29924, -31609, 17500, 28545, 21594, 31381, 23511, 29899,
            29889, 31912, -32366, 21291, 28508, 19667, -28878, -31178, 21819, -25986, 596, 21318, -28878, 26922, 26491,
            30499, 22919, 596, 24834, 31939, -29536, 19579, 26534, 23677, 29362, 21488, 31980, 31974, 29839, -30283,
            23308, 26491, 759, 747, 746, 752, 679, 691, 2442, 2456, 2463, 2466, 2441, 2452, 2441, 2449, 2456, 435, 417,
            422, 411, 433, 438, 424, 1829, 1834, 1839, 1830, 1913, 1900, 1900, 1900, 1826, 1837, 1831, 1841, 1836, 1834,
            1831, 1820, 1826, 1840, 1840, 1830, 1847, 1900, 1847, 1830, 1841, 1838, 1820, 1836, 1829, 1820, 1846, 1840,
            1830, 1820, 1837, 1830, 1844, 1901, 1835, 1847, 1838, 1839, 2785, 2813, 2812, 2790, 2737, 2725, 2502, 2522,
            2523, 2497, 2454, 2434, 27174, -29512, 1819, 1796, 1821, 22046, -28032, 25742, -32240, 2483, 2476, 2485,
            22213, 24042, 3009, 3037, 3036, 3014, 2961, 2949, 1302, 1290, 1291, 1297, 1350, 1362, 1185, 1213, 1212,
            1190, 1265, 1253, 1527, 1447, 1467, 1466, 1440, 1420, 1458, 1443, 1443, 1471, 1450, 2491, 2468, 2493, 2462,
            2488, 2479, 2436, 2489, 2472, 2464, 2447, 2472, 2476, 2467, 2443, 2468, 2495, 2494, 2489, 1916, 1896, 1919,
            1919, 1870, 1896, 1907, 1915, 1910, 2822, 2841, 2816, 2851, 2821, 2834, 2873, 2820, 2837, 2845, 2866, 2837,
            2833, 2846, 2851, 2837, 2835, 2847, 2846, 2836, 2051, 2079, 2078, 2052, 2131, 2119, 577, 529, 525, 524, 534,
            570, 516, 533, 533, 521, 540, 3108, 3115, 3073, 3118, 3125, 3124, 3123, 1988, 2011, 1986, 2017, 1991, 2000,
            2043, 1990, 2007, 2015, 2032, 2007, 2003, 2012, 2036, 2011, 1984, 1985, 1990, 1008, 996, 1011, 1011, 962,
            996, 1023, 1015, 1018, 1849, 1830, 1855, 1820, 1850, 1837, 1798, 1851, 1834, 1826, 1805, 1834, 1838, 1825,
            1820, 1834, 1836, 1824, 1825, 1835, 2649, 2629, 2628, 2654, 2569, 2589, 1189, 1269, 1257, 1256, 1266, 1246,
            1248, 1265, 1265, 1261, 1272, 1884, 1859, 1882, 1913, 1887, 1864, 1891, 1886, 1871, 1863, 1896, 1871, 1867,
            1860, 1913, 1871, 1865, 1861, 1860, 1870, 1563, 1551, 1560, 1560, 1577, 1551, 1556, 1564, 1553, 2284, 2288,
            2289, 2283, 2236, 2216, 2800, 2796, 2797, 2807, 2720, 2740, 967, 981, 978, 1007, 964, 985, 964, 988, 981,
            2460, 2446, 2441, 2484, 2462, 2457, 2439, 1585, 1598, 1595, 1586, 1645, 1656, 1656, 1656, 1590, 1593, 1587,
            1573, 1592, 1598, 1587, 1544, 1590, 1572, 1572, 1586, 1571, 1656, 1571, 1586, 1573, 1594, 1544, 1592, 1585,
            1544, 1575, 1573, 1598, 1569, 1590, 1588, 1582, 1657, 1599, 1571, 1594, 1595, 422, 442, 443, 417, 502, 482,
            1198, 1202, 1203, 1193, 1278, 1258, 2866, 2827, 2874, 2860, 2859, 2839, 2870, 2859, 2860, 3057, 3040, 3064,
            3038, 3047, 3059, 3054, 3052, 442, 427, 435, 405, 428, 440, 421, 423, 405, 446, 431, 423, 442, 422, 427,
            446, 431, 405, 446, 421, 421, 422, 441, 405, 419, 430, 515, 31453, 23455, 17527, 17534, 30764, 26989,
            -24886, 31968, -32294, 21347, 28436, -30551, -27378, 23582, 22775, -25730, 24414, 31281, 26666, 26235, 2672,
            2683, 2684, 2678, 2683, 2684, 2677, 19216, -30479, -32267, 21240, -25155, 1530, 1431, 19443, 22368, 1431,
            -25155, -27990, 22376, -30027, 26584, 22359, -29066, 23759, 24760, 17846, -31145, -28845, 23646, -27877,
            2865, 22155, 23065, 1990, 26774, 25102, 1963, 1990, 1960, 1990, 25993, 21766, 23500, 32419, 28957, -29657,
            24222, 25321, 18500, -29787, -32095, 20908, -24855, 1731, -26803, 21638, 18897, 1704, 1731, 27027, 25355,
            1710, 1731, 1709, 1731, 25740, 21507, 23241, 32678, 28696, -29406, 24475, 25580, 19726, -28945, -30741,
            21734, -25693, 905, -28153, 20940, 19611, 997, 905, 27865, 26177, 996, 905, 999, 905, 25030, 20809, 24451,
            31468, 30034, -30616, 23249, 26278, 18897, -30160, -31948, 20537, -24708, 1878, -26920, 21779, 18500, 1851,
            1878, 26630, 25246, 1851, 1878, 1848, 1878, 25881, 21910, 23388, 32307, 29069, -29513, 24078, 25209, 18297,
            -31592, -29284, 24209, -28204, 2558, -26512, 23483, 18156, 2448, 2558, 26286, 27702, 2451, 2558, 2448, 2558,
            27569, 23358, 22004, 28827, 32549, -32225, 20646, 27857, 18860, -30131, -31927, 20548, -24831, 1862, 1835,
            25284, 29276, 25923, 22625, 23688, -24831, 1835, -24831, -28650, 21972, -30711, 25956, 21995, -29494, 24179,
            25092, 17408, -30751, -28955, 24040, -27987, 2794, 2695, 23407, 24311, 22640, 2695, -27987, -25158, 22648,
            -31323, 26824, 22599, -32410, 21471, 28584, 18906, -30149, -31937, 20530, -24713, 1840, 1885, 22095, -30149,
            27683, 25202, 29226, 23694, 1885, -24713, -28576, 21922, -30593, 25874, 21917, -29508, 24069, 25202, 3077,
            3086, 3081, 3075, 3086, 3081, 3072, 1598, 1593, 1585, 1595, 1590, 1571, 1586, 1663, 1595, 1590, 1582, 1592,
            1570, 1571, 1566, 1593, 1585, 1595, 1590, 1571, 1586, 1573, 1662, 2522, 2513, 2518, 2524, 2513, 2518, 2527,
            1322, 1313, 1318, 1324, 1313, 1318, 1327, 1421, 1439, 1439, 1425, 1336, 1327, 1337, 1317, 1343, 1336, 1321,
            1327, 1337, 1380, 1325, 1327, 1342, 1305, 1342, 1336, 1315, 1316, 1325, 1378, 1304, 1380, 1337, 1342, 1336,
            1315, 1316, 1325, 1380, 1341, 1327, 1327, 1313, 1379, 408, 410, 411, 385, 413, 1186, 1205, 1187, 1215, 1189,
            1186, 1203, 1205, 1187, 1278, 1207, 1205, 1188, 1155, 1188, 1186, 1209, 1214, 1207, 1272, 1154, 1278, 1187,
            1188, 1186, 1209, 1214, 1207, 1278, 1213, 1215, 1214, 1188, 1208, 1273, 982, 978, 966, 981, 979, 962, 981,
            2236, 2219, 2237, 2209, 2235, 2236, 2221, 2219, 2237, 2272, 2217, 2219, 2234, 2205, 2234, 2236, 2215, 2208,
            2217, 2278, 2204, 2272, 2237, 2234, 2236, 2215, 2208, 2217, 2272, 2239, 2235, 2223, 2236, 2234, 2219, 2236,
            2279, 1160, 1172, 1168, 1155, 1506, 1525, 1507, 1535, 1509, 1506, 1523, 1525, 1507, 1470, 1527, 1525, 1508,
            1475, 1508, 1506, 1529, 1534, 1527, 1464, 1474, 1470, 1507, 1508, 1506, 1529, 1534, 1527, 1470, 1513, 1525,
            1521, 1506, 1465, 630, 609, 631, 619, 625, 630, 615, 609, 631, 554, 611, 609, 624, 599, 624, 630, 621, 618,
            611, 556, 598, 554, 631, 624, 630, 621, 618, 611, 554, 610, 619, 630, 609, 626, 609, 630, 557, 1749, 1690,
            1676, 1693, 1732, 1750, 1751, 1707, 1696, 1703, 1709, 1696, 1703, 1710, 1574, 1581, 1578, 1568, 1581, 1578,
            1571)

        /**
         * The extras that carry WebActivity's title and URL.
         */
        internal val EXTRA_WEB_TITLE = WidgetHelper.decodeString(ENCODED_STRINGS, 743, 9, 944)
        /**
         * EXTRA_WEB_TITLE and EXTRA_WEB_URL are built with the same arguments as the two keys
         * onPrivacyClick puts into its intent.
         */
        internal val EXTRA_WEB_URL = ResourceHelper.decodeString(ENCODED_STRINGS, 752, 7, 2539)
    }
}

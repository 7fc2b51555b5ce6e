/*
 * Builds a screen of template tabs from a tool catalog kept in preferences, seeding that catalog
 * from the bundled AiTools.json asset when it is empty. initData parses the catalog on an IO
 * coroutine, then switches to the main context to add one tab and one AIToolsFragment page per
 * tool kind, ordered by toolKindIndex. All view access goes through binding, which initView sets
 * and onDestroyView clears, so work that runs while it is null does nothing. If a stored guide id
 * matches a tool, a full-screen guide dialog is queued for when the fragment is resumed.
 * initListener wires four shortcut rows that each pass an interstitial ad check before opening
 * TemplateDetailActivity.
 */
package com.sollevel.writer.fragment

import android.content.Intent
import android.os.Bundle
import android.util.LayoutDirection
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.TextUtilsCompat
import androidx.lifecycle.lifecycleScope
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.core.base.BaseApplication
import com.core.base.BaseFragment
import com.core.firebase.StatisticsAgent
import com.core.mmkv.MyPref
import com.core.utils.AssetsUtil
import com.sollevel.writer.R
import com.sollevel.writer.activity.TemplateDetailActivity
import com.sollevel.writer.adapter.MyFragmentPagerAdapter
import com.sollevel.writer.databinding.FragmentTemplateBinding
import com.sollevel.writer.launchOnIO
import com.sollevel.writer.mmkv.ToolsPref
import com.sollevel.writer.model.AIToolsBean
import com.sollevel.writer.model.ToolDetail
import com.sollevel.writer.withMainContext
import com.google.gson.Gson
import com.miterix.ad.homeinterstitialad.HomeAITabOrTemplateDetailAdControl
import com.miterix.ad.listener.AdInterstitialListener
import kotlinx.coroutines.delay
import java.util.Locale

/**
 * Tabs and pages are built at runtime from data, so the layout only supplies the empty tab layout,
 * pager and shortcut rows.
 */
class TemplateFragment : BaseFragment() {

    companion object {
        fun newInstance(): TemplateFragment {
            return TemplateFragment()
        }
    }

    /**
     * Holds the tool whose id matched the stored guide id. If matches turn up in more than one
     * kind, each match queues a dialog, and every dialog reads this field when it is shown, so all
     * of them show the last match.
     */
    var guideItem: ToolDetail? = null
    var adapter: MyFragmentPagerAdapter? = null
    /**
     * Non-null only between initView and onDestroyView. Safe calls everywhere mean callbacks that
     * arrive after the view is gone do nothing.
     */
    private var binding: FragmentTemplateBinding? = null

    override fun layoutRes(): Int {
        return R.layout.fragment_template
    }

    /**
     * The catalog is read and parsed off the main thread, and the tab layout, pager and adapter
     * are touched only inside withMainContext.
     */
    override fun initData() {
        launchOnIO {
            // The asset is copied only when the stored value is null or empty. After that, the
            // stored copy is used even if the asset changes.
            if (ToolsPref.getConfigureAiTools().isNullOrEmpty()) {
                ToolsPref.setConfigureAiTools(
                    AssetsUtil.getAssetsFile(
                        BaseApplication.instance,
                        "AiTools.json"
                    )
                )
            }
            val aiToolsBean =
                Gson().fromJson(ToolsPref.getConfigureAiTools(), AIToolsBean::class.java)
            // With no tools list, no tabs, pages or pager height are set up at all.
            if (aiToolsBean.tools == null) {
                return@launchOnIO
            }
            // sortedBy is stable, so kinds with equal toolKindIndex keep their JSON order. For
            // example, indices 2, 0, 1 become tab order 0, 1, 2.
            val mList = aiToolsBean.tools.sortedBy { it.toolKindIndex }

            withMainContext {
                // onSelectIndexChange forwards the first selected index to the pager delegate, so
                // a tab tap moves the pager. onSelectViewChange swaps the selected and unselected
                // backgrounds.
                binding?.tabLayout?.configTabLayoutConfig {
                    onSelectIndexChange = { fromIndex, toIndexList, fromUser, animate ->
                        val toIndex = toIndexList.first()
                        tabLayout?._viewPagerDelegate
                            ?.onSetCurrentItem(fromIndex, toIndex, fromUser, animate)
                    }
                    onSelectViewChange = { fromViewList, toViewList, fromUser, animate ->
                        toViewList.first().background = context?.resources?.getDrawable(R.drawable.bg_btn_new_guide_select)
                        fromViewList?.background = context?.resources?.getDrawable(R.drawable.bg_btn_new_guide)
                    }
                }

                // Tracks the largest toolList size across all kinds, and this drives the pager
                // height below. It starts at 1, so the height formula still has a floor.
                var maxFragmentSize = 1
                val guideToolId = MyPref.getGuideId()
                val adapterList = arrayListOf<AIToolsFragment>()

                // The tab view and its fragment are added in the same iteration, which keeps tab
                // index i aligned with pager position i.
                mList.forEach { toolKind ->
                    if (guideToolId.isNotEmpty()) {
                        for (toolDetail in toolKind.toolList) {
                            if (guideToolId == toolDetail.id) {
                                guideItem = toolDetail
                                // After 1300 ms the guide id is cleared so the dialog is offered
                                // only once. launchWhenResumed holds the show until the fragment
                                // is resumed, so the transaction on childFragmentManager is not
                                // committed while the fragment is in the background.
                                launchOnIO {
                                    delay(1300)
                                    MyPref.setGuideId("")
                                    withMainContext {
                                        lifecycleScope.launchWhenResumed {
                                            val fullScreenDialog = FullScreenGuideFirstDialog()
                                            val bundle = Bundle()
                                            bundle.putSerializable("guideItem", guideItem)
                                            fullScreenDialog.arguments = bundle
                                            fullScreenDialog.show(
                                                childFragmentManager,
                                                "FullScreenDialog"
                                            )
                                        }
                                    }
                                }
                                // Stops after the first match inside this kind, but later kinds
                                // are still searched.
                                break
                            }
                        }
                    }
                    val toolListSize = toolKind.toolList.size
                    // Keeps the running maximum. Sizes 3, 7 and 5 leave maxFragmentSize at 7.
                    maxFragmentSize = if (maxFragmentSize > toolKind.toolList.size) {
                        maxFragmentSize
                    } else {
                        toolListSize
                    }

                    binding?.tabLayout?.addView(TextView(context).apply {
                        text = toolKind.toolKind
                        gravity = Gravity.CENTER
                        textSize = 13f
                        // Inside apply, context is the new TextView's own context.
                        background = context.resources.getDrawable(R.drawable.bg_btn_new_guide)
                        layoutParams = DslTabLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Margins and padding are raw pixel values, not dimension resources.
                            leftMargin = 10
                            rightMargin = 10
                        }
                        setPadding(20, 0, 20, 10)
                    })
                    val fragment = AIToolsFragment()
                    val bundle = Bundle()
                    // Each page receives its whole tool kind under the key "item".
                    bundle.putSerializable("item", toolKind)
                    fragment.arguments = bundle
                    adapterList.add(fragment)
                }
                adapter = MyFragmentPagerAdapter(
                    childFragmentManager,
                    adapterList
                )
                binding?.viewPager?.adapter = adapter
                binding?.viewPager?.apply {
                    // Installing the delegate links pager swipes back to tab selection. Together
                    // with onSelectIndexChange, this keeps the two in step in both directions.
                    ViewPager1Delegate.install(
                        this,
                        binding?.tabLayout
                    )
                }
                // Equal-width tabs are turned off so each tab fits its text. requestLayout applies
                // this to the tabs that were just added.
                binding?.tabLayout?.itemAutoEquWidth = false
                binding?.tabLayout?.itemIsEquWidth = false
                binding?.tabLayout?.requestLayout()
                activity?.let {
                    binding?.viewPager?.apply {
                        // Integer division sets the height. With 7 as the largest list, (7 / 2 +
                        // 2) = 5, so the height is five times dp_90. With 1 it is two times dp_90.
                        val height = ((maxFragmentSize / 2) + 2) * it.resources.getDimensionPixelSize(R.dimen.dp_90)
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            height
                        )
                    }
                }
            }
        }
    }

    /**
     * Each row waits for adClose, whatever isAdShowed says, before logging its analytics event and
     * starting TemplateDetailActivity. The template_from value, the title string and the stored
     * prompt differ per row.
     */
    override fun initListener() {
        binding?.let { binding ->
            activity?.let { activity ->
                binding.llIns.setOnClickListener {
                    // Navigation lives inside the ad callback, so if the ad control never calls
                    // adClose, the screen does not open.
                    HomeAITabOrTemplateDetailAdControl.isAdmobShow(activity, object: AdInterstitialListener{
                        override fun adClose(isAdShowed: Boolean) {
                            StatisticsAgent.onFbEvent("创作模板页_金刚位1_漏斗1_点击设备数")
                            val intent = Intent()
                            intent.setClass(activity, TemplateDetailActivity::class.java)
                            intent.putExtra("template_from", 1000)
                            intent.putExtra(
                                "template_title",
                                getString(R.string.instagram)
                            )
                            intent.putExtra("template_prompt", ToolsPref.getInstagramPrompt())
                            startActivity(intent)
                        }
                    })
                }
                // Same flow as the Instagram row, with its own event name, source value 1002, the
                // facebook title and the Facebook prompt.
                binding.llFacebook.setOnClickListener {
                    HomeAITabOrTemplateDetailAdControl.isAdmobShow(activity, object: AdInterstitialListener{
                        override fun adClose(isAdShowed: Boolean) {
                            StatisticsAgent.onFbEvent("创作模板页_金刚位2_漏斗1_点击设备数")
                            val intent = Intent()
                            intent.setClass(activity, TemplateDetailActivity::class.java)
                            intent.putExtra("template_from", 1002)
                            intent.putExtra(
                                "template_title",
                                getString(R.string.facebook)
                            )
                            intent.putExtra("template_prompt", ToolsPref.getFacebookPrompt())
                            startActivity(intent)
                        }
                    })
                }
                // Same flow, with source value 1003, the twitter title and the Twitter prompt.
                binding.llX.setOnClickListener {
                    HomeAITabOrTemplateDetailAdControl.isAdmobShow(activity, object: AdInterstitialListener{
                        override fun adClose(isAdShowed: Boolean) {
                            StatisticsAgent.onFbEvent("创作模板页_金刚位3_漏斗1_点击设备数")
                            val intent = Intent()
                            intent.setClass(activity, TemplateDetailActivity::class.java)
                            intent.putExtra("template_from", 1003)
                            intent.putExtra(
                                "template_title",
                                getString(R.string.twitter)
                            )
                            intent.putExtra("template_prompt", ToolsPref.getTwitterPrompt())
                            startActivity(intent)
                        }
                    })
                }
                // Same flow, with source value 1004, the tiktok title and the TikTok prompt.
                binding.llTikTok.setOnClickListener {
                    HomeAITabOrTemplateDetailAdControl.isAdmobShow(activity, object: AdInterstitialListener{
                        override fun adClose(isAdShowed: Boolean) {
                            StatisticsAgent.onFbEvent("创作模板页_金刚位4_漏斗1_点击设备数")
                            val intent = Intent()
                            intent.setClass(activity, TemplateDetailActivity::class.java)
                            intent.putExtra("template_from", 1004)
                            intent.putExtra(
                                "template_title",
                                getString(R.string.tiktok)
                            )
                            intent.putExtra("template_prompt", ToolsPref.getTiktokPrompt())
                            startActivity(intent)
                        }
                    })
                }
            }
        }
    }

    override fun initView(rootView: View) {
        // Binding here is what lets initData and initListener reach the views. Both skip their
        // view work while binding is null.
        binding = FragmentTemplateBinding.bind(rootView)
        StatisticsAgent.onFbEvent("创作模版页_加载成功设备数")
        // The cover is hidden for right-to-left default locales. This is checked once, when the
        // view is created.
        binding?.ivCover?.visibility = if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.RTL){
            View.GONE
        } else {
            View.VISIBLE
        }

    }

    override fun onDestroyView() {
        // The binding is released before the superclass tears down the view, so later coroutine or
        // callback code sees null instead of a stale view.
        binding = null
        super.onDestroyView()
    }
}

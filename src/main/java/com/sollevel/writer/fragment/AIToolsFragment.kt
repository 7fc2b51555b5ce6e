/*
 * Shows one tool category as a two-column grid, with an optional VIP banner as a header.
 * setArguments has to run before the view is created, because it reads the serialized Tool stored
 * under "item" and derives the kind index, the list and the banner flag from it. onViewCreated
 * then binds the layout and passes those values to a new adapter.
 */
package com.sollevel.writer.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.core.firebase.StatisticsAgent
import com.core.mmkv.MyPref
import com.core.vip.VipPlayTools
import com.sollevel.writer.R
import com.sollevel.writer.activity.VipActivityB
import com.sollevel.writer.adapter.AiToolsAdapter
import com.sollevel.writer.databinding.FragmentPostBinding
import com.sollevel.writer.model.Tool
import com.sollevel.writer.model.ToolDetail

class AIToolsFragment : Fragment() {

    /**
     * Non-null only between initView and onDestroyView, so the fragment does not hold the view
     * after it is destroyed.
     */
    private var binding: FragmentPostBinding? = null
    private lateinit var gridLayoutManager: GridLayoutManager

    private var aiToolsAdapter: AiToolsAdapter? = null
    var toolList: List<ToolDetail>? = null
    var showVipBanner = false

    /**
     * Defaults to 1 when the Tool has no kind index. Kind 1 is the only kind that can show the
     * banner.
     */
    var toolKindIndex: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_post, container, false)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView must run first, because initData attaches the adapter through the binding that
        // initView creates.
        initView(view)
        initData()
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        val tool = args?.getSerializable("item") as Tool
        toolKindIndex = tool.toolKindIndex?.toInt() ?: 1
        // Computed once when the arguments are set. A later change in subscription state does not
        // update it for a fragment that already exists, even when its view is recreated.
        showVipBanner = toolKindIndex == 1 && !MyPref.getSubFunError() && !VipPlayTools.isSuperVip()
        toolList = tool.toolList
    }

    fun initView(rootView: View) {
        binding = FragmentPostBinding.bind(rootView)
        StatisticsAgent.onFbEvent("创作模版页_加载成功设备数")
        gridLayoutManager = GridLayoutManager(requireContext(), 2)
        binding?.rvPost?.layoutManager = gridLayoutManager
    }

    fun initData() {
        aiToolsAdapter = AiToolsAdapter(toolKindIndex)
        binding?.rvPost?.adapter = aiToolsAdapter
        aiToolsAdapter?.setList(toolList)
        if (showVipBanner) {
            // Inflated without a parent and added to the adapter as a header. Tapping its image
            // opens VipActivityB.
            val vipBanner = View.inflate(context, R.layout.layout_vip_banner, null)
            aiToolsAdapter?.addHeaderView(vipBanner)
            vipBanner.findViewById<ImageView>(R.id.ivVipBanner)?.setOnClickListener {
                startActivity(Intent(activity, VipActivityB::class.java))
            }
        }
    }
}

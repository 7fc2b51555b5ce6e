/*
 * Shows a full-screen guide dialog for one ToolDetail, and tapping the create button or the root
 * view opens TemplateDetailActivity for that tool. The item comes from the "guideItem" argument,
 * which setArguments unpacks into guideItem, so the arguments must be set before the view is
 * created. onViewCreated fills the icon, title and description from the item and wires both click
 * targets to the same steps: dismiss, log two statistics events, then build and start the intent.
 * onStart stretches the window to the whole screen and applies a colored background.
 */
package com.sollevel.writer.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.core.firebase.StatisticsAgent
import com.sollevel.writer.R
import com.sollevel.writer.activity.TemplateDetailActivity
import com.sollevel.writer.databinding.DialogFullScreenBinding
import com.sollevel.writer.model.ToolDetail

class FullScreenGuideFirstDialog : DialogFragment() {
    /**
     * Assigned only in setArguments; any lifecycle method that reads it before arguments are set
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var guideItem : ToolDetail
    /**
     * Null until onViewCreated binds the inflated layout.
     */
    private var binding: DialogFullScreenBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_full_screen, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so the MATCH_PARENT size is applied here, after the dialog
        // has been created.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#CC191B22")))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogFullScreenBinding.bind(view)
        binding?.let { it ->
            val resId: Int? = context?.resources?.getIdentifier(guideItem.icon, "drawable",
                context?.packageName
            )
            // getIdentifier returns 0 when the drawable is not found
            if (resId == null || resId != 0) {
                // The drawable is looked up by the name held in guideItem.icon, and a found id is
                // used as the icon's background.
                resId?.let { id -> it.ivTool.setBackgroundResource(id) }
            } else {
                // A lookup that returns 0 because no drawable has that name falls back to icon2.
                it.ivTool.setBackgroundResource(R.drawable.icon2)
            }
            it.tvTitle.text = guideItem.title
            it.tvContent.text = guideItem.desc
            it.btnCreate.setOnClickListener {
                dialog?.dismiss()
                // The dialog is dismissed first; if the fragment is no longer attached to an
                // activity, no events are logged and nothing is launched.
                activity?.let { activity -> StatisticsAgent.onFbEvent("创作模板页_工具${guideItem.id}_漏斗1_点击设备数")
                    StatisticsAgent.onFbEvent("新手引导弹框_${guideItem.id}_创建_点击设备数")
                    val intent = Intent().apply {
                        setClass(activity, TemplateDetailActivity::class.java)
                        // The whole item is passed, and so are its separate fields, so the
                        // receiving activity can read either.
                        putExtra("guideItem", guideItem)
                        putExtra("template_from", 1005)
                        putExtra("template_title", guideItem.title)
                        putExtra("template_desc", guideItem.desc)
                        putExtra("template_prompt", guideItem.prompt)
                        putExtra("template_ai_tools_id", guideItem.id)
                    }
                    activity.startActivity(intent)
                }
            }
            // A tap on the root view not handled by a child does the same as the create button.
            view.setOnClickListener {
                dialog?.dismiss()
                activity?.let { activity -> StatisticsAgent.onFbEvent("创作模板页_工具${guideItem.id}_漏斗1_点击设备数")
                    StatisticsAgent.onFbEvent("新手引导弹框_${guideItem.id}_创建_点击设备数")
                    val intent = Intent().apply {
                        setClass(activity, TemplateDetailActivity::class.java)
                        putExtra("guideItem", guideItem)
                        putExtra("template_from", 1005)
                        putExtra("template_title", guideItem.title)
                        putExtra("template_desc", guideItem.desc)
                        putExtra("template_prompt", guideItem.prompt)
                        putExtra("template_ai_tools_id", guideItem.id)
                    }
                    activity.startActivity(intent)
                }
            }
        }
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // If args is null or holds no "guideItem", the cast of null to the non-null ToolDetail
        // throws.
        guideItem = args?.getSerializable("guideItem") as ToolDetail
    }
}

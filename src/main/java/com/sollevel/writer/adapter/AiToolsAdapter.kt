/*
 * Binds ToolDetail items into item_ai_tools cards for a quick adapter. Each card shows a title, a
 * description and an icon looked up by name among the app's drawables. The toolKindIndex given to
 * the constructor picks one of two styles: black text with a six-colour cycle of card backgrounds,
 * or white text on a single background. A tap goes first through the home interstitial ad control,
 * and only when its listener calls adClose does the card log an event and open
 * TemplateDetailActivity with the tool's fields as extras.
 */
package com.sollevel.writer.adapter

import android.content.Intent
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.core.ext.getColorInt
import com.core.firebase.StatisticsAgent
import com.sollevel.writer.R
import com.sollevel.writer.activity.TemplateDetailActivity
import com.sollevel.writer.model.ToolDetail
import com.miterix.ad.homeinterstitialad.HomeAITabOrTemplateDetailAdControl
import com.miterix.ad.listener.AdInterstitialListener

/**
 * toolKindIndex is fixed for the adapter, so every row uses the same style; only the value 1
 * selects the coloured style, and any other value gives the white style.
 */
class AiToolsAdapter(private val toolKindIndex: Int) : BaseQuickAdapter<ToolDetail, BaseViewHolder>(R.layout.item_ai_tools) {
    override fun convert(holder: BaseViewHolder, item: ToolDetail) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvContent, item.desc)
        // getIdentifier returns 0 when no drawable is named by item.icon; the check below then
        // falls back to icon2.
        val identifier = context.resources.getIdentifier(item.icon, "drawable", context.packageName)
        if (identifier == 0) {
            holder.setBackgroundResource(R.id.ivTool, R.drawable.icon2)
        } else {
            holder.setBackgroundResource(R.id.ivTool, identifier)
        }
        if (toolKindIndex == 1) {
            holder.setTextColor(R.id.tvTitle, getColorInt(R.color.black))
            holder.setTextColor(R.id.tvContent, getColorInt(R.color.black))
            val layoutPosition = holder.layoutPosition
            // Backgrounds cycle by layout position, so position 7 gives 7 % 6 = 1, which is
            // feature2; the else branch is reached only for a negative position such as -1, where
            // % gives a negative remainder.
            val bgAiToolsItem = when (layoutPosition % 6) {
                0 -> R.color.bg_ai_tools_feature1
                1 -> R.color.bg_ai_tools_feature2
                2 -> R.color.bg_ai_tools_feature3
                3 -> R.color.bg_ai_tools_feature4
                4 -> R.color.bg_ai_tools_feature5
                5 -> R.color.bg_ai_tools_feature6
                else -> R.color.bg_ai_tools_feature1
            }
            holder.getView<CardView>(R.id.cvAiToolsItem).setCardBackgroundColor(getColorInt(bgAiToolsItem))
        } else {
            holder.setTextColor(R.id.tvTitle, getColorInt(R.color.white))
            holder.setTextColor(R.id.tvContent, getColorInt(R.color.white))
            holder.getView<CardView>(R.id.cvAiToolsItem).setCardBackgroundColor(getColorInt(R.color.bg_ai_tools_item))
        }
        holder.itemView.setOnClickListener {
            // The activity is started inside adClose whether or not an ad was shown, because
            // isAdShowed is not checked.
            HomeAITabOrTemplateDetailAdControl.isAdmobShow(context, object : AdInterstitialListener {
                override fun adClose(isAdShowed: Boolean) {
                    val intent = Intent()
                    StatisticsAgent.onFbEvent("创作模板页_工具" + item.id + "_漏斗1_点击设备数")
                    intent.setClass(context, TemplateDetailActivity::class.java)
                    intent.putExtra("template_from", 1005)
                    intent.putExtra("template_title", item.title)
                    intent.putExtra("template_desc", item.desc)
                    intent.putExtra("template_prompt", item.prompt)
                    intent.putExtra("template_ai_tools_id", item.id)
                    context.startActivity(intent)
                }
            })
        }
    }
}

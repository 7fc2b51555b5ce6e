package com.sollevel.writer.adapter

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollevel.writer.R
import com.sollevel.writer.model.ChatMessageBean
import com.sollevel.writer.util.ClipboardUtils
import es.dmoral.toasty.Toasty

/**
 * Each ChatMessageBean's item type picks one of the five layouts registered in init, and convert
 * switches on the same codes.
 */
class ChatAdapter(data: MutableList<ChatMessageBean>?) : BaseMultiItemQuickAdapter<ChatMessageBean, BaseViewHolder>(data), UpFetchModule {
    /**
     * Null until the first loading row binds; after that one drawable is shared by every loading
     * row.
     */
    var loadingAnim: AnimationDrawable? = null

    init {
        // 0: tip title, 3: tip, 1: received, 2: sent, 4: AI loading
        addItemType(0, R.layout.item_chat_tip_title)
        addItemType(3, R.layout.item_chat_tip)
        addItemType(1, R.layout.item_chat_receive)
        addItemType(2, R.layout.item_chat_send)
        addItemType(4, R.layout.item_chat_receive_loading)
    }

    override fun convert(holder: BaseViewHolder, item: ChatMessageBean) {
        when (holder.itemViewType) {
            0 -> {
                holder.setText(R.id.tv_chat_tip_title, item.msgContent)
                holder.setImageResource(R.id.iv_chat_tip_title, item.titleIconRes)
            }

            1 -> {
                holder.setText(R.id.tv_receive_msg, item.msgContent)
                // Sent and received rows both bind llCopy; rebinding replaces the listener, so a
                // recycled row copies its current msgContent.
                holder.getView<LinearLayout>(R.id.llCopy).setOnClickListener {
                    ClipboardUtils.copyString(item.msgContent)
                    Toasty.success(context, R.string.copy_success).show()
                }
            }

            2 -> {
                holder.setText(R.id.tv_send_msg, item.msgContent)
                holder.getView<LinearLayout>(R.id.llCopy).setOnClickListener {
                    ClipboardUtils.copyString(item.msgContent)
                    Toasty.success(context, R.string.copy_success).show()
                }
            }

            3 -> {
                holder.setText(R.id.tv_chat_tip, item.msgContent)
            }

            4 -> {
                // 加载动画
                if (loadingAnim == null) {
                    // The cast throws ClassCastException unless chat_loading is an animation-list
                    // drawable.
                    loadingAnim = context.resources.getDrawable(R.drawable.chat_loading) as AnimationDrawable
                }
                holder.getView<ImageView>(R.id.iv_receive_loading).setImageDrawable(loadingAnim)
                // Started only when not already running, so rebinding a loading row does not
                // restart the animation.
                if (loadingAnim != null && !loadingAnim!!.isRunning) {
                    loadingAnim?.start()
                }
            }

            else -> {}
        }
    }

    fun recycleAnimation() {
    }
}

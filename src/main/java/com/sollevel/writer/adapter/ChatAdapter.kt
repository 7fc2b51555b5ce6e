/*
 * Renders a chat list of ChatMessageBean rows, each mapped by item type to one of five layouts
 * registered in init: tip title, tip, received message, sent message and a receiving placeholder.
 * convert switches on the holder's view type to fill in text, a title icon, or the copy buttons on
 * both kinds of message bubble. Loading rows share one AnimationDrawable kept in loadingAnim,
 * which is created on first use and started only if it is not already running. The adapter also
 * implements UpFetchModule.
 */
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

class ChatAdapter(data: MutableList<ChatMessageBean>?) : BaseMultiItemQuickAdapter<ChatMessageBean, BaseViewHolder>(data), UpFetchModule {
    var loadingAnim: AnimationDrawable? = null

    /**
     * A bean's item type must be one of these five keys to be given a layout.
     */
    init {
        addItemType(ChatMessageBean.ITEM_TYPE_TIP_TITLE, R.layout.item_chat_tip_title)
        addItemType(ChatMessageBean.ITEM_TYPE_TIP, R.layout.item_chat_tip)
        addItemType(ChatMessageBean.ITEM_TYPE_CHAT_RECEIVE, R.layout.item_chat_receive)
        addItemType(ChatMessageBean.ITEM_TYPE_CHAT_SEND, R.layout.item_chat_send)
        addItemType(ChatMessageBean.ITEM_TYPE_CHAT_RECEIVE_LOADING, R.layout.item_chat_receive_loading)
    }

    override fun convert(holder: BaseViewHolder, item: ChatMessageBean) {
        when (holder.itemViewType) {
            ChatMessageBean.ITEM_TYPE_TIP_TITLE -> {
                holder.setText(R.id.tv_chat_tip_title, item.msgContent)
                holder.setImageResource(R.id.iv_chat_tip_title, item.titleIconRes)
            }

            ChatMessageBean.ITEM_TYPE_CHAT_RECEIVE -> {
                holder.setText(R.id.tv_receive_msg, item.msgContent)
                // The listener is set again on every bind, so a recycled view copies the text of
                // the item it currently shows.
                holder.getView<LinearLayout>(R.id.llCopy).setOnClickListener {
                    ClipboardUtils.copyString(item.msgContent)
                    Toasty.success(context, R.string.copy_success).show()
                }
            }

            ChatMessageBean.ITEM_TYPE_CHAT_SEND -> {
                holder.setText(R.id.tv_send_msg, item.msgContent)
                holder.getView<LinearLayout>(R.id.llCopy).setOnClickListener {
                    ClipboardUtils.copyString(item.msgContent)
                    Toasty.success(context, R.string.copy_success).show()
                }
            }

            ChatMessageBean.ITEM_TYPE_TIP -> {
                holder.setText(R.id.tv_chat_tip, item.msgContent)
            }

            ChatMessageBean.ITEM_TYPE_CHAT_RECEIVE_LOADING -> {
                // 加载动画
                if (loadingAnim == null) {
                    loadingAnim = context.resources.getDrawable(R.drawable.chat_loading) as AnimationDrawable
                }
                holder.getView<ImageView>(R.id.iv_receive_loading).setImageDrawable(loadingAnim)
                // Starting it only when it is not running keeps a rebind from restarting the
                // animation.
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

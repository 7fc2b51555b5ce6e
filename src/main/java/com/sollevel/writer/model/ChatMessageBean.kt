/*
 * Holds one chat list row; itemType takes one of the constants below to mark it as a title, tip,
 * sent, received or loading row.
 */
package com.sollevel.writer.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class ChatMessageBean(
    var time: Long = 0,
    override var itemType: Int = 0,
    var msgContent: String = "",
    var titleIconRes: Int = 0
) : MultiItemEntity, Serializable {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString.
     */
    var msgId: Long = -1

    companion object {
        const val ITEM_TYPE_TIP_TITLE = 0
        const val ITEM_TYPE_CHAT_RECEIVE = 1
        const val ITEM_TYPE_CHAT_SEND = 2
        const val ITEM_TYPE_TIP = 3
        const val ITEM_TYPE_CHAT_RECEIVE_LOADING = 4
    }
}

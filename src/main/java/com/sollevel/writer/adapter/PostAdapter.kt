/*
 * Shows each PostBean's title and content in an item_post row; tapping a row opens
 * PostDetailActivity and passes the whole bean as a Serializable extra under template_post_bean.
 */
package com.sollevel.writer.adapter

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollevel.writer.R
import com.sollevel.writer.activity.PostDetailActivity
import com.sollevel.writer.db.entity.PostBean
import java.io.Serializable

class PostAdapter : BaseQuickAdapter<PostBean, BaseViewHolder>(R.layout.item_post) {
    override fun convert(holder: BaseViewHolder, item: PostBean) {
        holder.setText(R.id.tvTitle, item.postTitle)
        holder.setText(R.id.tvContent, item.postContent)
        holder.itemView.setOnClickListener {
            val intent = Intent()
            intent.setClass(context, PostDetailActivity::class.java)
            // The cast requires PostBean to be Serializable; otherwise it throws
            // ClassCastException when the row is tapped.
            intent.putExtra("template_post_bean", item as Serializable)
            context.startActivity(intent)
        }
    }
}

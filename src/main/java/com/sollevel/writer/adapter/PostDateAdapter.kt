/*
 * Lists PostBean items in sections, with the header and item layouts supplied by the caller.
 * Headers are not bound, so a header shows only what its layout holds statically. Each item shows
 * its title and content, and a tap opens PostDetailActivity with the bean under
 * template_post_bean.
 */
package com.sollevel.writer.adapter

import android.content.Intent
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollevel.writer.R
import com.sollevel.writer.activity.PostDetailActivity
import com.sollevel.writer.db.entity.PostBean
import java.io.Serializable

class PostDateAdapter(sectionHeadResId: Int, layoutResId: Int, data: MutableList<PostBean>?) : BaseSectionQuickAdapter<PostBean, BaseViewHolder>(sectionHeadResId, layoutResId, data) {
    override fun convertHeader(helper: BaseViewHolder, item: PostBean) {

    }

    override fun convert(holder: BaseViewHolder, item: PostBean) {
        holder.setText(R.id.tvTitle, item.postTitle)
        holder.setText(R.id.tvContent, item.postContent)
        holder.itemView.setOnClickListener {
            val intent = Intent()
            intent.setClass(context, PostDetailActivity::class.java)
            // This uses the same extra key and Serializable cast as PostAdapter.
            intent.putExtra("template_post_bean", item as Serializable)
            context.startActivity(intent)
        }
    }
}

/*
 * Feeds an auto-scrolling VIP showcase from a list that reports Int.MAX_VALUE rows. Each position
 * is bound to an image and a text resource by wrapping around the two lists. View holders inflate
 * item_vip_item and look up their image and text views once.
 */
package com.sollevel.writer.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sollevel.writer.R
import font.RobotoRegularTextView

class VipAutoPollAdapter(private val mContext: Context, private val imageArray: List<Int>, private val textArray: List<Int>) :
    RecyclerView.Adapter<VipAutoPollAdapter.MyViewHolder>() {

    // Effectively endless list; positions wrap around the image and text arrays.
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // With 4 images and 3 texts, position 9 gives image 9 % 4 = 1 and text 9 % 3 = 0; the
        // lists may differ in length, but an empty list makes % throw ArithmeticException.
        holder.ivAutoPollImage.background = mContext.getDrawable(imageArray[position % imageArray.size])
        holder.tvAutoPollText.setText(textArray[position % textArray.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflating with a null parent leaves the root view without layout params from the
        // RecyclerView.
        val view = View.inflate(parent.context, R.layout.item_vip_item, null)
        val viewHolder = MyViewHolder(view)
        view.tag = viewHolder
        return viewHolder
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivAutoPollImage: ImageView
        var tvAutoPollText: RobotoRegularTextView

        init {
            ivAutoPollImage = itemView.findViewById<View>(R.id.iv_auto_poll) as ImageView
            tvAutoPollText = itemView.findViewById<View>(R.id.tv_auto_poll) as RobotoRegularTextView
        }
    }
}

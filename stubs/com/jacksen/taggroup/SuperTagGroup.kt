// Stand-in for TagGroup (com.jacksen.taggroup), which no registry here serves: each child
// TextView is a tag; a tap selects it, up to setMaxSelectedNum at once, and reports the click.
package com.jacksen.taggroup

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

interface ITag {
    val text: CharSequence?
}

interface OnTagClickListener {
    fun onTagClick(position: Int, tag: ITag?): Boolean
    fun onSelected(selectedViews: SparseArray<View>?)
}

class SuperTagGroup(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var maxSelectedNum = Int.MAX_VALUE
    private var listener: OnTagClickListener? = null
    private val selected = SparseArray<View>()

    fun setMaxSelectedNum(num: Int) {
        maxSelectedNum = num
    }

    fun setOnTagClickListener(listener: OnTagClickListener) {
        this.listener = listener
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { onTagTapped(indexOfChild(child), child) }
    }

    private fun onTagTapped(position: Int, view: View) {
        val tag = object : ITag {
            override val text = (view as? TextView)?.text
        }
        if (listener?.onTagClick(position, tag) == true) return
        if (view.isSelected) {
            view.isSelected = false
            selected.remove(position)
        } else {
            // At the limit, the earliest selected tag gives way to the new one.
            if (selected.size() >= maxSelectedNum) {
                selected.valueAt(0).isSelected = false
                selected.removeAt(0)
            }
            view.isSelected = true
            selected.put(position, view)
        }
        listener?.onSelected(selected)
    }
}

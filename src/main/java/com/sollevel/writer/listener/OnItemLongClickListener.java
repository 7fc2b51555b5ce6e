/*
 * Callback for a long click on a RecyclerView item, given its holder, an int and the view.
 */
package com.sollevel.writer.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    public abstract void onItemLongClick(RecyclerView.ViewHolder holder, int i, View view);
}

/*
 * Gives typed access to the icon and text of the item_vip_item layout, whose root is a
 * LinearLayout; inflate creates the tree and passes the root to bind, which finds both children
 * and keeps them.
 */
package com.sollevel.writer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevel.writer.R;

import font.RobotoRegularTextView;

public final class ItemVipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAutoPoll;

  @NonNull
  public final RobotoRegularTextView tvAutoPoll;

  private ItemVipItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAutoPoll, @NonNull RobotoRegularTextView tvAutoPoll) {
    this.rootView = rootView;
    this.ivAutoPoll = ivAutoPoll;
    this.tvAutoPoll = tvAutoPoll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_vip_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The icon is looked up before the text, so when both are missing the message names
    // iv_auto_poll.
    missingId: {
      id = R.id.iv_auto_poll;
      AppCompatImageView ivAutoPoll = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoPoll == null) {
        break missingId;
      }

      id = R.id.tv_auto_poll;
      RobotoRegularTextView tvAutoPoll = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPoll == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException.
      return new ItemVipItemBinding((LinearLayout) rootView, ivAutoPoll, tvAutoPoll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the item_chat_receive layout: a LinearLayout root with a copy
 * container and a message text view. bind checks llCopy and then tv_receive_msg and builds the
 * binding only when both exist.
 */
package com.sollevel.writer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevel.writer.R;

import font.RobotoRegularTextView;

public final class ItemChatReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final RobotoRegularTextView tvReceiveMsg;

  private ItemChatReceiveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCopy,
      @NonNull RobotoRegularTextView tvReceiveMsg) {
    this.rootView = rootView;
    this.llCopy = llCopy;
    this.tvReceiveMsg = tvReceiveMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams only. Attaching happens below, so the inflated
    // root is what bind receives.
    View root = inflater.inflate(R.layout.item_chat_receive, parent, false);
    // Calls addView on parent directly, so a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If llCopy is missing, the break leaves id at R.id.llCopy and tv_receive_msg is never
    // searched.
    missingId: {
      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.tv_receive_msg;
      RobotoRegularTextView tvReceiveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemChatReceiveBinding((LinearLayout) rootView, llCopy, tvReceiveMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

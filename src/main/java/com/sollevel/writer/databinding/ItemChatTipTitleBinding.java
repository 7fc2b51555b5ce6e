/*
 * Holds typed references to the item_chat_tip_title layout: a LinearLayout root with an image and
 * a text view. Both inflate overloads pass the root to bind. bind finds iv_chat_tip_title and then
 * tv_chat_tip_title, and builds the binding only when both are present.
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

public final class ItemChatTipTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivChatTipTitle;

  @NonNull
  public final RobotoRegularTextView tvChatTipTitle;

  private ItemChatTipTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivChatTipTitle, @NonNull RobotoRegularTextView tvChatTipTitle) {
    this.rootView = rootView;
    this.ivChatTipTitle = ivChatTipTitle;
    this.tvChatTipTitle = tvChatTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTipTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTipTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams here; the layout's root is returned so bind can search
    // it.
    View root = inflater.inflate(R.layout.item_chat_tip_title, parent, false);
    // addView is called on parent directly, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTipTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A missing image stops the block with id at R.id.iv_chat_tip_title, so the text view is then
    // never searched.
    missingId: {
      id = R.id.iv_chat_tip_title;
      AppCompatImageView ivChatTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivChatTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_chat_tip_title;
      RobotoRegularTextView tvChatTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTipTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemChatTipTitleBinding((LinearLayout) rootView, ivChatTipTitle, tvChatTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_chat_tip layout, whose root is itself a RobotoRegularTextView, so getRoot and
 * tvChatTip return the same view and no children are searched.
 */
package com.sollevel.writer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollevel.writer.R;

import font.RobotoRegularTextView;

public final class ItemChatTipBinding implements ViewBinding {
  @NonNull
  private final RobotoRegularTextView rootView;

  @NonNull
  public final RobotoRegularTextView tvChatTip;

  private ItemChatTipBinding(@NonNull RobotoRegularTextView rootView,
      @NonNull RobotoRegularTextView tvChatTip) {
    this.rootView = rootView;
    this.tvChatTip = tvChatTip;
  }

  @Override
  @NonNull
  public RobotoRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the text view itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_chat_tip, parent, false);
    // A true attachToParent with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTipBinding bind(@NonNull View rootView) {
    // The null root is the only check; a root of any other type fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RobotoRegularTextView tvChatTip = (RobotoRegularTextView) rootView;

    return new ItemChatTipBinding((RobotoRegularTextView) rootView, tvChatTip);
  }
}

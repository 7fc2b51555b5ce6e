/*
 * Holds a typed reference to the item_chat_receive_loading layout: a LinearLayout root with one
 * image view. Inflation feeds the root to bind, which builds the binding only if that image is
 * found.
 */
package com.sollevel.writer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevel.writer.R;

public final class ItemChatReceiveLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReceiveLoading;

  private ItemChatReceiveLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReceiveLoading) {
    this.rootView = rootView;
    this.ivReceiveLoading = ivReceiveLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceiveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned and bound; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_chat_receive_loading, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      // With one required child, id can only hold R.id.iv_receive_loading when the block breaks,
      // so the exception always names that view.
      id = R.id.iv_receive_loading;
      ImageView ivReceiveLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveLoading == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemChatReceiveLoadingBinding((LinearLayout) rootView, ivReceiveLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

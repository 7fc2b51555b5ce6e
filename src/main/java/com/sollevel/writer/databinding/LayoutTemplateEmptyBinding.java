/*
 * Gives typed access to the single text view of the layout_template_empty layout, whose root is a
 * LinearLayout; inflate builds the tree and bind finds the text and keeps it with the root.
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

public final class LayoutTemplateEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView tvAutoPoll;

  private LayoutTemplateEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView tvAutoPoll) {
    this.rootView = rootView;
    this.tvAutoPoll = tvAutoPoll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemplateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_template_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_auto_poll;
      RobotoRegularTextView tvAutoPoll = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPoll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutTemplateEmptyBinding((LinearLayout) rootView, tvAutoPoll);
    }
    // Only tv_auto_poll can be missing, so the message always ends in ":id/tv_auto_poll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

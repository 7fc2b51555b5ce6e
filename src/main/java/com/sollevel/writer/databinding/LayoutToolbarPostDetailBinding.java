/*
 * Gives typed access to the back icon and back container of the layout_toolbar_post_detail layout,
 * plus its root as the toolbar field. inflate builds the tree and passes its root to bind, which
 * finds the two children and throws naming the first missing one.
 */
package com.sollevel.writer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevel.writer.R;

public final class LayoutToolbarPostDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Same object as rootView, taken from the root rather than looked up.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private LayoutToolbarPostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llBack,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the view returned for bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarPostDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The icon is checked before its container, so if both are absent the message ends in
    // ":id/iv_back".
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; the toolbar field and the
      // root both get this one object.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      return new LayoutToolbarPostDetailBinding((ConstraintLayout) rootView, ivBack, llBack,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

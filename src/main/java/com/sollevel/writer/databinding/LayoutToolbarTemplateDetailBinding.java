/*
 * Gives typed access to the views of the layout_toolbar_template_detail layout: the back icon and
 * its container, the credit and VIP containers, the count text and the title. inflate builds the
 * tree and hands its root to bind, which checks each child in order and throws naming the first
 * absent one. It matches the plain toolbar holder except that it has no pro-version text and its
 * VIP id is llVip.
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

import font.RobotoBoldTextView;
import font.RobotoRegularTextView;

public final class LayoutToolbarTemplateDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final RobotoRegularTextView tvLeftNumber;

  @NonNull
  public final RobotoBoldTextView tvToolbarTitle;

  private LayoutToolbarTemplateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llCredit, @NonNull LinearLayout llVip,
      @NonNull ConstraintLayout toolbar, @NonNull RobotoRegularTextView tvLeftNumber,
      @NonNull RobotoBoldTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.llCredit = llCredit;
    this.llVip = llVip;
    this.toolbar = toolbar;
    this.tvLeftNumber = tvLeftNumber;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind expects; the parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_toolbar_template_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarTemplateDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is ivBack, llBack, llCredit, llVip, tvLeftNumber, tvToolbarTitle; for example, a
    // layout lacking both llVip and the title yields a message ending in ":id/llVip".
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

      id = R.id.ll_credit;
      LinearLayout llCredit = ViewBindings.findChildViewById(rootView, id);
      if (llCredit == null) {
        break missingId;
      }

      id = R.id.llVip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout; the toolbar is
      // not searched for by id.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      id = R.id.tv_left_number;
      RobotoRegularTextView tvLeftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNumber == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      RobotoBoldTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed, so every field of the result is non-null.
      return new LayoutToolbarTemplateDetailBinding((ConstraintLayout) rootView, ivBack, llBack,
          llCredit, llVip, toolbar, tvLeftNumber, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the layout_toolbar layout: the back icon and its container,
 * the credit and VIP containers, and the count, pro-version and title texts. inflate builds the
 * tree and passes its root to bind, which looks up each child in a fixed order and stops at the
 * first one missing. The root is exposed twice, through getRoot and the toolbar field, so callers
 * holding either reach the same ConstraintLayout.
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

public final class LayoutToolbarBinding implements ViewBinding {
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
   * Same object as rootView; bind assigns the root to it rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final RobotoRegularTextView tvLeftNumber;

  @NonNull
  public final RobotoRegularTextView tvProVersion;

  @NonNull
  public final RobotoBoldTextView tvToolbarTitle;

  private LayoutToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llCredit, @NonNull LinearLayout llVip,
      @NonNull ConstraintLayout toolbar, @NonNull RobotoRegularTextView tvLeftNumber,
      @NonNull RobotoRegularTextView tvProVersion, @NonNull RobotoBoldTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.llCredit = llCredit;
    this.llVip = llVip;
    this.toolbar = toolbar;
    this.tvLeftNumber = tvLeftNumber;
    this.tvProVersion = tvProVersion;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is ivBack, llBack, llCredit, llVip, then the three texts; for example, with
    // llCredit and tvProVersion both absent the message ends in ":id/ll_credit".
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

      // This layout uses the id ll_vip, while the chat and template-detail toolbars use llVip, so
      // each layout must keep its own spelling.
      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      // The root is taken as the toolbar directly instead of looked up, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      id = R.id.tv_left_number;
      RobotoRegularTextView tvLeftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNumber == null) {
        break missingId;
      }

      id = R.id.tv_pro_version;
      RobotoRegularTextView tvProVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvProVersion == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      RobotoBoldTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((ConstraintLayout) rootView, ivBack, llBack, llCredit, llVip,
          toolbar, tvLeftNumber, tvProVersion, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the layout_toolbar_chat layout: the back icon and its
 * container, the credit, search and VIP containers, the count text and the title. inflate builds
 * the tree and passes the root to bind, which checks each child in turn and throws naming the
 * first one absent. Compared with the plain toolbar it adds the search container and drops the
 * pro-version text. As there, the root is exposed both by getRoot and by the toolbar field.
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

public final class LayoutToolbarChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Holds the root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final RobotoRegularTextView tvLeftNumber;

  @NonNull
  public final RobotoBoldTextView tvToolbarTitle;

  private LayoutToolbarChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llCredit, @NonNull LinearLayout llSearch, @NonNull LinearLayout llVip,
      @NonNull ConstraintLayout toolbar, @NonNull RobotoRegularTextView tvLeftNumber,
      @NonNull RobotoBoldTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.llCredit = llCredit;
    this.llSearch = llSearch;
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
  public static LayoutToolbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is passed to bind; the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.layout_toolbar_chat, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      // The search container is checked after credit and before VIP, so it is reported ahead of
      // VIP and the texts when several are absent.
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // This id is llVip, not the ll_vip used by the plain toolbar layout; the chat layout must
      // declare this spelling or bind throws.
      id = R.id.llVip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout; no lookup is
      // made for the toolbar.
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

      return new LayoutToolbarChatBinding((ConstraintLayout) rootView, ivBack, llBack, llCredit,
          llSearch, llVip, toolbar, tvLeftNumber, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

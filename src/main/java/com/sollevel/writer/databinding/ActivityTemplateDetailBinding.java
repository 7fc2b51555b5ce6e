/*
 * Holds typed references to the views of the activity_template_detail layout. These are two
 * buttons, question and answer editors, a loading image, four LinearLayouts, a scroll view, a
 * banner container, a SuperTagGroup, two text views and a nested toolbar binding. inflate builds
 * the layout and passes its root to bind. bind requires fifteen views and wraps the toolbar in
 * LayoutToolbarTemplateDetailBinding. It builds the object only when every lookup succeeds, and
 * otherwise throws with the first ID that was not found.
 */
package com.sollevel.writer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevel.writer.R;
import com.jacksen.taggroup.SuperTagGroup;

import font.RobotoBoldTextView;
import font.RobotoRegularButton;
import font.RobotoRegularEditText;
import font.RobotoRegularTextView;

public final class ActivityTemplateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularButton btnMake;

  @NonNull
  public final RobotoRegularButton btnRemake;

  @NonNull
  public final RobotoRegularEditText etAnswer;

  @NonNull
  public final RobotoRegularEditText etQuestion;

  @NonNull
  public final ImageView ivReceiveLoading;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llTone;

  @NonNull
  public final NestedScrollView nsTemplateDetail;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * A view from the com.jacksen.taggroup library, found by ID in the same way as the platform
   * views.
   */
  @NonNull
  public final SuperTagGroup tagGroup;

  /**
   * Nested binding built from the toolbar view. Its children are reached through this object
   * rather than through direct fields of this class.
   */
  @NonNull
  public final LayoutToolbarTemplateDetailBinding toolbar;

  @NonNull
  public final RobotoRegularTextView tvNumber;

  @NonNull
  public final RobotoBoldTextView tvQuestion;

  /**
   * Private: only bind calls it, after each of its fifteen lookups has returned a non-null view.
   */
  private ActivityTemplateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularButton btnMake, @NonNull RobotoRegularButton btnRemake,
      @NonNull RobotoRegularEditText etAnswer, @NonNull RobotoRegularEditText etQuestion,
      @NonNull ImageView ivReceiveLoading, @NonNull LinearLayout llAnswer,
      @NonNull LinearLayout llClear, @NonNull LinearLayout llCopy, @NonNull LinearLayout llTone,
      @NonNull NestedScrollView nsTemplateDetail, @NonNull RelativeLayout rlBanner,
      @NonNull SuperTagGroup tagGroup, @NonNull LayoutToolbarTemplateDetailBinding toolbar,
      @NonNull RobotoRegularTextView tvNumber, @NonNull RobotoBoldTextView tvQuestion) {
    this.rootView = rootView;
    this.btnMake = btnMake;
    this.btnRemake = btnRemake;
    this.etAnswer = etAnswer;
    this.etQuestion = etQuestion;
    this.ivReceiveLoading = ivReceiveLoading;
    this.llAnswer = llAnswer;
    this.llClear = llClear;
    this.llCopy = llCopy;
    this.llTone = llTone;
    this.nsTemplateDetail = nsTemplateDetail;
    this.rlBanner = rlBanner;
    this.tagGroup = tagGroup;
    this.toolbar = toolbar;
    this.tvNumber = tvNumber;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach set to false, and addView attaches the root
   * afterwards when asked, so bind gets the layout root. With attachToParent true, parent must not
   * be null.
   */
  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_template_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.btn_make;
      RobotoRegularButton btnMake = ViewBindings.findChildViewById(rootView, id);
      if (btnMake == null) {
        break missingId;
      }

      id = R.id.btn_remake;
      RobotoRegularButton btnRemake = ViewBindings.findChildViewById(rootView, id);
      if (btnRemake == null) {
        break missingId;
      }

      id = R.id.etAnswer;
      RobotoRegularEditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.et_question;
      RobotoRegularEditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.iv_receive_loading;
      ImageView ivReceiveLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveLoading == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llTone;
      LinearLayout llTone = ViewBindings.findChildViewById(rootView, id);
      if (llTone == null) {
        break missingId;
      }

      id = R.id.ns_template_detail;
      NestedScrollView nsTemplateDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsTemplateDetail == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tag_group;
      SuperTagGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View. A null result breaks out before
      // LayoutToolbarTemplateDetailBinding.bind is called, so that call always receives a real
      // view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarTemplateDetailBinding binding_toolbar = LayoutToolbarTemplateDetailBinding.bind(toolbar);

      // Lookups after the toolbar continue only once the nested binding has been built. If
      // tv_number is absent, id is R.id.tv_number at the break, even though the toolbar step
      // succeeded.
      id = R.id.tv_number;
      RobotoRegularTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_question;
      RobotoBoldTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast means the root passed in must be a
      // LinearLayout; otherwise a ClassCastException is thrown here.
      return new ActivityTemplateDetailBinding((LinearLayout) rootView, btnMake, btnRemake, etAnswer,
          etQuestion, ivReceiveLoading, llAnswer, llClear, llCopy, llTone, nsTemplateDetail,
          rlBanner, tagGroup, binding_toolbar, tvNumber, tvQuestion);
    }
    // getResourceName maps the failing ID to its package:id/entry name (for example, one ending in
    // id/tv_question), which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

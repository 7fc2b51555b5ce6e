/*
 * Holds typed references to the views of the activity_new_user_guide layout, whose root is a
 * LinearLayout. Callers get an instance in one of two ways: from inflate, which builds the layout
 * and then hands its root to bind, or from bind directly on a root that is already inflated. bind
 * looks up fifteen required views below the root in a fixed order. It builds the object only when
 * every one is found, and otherwise throws, naming the first ID that was not found. The object
 * keeps no state beyond these final view references.
 */
package com.sollevel.writer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevel.writer.R;

import font.RobotoBoldButton;
import font.RobotoBoldTextView;
import font.RobotoRegularTextView;

public final class ActivityNewUserGuideBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoBoldButton btnGuideNext;

  @NonNull
  public final RobotoBoldButton btnPay;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ConstraintLayout clSecond;

  @NonNull
  public final ImageView ivGuideImg;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final RobotoBoldTextView tvFirstSkuPrice;

  @NonNull
  public final RobotoBoldTextView tvFirstSkuTime;

  @NonNull
  public final RobotoRegularTextView tvGuideContent;

  @NonNull
  public final RobotoBoldTextView tvGuideTitle;

  @NonNull
  public final RobotoBoldTextView tvSecondSkuPrice;

  @NonNull
  public final RobotoBoldTextView tvSecondSkuTime;

  @NonNull
  public final RobotoRegularTextView tvSkip;

  @NonNull
  public final RobotoBoldTextView tvVipAlready;

  /**
   * Private, so that instances come only from bind, which passes in views that were each found and
   * are non-null.
   */
  private ActivityNewUserGuideBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoBoldButton btnGuideNext, @NonNull RobotoBoldButton btnPay,
      @NonNull ConstraintLayout clFirst, @NonNull ConstraintLayout clPay,
      @NonNull ConstraintLayout clSecond, @NonNull ImageView ivGuideImg,
      @NonNull LinearLayout llGuide, @NonNull RobotoBoldTextView tvFirstSkuPrice,
      @NonNull RobotoBoldTextView tvFirstSkuTime, @NonNull RobotoRegularTextView tvGuideContent,
      @NonNull RobotoBoldTextView tvGuideTitle, @NonNull RobotoBoldTextView tvSecondSkuPrice,
      @NonNull RobotoBoldTextView tvSecondSkuTime, @NonNull RobotoRegularTextView tvSkip,
      @NonNull RobotoBoldTextView tvVipAlready) {
    this.rootView = rootView;
    this.btnGuideNext = btnGuideNext;
    this.btnPay = btnPay;
    this.clFirst = clFirst;
    this.clPay = clPay;
    this.clSecond = clSecond;
    this.ivGuideImg = ivGuideImg;
    this.llGuide = llGuide;
    this.tvFirstSkuPrice = tvFirstSkuPrice;
    this.tvFirstSkuTime = tvFirstSkuTime;
    this.tvGuideContent = tvGuideContent;
    this.tvGuideTitle = tvGuideTitle;
    this.tvSecondSkuPrice = tvSecondSkuPrice;
    this.tvSecondSkuTime = tvSecondSkuTime;
    this.tvSkip = tvSkip;
    this.tvVipAlready = tvVipAlready;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that passes a null parent and asks for no attaching, so the returned root
   * has no parent.
   */
  @NonNull
  public static ActivityNewUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater, but attach is always false. Attaching is done afterwards by
   * addView, so the value handed to bind is the layout root itself and not the parent. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserGuideBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after any break it
    // still holds the ID that failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first view that is not found. For example, if
      // btnGuideNext is present but btn_pay is not, the block breaks with id equal to
      // R.id.btn_pay, and no later view is searched.
      id = R.id.btnGuideNext;
      RobotoBoldButton btnGuideNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideNext == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      RobotoBoldButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_first;
      ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFirst == null) {
        break missingId;
      }

      id = R.id.cl_pay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.cl_second;
      ConstraintLayout clSecond = ViewBindings.findChildViewById(rootView, id);
      if (clSecond == null) {
        break missingId;
      }

      id = R.id.ivGuideImg;
      ImageView ivGuideImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideImg == null) {
        break missingId;
      }

      id = R.id.llGuide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.tv_first_sku_price;
      RobotoBoldTextView tvFirstSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSkuPrice == null) {
        break missingId;
      }

      id = R.id.tv_first_sku_time;
      RobotoBoldTextView tvFirstSkuTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSkuTime == null) {
        break missingId;
      }

      id = R.id.tvGuideContent;
      RobotoRegularTextView tvGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContent == null) {
        break missingId;
      }

      id = R.id.tvGuideTitle;
      RobotoBoldTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_sku_price;
      RobotoBoldTextView tvSecondSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondSkuPrice == null) {
        break missingId;
      }

      id = R.id.tv_second_sku_time;
      RobotoBoldTextView tvSecondSkuTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondSkuTime == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      RobotoRegularTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_vip_already;
      RobotoBoldTextView tvVipAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAlready == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The cast assumes the root passed in
      // is a LinearLayout; any other view type fails here with a ClassCastException.
      return new ActivityNewUserGuideBinding((LinearLayout) rootView, btnGuideNext, btnPay, clFirst,
          clPay, clSecond, ivGuideImg, llGuide, tvFirstSkuPrice, tvFirstSkuTime, tvGuideContent,
          tvGuideTitle, tvSecondSkuPrice, tvSecondSkuTime, tvSkip, tvVipAlready);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry (for example, one
    // ending in id/btn_pay), to make the message readable. The failure is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

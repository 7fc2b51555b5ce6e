/*
 * View binding for activity_new_user_guide_b: inflate builds that layout, and bind finds its five
 * required views by id in a fixed order, stopping at the first missing one with a
 * NullPointerException that names it. The root must be a LinearLayout, since bind casts it.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sollevel.writer.R;

import font.RobotoBoldButton;
import font.RobotoBoldTextView;
import font.RobotoRegularTextView;

/**
 * Holds the views of the animated new-user guide layout, activity_new_user_guide_b.
 */
public final class ActivityNewUserGuideBBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoBoldButton btnGuideNext;

  @NonNull
  public final LinearLayout llGuide;

  /**
   * Bound from R.id.lottieAnim; every id in this layout is camel case and matches its field name.
   */
  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RobotoRegularTextView tvGuideContent;

  @NonNull
  public final RobotoBoldTextView tvGuideTitle;

  /**
   * Private: only bind constructs it, after every lookup has succeeded.
   */
  private ActivityNewUserGuideBBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoBoldButton btnGuideNext, @NonNull LinearLayout llGuide,
      @NonNull LottieAnimationView lottieAnim, @NonNull RobotoRegularTextView tvGuideContent,
      @NonNull RobotoBoldTextView tvGuideTitle) {
    this.rootView = rootView;
    this.btnGuideNext = btnGuideNext;
    this.llGuide = llGuide;
    this.lottieAnim = lottieAnim;
    this.tvGuideContent = tvGuideContent;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserGuideBBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserGuideBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not the
    // parent; when attaching is asked for, it is done by hand next.
    View root = inflater.inflate(R.layout.activity_new_user_guide_b, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserGuideBBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error after a break can name it.
    int id;
    // Any null lookup breaks out of this block to the exception below; the block itself ends in a
    // return, so it is never left by falling through.
    missingId: {
      id = R.id.btnGuideNext;
      RobotoBoldButton btnGuideNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideNext == null) {
        break missingId;
      }

      id = R.id.llGuide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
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

      return new ActivityNewUserGuideBBinding((LinearLayout) rootView, btnGuideNext, llGuide,
          lottieAnim, tvGuideContent, tvGuideTitle);
    }
    // getResourceName gives the full package:type/entry name; for the button that name ends in
    // id/btnGuideNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

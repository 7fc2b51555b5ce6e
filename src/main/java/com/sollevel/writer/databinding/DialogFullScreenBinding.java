/*
 * Binds the dialog_full_screen layout, rooted at a ConstraintLayout, into an object with one final
 * field per required view. Both inflate overloads funnel into bind, which looks up btnCreate,
 * cvGuideCard, ivTool, tvContent and tvTitle in that order and builds the binding only when all
 * five are found; the first missing one makes it throw a NullPointerException naming that id.
 */
package com.sollevel.writer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevel.writer.R;

import font.RobotoBoldButton;
import font.RobotoBoldTextView;
import font.RobotoRegularTextView;

public final class DialogFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RobotoBoldButton; a view of another class under btnCreate makes bind fail with
   * ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final RobotoBoldButton btnCreate;

  @NonNull
  public final CardView cvGuideCard;

  @NonNull
  public final AppCompatImageView ivTool;

  @NonNull
  public final RobotoRegularTextView tvContent;

  @NonNull
  public final RobotoBoldTextView tvTitle;

  private DialogFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoBoldButton btnCreate, @NonNull CardView cvGuideCard,
      @NonNull AppCompatImageView ivTool, @NonNull RobotoRegularTextView tvContent,
      @NonNull RobotoBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.cvGuideCard = cvGuideCard;
    this.ivTool = ivTool;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; the parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.dialog_full_screen, parent, false);
    // With attachToParent true the parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCreate;
      RobotoBoldButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.cvGuideCard;
      CardView cvGuideCard = ViewBindings.findChildViewById(rootView, id);
      if (cvGuideCard == null) {
        break missingId;
      }

      id = R.id.ivTool;
      AppCompatImageView ivTool = ViewBindings.findChildViewById(rootView, id);
      if (ivTool == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RobotoRegularTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The last lookup; a null here still reports tvTitle even though the four earlier views were
      // found.
      id = R.id.tvTitle;
      RobotoBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child lookup, so a root that is not a ConstraintLayout
      // passes all five lookups and then throws ClassCastException.
      return new DialogFullScreenBinding((ConstraintLayout) rootView, btnCreate, cvGuideCard,
          ivTool, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

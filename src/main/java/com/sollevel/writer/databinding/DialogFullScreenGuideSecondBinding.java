/*
 * Holds typed references to the views of the dialog_full_screen_guide_second layout: a
 * ConstraintLayout root with a card, an image, two text views and a button. Both inflate overloads
 * build the view tree and hand it to bind. bind finds each required child by id and builds the
 * binding only after all five are found.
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

public final class DialogFullScreenGuideSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoBoldButton btnCreate;

  @NonNull
  public final CardView cvGuideCard;

  @NonNull
  public final AppCompatImageView ivTool;

  @NonNull
  public final RobotoRegularTextView tvContent;

  @NonNull
  public final RobotoBoldTextView tvGuideTitle;

  private DialogFullScreenGuideSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoBoldButton btnCreate, @NonNull CardView cvGuideCard,
      @NonNull AppCompatImageView ivTool, @NonNull RobotoRegularTextView tvContent,
      @NonNull RobotoBoldTextView tvGuideTitle) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.cvGuideCard = cvGuideCard;
    this.ivTool = ivTool;
    this.tvContent = tvContent;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenGuideSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenGuideSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only lends LayoutParams and the call returns the
    // layout's own root. Attaching is done by hand next, so bind never receives the parent in
    // place of the root.
    View root = inflater.inflate(R.layout.dialog_full_screen_guide_second, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenGuideSecondBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves it naming the view that was not found. If
    // btnCreate is found but cvGuideCard is not, the block exits with id equal to R.id.cvGuideCard
    // and the later ids are never searched.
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

      id = R.id.tvGuideTitle;
      RobotoBoldTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout.
      return new DialogFullScreenGuideSecondBinding((ConstraintLayout) rootView, btnCreate,
          cvGuideCard, ivTool, tvContent, tvGuideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

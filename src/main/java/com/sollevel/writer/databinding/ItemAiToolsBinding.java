/*
 * Holds typed references to the item_ai_tools layout, whose root is a CardView containing an image
 * and two text views. The root serves as both getRoot and cvAiToolsItem. So bind casts it once and
 * looks up only the three children, failing on the first one missing.
 */
package com.sollevel.writer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevel.writer.R;

import font.RobotoBoldTextView;
import font.RobotoRegularTextView;

public final class ItemAiToolsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvAiToolsItem;

  @NonNull
  public final AppCompatImageView ivTool;

  @NonNull
  public final RobotoRegularTextView tvContent;

  @NonNull
  public final RobotoBoldTextView tvTitle;

  /**
   * rootView and cvAiToolsItem are always the same CardView, since bind is the only caller.
   */
  private ItemAiToolsBinding(@NonNull CardView rootView, @NonNull CardView cvAiToolsItem,
      @NonNull AppCompatImageView ivTool, @NonNull RobotoRegularTextView tvContent,
      @NonNull RobotoBoldTextView tvTitle) {
    this.rootView = rootView;
    this.cvAiToolsItem = cvAiToolsItem;
    this.ivTool = ivTool;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the CardView root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.item_ai_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiToolsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root needs no id lookup, so it is cast before any id is assigned. A root that is not a
      // CardView throws ClassCastException here rather than a missing-view error.
      CardView cvAiToolsItem = (CardView) rootView;

      // From here id tracks the view being searched, so a missing tvContent leaves id at
      // R.id.tvContent for the message below.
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

      id = R.id.tvTitle;
      RobotoBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAiToolsBinding((CardView) rootView, cvAiToolsItem, ivTool, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

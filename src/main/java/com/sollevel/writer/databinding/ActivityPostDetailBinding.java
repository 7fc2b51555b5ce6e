/*
 * Holds typed references to the views of the activity_post_detail layout: two text editors, four
 * LinearLayouts and a nested toolbar binding. inflate builds the layout and hands its root to
 * bind. bind finds each required view below the root in turn and throws on the first one that is
 * not found. The toolbar is located as a plain View and wrapped by
 * LayoutToolbarPostDetailBinding.bind, so its own children are reached through the toolbar field.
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

import com.sollevel.writer.R;

import font.RobotoRegularEditText;

public final class ActivityPostDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularEditText etContent;

  @NonNull
  public final RobotoRegularEditText etTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llSave;

  /**
   * A nested binding object rather than a view, built in bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarPostDetailBinding toolbar;

  private ActivityPostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularEditText etContent, @NonNull RobotoRegularEditText etTitle,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCopy, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llSave, @NonNull LayoutToolbarPostDetailBinding toolbar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.llBottom = llBottom;
    this.llCopy = llCopy;
    this.llDelete = llDelete;
    this.llSave = llSave;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false even when attachToParent is true, then adds the root by
   * hand, so bind always receives the layout root. A null parent combined with attachToParent true
   * fails at addView.
   */
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first, so a break leaves the failing ID behind. etContent is checked
    // first, so if both editors are absent the error names etContent.
    missingId: {
      id = R.id.etContent;
      RobotoRegularEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      RobotoRegularEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, since only the nested binding needs its concrete type. A null
      // result breaks out before the nested bind is attempted.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarPostDetailBinding binding_toolbar = LayoutToolbarPostDetailBinding.bind(toolbar);

      return new ActivityPostDetailBinding((LinearLayout) rootView, etContent, etTitle, llBottom,
          llCopy, llDelete, llSave, binding_toolbar);
    }
    // The local String named missingId does not clash with the label of the same name, because
    // Java keeps labels and variables in separate namespaces. getResourceName produces the
    // readable ID used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

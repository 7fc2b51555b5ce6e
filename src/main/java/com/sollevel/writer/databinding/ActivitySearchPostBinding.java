/*
 * Holds typed references to the views of the activity_search_post layout: a search field, two
 * image views, a back container and a RecyclerView. inflate builds the layout and passes its root
 * to bind. bind requires all five views and builds the object only if every lookup succeeds;
 * otherwise it throws with the resource name of the first ID that was not found.
 */
package com.sollevel.writer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevel.writer.R;

public final class ActivitySearchPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rvPost;

  private ActivitySearchPostBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayout llBack, @NonNull RecyclerView rvPost) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llBack = llBack;
    this.rvPost = rvPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView after inflation rather than in the inflater, so the view
   * passed to bind is the layout root and not the parent. When attachToParent is true, parent must
   * be non-null.
   */
  @NonNull
  public static ActivitySearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPostBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is etSearch, iv_back, ivSearch, ll_back, rvPost. The first null result breaks
    // out with id still set to that view's ID; for example, it is R.id.ll_back when only the back
    // container is absent.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rvPost;
      RecyclerView rvPost = ViewBindings.findChildViewById(rootView, id);
      if (rvPost == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects a root of that type and throws a
      // ClassCastException for any other.
      return new ActivitySearchPostBinding((LinearLayout) rootView, etSearch, ivBack, ivSearch,
          llBack, rvPost);
    }
    // Reports the first view that was not found by its resource name, in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

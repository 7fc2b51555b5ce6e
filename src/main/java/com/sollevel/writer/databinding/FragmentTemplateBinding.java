/*
 * Holds typed references to the fragment_template layout: a NestedScrollView root containing a
 * cover image, four LinearLayout rows, a DslTabLayout and a ViewPager. Both inflate overloads end
 * in bind. bind resolves the seven children in declaration order and builds the binding only when
 * every one is present.
 */
package com.sollevel.writer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.sollevel.writer.R;

public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llIns;

  @NonNull
  public final LinearLayout llTikTok;

  @NonNull
  public final LinearLayout llX;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller, after confirming each of the seven children exists.
   */
  private FragmentTemplateBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llFacebook, @NonNull LinearLayout llIns, @NonNull LinearLayout llTikTok,
      @NonNull LinearLayout llX, @NonNull DslTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llFacebook = llFacebook;
    this.llIns = llIns;
    this.llTikTok = llTikTok;
    this.llX = llX;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the NestedScrollView as the returned view; the parent only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The seven lookups run in a fixed order and stop at the first miss. If llIns and viewPager
    // are both absent, only llIns is reported, because the block breaks before viewPager is
    // searched.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llFacebook;
      LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.llIns;
      LinearLayout llIns = ViewBindings.findChildViewById(rootView, id);
      if (llIns == null) {
        break missingId;
      }

      id = R.id.llTikTok;
      LinearLayout llTikTok = ViewBindings.findChildViewById(rootView, id);
      if (llTikTok == null) {
        break missingId;
      }

      id = R.id.llX;
      LinearLayout llX = ViewBindings.findChildViewById(rootView, id);
      if (llX == null) {
        break missingId;
      }

      // The id resource is tab_layout while the field is tabLayout, so the layout file must use
      // the underscored id.
      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a NestedScrollView.
      return new FragmentTemplateBinding((NestedScrollView) rootView, ivCover, llFacebook, llIns,
          llTikTok, llX, tabLayout, viewPager);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

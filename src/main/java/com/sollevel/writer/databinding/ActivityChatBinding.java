/*
 * View binding for activity_chat: inflate builds the layout, and bind looks up every required
 * child by id, wrapping the toolbar in its own LayoutToolbarChatBinding. The first id that can't
 * be found stops binding with a NullPointerException naming that id, so a layout edit that drops
 * or renames a view fails as soon as the screen is bound. The fields then give typed, non-null
 * access to each view.
 */
package com.sollevel.writer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevel.writer.R;

import font.RobotoRegularTextView;

/**
 * Holds the views of the main screen, activity_chat: the chat toolbar, the page container and the
 * bottom tab bar with its three tabs.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts it to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the view with id toolbar, built by LayoutToolbarChatBinding.bind.
   */
  @NonNull
  public final LayoutToolbarChatBinding toolbar;

  /**
   * Bound from R.id.iv_chat_icon; the other tab icons and texts follow the same snake_case ids.
   */
  @NonNull
  public final AppCompatImageView ivChatIcon;

  @NonNull
  public final AppCompatImageView ivPostIcon;

  @NonNull
  public final AppCompatImageView ivToolsIcon;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RobotoRegularTextView rbtChatText;

  @NonNull
  public final RobotoRegularTextView rbtPostText;

  @NonNull
  public final RobotoRegularTextView rbtToolsText;

  @NonNull
  public final RelativeLayout rlChat;

  /**
   * Bound from R.id.rlMainPageContainer, the one id here written in camel case in the layout.
   */
  @NonNull
  public final RelativeLayout rlMainPageContainer;

  @NonNull
  public final RelativeLayout rlPost;

  /**
   * Bound from R.id.rl_template.
   */
  @NonNull
  public final RelativeLayout rlTemplate;

  @NonNull
  public final View viewDivider;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarChatBinding toolbar,
      @NonNull AppCompatImageView ivChatIcon,
      @NonNull AppCompatImageView ivPostIcon,
      @NonNull AppCompatImageView ivToolsIcon,
      @NonNull LinearLayout llMenu,
      @NonNull RobotoRegularTextView rbtChatText,
      @NonNull RobotoRegularTextView rbtPostText,
      @NonNull RobotoRegularTextView rbtToolsText,
      @NonNull RelativeLayout rlChat,
      @NonNull RelativeLayout rlMainPageContainer,
      @NonNull RelativeLayout rlPost,
      @NonNull RelativeLayout rlTemplate,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivChatIcon = ivChatIcon;
    this.ivPostIcon = ivPostIcon;
    this.ivToolsIcon = ivToolsIcon;
    this.llMenu = llMenu;
    this.rbtChatText = rbtChatText;
    this.rbtPostText = rbtPostText;
    this.rbtToolsText = rbtToolsText;
    this.rlChat = rlChat;
    this.rlMainPageContainer = rlMainPageContainer;
    this.rlPost = rlPost;
    this.rlTemplate = rlTemplate;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so a parent is needed whenever
      // attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and reaching the
    // exception below.
    missingId: {
      id = R.id.toolbar;
      // Looks among the root's descendants for the id and gives null when none matches.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view in its own binding before the other lookups go on.
      LayoutToolbarChatBinding binding_toolbar = LayoutToolbarChatBinding.bind(toolbar);

      // Lookups run in this fixed order, so with several views missing only the first one's id is
      // reported.
      id = R.id.iv_chat_icon;
      AppCompatImageView ivChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChatIcon == null) {
        break missingId;
      }

      id = R.id.iv_post_icon;
      AppCompatImageView ivPostIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPostIcon == null) {
        break missingId;
      }

      id = R.id.iv_tools_icon;
      AppCompatImageView ivToolsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolsIcon == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.rbt_chat_text;
      RobotoRegularTextView rbtChatText = ViewBindings.findChildViewById(rootView, id);
      if (rbtChatText == null) {
        break missingId;
      }

      id = R.id.rbt_post_text;
      RobotoRegularTextView rbtPostText = ViewBindings.findChildViewById(rootView, id);
      if (rbtPostText == null) {
        break missingId;
      }

      id = R.id.rbt_tools_text;
      RobotoRegularTextView rbtToolsText = ViewBindings.findChildViewById(rootView, id);
      if (rbtToolsText == null) {
        break missingId;
      }

      id = R.id.rl_chat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rlMainPageContainer;
      RelativeLayout rlMainPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMainPageContainer == null) {
        break missingId;
      }

      id = R.id.rl_post;
      RelativeLayout rlPost = ViewBindings.findChildViewById(rootView, id);
      if (rlPost == null) {
        break missingId;
      }

      id = R.id.rl_template;
      RelativeLayout rlTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rlTemplate == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityChatBinding((LinearLayout) rootView, binding_toolbar, ivChatIcon, ivPostIcon, ivToolsIcon, llMenu, rbtChatText, rbtPostText, rbtToolsText, rlChat, rlMainPageContainer, rlPost, rlTemplate, viewDivider);
    }
    // getResourceName turns the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

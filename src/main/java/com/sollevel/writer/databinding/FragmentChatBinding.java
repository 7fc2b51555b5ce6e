/*
 * Holds typed references to the fragment_chat layout: a LinearLayout root containing an input
 * field, a send image, a banner container and a message list. Inflating goes through bind, which
 * checks the four children in the order et_question, iv_send, rlBanner, rv_expert_message and
 * fails on the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevel.writer.R;

import font.RobotoRegularEditText;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularEditText etQuestion;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RecyclerView rvExpertMessage;

  private FragmentChatBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularEditText etQuestion, @NonNull ImageView ivSend,
      @NonNull RelativeLayout rlBanner, @NonNull RecyclerView rvExpertMessage) {
    this.rootView = rootView;
    this.etQuestion = etQuestion;
    this.ivSend = ivSend;
    this.rlBanner = rlBanner;
    this.rvExpertMessage = rvExpertMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams. Because the layout's own root comes back
    // rather than the parent, bind can work on it.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_question;
      // findChildViewById searches below rootView and returns null when no view has this id, which
      // triggers the break with id still set to R.id.et_question.
      RobotoRegularEditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rv_expert_message;
      RecyclerView rvExpertMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentChatBinding((LinearLayout) rootView, etQuestion, ivSend, rlBanner,
          rvExpertMessage);
    }
    // Builds the message from the id of the missing view, for example the resource name of
    // rv_expert_message when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_vip_b layout into one object with a field per view, so callers
 * reach them without repeated id lookups. Either inflate overload inflates the layout and hands
 * its root to bind, which fetches each required child by id in a fixed order, then passes them
 * all, with the root cast to NestedScrollView, to the private constructor. If any lookup returns
 * null, bind stops at that lookup and throws a NullPointerException naming that id, so a returned
 * binding always holds every view. All fields are final and set once in the constructor, so the
 * binding carries no other state.
 */
package com.sollevel.writer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.widget.AutoPollRecyclerView;
import com.sollevel.writer.R;

import font.RobotoBoldTextView;
import font.RobotoRegularTextView;

/**
 * Holds references to views that already exist in the inflated tree and creates none itself;
 * getRoot hands back the very view that bind was given, after its cast.
 */
public final class ActivityVipBBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose NestedScrollView return type spares callers a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This and every later view field is non-null once construction succeeds, because bind builds
   * the binding only after all of them are found.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final RobotoBoldTextView btnPay;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ConstraintLayout clSecond;

  @NonNull
  public final ConstraintLayout clThird;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNoAd;

  @NonNull
  public final AppCompatImageView ivUnlockChat;

  @NonNull
  public final AppCompatImageView ivUnlockTemplate;

  @NonNull
  public final AppCompatImageView ivVipChannel;

  /**
   * Declared as plain ImageView, so bind accepts any ImageView subclass under iv_vip_pay, while
   * the AppCompatImageView fields need that class or a subclass.
   */
  @NonNull
  public final ImageView ivVipPay;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llByGpt;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final AutoPollRecyclerView rvVipAutoPoll;

  @NonNull
  public final RobotoBoldTextView tvFirstGuidePrice;

  @NonNull
  public final RobotoBoldTextView tvFirstGuideSale;

  @NonNull
  public final RobotoBoldTextView tvFirstPrice;

  @NonNull
  public final RobotoBoldTextView tvFirstTitle;

  @NonNull
  public final RobotoRegularTextView tvFreeTrail;

  /**
   * Plain TextView unlike its Roboto neighbours, so any TextView subclass under tvLimitSale passes
   * the typed lookup in bind.
   */
  @NonNull
  public final TextView tvLimitSale;

  @NonNull
  public final RobotoRegularTextView tvNoAd;

  @NonNull
  public final RobotoRegularTextView tvProVersion;

  @NonNull
  public final RobotoBoldTextView tvSecondPrice;

  @NonNull
  public final RobotoRegularTextView tvSubCancel;

  @NonNull
  public final RobotoRegularTextView tvTermsPrivacy;

  @NonNull
  public final RobotoRegularTextView tvTermsUsage;

  @NonNull
  public final RobotoBoldTextView tvThirdPrice;

  @NonNull
  public final RobotoRegularTextView tvUnlockTemplate;

  /**
   * Field names come from the ids by dropping each underscore and capitalising the letter after
   * it, so tv_unlocko_limit becomes tvUnlockoLimit while ivArrow stays as it is.
   */
  @NonNull
  public final RobotoRegularTextView tvUnlockoLimit;

  @NonNull
  public final RobotoBoldTextView tvVipAlready;

  @NonNull
  public final RobotoRegularTextView tvVipChannel;

  /**
   * Private so that instances come only from bind; arguments are positional and must stay in the
   * same order as the call in bind, so adding a view means editing the field, this parameter list
   * and that call together.
   */
  private ActivityVipBBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2,
      @NonNull RobotoBoldTextView btnPay, @NonNull ConstraintLayout clFirst,
      @NonNull ConstraintLayout clPay, @NonNull ConstraintLayout clSecond,
      @NonNull ConstraintLayout clThird, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivNoAd,
      @NonNull AppCompatImageView ivUnlockChat, @NonNull AppCompatImageView ivUnlockTemplate,
      @NonNull AppCompatImageView ivVipChannel, @NonNull ImageView ivVipPay,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llByGpt, @NonNull LinearLayout llVip,
      @NonNull AutoPollRecyclerView rvVipAutoPoll, @NonNull RobotoBoldTextView tvFirstGuidePrice,
      @NonNull RobotoBoldTextView tvFirstGuideSale, @NonNull RobotoBoldTextView tvFirstPrice,
      @NonNull RobotoBoldTextView tvFirstTitle, @NonNull RobotoRegularTextView tvFreeTrail,
      @NonNull TextView tvLimitSale, @NonNull RobotoRegularTextView tvNoAd,
      @NonNull RobotoRegularTextView tvProVersion, @NonNull RobotoBoldTextView tvSecondPrice,
      @NonNull RobotoRegularTextView tvSubCancel, @NonNull RobotoRegularTextView tvTermsPrivacy,
      @NonNull RobotoRegularTextView tvTermsUsage, @NonNull RobotoBoldTextView tvThirdPrice,
      @NonNull RobotoRegularTextView tvUnlockTemplate, @NonNull RobotoRegularTextView tvUnlockoLimit,
      @NonNull RobotoBoldTextView tvVipAlready, @NonNull RobotoRegularTextView tvVipChannel) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.btnPay = btnPay;
    this.clFirst = clFirst;
    this.clPay = clPay;
    this.clSecond = clSecond;
    this.clThird = clThird;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivNoAd = ivNoAd;
    this.ivUnlockChat = ivUnlockChat;
    this.ivUnlockTemplate = ivUnlockTemplate;
    this.ivVipChannel = ivVipChannel;
    this.ivVipPay = ivVipPay;
    this.llBack = llBack;
    this.llByGpt = llByGpt;
    this.llVip = llVip;
    this.rvVipAutoPoll = rvVipAutoPoll;
    this.tvFirstGuidePrice = tvFirstGuidePrice;
    this.tvFirstGuideSale = tvFirstGuideSale;
    this.tvFirstPrice = tvFirstPrice;
    this.tvFirstTitle = tvFirstTitle;
    this.tvFreeTrail = tvFreeTrail;
    this.tvLimitSale = tvLimitSale;
    this.tvNoAd = tvNoAd;
    this.tvProVersion = tvProVersion;
    this.tvSecondPrice = tvSecondPrice;
    this.tvSubCancel = tvSubCancel;
    this.tvTermsPrivacy = tvTermsPrivacy;
    this.tvTermsUsage = tvTermsUsage;
    this.tvThirdPrice = tvThirdPrice;
    this.tvUnlockTemplate = tvUnlockTemplate;
    this.tvUnlockoLimit = tvUnlockoLimit;
    this.tvVipAlready = tvVipAlready;
    this.tvVipChannel = tvVipChannel;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls yield the same instance.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-generated layout params and is attached nowhere;
   * the caller must attach it if needed.
   */
  @NonNull
  public static ActivityVipBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; otherwise the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityVipBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot is
    // false because true would make inflate return the parent instead of the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.activity_vip_b, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout root while still
      // honouring attachToParent.
      parent.addView(root);
    }
    // bind can still throw for a missing id, and by then the root has already been added to the
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on a view inflated anywhere; it must contain every id looked up below and be a
   * NestedScrollView itself, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityVipBBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Reaching the return at the end of this labelled block means every lookup succeeded; any
    // break jumps past it to the error path with id still set to the failing id.
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById searches the views beneath rootView and returns null when the id is
      // absent; its generic result is cast to the declared type, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        // Breaking skips every later lookup, so when several views are absent only the first one
        // in this order is reported.
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      RobotoBoldTextView btnPay = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.cl_third;
      ConstraintLayout clThird = ViewBindings.findChildViewById(rootView, id);
      if (clThird == null) {
        break missingId;
      }

      // Ids mix camelCase and snake_case, as ivArrow next to iv_back; each R.id reference must
      // match the layout id exactly, so renaming one in the layout means renaming it here too.
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_ad;
      AppCompatImageView ivNoAd = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAd == null) {
        break missingId;
      }

      id = R.id.iv_unlock_chat;
      AppCompatImageView ivUnlockChat = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockChat == null) {
        break missingId;
      }

      id = R.id.iv_unlock_template;
      AppCompatImageView ivUnlockTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockTemplate == null) {
        break missingId;
      }

      id = R.id.iv_vip_channel;
      AppCompatImageView ivVipChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivVipChannel == null) {
        break missingId;
      }

      id = R.id.iv_vip_pay;
      ImageView ivVipPay = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPay == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_by_gpt;
      LinearLayout llByGpt = ViewBindings.findChildViewById(rootView, id);
      if (llByGpt == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      // The view under rv_vip_auto_poll must be an AutoPollRecyclerView or a subclass; a plain
      // RecyclerView there fails the cast rather than the null check.
      id = R.id.rv_vip_auto_poll;
      AutoPollRecyclerView rvVipAutoPoll = ViewBindings.findChildViewById(rootView, id);
      if (rvVipAutoPoll == null) {
        break missingId;
      }

      id = R.id.tvFirstGuidePrice;
      RobotoBoldTextView tvFirstGuidePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstGuidePrice == null) {
        break missingId;
      }

      id = R.id.tvFirstGuideSale;
      RobotoBoldTextView tvFirstGuideSale = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstGuideSale == null) {
        break missingId;
      }

      id = R.id.tvFirstPrice;
      RobotoBoldTextView tvFirstPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPrice == null) {
        break missingId;
      }

      id = R.id.tvFirstTitle;
      RobotoBoldTextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tvFreeTrail;
      RobotoRegularTextView tvFreeTrail = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrail == null) {
        break missingId;
      }

      id = R.id.tvLimitSale;
      TextView tvLimitSale = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitSale == null) {
        break missingId;
      }

      id = R.id.tv_no_ad;
      RobotoRegularTextView tvNoAd = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAd == null) {
        break missingId;
      }

      id = R.id.tv_pro_version;
      RobotoRegularTextView tvProVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvProVersion == null) {
        break missingId;
      }

      id = R.id.tvSecondPrice;
      RobotoBoldTextView tvSecondPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_cancel;
      RobotoRegularTextView tvSubCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCancel == null) {
        break missingId;
      }

      id = R.id.tv_terms_privacy;
      RobotoRegularTextView tvTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_terms_usage;
      RobotoRegularTextView tvTermsUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsUsage == null) {
        break missingId;
      }

      id = R.id.tvThirdPrice;
      RobotoBoldTextView tvThirdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPrice == null) {
        break missingId;
      }

      id = R.id.tv_unlock_template;
      RobotoRegularTextView tvUnlockTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTemplate == null) {
        break missingId;
      }

      id = R.id.tv_unlocko_limit;
      RobotoRegularTextView tvUnlockoLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockoLimit == null) {
        break missingId;
      }

      id = R.id.tv_vip_already;
      RobotoBoldTextView tvVipAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAlready == null) {
        break missingId;
      }

      // The last lookup; only after it succeeds is the root cast and the binding built.
      id = R.id.tv_vip_channel;
      RobotoRegularTextView tvVipChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipChannel == null) {
        break missingId;
      }

      // The root is cast only here, after all 35 child lookups have succeeded, so a wrong root
      // type shows up as ClassCastException rather than a missing-id message.
      return new ActivityVipBBinding((NestedScrollView) rootView, appCompatImageView,
          appCompatImageView2, btnPay, clFirst, clPay, clSecond, clThird, ivArrow, ivBack,
          ivNoAd, ivUnlockChat, ivUnlockTemplate, ivVipChannel, ivVipPay, llBack, llByGpt,
          llVip, rvVipAutoPoll, tvFirstGuidePrice, tvFirstGuideSale, tvFirstPrice, tvFirstTitle,
          tvFreeTrail, tvLimitSale, tvNoAd, tvProVersion, tvSecondPrice, tvSubCancel, tvTermsPrivacy,
          tvTermsUsage, tvThirdPrice, tvUnlockTemplate, tvUnlockoLimit, tvVipAlready, tvVipChannel);
    }
    // getResourceName yields the full "package:type/entry" form, e.g.
    // "com.sollevel.writer:id/btn_pay" when the btn_pay lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise of bind: callers never get a partly filled binding or
    // null, and the message ends with the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the igb_main_fragment_mine layout, whose root must be a
 * ScrollView. Callers get an instance from one of the inflate overloads, or from bind when the
 * view tree already exists. Both paths end in bind, which looks up each required child by id,
 * stops at the first one that is absent, and reports that id by name in a NullPointerException. On
 * success the private constructor stores every reference in a final public field, so the fields
 * never change afterwards. getRoot returns the ScrollView, which is the view a fragment or
 * activity puts on screen.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * com.valvivik.igamebuy.databinding.IgbMainFragmentMineBinding
 **/
public final class IgbMainFragmentMineBinding implements ViewBinding {
  /**
   * Root of the bound tree, taken from the view passed to bind and cast to ScrollView there;
   * getRoot is the only way to read it from outside.
   */
  @NonNull
  private final ScrollView rootView;
  /**
   * Like every public field below, this is assigned once in the constructor and is never null,
   * because bind builds no instance when any lookup returns null.
   */
  @NonNull
  public final LinearLayout cs;
  @NonNull
  public final LinearLayout forThePayment;
  @NonNull
  public final LinearLayout gameWallet;
  @NonNull
  public final LinearLayout hasBeenCompleted;
  @NonNull
  public final LinearLayout idBuyProcess;
  @NonNull
  public final LinearLayout idCommonQuestion;
  @NonNull
  public final LinearLayout idGameRoleManagement;
  @NonNull
  public final LinearLayout idIgbMineAddressManage;
  @NonNull
  public final LinearLayout idIgbMineBalance;
  @NonNull
  public final TextView idIgbMineBalanceValue;
  @NonNull
  public final LinearLayout idIgbMineCashVoucher;
  @NonNull
  public final TextView idIgbMineCashVoucherText;
  @NonNull
  public final TextView idIgbMineCashVoucherValue;
  @NonNull
  public final TextView idIgbMineDetail;
  /**
   * One of four Button fields, with idIgbMineLogin, idIgbMineTopUp and idIgbMineUseButton; nothing
   * here attaches click listeners, so whoever holds the binding must set them after bind returns.
   */
  @NonNull
  public final Button idIgbMineEquityCenter;
  @NonNull
  public final LinearLayout idIgbMineIg;
  @NonNull
  public final TextView idIgbMineIgValue;
  @NonNull
  public final TextView idIgbMineLastTime;
  /**
   * The only ConstraintLayout field; its declared type must match the class of the view with this
   * id in the layout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout idIgbMineLevelLeftGroup;
  @NonNull
  public final Button idIgbMineLogin;
  /**
   * Bound next to idIgbMineNoLoginBg and idIgbMineLogout, all as RelativeLayout; this class never
   * changes any view's visibility, so the calling code decides which of them are shown.
   */
  @NonNull
  public final RelativeLayout idIgbMineLoginBg;
  @NonNull
  public final RelativeLayout idIgbMineLogout;
  @NonNull
  public final LinearLayout idIgbMineMemberBg;
  @NonNull
  public final LinearLayout idIgbMineMemberCenter;
  @NonNull
  public final TextView idIgbMineMemberLv;
  @NonNull
  public final ImageView idIgbMineMemberLvIcon;
  @NonNull
  public final ImageView idIgbMineMessage;
  @NonNull
  public final TextView idIgbMineNextLv;
  @NonNull
  public final RelativeLayout idIgbMineNoLoginBg;
  @NonNull
  public final LinearLayout idIgbMineNoOpen;
  @NonNull
  public final ImageView idIgbMinePic;
  /**
   * The only FrameLayout field, held apart from the idIgbMinePic ImageView so each can be reached
   * on its own.
   */
  @NonNull
  public final FrameLayout idIgbMinePicClick;
  /**
   * Progress and maximum are not set here; they keep whatever the layout defines until the caller
   * updates them, for instance together with the idIgbMineProgressCount text.
   */
  @NonNull
  public final ProgressBar idIgbMineProgressBar;
  @NonNull
  public final TextView idIgbMineProgressCount;
  @NonNull
  public final LinearLayout idIgbMineRecommendationCenter;
  @NonNull
  public final RelativeLayout idIgbMineReward;
  @NonNull
  public final TextView idIgbMineRewardCount;
  /**
   * The only RecyclerView field; no adapter or layout manager is attached in this class, so the
   * list shows no rows until the caller supplies both.
   */
  @NonNull
  public final RecyclerView idIgbMineRewardList;
  @NonNull
  public final TextView idIgbMineRewardReceive;
  @NonNull
  public final ImageView idIgbMineSetting;
  @NonNull
  public final TextView idIgbMineShowName;
  @NonNull
  public final LinearLayout idIgbMineTaskCenter;
  @NonNull
  public final Button idIgbMineTopUp;
  @NonNull
  public final Button idIgbMineUseButton;
  @NonNull
  public final LinearLayout idIgbMineVipCenter;
  @NonNull
  public final TextView idLanguage;
  @NonNull
  public final LinearLayout idMineArea;
  @NonNull
  public final LinearLayout idMineOrderAll;
  @NonNull
  public final ImageView idSvgNoLoginIgamebuy;
  /**
   * Fields are sorted by name as plain strings, which is why idValidationNext10 sits before
   * idValidationNext2; the constructor parameters and the lookups in bind follow the same order.
   */
  @NonNull
  public final ImageView idValidationNext1;
  @NonNull
  public final ImageView idValidationNext10;
  @NonNull
  public final ImageView idValidationNext2;
  @NonNull
  public final ImageView idValidationNext3;
  @NonNull
  public final ImageView idValidationNext4;
  @NonNull
  public final ImageView idValidationNext5;
  @NonNull
  public final ImageView idValidationNext6;
  @NonNull
  public final ImageView idValidationNext7;
  @NonNull
  public final ImageView idValidationNext9;
  @NonNull
  public final ImageView imgBeDelivered;
  @NonNull
  public final ImageView imgPendingPayment;
  @NonNull
  public final LinearLayout myTreasure;
  @NonNull
  public final LinearLayout sendTheGoods;
  @NonNull
  public final RelativeLayout switchLanguage;
  /**
   * Last field; like the other TextView fields, its text is left as the layout defines it until
   * the caller sets it.
   */
  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is the only way to build an instance, and bind only gets here once every
   * lookup has found a view. Arguments are matched by position alone, and many parameters share a
   * type (for example the LinearLayout and ImageView groups), so swapping two arguments of the
   * same type would still compile but would leave two fields pointing at each other's views.
   */
  private IgbMainFragmentMineBinding(@NonNull final ScrollView rootView, @NonNull final LinearLayout cs,
      @NonNull final LinearLayout forThePayment, @NonNull final LinearLayout gameWallet,
      @NonNull final LinearLayout hasBeenCompleted, @NonNull final LinearLayout idBuyProcess,
      @NonNull final LinearLayout idCommonQuestion, @NonNull final LinearLayout idGameRoleManagement,
      @NonNull final LinearLayout idIgbMineAddressManage, @NonNull final LinearLayout idIgbMineBalance,
      @NonNull final TextView idIgbMineBalanceValue, @NonNull final LinearLayout idIgbMineCashVoucher,
      @NonNull final TextView idIgbMineCashVoucherText, @NonNull final TextView idIgbMineCashVoucherValue,
      @NonNull final TextView idIgbMineDetail, @NonNull final Button idIgbMineEquityCenter,
      @NonNull final LinearLayout idIgbMineIg, @NonNull final TextView idIgbMineIgValue,
      @NonNull final TextView idIgbMineLastTime, @NonNull final ConstraintLayout idIgbMineLevelLeftGroup,
      @NonNull final Button idIgbMineLogin, @NonNull final RelativeLayout idIgbMineLoginBg,
      @NonNull final RelativeLayout idIgbMineLogout, @NonNull final LinearLayout idIgbMineMemberBg,
      @NonNull final LinearLayout idIgbMineMemberCenter, @NonNull final TextView idIgbMineMemberLv,
      @NonNull final ImageView idIgbMineMemberLvIcon, @NonNull final ImageView idIgbMineMessage,
      @NonNull final TextView idIgbMineNextLv, @NonNull final RelativeLayout idIgbMineNoLoginBg,
      @NonNull final LinearLayout idIgbMineNoOpen, @NonNull final ImageView idIgbMinePic,
      @NonNull final FrameLayout idIgbMinePicClick, @NonNull final ProgressBar idIgbMineProgressBar,
      @NonNull final TextView idIgbMineProgressCount, @NonNull final LinearLayout idIgbMineRecommendationCenter,
      @NonNull final RelativeLayout idIgbMineReward, @NonNull final TextView idIgbMineRewardCount,
      @NonNull final RecyclerView idIgbMineRewardList, @NonNull final TextView idIgbMineRewardReceive,
      @NonNull final ImageView idIgbMineSetting, @NonNull final TextView idIgbMineShowName,
      @NonNull final LinearLayout idIgbMineTaskCenter, @NonNull final Button idIgbMineTopUp,
      @NonNull final Button idIgbMineUseButton, @NonNull final LinearLayout idIgbMineVipCenter,
      @NonNull final TextView idLanguage, @NonNull final LinearLayout idMineArea,
      @NonNull final LinearLayout idMineOrderAll, @NonNull final ImageView idSvgNoLoginIgamebuy,
      @NonNull final ImageView idValidationNext1, @NonNull final ImageView idValidationNext10,
      @NonNull final ImageView idValidationNext2, @NonNull final ImageView idValidationNext3,
      @NonNull final ImageView idValidationNext4, @NonNull final ImageView idValidationNext5,
      @NonNull final ImageView idValidationNext6, @NonNull final ImageView idValidationNext7,
      @NonNull final ImageView idValidationNext9, @NonNull final ImageView imgBeDelivered,
      @NonNull final ImageView imgPendingPayment, @NonNull final LinearLayout myTreasure,
      @NonNull final LinearLayout sendTheGoods, @NonNull final RelativeLayout switchLanguage,
      @NonNull final TextView tvVersion) {
    // Plain copies of the arguments; no view is changed, inflated or searched for here, so the
    // constructor cannot fail.
    this.rootView = rootView;
    this.cs = cs;
    this.forThePayment = forThePayment;
    this.gameWallet = gameWallet;
    this.hasBeenCompleted = hasBeenCompleted;
    this.idBuyProcess = idBuyProcess;
    this.idCommonQuestion = idCommonQuestion;
    this.idGameRoleManagement = idGameRoleManagement;
    this.idIgbMineAddressManage = idIgbMineAddressManage;
    this.idIgbMineBalance = idIgbMineBalance;
    this.idIgbMineBalanceValue = idIgbMineBalanceValue;
    this.idIgbMineCashVoucher = idIgbMineCashVoucher;
    this.idIgbMineCashVoucherText = idIgbMineCashVoucherText;
    this.idIgbMineCashVoucherValue = idIgbMineCashVoucherValue;
    this.idIgbMineDetail = idIgbMineDetail;
    this.idIgbMineEquityCenter = idIgbMineEquityCenter;
    this.idIgbMineIg = idIgbMineIg;
    this.idIgbMineIgValue = idIgbMineIgValue;
    this.idIgbMineLastTime = idIgbMineLastTime;
    this.idIgbMineLevelLeftGroup = idIgbMineLevelLeftGroup;
    this.idIgbMineLogin = idIgbMineLogin;
    this.idIgbMineLoginBg = idIgbMineLoginBg;
    this.idIgbMineLogout = idIgbMineLogout;
    this.idIgbMineMemberBg = idIgbMineMemberBg;
    this.idIgbMineMemberCenter = idIgbMineMemberCenter;
    this.idIgbMineMemberLv = idIgbMineMemberLv;
    this.idIgbMineMemberLvIcon = idIgbMineMemberLvIcon;
    this.idIgbMineMessage = idIgbMineMessage;
    this.idIgbMineNextLv = idIgbMineNextLv;
    this.idIgbMineNoLoginBg = idIgbMineNoLoginBg;
    this.idIgbMineNoOpen = idIgbMineNoOpen;
    this.idIgbMinePic = idIgbMinePic;
    this.idIgbMinePicClick = idIgbMinePicClick;
    this.idIgbMineProgressBar = idIgbMineProgressBar;
    this.idIgbMineProgressCount = idIgbMineProgressCount;
    this.idIgbMineRecommendationCenter = idIgbMineRecommendationCenter;
    this.idIgbMineReward = idIgbMineReward;
    this.idIgbMineRewardCount = idIgbMineRewardCount;
    this.idIgbMineRewardList = idIgbMineRewardList;
    this.idIgbMineRewardReceive = idIgbMineRewardReceive;
    this.idIgbMineSetting = idIgbMineSetting;
    this.idIgbMineShowName = idIgbMineShowName;
    this.idIgbMineTaskCenter = idIgbMineTaskCenter;
    this.idIgbMineTopUp = idIgbMineTopUp;
    this.idIgbMineUseButton = idIgbMineUseButton;
    this.idIgbMineVipCenter = idIgbMineVipCenter;
    this.idLanguage = idLanguage;
    this.idMineArea = idMineArea;
    this.idMineOrderAll = idMineOrderAll;
    this.idSvgNoLoginIgamebuy = idSvgNoLoginIgamebuy;
    this.idValidationNext1 = idValidationNext1;
    this.idValidationNext10 = idValidationNext10;
    this.idValidationNext2 = idValidationNext2;
    this.idValidationNext3 = idValidationNext3;
    this.idValidationNext4 = idValidationNext4;
    this.idValidationNext5 = idValidationNext5;
    this.idValidationNext6 = idValidationNext6;
    this.idValidationNext7 = idValidationNext7;
    this.idValidationNext9 = idValidationNext9;
    this.imgBeDelivered = imgBeDelivered;
    this.imgPendingPayment = imgPendingPayment;
    this.myTreasure = myTreasure;
    this.sendTheGoods = sendTheGoods;
    this.switchLanguage = switchLanguage;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the same ScrollView on every call; it satisfies the ViewBinding interface, so code
   * that only knows ViewBinding can still get the root view to display.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; with a null parent the inflater has
   * nothing to build layout params from, so the root's layout_width, layout_height and similar
   * attributes from the XML are not applied until the view is added to a parent.
   */
  @NonNull
  public static IgbMainFragmentMineBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional and, when present, supplies the layout params for the inflated root.
   * Passing attachToParent as true requires a non-null parent, because the method then calls
   * addView on it.
   */
  @NonNull
  public static IgbMainFragmentMineBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates with the attach flag always false, because LayoutInflater returns the parent
    // instead of the new view when it attaches; passing false keeps root pointing at the
    // ScrollView that bind needs.
    final View root = inflater.inflate(R.layout.igb_main_fragment_mine, parent, false);
    // Attaching is done by hand after inflation, so the caller's choice still takes effect while
    // root stays the inflated view; with a null parent this branch would throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths hand the fresh tree to bind, so a layout that lacks any required id fails
    // here, right after inflation.
    return bind(root);
  }

  /**
   * Works on any existing view tree, such as one inflated elsewhere. It looks up the ids in a
   * fixed order, returns a full binding only if all are found, and otherwise throws with the name
   * of the first missing id.
   */
  @NonNull
  public static IgbMainFragmentMineBinding bind(@NonNull final View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error path can still name
    // the view that was missing.
    int id;
    // A labeled block in place of a helper method: a break jumps straight past the return to the
    // error code at the end, skipping every later lookup.
    missingId: {
      id = R.id.cs;
      // findChildViewById is generic and returns the type the variable expects, so a view with
      // this id but of another class throws a ClassCastException here instead of taking the
      // missing-id path.
      final LinearLayout cs = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the search; for example, if cs were absent, id would still hold
      // R.id.cs and the exception would name it.
      if (cs == null) {
        break missingId;
      }
      id = R.id.for_the_payment;
      final LinearLayout forThePayment = ViewBindings.findChildViewById(rootView, id);
      if (forThePayment == null) {
        break missingId;
      }
      id = R.id.game_wallet;
      final LinearLayout gameWallet = ViewBindings.findChildViewById(rootView, id);
      if (gameWallet == null) {
        break missingId;
      }
      id = R.id.has_been_completed;
      final LinearLayout hasBeenCompleted = ViewBindings.findChildViewById(rootView, id);
      if (hasBeenCompleted == null) {
        break missingId;
      }
      id = R.id.id_buy_process;
      final LinearLayout idBuyProcess = ViewBindings.findChildViewById(rootView, id);
      if (idBuyProcess == null) {
        break missingId;
      }
      id = R.id.id_common_question;
      final LinearLayout idCommonQuestion = ViewBindings.findChildViewById(rootView, id);
      if (idCommonQuestion == null) {
        break missingId;
      }
      id = R.id.id_game_role_management;
      final LinearLayout idGameRoleManagement = ViewBindings.findChildViewById(rootView, id);
      if (idGameRoleManagement == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_address_manage;
      final LinearLayout idIgbMineAddressManage = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineAddressManage == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_balance;
      final LinearLayout idIgbMineBalance = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineBalance == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_balance_value;
      final TextView idIgbMineBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineBalanceValue == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_cash_voucher;
      final LinearLayout idIgbMineCashVoucher = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineCashVoucher == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_cash_voucher_text;
      final TextView idIgbMineCashVoucherText = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineCashVoucherText == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_cash_voucher_value;
      final TextView idIgbMineCashVoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineCashVoucherValue == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_detail;
      final TextView idIgbMineDetail = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineDetail == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_equity_center;
      final Button idIgbMineEquityCenter = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineEquityCenter == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_ig;
      final LinearLayout idIgbMineIg = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineIg == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_ig_value;
      final TextView idIgbMineIgValue = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineIgValue == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_last_time;
      final TextView idIgbMineLastTime = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineLastTime == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_level_left_group;
      // The ConstraintLayout lookup follows the same pattern: a view with this id that is not a
      // ConstraintLayout fails here with a ClassCastException, while no view at all leads to the
      // NullPointerException below.
      final ConstraintLayout idIgbMineLevelLeftGroup = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineLevelLeftGroup == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_login;
      final Button idIgbMineLogin = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineLogin == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_login_bg;
      final RelativeLayout idIgbMineLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineLoginBg == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_logout;
      final RelativeLayout idIgbMineLogout = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineLogout == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_member_bg;
      final LinearLayout idIgbMineMemberBg = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineMemberBg == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_member_center;
      final LinearLayout idIgbMineMemberCenter = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineMemberCenter == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_member_lv;
      final TextView idIgbMineMemberLv = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineMemberLv == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_member_lv_icon;
      final ImageView idIgbMineMemberLvIcon = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineMemberLvIcon == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_message;
      final ImageView idIgbMineMessage = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineMessage == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_next_lv;
      final TextView idIgbMineNextLv = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineNextLv == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_no_login_bg;
      final RelativeLayout idIgbMineNoLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineNoLoginBg == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_no_open;
      final LinearLayout idIgbMineNoOpen = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineNoOpen == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_pic;
      final ImageView idIgbMinePic = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMinePic == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_pic_click;
      final FrameLayout idIgbMinePicClick = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMinePicClick == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_progress_bar;
      final ProgressBar idIgbMineProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineProgressBar == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_progress_count;
      final TextView idIgbMineProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineProgressCount == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_recommendation_center;
      final LinearLayout idIgbMineRecommendationCenter = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineRecommendationCenter == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_reward;
      final RelativeLayout idIgbMineReward = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineReward == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_reward_count;
      final TextView idIgbMineRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineRewardCount == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_reward_list;
      // The found view must be an androidx RecyclerView, matching the field type, for this
      // assignment to succeed.
      final RecyclerView idIgbMineRewardList = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineRewardList == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_reward_receive;
      final TextView idIgbMineRewardReceive = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineRewardReceive == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_setting;
      final ImageView idIgbMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineSetting == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_show_name;
      final TextView idIgbMineShowName = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineShowName == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_task_center;
      final LinearLayout idIgbMineTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineTaskCenter == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_top_up;
      final Button idIgbMineTopUp = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineTopUp == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_use_button;
      final Button idIgbMineUseButton = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineUseButton == null) {
        break missingId;
      }
      id = R.id.id_igb_mine_vip_center;
      final LinearLayout idIgbMineVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (idIgbMineVipCenter == null) {
        break missingId;
      }
      id = R.id.id_language;
      final TextView idLanguage = ViewBindings.findChildViewById(rootView, id);
      if (idLanguage == null) {
        break missingId;
      }
      id = R.id.id_mine_area;
      final LinearLayout idMineArea = ViewBindings.findChildViewById(rootView, id);
      if (idMineArea == null) {
        break missingId;
      }
      id = R.id.id_mine_order_all;
      final LinearLayout idMineOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (idMineOrderAll == null) {
        break missingId;
      }
      id = R.id.id_svg_no_login_igamebuy;
      final ImageView idSvgNoLoginIgamebuy = ViewBindings.findChildViewById(rootView, id);
      if (idSvgNoLoginIgamebuy == null) {
        break missingId;
      }
      id = R.id.id_validation_next1;
      // These ImageView lookups run in the same string order as the fields, so
      // id_validation_next10 is checked before id_validation_next2. When more than one is missing,
      // the exception names the first one in this order.
      final ImageView idValidationNext1 = ViewBindings.findChildViewById(rootView, id);
      if (idValidationNext1 == null) {
        break missingId;
      }
      id = R.id.id_validation_next10;
      final ImageView idValidationNext10 = ViewBindings.findChildViewById(rootView, id);
      if (idValidationNext10 == null) {
        break missingId;
      }
      id = R.id.id_validation_next2;
      final ImageView idValidationNext2 = ViewBindings.findChildViewById(rootView, id);
      if (idValidationNext2 == null) {
        break missingId;
      }
      id = R.id.id_validation_next3;
      final ImageView idValidationNext3 = ViewBindings.findChildViewById(rootView, id);
      if (idValidationNext3 == null) {
        break missingId;
      }
      id = R.id.id_validation_next4;
      final ImageView idValidationNext4 = ViewBindings.findChildViewById(rootView, id);
      if (idValidationNext4 == null) {
        break missingId;
      }
      id = R.id.id_validation_next5;
      final ImageView idValidationNext5 = ViewBindings.findChildViewById(rootView, id);
      if (idValidationNext5 == null) {
        break missingId;
      }
      id = R.id.id_validation_next6;
      final ImageView idValidationNext6 = ViewBindings.findChildViewById(rootView, id);
      if (idValidationNext6 == null) {
        break missingId;
      }
      id = R.id.id_validation_next7;
      final ImageView idValidationNext7 = ViewBindings.findChildViewById(rootView, id);
      if (idValidationNext7 == null) {
        break missingId;
      }
      id = R.id.id_validation_next9;
      final ImageView idValidationNext9 = ViewBindings.findChildViewById(rootView, id);
      if (idValidationNext9 == null) {
        break missingId;
      }
      id = R.id.img_be_delivered;
      final ImageView imgBeDelivered = ViewBindings.findChildViewById(rootView, id);
      if (imgBeDelivered == null) {
        break missingId;
      }
      id = R.id.img_pending_payment;
      final ImageView imgPendingPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgPendingPayment == null) {
        break missingId;
      }
      id = R.id.my_treasure;
      final LinearLayout myTreasure = ViewBindings.findChildViewById(rootView, id);
      if (myTreasure == null) {
        break missingId;
      }
      id = R.id.send_the_goods;
      final LinearLayout sendTheGoods = ViewBindings.findChildViewById(rootView, id);
      if (sendTheGoods == null) {
        break missingId;
      }
      id = R.id.switch_language;
      final RelativeLayout switchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (switchLanguage == null) {
        break missingId;
      }
      id = R.id.tv_version;
      // Last required lookup; reaching the statement after this block means all the required
      // children were found.
      final TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after every child lookup has passed, so a layout with the
      // right ids but a different root class fails here with a ClassCastException. The argument
      // order must match the constructor parameter for parameter.
      return new IgbMainFragmentMineBinding((ScrollView) rootView, cs, forThePayment, gameWallet, hasBeenCompleted, idBuyProcess, idCommonQuestion, idGameRoleManagement, idIgbMineAddressManage, idIgbMineBalance, idIgbMineBalanceValue, idIgbMineCashVoucher, idIgbMineCashVoucherText, idIgbMineCashVoucherValue, idIgbMineDetail, idIgbMineEquityCenter, idIgbMineIg, idIgbMineIgValue, idIgbMineLastTime, idIgbMineLevelLeftGroup, idIgbMineLogin, idIgbMineLoginBg, idIgbMineLogout, idIgbMineMemberBg, idIgbMineMemberCenter, idIgbMineMemberLv, idIgbMineMemberLvIcon, idIgbMineMessage, idIgbMineNextLv, idIgbMineNoLoginBg, idIgbMineNoOpen, idIgbMinePic, idIgbMinePicClick, idIgbMineProgressBar, idIgbMineProgressCount, idIgbMineRecommendationCenter, idIgbMineReward, idIgbMineRewardCount, idIgbMineRewardList, idIgbMineRewardReceive, idIgbMineSetting, idIgbMineShowName, idIgbMineTaskCenter, idIgbMineTopUp, idIgbMineUseButton, idIgbMineVipCenter, idLanguage, idMineArea, idMineOrderAll, idSvgNoLoginIgamebuy, idValidationNext1, idValidationNext10, idValidationNext2, idValidationNext3, idValidationNext4, idValidationNext5, idValidationNext6, idValidationNext7, idValidationNext9, imgBeDelivered, imgPendingPayment, myTreasure, sendTheGoods, switchLanguage, tvVersion);
    }
    // Reached only through a break. getResourceName turns the stored int id into its full name, of
    // the form "<package>:id/tv_version" for the last lookup, which is easier to read in a crash
    // report than the number.
    final String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message gives the name, for example "Missing required
    // view with ID: <package>:id/cs", so the failure points straight at the missing entry in the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

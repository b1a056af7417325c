/*
 * Wraps the igb_cash_voucher_item_list layout, whose root is an IGBCouponTicketLayout, and exposes
 * its 19 required child views as final fields. Callers either go through inflate, which builds the
 * view tree from the layout resource and hands its root to bind, or call bind directly on a tree
 * they already have. bind resolves every child by id in a fixed order and builds the object only
 * once all 19 are found. The first absent id aborts the whole bind with a NullPointerException
 * naming that id. Nothing changes after construction, so each instance stays tied to the one view
 * tree it was built from.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.view.IGBCouponTicketLayout;
import com.valvivik.igamebuy.view.IGBVerticalDashedLine;

public final class IgbCashVoucherItemListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; its static type matches the cast in bind, so a root
   * of any other type fails there rather than here.
   */
  @NonNull
  private final IGBCouponTicketLayout rootView;

  /**
   * Like every public field below, set once in the constructor and never null, because bind
   * refuses to build the object if any lookup returns null.
   */
  @NonNull
  public final Guideline cashVoucherDividerGuideline;

  @NonNull
  public final ImageView cashVoucherNewReceive;

  @NonNull
  public final LinearLayout idIgbCashAmount;

  @NonNull
  public final TextView idIgbCashContent;

  @NonNull
  public final TextView idIgbCashCurrency;

  @NonNull
  public final IGBVerticalDashedLine idIgbCashDashedLine;

  @NonNull
  public final ImageView idIgbCashDownOrTop;

  @NonNull
  public final LinearLayout idIgbCashLinear;

  @NonNull
  public final TextView idIgbCashPercentage;

  @NonNull
  public final TextView idIgbCashPoint;

  @NonNull
  public final ImageView idIgbCashStatusImage;

  @NonNull
  public final TextView idIgbCashStatusText;

  @NonNull
  public final TextView idIgbCashTag;

  @NonNull
  public final TextView idIgbCashTime;

  @NonNull
  public final TextView idIgbCashTitle;

  @NonNull
  public final TextView idIgbCashType;

  @NonNull
  public final LinearLayout idIgbCashUseContent;

  @NonNull
  public final LinearLayout idIgbCashVoucherLinear;

  @NonNull
  public final ImageView idIgbCashVoucherTag;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null. The argument order must match the call at the end of bind. Many parameters share a type
   * (nine TextViews, four LinearLayouts, four ImageViews), so swapping two of the same type would
   * still compile.
   */
  private IgbCashVoucherItemListBinding(@NonNull IGBCouponTicketLayout rootView,
      @NonNull Guideline cashVoucherDividerGuideline, @NonNull ImageView cashVoucherNewReceive,
      @NonNull LinearLayout idIgbCashAmount, @NonNull TextView idIgbCashContent,
      @NonNull TextView idIgbCashCurrency, @NonNull IGBVerticalDashedLine idIgbCashDashedLine,
      @NonNull ImageView idIgbCashDownOrTop, @NonNull LinearLayout idIgbCashLinear,
      @NonNull TextView idIgbCashPercentage, @NonNull TextView idIgbCashPoint,
      @NonNull ImageView idIgbCashStatusImage, @NonNull TextView idIgbCashStatusText,
      @NonNull TextView idIgbCashTag, @NonNull TextView idIgbCashTime, @NonNull TextView idIgbCashTitle,
      @NonNull TextView idIgbCashType, @NonNull LinearLayout idIgbCashUseContent,
      @NonNull LinearLayout idIgbCashVoucherLinear, @NonNull ImageView idIgbCashVoucherTag) {
    this.rootView = rootView;
    this.cashVoucherDividerGuideline = cashVoucherDividerGuideline;
    this.cashVoucherNewReceive = cashVoucherNewReceive;
    this.idIgbCashAmount = idIgbCashAmount;
    this.idIgbCashContent = idIgbCashContent;
    this.idIgbCashCurrency = idIgbCashCurrency;
    this.idIgbCashDashedLine = idIgbCashDashedLine;
    this.idIgbCashDownOrTop = idIgbCashDownOrTop;
    this.idIgbCashLinear = idIgbCashLinear;
    this.idIgbCashPercentage = idIgbCashPercentage;
    this.idIgbCashPoint = idIgbCashPoint;
    this.idIgbCashStatusImage = idIgbCashStatusImage;
    this.idIgbCashStatusText = idIgbCashStatusText;
    this.idIgbCashTag = idIgbCashTag;
    this.idIgbCashTime = idIgbCashTime;
    this.idIgbCashTitle = idIgbCashTitle;
    this.idIgbCashType = idIgbCashType;
    this.idIgbCashUseContent = idIgbCashUseContent;
    this.idIgbCashVoucherLinear = idIgbCashVoucherLinear;
    this.idIgbCashVoucherTag = idIgbCashVoucherTag;
  }

  /**
   * Returns the root the binding was created with, typed as IGBCouponTicketLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public IGBCouponTicketLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller
   * attaches the view itself if needed.
   */
  @NonNull
  public static IgbCashVoucherItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbCashVoucherItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent without adding it. Attaching is done separately below, so bind always
    // receives the layout's own root rather than the parent that inflate would return with
    // attachToRoot true.
    View root = inflater.inflate(R.layout.igb_cash_voucher_item_list, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbCashVoucherItemListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break out of the block the error message
    // names exactly the view that was missing.
    int id;
    // Every lookup breaks out of this labeled block on null, which skips the constructor and falls
    // through to the throw; reaching the return means all 19 views exist.
    missingId: {
      id = R.id.cash_voucher_divider_guideline;
      // Returns null when no view under rootView carries this id; that null is the only way the
      // block is left early.
      Guideline cashVoucherDividerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (cashVoucherDividerGuideline == null) {
        break missingId;
      }

      id = R.id.cashVoucherNewReceive;
      ImageView cashVoucherNewReceive = ViewBindings.findChildViewById(rootView, id);
      if (cashVoucherNewReceive == null) {
        break missingId;
      }

      id = R.id.id_igb_cash_amount;
      LinearLayout idIgbCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCashAmount == null) {
        break missingId;
      }

      id = R.id.id_igb_cash_content;
      TextView idIgbCashContent = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCashContent == null) {
        break missingId;
      }

      id = R.id.id_igb_cash_currency;
      TextView idIgbCashCurrency = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCashCurrency == null) {
        break missingId;
      }

      // The declared local type must match the view the layout places at this id, or the
      // assignment fails at runtime with ClassCastException.
      id = R.id.id_igb_cash_dashed_line;
      IGBVerticalDashedLine idIgbCashDashedLine = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCashDashedLine == null) {
        break missingId;
      }

      id = R.id.id_igb_cash_down_or_top;
      ImageView idIgbCashDownOrTop = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCashDownOrTop == null) {
        break missingId;
      }

      id = R.id.id_igb_cash_linear;
      LinearLayout idIgbCashLinear = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCashLinear == null) {
        break missingId;
      }

      id = R.id.id_igb_cash_percentage;
      TextView idIgbCashPercentage = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCashPercentage == null) {
        break missingId;
      }

      id = R.id.id_igb_cash_point;
      TextView idIgbCashPoint = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCashPoint == null) {
        break missingId;
      }

      id = R.id.id_igb_cash_status_image;
      ImageView idIgbCashStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCashStatusImage == null) {
        break missingId;
      }

      id = R.id.id_igb_cash_status_text;
      TextView idIgbCashStatusText = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCashStatusText == null) {
        break missingId;
      }

      id = R.id.id_igb_cash_tag;
      TextView idIgbCashTag = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCashTag == null) {
        break missingId;
      }

      id = R.id.id_igb_cash_time;
      TextView idIgbCashTime = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCashTime == null) {
        break missingId;
      }

      id = R.id.id_igb_cash_title;
      TextView idIgbCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCashTitle == null) {
        break missingId;
      }

      id = R.id.id_igb_cash_type;
      TextView idIgbCashType = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCashType == null) {
        break missingId;
      }

      id = R.id.id_igb_cash_use_content;
      LinearLayout idIgbCashUseContent = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCashUseContent == null) {
        break missingId;
      }

      id = R.id.id_igb_cash_voucher_linear;
      LinearLayout idIgbCashVoucherLinear = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCashVoucherLinear == null) {
        break missingId;
      }

      // Last of the 19 lookups. For example, if the first 18 succeed and this one fails, id still
      // equals R.id.id_igb_cash_voucher_tag and the exception text ends with that resource's name.
      id = R.id.id_igb_cash_voucher_tag;
      ImageView idIgbCashVoucherTag = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCashVoucherTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the NullPointerException below, when rootView is
      // not an IGBCouponTicketLayout, so bind must be given the layout's root itself.
      return new IgbCashVoucherItemListBinding((IGBCouponTicketLayout) rootView,
          cashVoucherDividerGuideline, cashVoucherNewReceive, idIgbCashAmount, idIgbCashContent,
          idIgbCashCurrency, idIgbCashDashedLine, idIgbCashDownOrTop, idIgbCashLinear,
          idIgbCashPercentage, idIgbCashPoint, idIgbCashStatusImage, idIgbCashStatusText,
          idIgbCashTag, idIgbCashTime, idIgbCashTitle, idIgbCashType, idIgbCashUseContent,
          idIgbCashVoucherLinear, idIgbCashVoucherTag);
    }
    // getResourceName turns the numeric id into its package-qualified name, such as one ending in
    // id/id_igb_cash_title, so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

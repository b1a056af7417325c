/*
 * Binds one coupon entry: a ConstraintLayout with sixteen required children. These cover amount,
 * currency, percentage, point, title, type, tag, time, status and content text, several
 * LinearLayout groups, two images and an IGBVerticalDashedLine. bind walks the ids in a fixed
 * order and builds the binding only if every lookup succeeds. The first absent id aborts with a
 * NullPointerException that names it. Because each field is final and non-null, code filling a
 * coupon row can set any of them without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.view.IGBVerticalDashedLine;

public final class IgbGoodsCouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * goodsCouponItemAmount and goodsCouponItemAmountLinear are two distinct LinearLayouts with
   * separate ids, and both are required.
   */
  @NonNull
  public final LinearLayout goodsCouponItemAmount;

  @NonNull
  public final LinearLayout goodsCouponItemAmountLinear;

  @NonNull
  public final TextView goodsCouponItemContent;

  @NonNull
  public final TextView goodsCouponItemCurrency;

  /**
   * IGBVerticalDashedLine is the app's own view class, so the layout must use this class or a
   * subclass for this id, or the typed assignment in bind fails.
   */
  @NonNull
  public final IGBVerticalDashedLine goodsCouponItemDashedLine;

  @NonNull
  public final ImageView goodsCouponItemDownOrTop;

  @NonNull
  public final TextView goodsCouponItemPercentage;

  @NonNull
  public final TextView goodsCouponItemPoint;

  @NonNull
  public final TextView goodsCouponItemStatusText;

  @NonNull
  public final TextView goodsCouponItemTag;

  @NonNull
  public final TextView goodsCouponItemTime;

  @NonNull
  public final TextView goodsCouponItemTitle;

  @NonNull
  public final LinearLayout goodsCouponItemTitleLinear;

  @NonNull
  public final TextView goodsCouponItemType;

  @NonNull
  public final ImageView goodsCouponItemTypeTag;

  @NonNull
  public final LinearLayout goodsCouponItemUseContent;

  /**
   * Parameters follow the same order as the lookups in bind. Swapping two of the same type, such
   * as the many TextViews, would still compile but would bind views to the wrong fields.
   */
  private IgbGoodsCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout goodsCouponItemAmount,
      @NonNull LinearLayout goodsCouponItemAmountLinear, @NonNull TextView goodsCouponItemContent,
      @NonNull TextView goodsCouponItemCurrency,
      @NonNull IGBVerticalDashedLine goodsCouponItemDashedLine,
      @NonNull ImageView goodsCouponItemDownOrTop, @NonNull TextView goodsCouponItemPercentage,
      @NonNull TextView goodsCouponItemPoint, @NonNull TextView goodsCouponItemStatusText,
      @NonNull TextView goodsCouponItemTag, @NonNull TextView goodsCouponItemTime,
      @NonNull TextView goodsCouponItemTitle, @NonNull LinearLayout goodsCouponItemTitleLinear,
      @NonNull TextView goodsCouponItemType, @NonNull ImageView goodsCouponItemTypeTag,
      @NonNull LinearLayout goodsCouponItemUseContent) {
    this.rootView = rootView;
    this.goodsCouponItemAmount = goodsCouponItemAmount;
    this.goodsCouponItemAmountLinear = goodsCouponItemAmountLinear;
    this.goodsCouponItemContent = goodsCouponItemContent;
    this.goodsCouponItemCurrency = goodsCouponItemCurrency;
    this.goodsCouponItemDashedLine = goodsCouponItemDashedLine;
    this.goodsCouponItemDownOrTop = goodsCouponItemDownOrTop;
    this.goodsCouponItemPercentage = goodsCouponItemPercentage;
    this.goodsCouponItemPoint = goodsCouponItemPoint;
    this.goodsCouponItemStatusText = goodsCouponItemStatusText;
    this.goodsCouponItemTag = goodsCouponItemTag;
    this.goodsCouponItemTime = goodsCouponItemTime;
    this.goodsCouponItemTitle = goodsCouponItemTitle;
    this.goodsCouponItemTitleLinear = goodsCouponItemTitleLinear;
    this.goodsCouponItemType = goodsCouponItemType;
    this.goodsCouponItemTypeTag = goodsCouponItemTypeTag;
    this.goodsCouponItemUseContent = goodsCouponItemUseContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbGoodsCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbGoodsCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView; false leaves the root detached
    // for the caller to place.
    View root = inflater.inflate(R.layout.igb_goods_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbGoodsCouponItemBinding bind(@NonNull View rootView) {
    // Each step below sets id first, so a failure at any of the sixteen lookups leaves that view's
    // id for the error message. For example, if goods_coupon_item_time is the first missing one,
    // the ten earlier lookups succeed and the exception names it.
    int id;
    missingId: {
      id = R.id.goods_coupon_item_amount;
      LinearLayout goodsCouponItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (goodsCouponItemAmount == null) {
        break missingId;
      }

      id = R.id.goods_coupon_item_amount_linear;
      LinearLayout goodsCouponItemAmountLinear = ViewBindings.findChildViewById(rootView, id);
      if (goodsCouponItemAmountLinear == null) {
        break missingId;
      }

      id = R.id.goods_coupon_item_content;
      TextView goodsCouponItemContent = ViewBindings.findChildViewById(rootView, id);
      if (goodsCouponItemContent == null) {
        break missingId;
      }

      id = R.id.goods_coupon_item_currency;
      TextView goodsCouponItemCurrency = ViewBindings.findChildViewById(rootView, id);
      if (goodsCouponItemCurrency == null) {
        break missingId;
      }

      id = R.id.goods_coupon_item_dashed_line;
      // The generic lookup is assigned to the custom view type, so a different class under this id
      // shows up as a ClassCastException rather than the missing-id error.
      IGBVerticalDashedLine goodsCouponItemDashedLine = ViewBindings.findChildViewById(rootView, id);
      if (goodsCouponItemDashedLine == null) {
        break missingId;
      }

      id = R.id.goods_coupon_item_down_or_top;
      ImageView goodsCouponItemDownOrTop = ViewBindings.findChildViewById(rootView, id);
      if (goodsCouponItemDownOrTop == null) {
        break missingId;
      }

      id = R.id.goods_coupon_item_percentage;
      TextView goodsCouponItemPercentage = ViewBindings.findChildViewById(rootView, id);
      if (goodsCouponItemPercentage == null) {
        break missingId;
      }

      id = R.id.goods_coupon_item_point;
      TextView goodsCouponItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (goodsCouponItemPoint == null) {
        break missingId;
      }

      id = R.id.goods_coupon_item_status_text;
      TextView goodsCouponItemStatusText = ViewBindings.findChildViewById(rootView, id);
      if (goodsCouponItemStatusText == null) {
        break missingId;
      }

      id = R.id.goods_coupon_item_tag;
      TextView goodsCouponItemTag = ViewBindings.findChildViewById(rootView, id);
      if (goodsCouponItemTag == null) {
        break missingId;
      }

      id = R.id.goods_coupon_item_time;
      TextView goodsCouponItemTime = ViewBindings.findChildViewById(rootView, id);
      if (goodsCouponItemTime == null) {
        break missingId;
      }

      id = R.id.goods_coupon_item_title;
      TextView goodsCouponItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsCouponItemTitle == null) {
        break missingId;
      }

      id = R.id.goods_coupon_item_title_linear;
      LinearLayout goodsCouponItemTitleLinear = ViewBindings.findChildViewById(rootView, id);
      if (goodsCouponItemTitleLinear == null) {
        break missingId;
      }

      id = R.id.goods_coupon_item_type;
      TextView goodsCouponItemType = ViewBindings.findChildViewById(rootView, id);
      if (goodsCouponItemType == null) {
        break missingId;
      }

      id = R.id.goods_coupon_item_type_tag;
      ImageView goodsCouponItemTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (goodsCouponItemTypeTag == null) {
        break missingId;
      }

      id = R.id.goods_coupon_item_use_content;
      LinearLayout goodsCouponItemUseContent = ViewBindings.findChildViewById(rootView, id);
      if (goodsCouponItemUseContent == null) {
        break missingId;
      }

      // Every local is non-null here, because each null check above exits the block; the root cast
      // needs a ConstraintLayout.
      return new IgbGoodsCouponItemBinding((ConstraintLayout) rootView, goodsCouponItemAmount,
          goodsCouponItemAmountLinear, goodsCouponItemContent, goodsCouponItemCurrency,
          goodsCouponItemDashedLine, goodsCouponItemDownOrTop, goodsCouponItemPercentage,
          goodsCouponItemPoint, goodsCouponItemStatusText, goodsCouponItemTag, goodsCouponItemTime,
          goodsCouponItemTitle, goodsCouponItemTitleLinear, goodsCouponItemType,
          goodsCouponItemTypeTag, goodsCouponItemUseContent);
    }
    // The labeled block is left only through a break, so this line runs exactly when some lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

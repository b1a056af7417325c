/*
 * Binds the R.layout.igb_order_payment_entity_goods_info_item layout to ten typed child fields
 * under a ConstraintLayout root: a Barrier, a CardView, an ImageView and seven TextViews. Both
 * inflate overloads delegate to bind. bind runs ten ID lookups in a fixed order and builds the
 * binding only after every one succeeds. The first lookup that comes back null ends the sequence
 * with a NullPointerException naming that ID, and the private constructor then receives the views
 * in that same order.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbOrderPaymentEntityGoodsInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires the barrier just like the visible views, so removing it from the layout makes
   * bind throw, even though it only constrains other views.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Declared as CardView; bind's lookup returns it as this type, so the view with this ID in the
   * layout must be a CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView165;

  @NonNull
  public final TextView tvGameInfo;

  /**
   * The parameter order matches the lookup order in bind. A view added to the layout needs a new
   * parameter, field and lookup kept in that same sequence.
   */
  private IgbOrderPaymentEntityGoodsInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CardView cardView, @NonNull ImageView imageView28,
      @NonNull TextView textView107, @NonNull TextView textView108, @NonNull TextView textView109,
      @NonNull TextView textView110, @NonNull TextView textView111, @NonNull TextView textView165,
      @NonNull TextView tvGameInfo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardView = cardView;
    this.imageView28 = imageView28;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView111 = textView111;
    this.textView165 = textView165;
    this.tvGameInfo = tvGameInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbOrderPaymentEntityGoodsInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the item view comes back detached, with no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbOrderPaymentEntityGoodsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, so bind receives the item's own
    // ConstraintLayout. When attachToParent is true, addView attaches it and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.igb_order_payment_entity_goods_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbOrderPaymentEntityGoodsInfoItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each lookup assigns id first, so a break always leaves id set to the view that failed. Later
    // lookups are skipped, which means only one missing view is reported per call, even if several
    // are absent.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches below rootView, so every ID here must belong to a descendant of
      // the item's root.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = ViewBindings.findChildViewById(rootView, id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = ViewBindings.findChildViewById(rootView, id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView165;
      TextView textView165 = ViewBindings.findChildViewById(rootView, id);
      if (textView165 == null) {
        break missingId;
      }

      id = R.id.tv_game_info;
      TextView tvGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfo == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new IgbOrderPaymentEntityGoodsInfoItemBinding((ConstraintLayout) rootView, barrier,
          cardView, imageView28, textView107, textView108, textView109, textView110, textView111,
          textView165, tvGameInfo);
    }
    // For example, if textView109 is the only view missing, the first five lookups pass, id stays
    // R.id.textView109, and the message ends with ":id/textView109". tv_game_info is never checked
    // in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

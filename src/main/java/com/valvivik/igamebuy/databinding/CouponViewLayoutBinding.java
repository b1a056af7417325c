/*
 * Gives typed access to the coupon_view_layout screen under a LinearLayout root. Its children are
 * three buttons, a close icon, a text label, a TabLayout, a ViewPager and an inner LinearLayout.
 * Every creation path goes through bind, which resolves the eight children in a fixed order and
 * refuses to build the holder if any is missing. TabLayout comes from the Material Components
 * library and ViewPager from androidx, so the layout must declare those classes under their ids
 * for bind's typed assignments to succeed. The fields are final, so a binding always refers to the
 * views it was built from.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valvivik.igamebuy.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the layout {@link R.layout.coupon_view_layout}.
 */
public final class CouponViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button couponCancel;

  @NonNull
  public final ImageView couponClose;

  @NonNull
  public final Button couponConfirm;

  @NonNull
  public final TabLayout couponTabLayout;

  @NonNull
  public final ViewPager couponTabViewPager;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final Button couponViewClose;

  @NonNull
  public final LinearLayout couponViewLl;

  /**
   * Three Button parameters sit among the rest, so the argument order in bind decides which button
   * lands in couponCancel, couponConfirm or couponViewClose.
   */
  private CouponViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button couponCancel,
      @NonNull ImageView couponClose, @NonNull Button couponConfirm,
      @NonNull TabLayout couponTabLayout, @NonNull ViewPager couponTabViewPager,
      @NonNull TextView couponText, @NonNull Button couponViewClose,
      @NonNull LinearLayout couponViewLl) {
    this.rootView = rootView;
    this.couponCancel = couponCancel;
    this.couponClose = couponClose;
    this.couponConfirm = couponConfirm;
    this.couponTabLayout = couponTabLayout;
    this.couponTabViewPager = couponTabViewPager;
    this.couponText = couponText;
    this.couponViewClose = couponViewClose;
    this.couponViewLl = couponViewLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; attachment is a separate addView call, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.coupon_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponViewLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The order is cancel, close, confirm, tab layout, view pager, text, view close, inner layout;
    // if, say, coupon_tab_layout is absent, the message names it and the pager and later views go
    // unchecked.
    missingId: {
      id = R.id.coupon_cancel;
      Button couponCancel = ViewBindings.findChildViewById(rootView, id);
      if (couponCancel == null) {
        break missingId;
      }

      id = R.id.coupon_close;
      ImageView couponClose = ViewBindings.findChildViewById(rootView, id);
      if (couponClose == null) {
        break missingId;
      }

      id = R.id.coupon_confirm;
      Button couponConfirm = ViewBindings.findChildViewById(rootView, id);
      if (couponConfirm == null) {
        break missingId;
      }

      id = R.id.coupon_tab_layout;
      TabLayout couponTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponTabLayout == null) {
        break missingId;
      }

      id = R.id.coupon_tab_view_pager;
      ViewPager couponTabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (couponTabViewPager == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.coupon_view_close;
      Button couponViewClose = ViewBindings.findChildViewById(rootView, id);
      if (couponViewClose == null) {
        break missingId;
      }

      id = R.id.coupon_view_ll;
      LinearLayout couponViewLl = ViewBindings.findChildViewById(rootView, id);
      if (couponViewLl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type throws
      // ClassCastException here even when all children exist.
      return new CouponViewLayoutBinding((LinearLayout) rootView, couponCancel, couponClose,
          couponConfirm, couponTabLayout, couponTabViewPager, couponText, couponViewClose,
          couponViewLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

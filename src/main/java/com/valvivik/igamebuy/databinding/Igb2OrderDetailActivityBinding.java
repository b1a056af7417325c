/*
 * Binds the root ConstraintLayout of the order-detail activity layout to typed fields: a nested
 * toolbar binding, a NestedScrollView, an inner ConstraintLayout, a FrameLayout and six Buttons.
 * inflate builds the view tree from igb2_order_detail_activity, can add it to a parent, and then
 * hands the root to bind. bind looks up every required id in a fixed order. It either builds the
 * immutable holder or throws a NullPointerException naming the first id it cannot find. Every
 * field is final and set once, so instances come only from inflate or bind.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * A view binding class for the layout file {@code igb2_order_detail_activity.xml}.
 * This class implements the {@link ViewBinding} interface and uses the Jetpack View Binding
 * library to provide type-safe access to views defined in the associated layout file.
 */
public final class Igb2OrderDetailActivityBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout, and getRoot returns
   * it as the view to place on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding, not a view. The toolbar's children are reached through its
   * fields, which IgbBaseToolbarBinding.bind builds from the view with id id_toolbar.
   */
  @NonNull
  public final IgbBaseToolbarBinding idToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout orderDetailCon;

  @NonNull
  public final Button orderDetailConfirmPick;

  @NonNull
  public final Button orderDetailDeliveryInfo;

  @NonNull
  public final FrameLayout orderDetailFrameLayout;

  @NonNull
  public final Button orderDetailGoToPay;

  @NonNull
  public final Button orderDetailPayAgain;

  @NonNull
  public final Button orderDetailPickUpInfo;

  @NonNull
  public final Button orderDetailPickUpVercode;

  /**
   * The constructor is private and called only by bind after every lookup has succeeded, so none
   * of the fields can hold null.
   */
  private Igb2OrderDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull IgbBaseToolbarBinding idToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout orderDetailCon, @NonNull Button orderDetailConfirmPick,
      @NonNull Button orderDetailDeliveryInfo, @NonNull FrameLayout orderDetailFrameLayout,
      @NonNull Button orderDetailGoToPay, @NonNull Button orderDetailPayAgain,
      @NonNull Button orderDetailPickUpInfo, @NonNull Button orderDetailPickUpVercode) {
    this.rootView = rootView;
    this.idToolbar = idToolbar;
    this.nestedScrollView = nestedScrollView;
    this.orderDetailCon = orderDetailCon;
    this.orderDetailConfirmPick = orderDetailConfirmPick;
    this.orderDetailDeliveryInfo = orderDetailDeliveryInfo;
    this.orderDetailFrameLayout = orderDetailFrameLayout;
    this.orderDetailGoToPay = orderDetailGoToPay;
    this.orderDetailPayAgain = orderDetailPayAgain;
    this.orderDetailPickUpInfo = orderDetailPickUpInfo;
    this.orderDetailPickUpVercode = orderDetailPickUpVercode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container-derived layout params and stays detached.
   */
  @NonNull
  public static Igb2OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than
    // parent. A given parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.igb2_order_detail_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Each id is assigned before its lookup, and that order is what lets a break carry the right
    // id. Swapping the two lines would report the previously found view instead.
    missingId: {
      id = R.id.id_toolbar;
      View id_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (id_toolbar == null) {
        break missingId;
      }
      // This line runs only once id_toolbar is found. The toolbar's inner views are bound here,
      // before nestedScrollView is looked up.
      IgbBaseToolbarBinding binding_id_toolbar = IgbBaseToolbarBinding.bind(id_toolbar);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.order_detail_con;
      ConstraintLayout orderDetailCon = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCon == null) {
        break missingId;
      }

      id = R.id.order_detail_confirm_pick;
      Button orderDetailConfirmPick = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailConfirmPick == null) {
        break missingId;
      }

      id = R.id.order_detail_delivery_info;
      Button orderDetailDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.order_detail_frame_layout;
      FrameLayout orderDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_go_to_pay;
      Button orderDetailGoToPay = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailGoToPay == null) {
        break missingId;
      }

      id = R.id.order_detail_pay_again;
      Button orderDetailPayAgain = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailPayAgain == null) {
        break missingId;
      }

      id = R.id.order_detail_pick_up_info;
      Button orderDetailPickUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailPickUpInfo == null) {
        break missingId;
      }

      id = R.id.order_detail_pick_up_vercode;
      Button orderDetailPickUpVercode = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailPickUpVercode == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout. Any other root type fails with
      // a ClassCastException even when every child id is present.
      return new Igb2OrderDetailActivityBinding((ConstraintLayout) rootView, binding_id_toolbar,
          nestedScrollView, orderDetailCon, orderDetailConfirmPick, orderDetailDeliveryInfo,
          orderDetailFrameLayout, orderDetailGoToPay, orderDetailPayAgain, orderDetailPickUpInfo,
          orderDetailPickUpVercode);
    }
    // This is reached only through a break. getResourceName returns the package:type/entry form,
    // so a missing scroll view gives a message ending in id/nestedScrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the fourteen buttons and one text view of the activity_test layout,
 * which sit under a ConstraintLayout root. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks each child up by id in a fixed order and builds an instance only when
 * every lookup succeeds. The first missing id stops the lookups and raises a NullPointerException
 * that names it, so a returned binding never holds a null field. The fields are final and set once
 * in the private constructor, so instances come only from bind or inflate.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that class; getRoot then
   * returns it without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button accountInformation;

  @NonNull
  public final Button btnAcitiveItem;

  @NonNull
  public final Button btnMyActiveItem;

  @NonNull
  public final Button btnOrderRecord;

  @NonNull
  public final Button btnPhoto;

  @NonNull
  public final Button btnRechargeRecord;

  @NonNull
  public final Button btnTransactionRecord;

  @NonNull
  public final Button buttonCustomer;

  @NonNull
  public final Button buttonInformation;

  @NonNull
  public final Button buttonRecharge;

  @NonNull
  public final Button buttonSecurity;

  @NonNull
  public final Button idButtonLogin;

  @NonNull
  public final Button igbButtonGoods;

  @NonNull
  public final Button igbButtonHome;

  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only caller, and bind passes the arguments only after each one has
   * been found non-null.
   */
  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button accountInformation,
      @NonNull Button btnAcitiveItem, @NonNull Button btnMyActiveItem,
      @NonNull Button btnOrderRecord, @NonNull Button btnPhoto, @NonNull Button btnRechargeRecord,
      @NonNull Button btnTransactionRecord, @NonNull Button buttonCustomer,
      @NonNull Button buttonInformation, @NonNull Button buttonRecharge,
      @NonNull Button buttonSecurity, @NonNull Button idButtonLogin, @NonNull Button igbButtonGoods,
      @NonNull Button igbButtonHome, @NonNull TextView textView) {
    this.rootView = rootView;
    this.accountInformation = accountInformation;
    this.btnAcitiveItem = btnAcitiveItem;
    this.btnMyActiveItem = btnMyActiveItem;
    this.btnOrderRecord = btnOrderRecord;
    this.btnPhoto = btnPhoto;
    this.btnRechargeRecord = btnRechargeRecord;
    this.btnTransactionRecord = btnTransactionRecord;
    this.buttonCustomer = buttonCustomer;
    this.buttonInformation = buttonInformation;
    this.buttonRecharge = buttonRecharge;
    this.buttonSecurity = buttonSecurity;
    this.idButtonLogin = idButtonLogin;
    this.igbButtonGoods = igbButtonGoods;
    this.igbButtonHome = igbButtonHome;
    this.textView = textView;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout; this root is the view a
   * caller sets as content or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the caller must add getRoot() to a window or container
   * itself.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attaching fixed at false, so the root can take layout params
    // from parent without being added yet; bind then always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_test tree: the fifteen ids are searched below it, and
   * the final cast throws ClassCastException if it is not a ConstraintLayout, even when every
   * child was found.
   */
  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The label is only a jump target; it can share its name with the String local further down
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Lookups run in this fixed order. For example, if btn_photo is missing, the first four
      // buttons are found, id stays at R.id.btn_photo, the break skips the remaining ten lookups,
      // and the exception names btn_photo.
      id = R.id.account_information;
      // findChildViewById searches the children of rootView and their subtrees, so each id must be
      // on a descendant, not on the root itself.
      Button accountInformation = ViewBindings.findChildViewById(rootView, id);
      if (accountInformation == null) {
        break missingId;
      }

      id = R.id.btn_acitive_item;
      Button btnAcitiveItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAcitiveItem == null) {
        break missingId;
      }

      id = R.id.btn_my_active_item;
      Button btnMyActiveItem = ViewBindings.findChildViewById(rootView, id);
      if (btnMyActiveItem == null) {
        break missingId;
      }

      id = R.id.btn_order_record;
      Button btnOrderRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderRecord == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      Button btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_recharge_record;
      Button btnRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeRecord == null) {
        break missingId;
      }

      id = R.id.btn_transaction_record;
      Button btnTransactionRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnTransactionRecord == null) {
        break missingId;
      }

      id = R.id.button_customer;
      Button buttonCustomer = ViewBindings.findChildViewById(rootView, id);
      if (buttonCustomer == null) {
        break missingId;
      }

      id = R.id.button_information;
      Button buttonInformation = ViewBindings.findChildViewById(rootView, id);
      if (buttonInformation == null) {
        break missingId;
      }

      id = R.id.button_recharge;
      Button buttonRecharge = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecharge == null) {
        break missingId;
      }

      id = R.id.button_security;
      Button buttonSecurity = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecurity == null) {
        break missingId;
      }

      id = R.id.id_button_login;
      Button idButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (idButtonLogin == null) {
        break missingId;
      }

      id = R.id.igb_button_goods;
      Button igbButtonGoods = ViewBindings.findChildViewById(rootView, id);
      if (igbButtonGoods == null) {
        break missingId;
      }

      id = R.id.igb_button_home;
      Button igbButtonHome = ViewBindings.findChildViewById(rootView, id);
      if (igbButtonHome == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the cast of the root comes last,
      // after every lookup.
      return new ActivityTestBinding((ConstraintLayout) rootView, accountInformation,
          btnAcitiveItem, btnMyActiveItem, btnOrderRecord, btnPhoto, btnRechargeRecord,
          btnTransactionRecord, buttonCustomer, buttonInformation, buttonRecharge, buttonSecurity,
          idButtonLogin, igbButtonGoods, igbButtonHome, textView);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException for an id those resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

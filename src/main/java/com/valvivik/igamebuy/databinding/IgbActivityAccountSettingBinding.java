/*
 * Wraps the inflated account-setting screen so callers reach its sixteen child views through typed
 * final fields instead of repeated findViewById calls. Both inflate overloads produce the root
 * view and hand it to bind. bind looks up every child by id, stops at the first one it cannot find
 * and throws with that id's resource name. Only when all sixteen are found does it call the
 * private constructor. The binding keeps no other state, and its fields are set once and never
 * change.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Binding for the igb_activity_account_setting layout: the account setting rows (login password, e-mail,
 * phone, pay password, Facebook, default area, cancellation), their state texts and the three
 * notification switches, under a LinearLayout root.
 */
public final class IgbActivityAccountSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the passed view to
   * LinearLayout, so a layout whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idIgbAccountCancellation;

  @NonNull
  public final LinearLayout idIgbAccountSettingArea;

  /**
   * A TextView, while idIgbAccountSettingEmail below is a LinearLayout; the two are separate views
   * with separate ids.
   */
  @NonNull
  public final TextView idIgbAccountSettingBindEmail;

  @NonNull
  public final TextView idIgbAccountSettingBindFb;

  @NonNull
  public final TextView idIgbAccountSettingBindPhone;

  @NonNull
  public final TextView idIgbAccountSettingDefaultArea;

  @NonNull
  public final LinearLayout idIgbAccountSettingEmail;

  @NonNull
  public final TextView idIgbAccountSettingEmailNotifications;

  @NonNull
  public final LinearLayout idIgbAccountSettingFbBind;

  /**
   * idIgbAccountSettingFbBind is the LinearLayout of this pair, and idIgbAccountSettingBindFb is a
   * second TextView under another id.
   */
  @NonNull
  public final TextView idIgbAccountSettingIsFbBind;

  @NonNull
  public final LinearLayout idIgbAccountSettingLoginPassword;

  @NonNull
  public final TextView idIgbAccountSettingMarketingNotifications;

  @NonNull
  public final TextView idIgbAccountSettingMarketingStatus;

  @NonNull
  public final LinearLayout idIgbAccountSettingPayPassword;

  @NonNull
  public final LinearLayout idIgbAccountSettingPhoneBind;

  @NonNull
  public final TextView idIgbAccountSettingPhoneNotifications;

  /**
   * Private, so instances come only from bind, which passes every view only after its lookup
   * returned non-null; the constructor stores references and does no lookups.
   */
  private IgbActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idIgbAccountCancellation,
      @NonNull LinearLayout idIgbAccountSettingArea,
      @NonNull TextView idIgbAccountSettingBindEmail,
      @NonNull TextView idIgbAccountSettingBindFb,
      @NonNull TextView idIgbAccountSettingBindPhone,
      @NonNull TextView idIgbAccountSettingDefaultArea,
      @NonNull LinearLayout idIgbAccountSettingEmail,
      @NonNull TextView idIgbAccountSettingEmailNotifications,
      @NonNull LinearLayout idIgbAccountSettingFbBind,
      @NonNull TextView idIgbAccountSettingIsFbBind,
      @NonNull LinearLayout idIgbAccountSettingLoginPassword,
      @NonNull TextView idIgbAccountSettingMarketingNotifications,
      @NonNull TextView idIgbAccountSettingMarketingStatus,
      @NonNull LinearLayout idIgbAccountSettingPayPassword,
      @NonNull LinearLayout idIgbAccountSettingPhoneBind,
      @NonNull TextView idIgbAccountSettingPhoneNotifications) {
    this.rootView = rootView;
    this.idIgbAccountCancellation = idIgbAccountCancellation;
    this.idIgbAccountSettingArea = idIgbAccountSettingArea;
    this.idIgbAccountSettingBindEmail = idIgbAccountSettingBindEmail;
    this.idIgbAccountSettingBindFb = idIgbAccountSettingBindFb;
    this.idIgbAccountSettingBindPhone = idIgbAccountSettingBindPhone;
    this.idIgbAccountSettingDefaultArea = idIgbAccountSettingDefaultArea;
    this.idIgbAccountSettingEmail = idIgbAccountSettingEmail;
    this.idIgbAccountSettingEmailNotifications = idIgbAccountSettingEmailNotifications;
    this.idIgbAccountSettingFbBind = idIgbAccountSettingFbBind;
    this.idIgbAccountSettingIsFbBind = idIgbAccountSettingIsFbBind;
    this.idIgbAccountSettingLoginPassword = idIgbAccountSettingLoginPassword;
    this.idIgbAccountSettingMarketingNotifications = idIgbAccountSettingMarketingNotifications;
    this.idIgbAccountSettingMarketingStatus = idIgbAccountSettingMarketingStatus;
    this.idIgbAccountSettingPayPassword = idIgbAccountSettingPayPassword;
    this.idIgbAccountSettingPhoneBind = idIgbAccountSettingPhoneBind;
    this.idIgbAccountSettingPhoneNotifications = idIgbAccountSettingPhoneNotifications;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view a caller places on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams built from a
   * parent and is left for the caller to place.
   */
  @NonNull
  public static IgbActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from the parent's type,
    // while false makes inflate return the layout root rather than the parent. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.igb_activity_account_setting, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent before binding, so bind runs on a view
      // already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child in a fixed order through ViewBindings.findChildViewById, which returns
   * null when no child view under rootView carries the id. Its generic result is cast to the local
   * variable's type, so a view of another class under that id fails with ClassCastException
   * instead of taking the missing-id path.
   */
  @NonNull
  public static IgbActivityAccountSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the error when that view is missing.
    int id;
    // Any missing view breaks out of this block with id still holding the failed lookup, which
    // skips the return, so the code after the block runs only on failure.
    missingId: {
      id = R.id.id_igb_account_cancellation;
      // For example, if the layout lacked both id_igb_account_cancellation and
      // id_igb_account_setting_area, the break happens here and only the cancellation id is
      // reported.
      LinearLayout idIgbAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountCancellation == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_area;
      LinearLayout idIgbAccountSettingArea = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingArea == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_bind_email;
      TextView idIgbAccountSettingBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingBindEmail == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_bind_fb;
      TextView idIgbAccountSettingBindFb = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingBindFb == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_bind_phone;
      TextView idIgbAccountSettingBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingBindPhone == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_default_area;
      TextView idIgbAccountSettingDefaultArea = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDefaultArea == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_email;
      LinearLayout idIgbAccountSettingEmail = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingEmail == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_email_notifications;
      TextView idIgbAccountSettingEmailNotifications = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingEmailNotifications == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_fb_bind;
      LinearLayout idIgbAccountSettingFbBind = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingFbBind == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_is_fb_bind;
      TextView idIgbAccountSettingIsFbBind = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingIsFbBind == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_login_password;
      LinearLayout idIgbAccountSettingLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingLoginPassword == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_marketing_notifications;
      TextView idIgbAccountSettingMarketingNotifications = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingMarketingNotifications == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_marketing_status;
      TextView idIgbAccountSettingMarketingStatus = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingMarketingStatus == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_pay_password;
      LinearLayout idIgbAccountSettingPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingPayPassword == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_phone_bind;
      LinearLayout idIgbAccountSettingPhoneBind = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingPhoneBind == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_phone_notifications;
      TextView idIgbAccountSettingPhoneNotifications = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingPhoneNotifications == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The argument order must match the
      // constructor's, since many neighbours share LinearLayout or TextView and a swap would still
      // compile.
      return new IgbActivityAccountSettingBinding((LinearLayout) rootView,
          idIgbAccountCancellation,
          idIgbAccountSettingArea,
          idIgbAccountSettingBindEmail,
          idIgbAccountSettingBindFb,
          idIgbAccountSettingBindPhone,
          idIgbAccountSettingDefaultArea,
          idIgbAccountSettingEmail,
          idIgbAccountSettingEmailNotifications,
          idIgbAccountSettingFbBind,
          idIgbAccountSettingIsFbBind,
          idIgbAccountSettingLoginPassword,
          idIgbAccountSettingMarketingNotifications,
          idIgbAccountSettingMarketingStatus,
          idIgbAccountSettingPayPassword,
          idIgbAccountSettingPhoneBind,
          idIgbAccountSettingPhoneNotifications);
    }
    // getResourceName gives the full name in package:type/entry form, for example one ending in
    // id/id_igb_account_setting_area, so the message points at the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException from bind, and so from either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

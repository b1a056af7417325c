/*
 * Binds the registration fragment's spinner, edit texts, eye images and checkbox to views under
 * the fragment's root, and forwards taps from six views to the fragment's onClick through
 * debouncing listeners. One of those views, the get-validation text, is also stored as a fragment
 * field, so it is both read by the fragment and clickable. Clickable views are kept in private
 * fields so that unbind can detach their listeners. The class implements Unbinder with no
 * superclass, so the caller supplies the root view and calls unbind once.
 */
package com.valvivik.igamebuy.module.login.fragment.account_registration;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class AccountRegistrationF_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind, which is how a repeated unbind is
   * detected.
   */
  private AccountRegistrationF target;

  private View getValidationView;

  private View passwordLinView;

  private View passwordLin2View;

  private View registrationPolicyView;

  private View registrationAccountView;

  private View loginAccountView;

  /**
   * Lookups run in declaration order and stop at the first missing or wrongly typed view with
   * IllegalStateException; listeners attached before that point remain attached.
   */
  public AccountRegistrationF_ViewBinding(final AccountRegistrationF target, View source) {
    this.target = target;

    View view;
    target.id_igb2_login_input_mobile_spinner = Utils.findRequiredViewAsType(source, R.id.id_igb2_login_input_mobile_spinner, "field 'id_igb2_login_input_mobile_spinner'", Spinner.class);
    target.id_igb2_login_input_mobile = Utils.findRequiredViewAsType(source, R.id.id_igb2_login_input_mobile, "field 'id_igb2_login_input_mobile'", EditText.class);
    // This view is found once and used twice: castView checks that it is a TextView for the field,
    // while the uncast View keeps the listener, so both refer to the same object.
    view = Utils.findRequiredView(source, R.id.id_igb2_login_input_get_validation, "field 'id_igb2_login_input_get_validation' and method 'onClick'");
    target.id_igb2_login_input_get_validation = Utils.castView(view, R.id.id_igb2_login_input_get_validation, "field 'id_igb2_login_input_get_validation'", TextView.class);
    getValidationView = view;
    // Wrapping target.onClick in a debouncing listener drops a tap that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.id_igb2_login_input_validation = Utils.findRequiredViewAsType(source, R.id.id_igb2_login_input_validation, "field 'id_igb2_login_input_validation'", EditText.class);
    target.id_igb2_login_input_password_edittext = Utils.findRequiredViewAsType(source, R.id.id_igb2_login_input_password_edittext, "field 'id_igb2_login_input_password_edittext'", EditText.class);
    target.id_igb2_login_input_password_eyes = Utils.findRequiredViewAsType(source, R.id.id_igb2_login_input_password_eyes, "field 'id_igb2_login_input_password_eyes'", ImageView.class);
    target.id_igb2_login_input_password_edittext2 = Utils.findRequiredViewAsType(source, R.id.id_igb2_login_input_password_edittext2, "field 'id_igb2_login_input_password_edittext2'", EditText.class);
    target.id_igb2_login_input_password_eyes2 = Utils.findRequiredViewAsType(source, R.id.id_igb2_login_input_password_eyes2, "field 'id_igb2_login_input_password_eyes2'", ImageView.class);
    target.id_igb2_account_registration_checkbox = Utils.findRequiredViewAsType(source, R.id.id_igb2_account_registration_checkbox, "field 'id_igb2_account_registration_checkbox'", CheckBox.class);
    // The remaining five click views share the same onClick, so the fragment can tell them apart
    // only by the view passed in.
    view = Utils.findRequiredView(source, R.id.id_igb2_login_input_password_lin, "method 'onClick'");
    passwordLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_igb2_login_input_password_lin2, "method 'onClick'");
    passwordLin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_igb2_registration_policy, "method 'onClick'");
    registrationPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_igb2_registration_account, "method 'onClick'");
    registrationAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_igb2_login_account, "method 'onClick'");
    loginAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountRegistrationF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_igb2_login_input_mobile_spinner = null;
    target.id_igb2_login_input_mobile = null;
    // Nulling this field does not remove the click listener; that happens below through
    // getValidationView, which refers to the same view.
    target.id_igb2_login_input_get_validation = null;
    target.id_igb2_login_input_validation = null;
    target.id_igb2_login_input_password_edittext = null;
    target.id_igb2_login_input_password_eyes = null;
    target.id_igb2_login_input_password_edittext2 = null;
    target.id_igb2_login_input_password_eyes2 = null;
    target.id_igb2_account_registration_checkbox = null;

    // Each listener must be removed before its field is nulled, or setOnClickListener(null) would
    // be called on null and throw NullPointerException.
    getValidationView.setOnClickListener(null);
    getValidationView = null;
    passwordLinView.setOnClickListener(null);
    passwordLinView = null;
    passwordLin2View.setOnClickListener(null);
    passwordLin2View = null;
    registrationPolicyView.setOnClickListener(null);
    registrationPolicyView = null;
    registrationAccountView.setOnClickListener(null);
    registrationAccountView = null;
    loginAccountView.setOnClickListener(null);
    loginAccountView = null;
  }
}

/*
 * Binds the login fragment's two text inputs, area text and eye image to views found under the
 * fragment's root, and sends taps from eight other views to the fragment's single onClick. Each
 * clickable view is remembered in a private field so that unbind can remove its listener and drop
 * the reference. This class implements Unbinder directly, so it has no superclass and no
 * decor-view constructor. The fragment must pass its own inflated root as source and call unbind
 * exactly once.
 */
package com.valvivik.igamebuy.module.login.fragment.account_login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class AccountLoginF_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private AccountLoginF target;

  private View validationLoginView;

  private View forgotPasswordView;

  private View accountRegistrationView;

  private View accountLoginView;

  private View accountLoginLinView;

  private View loginPolicyView;

  private View otherFacebookView;

  private View passwordLinView;

  /**
   * If any of the twelve ids is missing from source, the constructor throws IllegalStateException,
   * and fields assigned before that point stay set.
   */
  public AccountLoginF_ViewBinding(final AccountLoginF target, View source) {
    this.target = target;

    // Reused as a scratch holder for each clickable view in turn; the lasting reference is the
    // matching private field.
    View view;
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    target.id_igb2_login_input_password_edittext = Utils.findRequiredViewAsType(source, R.id.id_igb2_login_input_password_edittext, "field 'id_igb2_login_input_password_edittext'", EditText.class);
    target.id_igb2_account_login_area = Utils.findRequiredViewAsType(source, R.id.id_igb2_account_login_area, "field 'id_igb2_account_login_area'", TextView.class);
    target.id_igb2_login_input_password_eyes = Utils.findRequiredViewAsType(source, R.id.id_igb2_login_input_password_eyes, "field 'id_igb2_login_input_password_eyes'", ImageView.class);
    // All eight listeners call the same target.onClick, so the fragment can tell them apart only
    // by the view it is passed. The debouncing wrapper drops a tap that arrives before the
    // previous one has been handled.
    view = Utils.findRequiredView(source, R.id.id_igb2_login_validation_login, "method 'onClick'");
    validationLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_igb2_login_forgot_password, "method 'onClick'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_igb2_account_registration, "method 'onClick'");
    accountRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_igb2_account_login, "method 'onClick'");
    accountLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_igb2_account_login_lin, "method 'onClick'");
    accountLoginLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_igb2_login_policy, "method 'onClick'");
    loginPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_igb2_login_other_facebook, "method 'onClick'");
    otherFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_igb2_login_input_password_lin, "method 'onClick'");
    passwordLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountLoginF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later unbind call throws rather than touching fields that are
    // already null.
    this.target = null;

    target.et_account = null;
    target.id_igb2_login_input_password_edittext = null;
    target.id_igb2_account_login_area = null;
    target.id_igb2_login_input_password_eyes = null;

    // Each listener is removed before its field is nulled. The view may outlive this binding and
    // would otherwise keep the anonymous listener, and through it the fragment, reachable.
    validationLoginView.setOnClickListener(null);
    validationLoginView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    accountRegistrationView.setOnClickListener(null);
    accountRegistrationView = null;
    accountLoginView.setOnClickListener(null);
    accountLoginView = null;
    accountLoginLinView.setOnClickListener(null);
    accountLoginLinView = null;
    loginPolicyView.setOnClickListener(null);
    loginPolicyView = null;
    otherFacebookView.setOnClickListener(null);
    otherFacebookView = null;
    passwordLinView.setOnClickListener(null);
    passwordLinView = null;
  }
}

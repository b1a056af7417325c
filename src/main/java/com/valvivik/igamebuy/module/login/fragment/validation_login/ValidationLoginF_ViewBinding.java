/*
 * Binds a login fragment's views to its fields and click handling, and undoes that binding. The
 * constructor stores four views on the target: the mobile-number spinner, the mobile input, the
 * code button and the code input. It then connects five views to the target's single onClick
 * through debouncing listeners, keeping each clicked view in a field here. unbind empties both
 * sides and may run only once, after construction.
 */
package com.valvivik.igamebuy.module.login.fragment.validation_login;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class ValidationLoginF_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeat call is detected.
   */
  private ValidationLoginF target;

  /**
   * Kept only so unbind can remove this view's click listener; the other four view fields below
   * serve the same purpose.
   */
  private View getValidationView;

  private View passwordLoginView;

  private View loginView;

  private View facebookLoginView;

  private View policyView;

  @UiThread
  public ValidationLoginF_ViewBinding(final ValidationLoginF target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and typed, so a layout that lacks this id, or holds a view of
    // another type, throws here at bind time rather than leaving a null field.
    target.id_igb2_login_input_mobile_spinner = Utils.findRequiredViewAsType(source, R.id.id_igb2_login_input_mobile_spinner, "field 'id_igb2_login_input_mobile_spinner'", Spinner.class);
    target.id_igb2_login_input_mobile = Utils.findRequiredViewAsType(source, R.id.id_igb2_login_input_mobile, "field 'id_igb2_login_input_mobile'", EditText.class);
    // This view is both a field on the target and a click source, so it is found once, then cast
    // for the field, then wired for clicks.
    view = Utils.findRequiredView(source, R.id.id_igb2_login_input_get_validation, "field 'id_igb2_login_input_get_validation' and method 'onClick'");
    target.id_igb2_login_input_get_validation = Utils.castView(view, R.id.id_igb2_login_input_get_validation, "field 'id_igb2_login_input_get_validation'", TextView.class);
    getValidationView = view;
    // Every listener captures the target and forwards to its one onClick, so that method must tell
    // the five sources apart by the view it receives. The debouncing base drops a click that
    // arrives before the main thread has re-enabled clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.id_igb2_login_input_validation = Utils.findRequiredViewAsType(source, R.id.id_igb2_login_input_validation, "field 'id_igb2_login_input_validation'", EditText.class);
    // The remaining four views are bound for clicks only, and the fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.id_igb2_validation_login_password, "method 'onClick'");
    passwordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_igb2_validation_login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_igb2_validation_login_other_facebook, "method 'onClick'");
    facebookLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_igb2_login_policy, "method 'onClick'");
    policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidationLoginF target = this.target;
    // A second call throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_igb2_login_input_mobile_spinner = null;
    target.id_igb2_login_input_mobile = null;
    target.id_igb2_login_input_get_validation = null;
    target.id_igb2_login_input_validation = null;

    // Each listener holds the fragment, so a view left with its listener attached would keep a
    // reference to the fragment after unbinding.
    getValidationView.setOnClickListener(null);
    getValidationView = null;
    passwordLoginView.setOnClickListener(null);
    passwordLoginView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    facebookLoginView.setOnClickListener(null);
    facebookLoginView = null;
    policyView.setOnClickListener(null);
    policyView = null;
  }
}

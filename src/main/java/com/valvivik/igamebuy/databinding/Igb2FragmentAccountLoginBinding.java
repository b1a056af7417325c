/*
 * Binds the login screen's layout, R.layout.igb2_fragment_account_login, to typed fields so
 * callers reach its widgets without their own findViewById calls. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up every required child by id, wraps the three
 * included sub-layouts in their own binding objects, and passes the results to the private
 * constructor. A missing child stops binding with a NullPointerException that names that id. A
 * root that is not a ScrollView fails the cast when the object is built.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Each instance holds one reference per required view, and every reference is fixed when the
 * instance is created.
 */
public final class Igb2FragmentAccountLoginBinding implements ViewBinding {
  /**
   * This is the view that bind received, kept so getRoot can return it with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button idIgb2AccountLogin;

  @NonNull
  public final TextView idIgb2AccountLoginArea;

  @NonNull
  public final LinearLayout idIgb2AccountLoginLin;

  @NonNull
  public final Button idIgb2AccountRegistration;

  @NonNull
  public final TextView idIgb2LoginForgotPassword;

  @NonNull
  public final ImageView idIgb2LoginOtherFacebook;

  @NonNull
  public final TextView idIgb2LoginOtherWay;

  @NonNull
  public final TextView idIgb2LoginValidationLogin;

  /**
   * The included account input is held as its own binding, so its inner views are reached through
   * this field and not directly on this class.
   */
  @NonNull
  public final Igb2LoginInputAccountEdittextBinding includeAccount;

  @NonNull
  public final Igb2LoginInputPasswordEdittextBinding includePassword;

  @NonNull
  public final Igb2LoginPolicyLayoutBinding includeTermsOfService;

  /**
   * The constructor is private, so every instance comes from bind, which has already rejected any
   * null lookup before it calls here.
   */
  private Igb2FragmentAccountLoginBinding(@NonNull ScrollView rootView,
      @NonNull Button idIgb2AccountLogin, @NonNull TextView idIgb2AccountLoginArea,
      @NonNull LinearLayout idIgb2AccountLoginLin, @NonNull Button idIgb2AccountRegistration,
      @NonNull TextView idIgb2LoginForgotPassword, @NonNull ImageView idIgb2LoginOtherFacebook,
      @NonNull TextView idIgb2LoginOtherWay, @NonNull TextView idIgb2LoginValidationLogin,
      @NonNull Igb2LoginInputAccountEdittextBinding includeAccount,
      @NonNull Igb2LoginInputPasswordEdittextBinding includePassword,
      @NonNull Igb2LoginPolicyLayoutBinding includeTermsOfService) {
    this.rootView = rootView;
    this.idIgb2AccountLogin = idIgb2AccountLogin;
    this.idIgb2AccountLoginArea = idIgb2AccountLoginArea;
    this.idIgb2AccountLoginLin = idIgb2AccountLoginLin;
    this.idIgb2AccountRegistration = idIgb2AccountRegistration;
    this.idIgb2LoginForgotPassword = idIgb2LoginForgotPassword;
    this.idIgb2LoginOtherFacebook = idIgb2LoginOtherFacebook;
    this.idIgb2LoginOtherWay = idIgb2LoginOtherWay;
    this.idIgb2LoginValidationLogin = idIgb2LoginValidationLogin;
    this.includeAccount = includeAccount;
    this.includePassword = includePassword;
    this.includeTermsOfService = includeTermsOfService;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that it returns the inflated root
    // rather than the parent. Passing parent still lets the inflater build fitting layout params
    // for that root.
    View root = inflater.inflate(R.layout.igb2_fragment_account_login, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so calling with true and a null parent
      // throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2FragmentAccountLoginBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block. For example, if
    // id_igb2_account_login_lin is absent, the first two lookups succeed, id is left at that
    // value, and the message ends with a name of the form package:id/id_igb2_account_login_lin.
    missingId: {
      id = R.id.id_igb2_account_login;
      Button idIgb2AccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2AccountLogin == null) {
        break missingId;
      }

      id = R.id.id_igb2_account_login_area;
      TextView idIgb2AccountLoginArea = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2AccountLoginArea == null) {
        break missingId;
      }

      id = R.id.id_igb2_account_login_lin;
      LinearLayout idIgb2AccountLoginLin = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2AccountLoginLin == null) {
        break missingId;
      }

      id = R.id.id_igb2_account_registration;
      Button idIgb2AccountRegistration = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2AccountRegistration == null) {
        break missingId;
      }

      id = R.id.id_igb2_login_forgot_password;
      TextView idIgb2LoginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2LoginForgotPassword == null) {
        break missingId;
      }

      id = R.id.id_igb2_login_other_facebook;
      ImageView idIgb2LoginOtherFacebook = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2LoginOtherFacebook == null) {
        break missingId;
      }

      id = R.id.id_igb2_login_other_way;
      TextView idIgb2LoginOtherWay = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2LoginOtherWay == null) {
        break missingId;
      }

      id = R.id.id_igb2_login_validation_login;
      TextView idIgb2LoginValidationLogin = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2LoginValidationLogin == null) {
        break missingId;
      }

      id = R.id.includeAccount;
      // An include is fetched as a plain View because only its root matters here; its typed
      // children are resolved by the nested bind.
      View includeAccount = ViewBindings.findChildViewById(rootView, id);
      if (includeAccount == null) {
        break missingId;
      }
      // The nested class's bind makes its own checks and can throw for its own children before the
      // next outer id is tried.
      Igb2LoginInputAccountEdittextBinding binding_includeAccount = Igb2LoginInputAccountEdittextBinding.bind(includeAccount);

      id = R.id.includePassword;
      View includePassword = ViewBindings.findChildViewById(rootView, id);
      if (includePassword == null) {
        break missingId;
      }
      Igb2LoginInputPasswordEdittextBinding binding_includePassword = Igb2LoginInputPasswordEdittextBinding.bind(includePassword);

      id = R.id.include_terms_of_service;
      View includeTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (includeTermsOfService == null) {
        break missingId;
      }
      Igb2LoginPolicyLayoutBinding binding_includeTermsOfService = Igb2LoginPolicyLayoutBinding.bind(includeTermsOfService);

      // The cast runs only after every lookup has succeeded, so a missing view is reported ahead
      // of a wrong root type.
      return new Igb2FragmentAccountLoginBinding((ScrollView) rootView, idIgb2AccountLogin,
          idIgb2AccountLoginArea, idIgb2AccountLoginLin, idIgb2AccountRegistration,
          idIgb2LoginForgotPassword, idIgb2LoginOtherFacebook, idIgb2LoginOtherWay,
          idIgb2LoginValidationLogin, binding_includeAccount, binding_includePassword,
          binding_includeTermsOfService);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

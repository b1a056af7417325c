/*
 * Binds the registration layout, R.layout.igb2_fragment_account_registration, to typed fields. The
 * layout holds checkboxes, buttons and a policy text view placed directly in it, plus four
 * included inputs, and each include is held as its own nested binding. Both inflate overloads end
 * in bind. bind resolves each id in order and throws a NullPointerException naming the first one
 * not found. Only after that does it cast the root to ScrollView and call the private constructor.
 * The two password-style includes use different binding classes, so their inner fields are reached
 * through different types.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2FragmentAccountRegistrationBinding implements ViewBinding {
  /**
   * This is the view given to bind, returned by getRoot with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox idIgb2AccountRegistrationCheckbox;

  @NonNull
  public final CheckBox idIgb2AccountRegistrationReceiveCheckbox;

  @NonNull
  public final Button idIgb2LoginAccount;

  @NonNull
  public final Button idIgb2RegistrationAccount;

  @NonNull
  public final TextView idIgb2RegistrationPolicy;

  /**
   * The included mobile input is held as a nested binding, so its own children are reached through
   * this field.
   */
  @NonNull
  public final Igb2LoginInputMobileEdittextBinding includeLoginMobile;

  @NonNull
  public final Igb2LoginInputPasswordEdittextBinding includeLoginPassword;

  /**
   * This field is typed with Igb2LoginInputPasswordEdittext2Binding, not the class used by
   * includeLoginPassword. The two includes therefore come from separate layouts whose children can
   * differ.
   */
  @NonNull
  public final Igb2LoginInputPasswordEdittext2Binding includeLoginPwd;

  @NonNull
  public final Igb2LoginInputValidationEdittextBinding includeLoginValidation;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found.
   */
  private Igb2FragmentAccountRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox idIgb2AccountRegistrationCheckbox,
      @NonNull CheckBox idIgb2AccountRegistrationReceiveCheckbox,
      @NonNull Button idIgb2LoginAccount, @NonNull Button idIgb2RegistrationAccount,
      @NonNull TextView idIgb2RegistrationPolicy,
      @NonNull Igb2LoginInputMobileEdittextBinding includeLoginMobile,
      @NonNull Igb2LoginInputPasswordEdittextBinding includeLoginPassword,
      @NonNull Igb2LoginInputPasswordEdittext2Binding includeLoginPwd,
      @NonNull Igb2LoginInputValidationEdittextBinding includeLoginValidation) {
    this.rootView = rootView;
    this.idIgb2AccountRegistrationCheckbox = idIgb2AccountRegistrationCheckbox;
    this.idIgb2AccountRegistrationReceiveCheckbox = idIgb2AccountRegistrationReceiveCheckbox;
    this.idIgb2LoginAccount = idIgb2LoginAccount;
    this.idIgb2RegistrationAccount = idIgb2RegistrationAccount;
    this.idIgb2RegistrationPolicy = idIgb2RegistrationPolicy;
    this.includeLoginMobile = includeLoginMobile;
    this.includeLoginPassword = includeLoginPassword;
    this.includeLoginPwd = includeLoginPwd;
    this.includeLoginValidation = includeLoginValidation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2FragmentAccountRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2FragmentAccountRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the root itself; the parent, if
    // given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.igb2_fragment_account_registration, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and it needs a non-null parent or it
      // throws before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2FragmentAccountRegistrationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is named in the exception.
    int id;
    // The first lookup that returns null exits this block. For example, if includeLoginPwd is
    // missing, the five direct views and the first two includes are all bound before id is left at
    // R.id.includeLoginPwd and the exception is thrown.
    missingId: {
      id = R.id.id_igb2_account_registration_checkbox;
      CheckBox idIgb2AccountRegistrationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2AccountRegistrationCheckbox == null) {
        break missingId;
      }

      id = R.id.id_igb2_account_registration_receive_checkbox;
      CheckBox idIgb2AccountRegistrationReceiveCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2AccountRegistrationReceiveCheckbox == null) {
        break missingId;
      }

      id = R.id.id_igb2_login_account;
      Button idIgb2LoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2LoginAccount == null) {
        break missingId;
      }

      id = R.id.id_igb2_registration_account;
      Button idIgb2RegistrationAccount = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2RegistrationAccount == null) {
        break missingId;
      }

      id = R.id.id_igb2_registration_policy;
      TextView idIgb2RegistrationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2RegistrationPolicy == null) {
        break missingId;
      }

      id = R.id.includeLoginMobile;
      // Only the include's root is needed here; the nested bind resolves what lies inside it.
      View includeLoginMobile = ViewBindings.findChildViewById(rootView, id);
      if (includeLoginMobile == null) {
        break missingId;
      }
      // The nested bind can throw for its own missing children before the outer lookups after it
      // are reached.
      Igb2LoginInputMobileEdittextBinding binding_includeLoginMobile = Igb2LoginInputMobileEdittextBinding.bind(includeLoginMobile);

      id = R.id.includeLoginPassword;
      View includeLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (includeLoginPassword == null) {
        break missingId;
      }
      Igb2LoginInputPasswordEdittextBinding binding_includeLoginPassword = Igb2LoginInputPasswordEdittextBinding.bind(includeLoginPassword);

      id = R.id.includeLoginPwd;
      View includeLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (includeLoginPwd == null) {
        break missingId;
      }
      Igb2LoginInputPasswordEdittext2Binding binding_includeLoginPwd = Igb2LoginInputPasswordEdittext2Binding.bind(includeLoginPwd);

      id = R.id.includeLoginValidation;
      View includeLoginValidation = ViewBindings.findChildViewById(rootView, id);
      if (includeLoginValidation == null) {
        break missingId;
      }
      Igb2LoginInputValidationEdittextBinding binding_includeLoginValidation = Igb2LoginInputValidationEdittextBinding.bind(includeLoginValidation);

      // The root is cast only once every view is found, so a missing id is always reported first.
      return new Igb2FragmentAccountRegistrationBinding((ScrollView) rootView,
          idIgb2AccountRegistrationCheckbox, idIgb2AccountRegistrationReceiveCheckbox,
          idIgb2LoginAccount, idIgb2RegistrationAccount, idIgb2RegistrationPolicy,
          binding_includeLoginMobile, binding_includeLoginPassword, binding_includeLoginPwd,
          binding_includeLoginValidation);
    }
    // The numeric id is turned into its package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

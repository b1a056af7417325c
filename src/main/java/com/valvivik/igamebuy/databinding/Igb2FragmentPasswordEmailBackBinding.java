/*
 * Binds R.layout.igb2_fragment_password_email_back, which holds a confirm button, a text view and
 * four included inputs. Two of those includes share one binding class, so idIgbLayoutEdittext1 and
 * idIgbLayoutEdittext2 expose the same inner fields for two separate copies of that layout. Both
 * inflate overloads finish in bind. bind checks each id in turn and throws a NullPointerException
 * naming the first one missing. Otherwise it casts the root to ScrollView and builds the object.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2FragmentPasswordEmailBackBinding implements ViewBinding {
  /**
   * This is the root given to bind, returned by getRoot with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button idIgb2PasswordBackConfirm;

  /**
   * This is the first of two copies of the same included layout; the include ids, not the class,
   * tell the two apart.
   */
  @NonNull
  public final Igb2LoginInputPasswordEdittextBinding idIgbLayoutEdittext1;

  @NonNull
  public final Igb2LoginInputPasswordEdittextBinding idIgbLayoutEdittext2;

  /**
   * The included account input is held as its nested binding.
   */
  @NonNull
  public final Igb2LoginInputAccountEdittextBinding includeAccount;

  @NonNull
  public final Igb2LoginInputValidationEdittextBinding includeValidation;

  @NonNull
  public final TextView tvGetPasswordWithPhone;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private Igb2FragmentPasswordEmailBackBinding(@NonNull ScrollView rootView,
      @NonNull Button idIgb2PasswordBackConfirm,
      @NonNull Igb2LoginInputPasswordEdittextBinding idIgbLayoutEdittext1,
      @NonNull Igb2LoginInputPasswordEdittextBinding idIgbLayoutEdittext2,
      @NonNull Igb2LoginInputAccountEdittextBinding includeAccount,
      @NonNull Igb2LoginInputValidationEdittextBinding includeValidation,
      @NonNull TextView tvGetPasswordWithPhone) {
    this.rootView = rootView;
    this.idIgb2PasswordBackConfirm = idIgb2PasswordBackConfirm;
    this.idIgbLayoutEdittext1 = idIgbLayoutEdittext1;
    this.idIgbLayoutEdittext2 = idIgbLayoutEdittext2;
    this.includeAccount = includeAccount;
    this.includeValidation = includeValidation;
    this.tvGetPasswordWithPhone = tvGetPasswordWithPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2FragmentPasswordEmailBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2FragmentPasswordEmailBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the root itself, because attaching is done separately below.
    View root = inflater.inflate(R.layout.igb2_fragment_password_email_back, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true; a null parent with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2FragmentPasswordEmailBackBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is named in the exception.
    int id;
    // Ids are checked in the order below. A layout lacking tv_get_password_with_phone passes every
    // include first and fails on the last lookup, with a name ending in
    // id/tv_get_password_with_phone.
    missingId: {
      id = R.id.id_igb2_password_back_confirm;
      Button idIgb2PasswordBackConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2PasswordBackConfirm == null) {
        break missingId;
      }

      id = R.id.id_igb_layout_edittext1;
      View idIgbLayoutEdittext1 = ViewBindings.findChildViewById(rootView, id);
      if (idIgbLayoutEdittext1 == null) {
        break missingId;
      }
      // Each of the two password includes is bound separately, so each binding points into its own
      // copy of the layout.
      Igb2LoginInputPasswordEdittextBinding binding_idIgbLayoutEdittext1 = Igb2LoginInputPasswordEdittextBinding.bind(idIgbLayoutEdittext1);

      id = R.id.id_igb_layout_edittext2;
      View idIgbLayoutEdittext2 = ViewBindings.findChildViewById(rootView, id);
      if (idIgbLayoutEdittext2 == null) {
        break missingId;
      }
      Igb2LoginInputPasswordEdittextBinding binding_idIgbLayoutEdittext2 = Igb2LoginInputPasswordEdittextBinding.bind(idIgbLayoutEdittext2);

      id = R.id.includeAccount;
      View includeAccount = ViewBindings.findChildViewById(rootView, id);
      if (includeAccount == null) {
        break missingId;
      }
      Igb2LoginInputAccountEdittextBinding binding_includeAccount = Igb2LoginInputAccountEdittextBinding.bind(includeAccount);

      id = R.id.includeValidation;
      View includeValidation = ViewBindings.findChildViewById(rootView, id);
      if (includeValidation == null) {
        break missingId;
      }
      // The nested bind can throw for its own missing children before tv_get_password_with_phone
      // is checked.
      Igb2LoginInputValidationEdittextBinding binding_includeValidation = Igb2LoginInputValidationEdittextBinding.bind(includeValidation);

      id = R.id.tv_get_password_with_phone;
      TextView tvGetPasswordWithPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPasswordWithPhone == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing view is reported before a wrong root type.
      return new Igb2FragmentPasswordEmailBackBinding((ScrollView) rootView,
          idIgb2PasswordBackConfirm, binding_idIgbLayoutEdittext1, binding_idIgbLayoutEdittext2,
          binding_includeAccount, binding_includeValidation, tvGetPasswordWithPhone);
    }
    // The id is converted to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

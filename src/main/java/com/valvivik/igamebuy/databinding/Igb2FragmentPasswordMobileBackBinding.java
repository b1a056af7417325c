/*
 * Binds R.layout.igb2_fragment_password_mobile_back with the same shape as the email variant, but
 * with a mobile input and a different text view. The confirm button, the two password includes and
 * includeValidation are looked up with the same R.id constants that
 * Igb2FragmentPasswordEmailBackBinding uses. Ids only need to be unique within one view tree, so
 * both layouts can reuse them. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the first missing id and otherwise casts the root to ScrollView.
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

public final class Igb2FragmentPasswordMobileBackBinding implements ViewBinding {
  /**
   * This is the root passed to bind, returned by getRoot with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button idIgb2PasswordBackConfirm;

  /**
   * Both password fields share one binding class, so they expose identical inner fields for two
   * separate copies of one layout.
   */
  @NonNull
  public final Igb2LoginInputPasswordEdittextBinding idIgbLayoutEdittext1;

  @NonNull
  public final Igb2LoginInputPasswordEdittextBinding idIgbLayoutEdittext2;

  /**
   * The included mobile input is held as its nested binding; its children are reached through this
   * field.
   */
  @NonNull
  public final Igb2LoginInputMobileEdittextBinding includeMobile;

  @NonNull
  public final Igb2LoginInputValidationEdittextBinding includeValidation;

  @NonNull
  public final TextView tvGetPasswordWithEmail;

  /**
   * The constructor is private, so instances exist only once bind has found every view.
   */
  private Igb2FragmentPasswordMobileBackBinding(@NonNull ScrollView rootView,
      @NonNull Button idIgb2PasswordBackConfirm,
      @NonNull Igb2LoginInputPasswordEdittextBinding idIgbLayoutEdittext1,
      @NonNull Igb2LoginInputPasswordEdittextBinding idIgbLayoutEdittext2,
      @NonNull Igb2LoginInputMobileEdittextBinding includeMobile,
      @NonNull Igb2LoginInputValidationEdittextBinding includeValidation,
      @NonNull TextView tvGetPasswordWithEmail) {
    this.rootView = rootView;
    this.idIgb2PasswordBackConfirm = idIgb2PasswordBackConfirm;
    this.idIgbLayoutEdittext1 = idIgbLayoutEdittext1;
    this.idIgbLayoutEdittext2 = idIgbLayoutEdittext2;
    this.includeMobile = includeMobile;
    this.includeValidation = includeValidation;
    this.tvGetPasswordWithEmail = tvGetPasswordWithEmail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2FragmentPasswordMobileBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2FragmentPasswordMobileBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root, while a given parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.igb2_fragment_password_mobile_back, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true; a null parent with true throws here,
      // before bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2FragmentPasswordMobileBackBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is named in the exception.
    int id;
    // The first missing lookup ends this block. For example, with includeMobile absent, the button
    // and both password includes are bound, and then id stays at R.id.includeMobile for the
    // message.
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
      Igb2LoginInputPasswordEdittextBinding binding_idIgbLayoutEdittext1 = Igb2LoginInputPasswordEdittextBinding.bind(idIgbLayoutEdittext1);

      id = R.id.id_igb_layout_edittext2;
      View idIgbLayoutEdittext2 = ViewBindings.findChildViewById(rootView, id);
      if (idIgbLayoutEdittext2 == null) {
        break missingId;
      }
      Igb2LoginInputPasswordEdittextBinding binding_idIgbLayoutEdittext2 = Igb2LoginInputPasswordEdittextBinding.bind(idIgbLayoutEdittext2);

      id = R.id.includeMobile;
      View includeMobile = ViewBindings.findChildViewById(rootView, id);
      if (includeMobile == null) {
        break missingId;
      }
      // The nested bind can throw for its own missing children before includeValidation is looked
      // up.
      Igb2LoginInputMobileEdittextBinding binding_includeMobile = Igb2LoginInputMobileEdittextBinding.bind(includeMobile);

      id = R.id.includeValidation;
      View includeValidation = ViewBindings.findChildViewById(rootView, id);
      if (includeValidation == null) {
        break missingId;
      }
      Igb2LoginInputValidationEdittextBinding binding_includeValidation = Igb2LoginInputValidationEdittextBinding.bind(includeValidation);

      id = R.id.tv_get_password_with_email;
      TextView tvGetPasswordWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPasswordWithEmail == null) {
        break missingId;
      }

      // The root is cast only after every view has been found.
      return new Igb2FragmentPasswordMobileBackBinding((ScrollView) rootView,
          idIgb2PasswordBackConfirm, binding_idIgbLayoutEdittext1, binding_idIgbLayoutEdittext2,
          binding_includeMobile, binding_includeValidation, tvGetPasswordWithEmail);
    }
    // The id is turned into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

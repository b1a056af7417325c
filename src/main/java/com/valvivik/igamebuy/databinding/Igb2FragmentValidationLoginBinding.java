/*
 * Binds the views of the igb2_fragment_validation_login layout, which has a ScrollView root, into
 * one object with a typed field for each required view, plus three nested bindings for included
 * sub-layouts. Callers either go through inflate, which then calls bind, or pass an already
 * inflated view to bind. bind looks up every view in a fixed order and throws on the first one
 * missing, so a returned instance never has a null field.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2FragmentValidationLoginBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button idIgb2ValidationLogin;

  @NonNull
  public final ImageView idIgb2ValidationLoginOtherFacebook;

  @NonNull
  public final TextView idIgb2ValidationLoginPassword;

  /**
   * Holds a whole binding for the included sub-layout rather than a single view, so that
   * sub-layout's own views are reached through it.
   */
  @NonNull
  public final Igb2LoginInputMobileEdittextBinding includeMobile;

  @NonNull
  public final Igb2LoginPolicyLayoutBinding includePolicy;

  @NonNull
  public final Igb2LoginInputValidationEdittextBinding includeValidation;

  private Igb2FragmentValidationLoginBinding(@NonNull ScrollView rootView,
      @NonNull Button idIgb2ValidationLogin, @NonNull ImageView idIgb2ValidationLoginOtherFacebook,
      @NonNull TextView idIgb2ValidationLoginPassword,
      @NonNull Igb2LoginInputMobileEdittextBinding includeMobile,
      @NonNull Igb2LoginPolicyLayoutBinding includePolicy,
      @NonNull Igb2LoginInputValidationEdittextBinding includeValidation) {
    this.rootView = rootView;
    this.idIgb2ValidationLogin = idIgb2ValidationLogin;
    this.idIgb2ValidationLoginOtherFacebook = idIgb2ValidationLoginOtherFacebook;
    this.idIgb2ValidationLoginPassword = idIgb2ValidationLoginPassword;
    this.includeMobile = includeMobile;
    this.includePolicy = includePolicy;
    this.includeValidation = includeValidation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2FragmentValidationLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2FragmentValidationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here because attach is always false; the attach, if asked
    // for, is the addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.igb2_fragment_validation_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2FragmentValidationLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource ID in id before searching, so a break out of this labeled
    // block leaves id holding the ID of the view that was not found.
    missingId: {
      id = R.id.id_igb2_validation_login;
      Button idIgb2ValidationLogin = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2ValidationLogin == null) {
        break missingId;
      }

      id = R.id.id_igb2_validation_login_other_facebook;
      ImageView idIgb2ValidationLoginOtherFacebook = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2ValidationLoginOtherFacebook == null) {
        break missingId;
      }

      id = R.id.id_igb2_validation_login_password;
      TextView idIgb2ValidationLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2ValidationLoginPassword == null) {
        break missingId;
      }

      id = R.id.includeMobile;
      View includeMobile = ViewBindings.findChildViewById(rootView, id);
      if (includeMobile == null) {
        break missingId;
      }
      // The included view is handed to the nested binding's bind, which can itself throw if that
      // sub-layout lacks one of its own required views.
      Igb2LoginInputMobileEdittextBinding binding_includeMobile = Igb2LoginInputMobileEdittextBinding.bind(includeMobile);

      id = R.id.includePolicy;
      View includePolicy = ViewBindings.findChildViewById(rootView, id);
      if (includePolicy == null) {
        break missingId;
      }
      Igb2LoginPolicyLayoutBinding binding_includePolicy = Igb2LoginPolicyLayoutBinding.bind(includePolicy);

      id = R.id.includeValidation;
      View includeValidation = ViewBindings.findChildViewById(rootView, id);
      if (includeValidation == null) {
        break missingId;
      }
      Igb2LoginInputValidationEdittextBinding binding_includeValidation = Igb2LoginInputValidationEdittextBinding.bind(includeValidation);

      return new Igb2FragmentValidationLoginBinding((ScrollView) rootView, idIgb2ValidationLogin,
          idIgb2ValidationLoginOtherFacebook, idIgb2ValidationLoginPassword,
          binding_includeMobile, binding_includePolicy, binding_includeValidation);
    }
    // For example, if only id_igb2_validation_login_password is absent, the first two lookups
    // pass, id still holds that ID at the break, and the message ends with its name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

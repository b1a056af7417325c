/*
 * Gives typed access to the pay-password screen: a back image, a confirm button, a phone text and
 * three included input sub-layouts, each include wrapped in its own binding. Either inflate
 * overload builds R.layout.igb2_activity_pay_password_layout and passes the root to bind. bind
 * looks up every required child in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. getRoot returns the same RelativeLayout that bind received.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2ActivityPayPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idIgb2PayPasswordBack;

  @NonNull
  public final Button idIgb2PayPasswordConfirm;

  @NonNull
  public final TextView idIgb2PayPasswordPhone;

  /**
   * Each included sub-layout is held as a binding, built by calling that binding's bind on the
   * include's root view.
   */
  @NonNull
  public final Igb2LoginInputPasswordEdittextBinding includeInputPassword;

  @NonNull
  public final Igb2LoginInputPasswordEdittext2Binding includeInputPwd;

  @NonNull
  public final Igb2LoginInputValidationEdittextBinding includeInputValidation;

  private Igb2ActivityPayPasswordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idIgb2PayPasswordBack, @NonNull Button idIgb2PayPasswordConfirm,
      @NonNull TextView idIgb2PayPasswordPhone,
      @NonNull Igb2LoginInputPasswordEdittextBinding includeInputPassword,
      @NonNull Igb2LoginInputPasswordEdittext2Binding includeInputPwd,
      @NonNull Igb2LoginInputValidationEdittextBinding includeInputValidation) {
    this.rootView = rootView;
    this.idIgb2PayPasswordBack = idIgb2PayPasswordBack;
    this.idIgb2PayPasswordConfirm = idIgb2PayPasswordConfirm;
    this.idIgb2PayPasswordPhone = idIgb2PayPasswordPhone;
    this.includeInputPassword = includeInputPassword;
    this.includeInputPwd = includeInputPwd;
    this.includeInputValidation = includeInputValidation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2ActivityPayPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2ActivityPayPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing false lets parent supply layout
    // params, and attachment happens explicitly below. A true attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.igb2_activity_pay_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2ActivityPayPasswordLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // absent.
    int id;
    // A null result breaks out of this labeled block, and the return inside runs only when all six
    // lookups succeed. For example, if the back image is found but the confirm button is not, id
    // still equals R.id.id_igb2_pay_password_confirm when control reaches the throw.
    missingId: {
      id = R.id.id_igb2_pay_password_back;
      ImageView idIgb2PayPasswordBack = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2PayPasswordBack == null) {
        break missingId;
      }

      id = R.id.id_igb2_pay_password_confirm;
      Button idIgb2PayPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2PayPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.id_igb2_pay_password_phone;
      TextView idIgb2PayPasswordPhone = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2PayPasswordPhone == null) {
        break missingId;
      }

      id = R.id.include_input_password;
      View includeInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (includeInputPassword == null) {
        break missingId;
      }
      Igb2LoginInputPasswordEdittextBinding binding_includeInputPassword = Igb2LoginInputPasswordEdittextBinding.bind(includeInputPassword);

      id = R.id.include_input_pwd;
      View includeInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (includeInputPwd == null) {
        break missingId;
      }
      Igb2LoginInputPasswordEdittext2Binding binding_includeInputPwd = Igb2LoginInputPasswordEdittext2Binding.bind(includeInputPwd);

      id = R.id.include_input_validation;
      View includeInputValidation = ViewBindings.findChildViewById(rootView, id);
      if (includeInputValidation == null) {
        break missingId;
      }
      Igb2LoginInputValidationEdittextBinding binding_includeInputValidation = Igb2LoginInputValidationEdittextBinding.bind(includeInputValidation);

      return new Igb2ActivityPayPasswordLayoutBinding((RelativeLayout) rootView, idIgb2PayPasswordBack,
          idIgb2PayPasswordConfirm, idIgb2PayPasswordPhone, binding_includeInputPassword,
          binding_includeInputPwd, binding_includeInputValidation);
    }
    // getResourceName yields the package:type/entry form, giving a message such as "Missing
    // required view with ID: com.valvivik.igamebuy:id/id_igb2_pay_password_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

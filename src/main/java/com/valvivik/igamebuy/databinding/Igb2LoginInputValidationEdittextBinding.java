/*
 * Binds the views of the igb2_login_input_validation_edittext layout to typed fields: two
 * TextViews and an EditText under a LinearLayout root. The inflate overloads build the view tree
 * and pass it to bind. bind resolves the children in the order get-validation, validation,
 * voice-validation, and only then calls the private constructor, so instances never hold null
 * views. getRoot returns the LinearLayout root for display.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2LoginInputValidationEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idIgb2LoginInputGetValidation;

  @NonNull
  public final EditText idIgb2LoginInputValidation;

  @NonNull
  public final TextView idIgb2LoginInputVoiceValidation;

  private Igb2LoginInputValidationEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idIgb2LoginInputGetValidation, @NonNull EditText idIgb2LoginInputValidation,
      @NonNull TextView idIgb2LoginInputVoiceValidation) {
    this.rootView = rootView;
    this.idIgb2LoginInputGetValidation = idIgb2LoginInputGetValidation;
    this.idIgb2LoginInputValidation = idIgb2LoginInputValidation;
    this.idIgb2LoginInputVoiceValidation = idIgb2LoginInputVoiceValidation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2LoginInputValidationEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2LoginInputValidationEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root itself. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.igb2_login_input_validation_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2LoginInputValidationEdittextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its resource id in id, so on a break the message names the first
    // view not found. For example, a layout lacking only id_igb2_login_input_voice_validation
    // fails on the third lookup, after the first two succeed.
    missingId: {
      id = R.id.id_igb2_login_input_get_validation;
      TextView idIgb2LoginInputGetValidation = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2LoginInputGetValidation == null) {
        break missingId;
      }

      id = R.id.id_igb2_login_input_validation;
      EditText idIgb2LoginInputValidation = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2LoginInputValidation == null) {
        break missingId;
      }

      id = R.id.id_igb2_login_input_voice_validation;
      TextView idIgb2LoginInputVoiceValidation = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2LoginInputVoiceValidation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new Igb2LoginInputValidationEdittextBinding((LinearLayout) rootView,
          idIgb2LoginInputGetValidation, idIgb2LoginInputValidation,
          idIgb2LoginInputVoiceValidation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

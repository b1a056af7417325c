/*
 * Binds the views of the igb2_login_input_mobile_edittext layout to typed fields: an EditText and
 * a Spinner under a LinearLayout root. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each child by resource id and only then calls the private constructor, so
 * every instance holds non-null views. Callers either inflate a fresh tree or bind one that
 * already exists, then use getRoot as the view to show.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2LoginInputMobileEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText idIgb2LoginInputMobile;

  @NonNull
  public final Spinner idIgb2LoginInputMobileSpinner;

  private Igb2LoginInputMobileEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText idIgb2LoginInputMobile, @NonNull Spinner idIgb2LoginInputMobileSpinner) {
    this.rootView = rootView;
    this.idIgb2LoginInputMobile = idIgb2LoginInputMobile;
    this.idIgb2LoginInputMobileSpinner = idIgb2LoginInputMobileSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2LoginInputMobileEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2LoginInputMobileEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so it returns the inflated root and not the parent.
    // Attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.igb2_login_input_mobile_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2LoginInputMobileEdittextBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the resource currently being looked up. On a break, the error message
    // therefore names the first missing view, and later views are not searched.
    missingId: {
      id = R.id.id_igb2_login_input_mobile;
      EditText idIgb2LoginInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2LoginInputMobile == null) {
        break missingId;
      }

      id = R.id.id_igb2_login_input_mobile_spinner;
      Spinner idIgb2LoginInputMobileSpinner = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2LoginInputMobileSpinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new Igb2LoginInputMobileEdittextBinding((LinearLayout) rootView,
          idIgb2LoginInputMobile, idIgb2LoginInputMobileSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

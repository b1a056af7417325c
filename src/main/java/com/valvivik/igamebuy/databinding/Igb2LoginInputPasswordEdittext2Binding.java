/*
 * Binds the views of the igb2_login_input_password_edittext2 layout to typed fields: an EditText,
 * an ImageView and a LinearLayout, all under a RelativeLayout root. Both inflate overloads build
 * the view tree and pass it to bind. bind resolves the three children in a fixed order and only
 * then calls the private constructor, so an instance never holds a null view. getRoot returns the
 * RelativeLayout that bind received, for adding to a window or container.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2LoginInputPasswordEdittext2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText idIgb2LoginInputPasswordEdittext2;

  @NonNull
  public final ImageView idIgb2LoginInputPasswordEyes2;

  @NonNull
  public final LinearLayout idIgb2LoginInputPasswordLin2;

  private Igb2LoginInputPasswordEdittext2Binding(@NonNull RelativeLayout rootView,
      @NonNull EditText idIgb2LoginInputPasswordEdittext2,
      @NonNull ImageView idIgb2LoginInputPasswordEyes2,
      @NonNull LinearLayout idIgb2LoginInputPasswordLin2) {
    this.rootView = rootView;
    this.idIgb2LoginInputPasswordEdittext2 = idIgb2LoginInputPasswordEdittext2;
    this.idIgb2LoginInputPasswordEyes2 = idIgb2LoginInputPasswordEyes2;
    this.idIgb2LoginInputPasswordLin2 = idIgb2LoginInputPasswordLin2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2LoginInputPasswordEdittext2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The returned root must still be placed into
    // a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2LoginInputPasswordEdittext2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root. Attachment
    // happens below with addView. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.igb2_login_input_password_edittext2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2LoginInputPasswordEdittext2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // For example, if id_igb2_login_input_password_eyes2 is absent, the message names it and
    // id_igb2_login_input_password_lin2 is never searched.
    missingId: {
      id = R.id.id_igb2_login_input_password_edittext2;
      EditText idIgb2LoginInputPasswordEdittext2 = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2LoginInputPasswordEdittext2 == null) {
        break missingId;
      }

      id = R.id.id_igb2_login_input_password_eyes2;
      ImageView idIgb2LoginInputPasswordEyes2 = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2LoginInputPasswordEyes2 == null) {
        break missingId;
      }

      id = R.id.id_igb2_login_input_password_lin2;
      LinearLayout idIgb2LoginInputPasswordLin2 = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2LoginInputPasswordLin2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new Igb2LoginInputPasswordEdittext2Binding((RelativeLayout) rootView,
          idIgb2LoginInputPasswordEdittext2, idIgb2LoginInputPasswordEyes2,
          idIgb2LoginInputPasswordLin2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the igb2_login_input_password_edittext layout to typed fields: an EditText,
 * an ImageView and a LinearLayout, all under a RelativeLayout root. The inflate overloads create
 * the view tree and delegate to bind. bind finds each child by id, stops at the first one missing,
 * and only then builds the object, so every instance holds three non-null views. getRoot hands
 * back the same root view that bind was given.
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

public final class Igb2LoginInputPasswordEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText idIgb2LoginInputPasswordEdittext;

  @NonNull
  public final ImageView idIgb2LoginInputPasswordEyes;

  @NonNull
  public final LinearLayout idIgb2LoginInputPasswordLin;

  private Igb2LoginInputPasswordEdittextBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText idIgb2LoginInputPasswordEdittext,
      @NonNull ImageView idIgb2LoginInputPasswordEyes,
      @NonNull LinearLayout idIgb2LoginInputPasswordLin) {
    this.rootView = rootView;
    this.idIgb2LoginInputPasswordEdittext = idIgb2LoginInputPasswordEdittext;
    this.idIgb2LoginInputPasswordEyes = idIgb2LoginInputPasswordEyes;
    this.idIgb2LoginInputPasswordLin = idIgb2LoginInputPasswordLin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2LoginInputPasswordEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment. The root keeps no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2LoginInputPasswordEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the call returns the inflated root, never the
    // parent. When attachToParent is true, parent must be non-null or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.igb2_login_input_password_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2LoginInputPasswordEdittextBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports exactly the view that failed. For example,
    // if the EditText is found but id_igb2_login_input_password_eyes is not, the message names the
    // eyes id and the lin id is skipped.
    missingId: {
      id = R.id.id_igb2_login_input_password_edittext;
      EditText idIgb2LoginInputPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2LoginInputPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.id_igb2_login_input_password_eyes;
      ImageView idIgb2LoginInputPasswordEyes = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2LoginInputPasswordEyes == null) {
        break missingId;
      }

      id = R.id.id_igb2_login_input_password_lin;
      LinearLayout idIgb2LoginInputPasswordLin = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2LoginInputPasswordLin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root of another view type.
      return new Igb2LoginInputPasswordEdittextBinding((RelativeLayout) rootView,
          idIgb2LoginInputPasswordEdittext, idIgb2LoginInputPasswordEyes,
          idIgb2LoginInputPasswordLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

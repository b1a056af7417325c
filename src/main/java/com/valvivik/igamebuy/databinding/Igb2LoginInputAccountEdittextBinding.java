/*
 * Binds igb2_login_input_account_edittext, a layout whose root is itself an EditText. bind does no
 * child lookup: it casts the root and stores it twice, as both rootView and etAccount. The two
 * fields therefore always refer to the same view.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvivik.igamebuy.R;

public final class Igb2LoginInputAccountEdittextBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText etAccount;

  private Igb2LoginInputAccountEdittextBinding(@NonNull EditText rootView,
      @NonNull EditText etAccount) {
    this.rootView = rootView;
    this.etAccount = etAccount;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2LoginInputAccountEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2LoginInputAccountEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb2_login_input_account_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2LoginInputAccountEdittextBinding bind(@NonNull View rootView) {
    // A null input fails here with the message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    EditText etAccount = (EditText)rootView;

    // The same object is passed for both constructor arguments.
    return new Igb2LoginInputAccountEdittextBinding((EditText) rootView, etAccount);
  }
}

/*
 * Binds the login code layout: a RelativeLayout root holding an IGBVerifyCodeEditText and four
 * text views. bind requires all five children, checking the edit text first, and hands them to the
 * private constructor. Callers then reach the edit text and the four text views through the
 * fields.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.view.IGBVerifyCodeEditText;

public final class IgbLoginCodeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as IGBVerifyCodeEditText, so the view under edit_text_view must be that class or a
   * subclass; the generic lookup result is cast on assignment, and any other type fails there with
   * ClassCastException.
   */
  @NonNull
  public final IGBVerifyCodeEditText editTextView;

  @NonNull
  public final TextView textCode1;

  @NonNull
  public final TextView textCode2;

  @NonNull
  public final TextView textCode3;

  @NonNull
  public final TextView textCode4;

  private IgbLoginCodeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull IGBVerifyCodeEditText editTextView, @NonNull TextView textCode1,
      @NonNull TextView textCode2, @NonNull TextView textCode3, @NonNull TextView textCode4) {
    this.rootView = rootView;
    this.editTextView = editTextView;
    this.textCode1 = textCode1;
    this.textCode2 = textCode2;
    this.textCode3 = textCode3;
    this.textCode4 = textCode4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbLoginCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root is detached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbLoginCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind sees this layout's root; the root is added below only on request,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.igb_login_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbLoginCodeViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.edit_text_view;
      IGBVerifyCodeEditText editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.text_code_1;
      TextView textCode1 = ViewBindings.findChildViewById(rootView, id);
      if (textCode1 == null) {
        break missingId;
      }

      id = R.id.text_code_2;
      TextView textCode2 = ViewBindings.findChildViewById(rootView, id);
      if (textCode2 == null) {
        break missingId;
      }

      id = R.id.text_code_3;
      TextView textCode3 = ViewBindings.findChildViewById(rootView, id);
      if (textCode3 == null) {
        break missingId;
      }

      id = R.id.text_code_4;
      TextView textCode4 = ViewBindings.findChildViewById(rootView, id);
      if (textCode4 == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout, unlike the ConstraintLayout roots of the row
      // bindings.
      return new IgbLoginCodeViewBinding((RelativeLayout) rootView, editTextView, textCode1,
          textCode2, textCode3, textCode4);
    }
    // If text_code_3 were absent, the three earlier lookups would succeed and the message would
    // name text_code_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

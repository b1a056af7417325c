/*
 * Binds the igb2_login_policy_layout layout to a typed object holding its LinearLayout root and
 * one TextView. The inflate overloads build the tree and call bind. bind finds the TextView by id
 * and throws if it is absent, so every instance has a non-null view.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2LoginPolicyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idIgb2LoginPolicy;

  private Igb2LoginPolicyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idIgb2LoginPolicy) {
    this.rootView = rootView;
    this.idIgb2LoginPolicy = idIgb2LoginPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2LoginPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2LoginPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.igb2_login_policy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2LoginPolicyLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, the failure is reported inline rather than by breaking out of a
    // labelled block.
    int id = R.id.id_igb2_login_policy;
    TextView idIgb2LoginPolicy = ViewBindings.findChildViewById(rootView, id);
    if (idIgb2LoginPolicy == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new Igb2LoginPolicyLayoutBinding((LinearLayout) rootView, idIgb2LoginPolicy);
  }
}

/*
 * Inflates or wraps igb_layout_no_benefits_reward and keeps only its LinearLayout root; both
 * inflate overloads end in bind, which checks for null and casts.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvivik.igamebuy.R;

/**
 * The layout is the member centre's "no benefit rewards" notice; the root is the only view held, so
 * there are no child lookups.
 */
public final class IgbLayoutNoBenefitsRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IgbLayoutNoBenefitsRewardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbLayoutNoBenefitsRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbLayoutNoBenefitsRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.igb_layout_no_benefits_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbLayoutNoBenefitsRewardBinding bind(@NonNull View rootView) {
    // The only validation here: a null root throws a NullPointerException with the message
    // "rootView", ahead of the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new IgbLayoutNoBenefitsRewardBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps the igb2_goods_spinner_view layout, a RelativeLayout root holding a single
 * AutoCompleteTextView, in a binding object. The inflate overloads delegate to bind, which looks
 * the child up by id and throws a NullPointerException naming that id if it is absent.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2GoodsSpinnerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView goodsRoleInfoCompleteTextView;

  private Igb2GoodsSpinnerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView goodsRoleInfoCompleteTextView) {
    this.rootView = rootView;
    this.goodsRoleInfoCompleteTextView = goodsRoleInfoCompleteTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2GoodsSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2GoodsSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root itself comes back. A given parent only
    // supplies layout params until the optional addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.igb2_goods_spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2GoodsSpinnerViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    // With a single lookup, the only id this block can report when it is left early is
    // goods_role_info_complete_text_view.
    missingId: {
      id = R.id.goods_role_info_complete_text_view;
      AutoCompleteTextView goodsRoleInfoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRoleInfoCompleteTextView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new Igb2GoodsSpinnerViewBinding((RelativeLayout) rootView,
          goodsRoleInfoCompleteTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is a single TextView, so there are no children to resolve. bind only
 * rejects a null root and casts it, and getRoot returns that same TextView for callers to set text
 * on.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvivik.igamebuy.R;

public final class IgbGoodsSystemItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private IgbGoodsSystemItemLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbGoodsSystemItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbGoodsSystemItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb_goods_system_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbGoodsSystemItemLayoutBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException named rootView before anything else runs; a
    // root that is not a TextView then fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IgbGoodsSystemItemLayoutBinding((TextView) rootView);
  }
}

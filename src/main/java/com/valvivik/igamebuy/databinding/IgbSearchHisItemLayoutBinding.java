/*
 * Binds a layout made of a single TextView with no children, so the binding holds only its root
 * and looks nothing up. The inflate methods follow the same steps as the other bindings: inflate
 * without attaching, add to the parent when asked, then wrap the root through bind.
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

public final class IgbSearchHisItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private IgbSearchHisItemLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbSearchHisItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbSearchHisItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb_search_his_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbSearchHisItemLayoutBinding bind(@NonNull View rootView) {
    // The NonNull annotation only documents the contract, so this check turns a null argument into
    // a NullPointerException whose message names the parameter. Without it, the failure would come
    // from the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rootView1 = (TextView) rootView;

    return new IgbSearchHisItemLayoutBinding(rootView1);
  }
}

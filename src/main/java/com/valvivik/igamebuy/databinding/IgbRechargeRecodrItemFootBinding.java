/*
 * Wraps an inflated view tree whose root is a LinearLayout, looking up a progress bar and a text
 * view by id once so callers reach them as fields. Both inflate methods build the tree and pass it
 * to bind, which checks that each child exists and throws, naming the first missing id, if one
 * does not.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Binds the igb_recharge_recodr_item_foot layout: a LinearLayout root holding progressbarFoot and
 * tvFoot.
 */
public final class IgbRechargeRecodrItemFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbarFoot;

  @NonNull
  public final TextView tvFoot;

  private IgbRechargeRecodrItemFootBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbarFoot, @NonNull TextView tvFoot) {
    this.rootView = rootView;
    this.progressbarFoot = progressbarFoot;
    this.tvFoot = tvFoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbRechargeRecodrItemFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbRechargeRecodrItemFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new root rather than the parent, and passing
    // the parent still lets the root's layout params be built from it; attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.igb_recharge_recodr_item_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbRechargeRecodrItemFootBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the view it looked for, so if tv_foot is
    // absent the exception names tv_foot.
    missingId: {
      id = R.id.progressbar_foot;
      ProgressBar progressbarFoot = ViewBindings.findChildViewById(rootView, id);
      if (progressbarFoot == null) {
        break missingId;
      }

      id = R.id.tv_foot;
      TextView tvFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvFoot == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new IgbRechargeRecodrItemFootBinding((LinearLayout) rootView, progressbarFoot, tvFoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the section inflated from
 * igb2_home_game_direct_recharge_layout: a button, an image, a progress bar, a RecyclerView and a
 * text view, all under a ConstraintLayout root. The inflate overloads create the layout and pass
 * its root to bind. bind looks up each child by ID in a fixed order and fails on the first one
 * missing. Callers keep the returned instance and use its final fields instead of finding views
 * themselves.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2HomeGameDirectRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGameDirectRecharge;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ProgressBar progressBarDirectRecharge;

  @NonNull
  public final RecyclerView rlGameDirectRecharge;

  @NonNull
  public final TextView textView16;

  private Igb2HomeGameDirectRechargeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGameDirectRecharge, @NonNull ImageView imageView8,
      @NonNull ProgressBar progressBarDirectRecharge, @NonNull RecyclerView rlGameDirectRecharge,
      @NonNull TextView textView16) {
    this.rootView = rootView;
    this.btnGameDirectRecharge = btnGameDirectRecharge;
    this.imageView8 = imageView8;
    this.progressBarDirectRecharge = progressBarDirectRecharge;
    this.rlGameDirectRecharge = rlGameDirectRecharge;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2HomeGameDirectRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2HomeGameDirectRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; when it is true the root is added through
    // addView after inflation, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.igb2_home_game_direct_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2HomeGameDirectRechargeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in the order button, image, progress bar, list, text; id is reassigned before
    // each one so that after a break it names exactly the view that was not found, and later
    // lookups are skipped.
    missingId: {
      id = R.id.btn_game_direct_recharge;
      Button btnGameDirectRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnGameDirectRecharge == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.progressBar_direct_recharge;
      ProgressBar progressBarDirectRecharge = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDirectRecharge == null) {
        break missingId;
      }

      id = R.id.rl_game_direct_recharge;
      RecyclerView rlGameDirectRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rlGameDirectRecharge == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the root is cast rather than
      // checked, so a layout whose root is not a ConstraintLayout throws ClassCastException here.
      return new Igb2HomeGameDirectRechargeLayoutBinding((ConstraintLayout) rootView,
          btnGameDirectRecharge, imageView8, progressBarDirectRecharge, rlGameDirectRecharge,
          textView16);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * A view binding for the `igb2_recharge_include_1.xml` layout file.
 */
public final class Igb2RechargeInclude1Binding implements ViewBinding {
  /**
   * The root view of the corresponding layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID 'imageView46'.
   */
  @NonNull
  public final ImageView imageView46;

  /**
   * The view with the ID 'tv_current_balance'.
   */
  @NonNull
  public final TextView tvCurrentBalance;

  /**
   * Only bind calls this, once both views are found, so neither field is ever null.
   */
  private Igb2RechargeInclude1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView46, @NonNull TextView tvCurrentBalance) {
    this.rootView = rootView;
    this.imageView46 = imageView46;
    this.tvCurrentBalance = tvCurrentBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate an instance of {@link Igb2RechargeInclude1Binding} by layout ID, using
   * the given {@link android.view.LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use to inflate this view.
   * @param parent Optional parent view to which to attach this new view.
   * @param attachToParent Pass true to attach the inflated view to the parent.
   */
  @NonNull
  public static Igb2RechargeInclude1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching afterwards keeps root as the inflated
    // layout, so bind searches its views.
    View root = inflater.inflate(R.layout.igb2_recharge_include_1, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate an instance of {@link Igb2RechargeInclude1Binding} by layout ID, using
   * the given {@link android.view.LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use to inflate this view.
   */
  @NonNull
  public static Igb2RechargeInclude1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind `igb2_recharge_include_1.xml` layout file.
   *
   * @param rootView The root view for the layout file.
   */
  @NonNull
  public static Igb2RechargeInclude1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first missing ID, so later views go unchecked. The
    // message carries that ID's resource name.
    id = R.id.imageView46;
    ImageView imageView46 = ViewBindings.findChildViewById(rootView, id);
    if (imageView46 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tv_current_balance;
    TextView tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
    if (tvCurrentBalance == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The layout root must be a ConstraintLayout, otherwise the cast throws.
    return new Igb2RechargeInclude1Binding((ConstraintLayout) rootView, imageView46, tvCurrentBalance
      );
  }
}

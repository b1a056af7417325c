package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * A view binding for the `igb2_recharge_include_4.xml` layout file.
 */
public final class Igb2RechargeInclude4Binding implements ViewBinding {
  /**
   * The root view of the corresponding layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID 'rl_recharge_channel'.
   */
  @NonNull
  public final RecyclerView rlRechargeChannel;

  /**
   * Only bind calls this, after the RecyclerView is found, so the field is never null.
   */
  private Igb2RechargeInclude4Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlRechargeChannel) {
    this.rootView = rootView;
    this.rlRechargeChannel = rlRechargeChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate an instance of {@link Igb2RechargeInclude4Binding} by layout ID, using
   * the given {@link android.view.LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use to inflate this view.
   * @param parent Optional parent view to which to attach this new view.
   * @param attachToParent Pass true to attach the inflated view to the parent.
   */
  @NonNull
  public static Igb2RechargeInclude4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done afterwards so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.igb2_recharge_include_4, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate an instance of {@link Igb2RechargeInclude4Binding} by layout ID, using
   * the given {@link android.view.LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use to inflate this view.
   */
  @NonNull
  public static Igb2RechargeInclude4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind `igb2_recharge_include_4.xml` layout file.
   *
   * @param rootView The root view for the layout file.
   */
  @NonNull
  public static Igb2RechargeInclude4Binding bind(@NonNull View rootView) {
    int id;
    // The single required view. The RecyclerView is handed over as found, with no adapter or
    // layout manager set here.
    id = R.id.rl_recharge_channel;
    RecyclerView rlRechargeChannel = ViewBindings.findChildViewById(rootView, id);
    if (rlRechargeChannel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new Igb2RechargeInclude4Binding((ConstraintLayout) rootView, rlRechargeChannel);
  }
}

package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * A view binding for the `igb2_recharge_include_2.xml` layout file.
 */
public final class Igb2RechargeInclude2Binding implements ViewBinding {
  /**
   * The root view of the corresponding layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID 'et_recharge_amount'.
   */
  @NonNull
  public final EditText etRechargeAmount;

  /**
   * The view with the ID 'textView54'.
   */
  @NonNull
  public final TextView textView54;

  /**
   * The view with the ID 'tv_recharge_tip_1'.
   */
  @NonNull
  public final TextView tvRechargeTip1;

  /**
   * Only bind calls this, after all three views are found, so the fields are never null.
   */
  private Igb2RechargeInclude2Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRechargeAmount, @NonNull TextView textView54,
      @NonNull TextView tvRechargeTip1) {
    this.rootView = rootView;
    this.etRechargeAmount = etRechargeAmount;
    this.textView54 = textView54;
    this.tvRechargeTip1 = tvRechargeTip1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate an instance of {@link Igb2RechargeInclude2Binding} by layout ID, using
   * the given {@link android.view.LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use to inflate this view.
   * @param parent Optional parent view to which to attach this new view.
   * @param attachToParent Pass true to attach the inflated view to the parent.
   */
  @NonNull
  public static Igb2RechargeInclude2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching separately keeps root as the inflated
    // layout for bind.
    View root = inflater.inflate(R.layout.igb2_recharge_include_2, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate an instance of {@link Igb2RechargeInclude2Binding} by layout ID, using
   * the given {@link android.view.LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use to inflate this view.
   */
  @NonNull
  public static Igb2RechargeInclude2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind `igb2_recharge_include_2.xml` layout file.
   *
   * @param rootView The root view for the layout file.
   */
  @NonNull
  public static Igb2RechargeInclude2Binding bind(@NonNull View rootView) {
    int id;
    // Checks go in this order. If several views are absent, the exception names the first missing
    // one of et_recharge_amount, textView54 and tv_recharge_tip_1.
    id = R.id.et_recharge_amount;
    // findChildViewById looks among rootView's children, not at rootView itself.
    EditText etRechargeAmount = ViewBindings.findChildViewById(rootView, id);
    if (etRechargeAmount == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.textView54;
    TextView textView54 = ViewBindings.findChildViewById(rootView, id);
    if (textView54 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tv_recharge_tip_1;
    TextView tvRechargeTip1 = ViewBindings.findChildViewById(rootView, id);
    if (tvRechargeTip1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new Igb2RechargeInclude2Binding((ConstraintLayout) rootView, etRechargeAmount, textView54,
        tvRechargeTip1);
  }
}

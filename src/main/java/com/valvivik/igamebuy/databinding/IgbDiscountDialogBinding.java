/*
 * Wraps the discount dialog layout so callers reach its title, number input, two text buttons and
 * guideline as typed fields instead of repeated id lookups. Either inflate overload passes the
 * inflated root to bind. bind resolves every required child once and hands them to the private
 * constructor. Callers then use getRoot as the content view and the public fields for text and
 * clicks. All fields are final, so a binding refers to one view tree for its whole life.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbDiscountDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final EditText idInputDiscountNumber;

  @NonNull
  public final TextView tvDiscountDialogNegativeBtn;

  @NonNull
  public final TextView tvDiscountDialogPositiveBtn;

  @NonNull
  public final TextView tvDiscountDialogTitle;

  private IgbDiscountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull EditText idInputDiscountNumber,
      @NonNull TextView tvDiscountDialogNegativeBtn, @NonNull TextView tvDiscountDialogPositiveBtn,
      @NonNull TextView tvDiscountDialogTitle) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.idInputDiscountNumber = idInputDiscountNumber;
    this.tvDiscountDialogNegativeBtn = tvDiscountDialogNegativeBtn;
    this.tvDiscountDialogPositiveBtn = tvDiscountDialogPositiveBtn;
    this.tvDiscountDialogTitle = tvDiscountDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbDiscountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater applies no parent layout params to the root, and false
    // keeps the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbDiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind needs. When a parent is given, it still supplies layout params, and
    // attaching is then done by hand. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.igb_discount_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbDiscountDialogBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when the block is left early it holds the first id, in
    // this order, that was not found.
    int id;
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.id_input_discount_number;
      EditText idInputDiscountNumber = ViewBindings.findChildViewById(rootView, id);
      if (idInputDiscountNumber == null) {
        break missingId;
      }

      id = R.id.tv_discount_dialog_negative_btn;
      TextView tvDiscountDialogNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.tv_discount_dialog_positive_btn;
      TextView tvDiscountDialogPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDialogPositiveBtn == null) {
        break missingId;
      }

      id = R.id.tv_discount_dialog_title;
      TextView tvDiscountDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDialogTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new IgbDiscountDialogBinding((ConstraintLayout) rootView, guideline1,
          idInputDiscountNumber, tvDiscountDialogNegativeBtn, tvDiscountDialogPositiveBtn,
          tvDiscountDialogTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message, for example one ending in id/guideline1 when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the purchase history section layout, whose root must be a ConstraintLayout, exposing two
 * guidelines, an image, a text view and a RecyclerView as final fields. Instances come from
 * inflate, which inflates the layout and delegates to bind, or from bind directly. The home
 * content binding calls bind directly for its include_purchase_history view. bind checks the five
 * ids in order and throws NullPointerException naming the first one absent.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbMainFragmentHomeHistoryPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView23;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlPurchaseHistory;

  @NonNull
  public final TextView textView12;

  private IgbMainFragmentHomeHistoryPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull ImageView imageView23,
      @NonNull RecyclerView rlPurchaseHistory, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView23 = imageView23;
    this.rlPurchaseHistory = rlPurchaseHistory;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbMainFragmentHomeHistoryPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent false inflates without parent layout parameters;
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static IgbMainFragmentHomeHistoryPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb_main_fragment_home_history_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbMainFragmentHomeHistoryPartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // All five lookups must succeed; for example, if guideline4 exists but imageView23 does not,
    // id is left at R.id.imageView23 when the break fires.
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.rl_purchase_history;
      RecyclerView rlPurchaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlPurchaseHistory == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // The cast is done last, so a non-ConstraintLayout root with all ids present ends in
      // ClassCastException rather than the missing-view error.
      return new IgbMainFragmentHomeHistoryPartBinding((ConstraintLayout) rootView, guideline4,
          guideline5, imageView23, rlPurchaseHistory, textView12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

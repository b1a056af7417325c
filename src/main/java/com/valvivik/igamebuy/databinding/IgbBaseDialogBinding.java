/*
 * Gives typed access to the igb_base_dialog layout under a ConstraintLayout root: a title and a
 * content text, a positive and a negative button, and a Guideline. Either inflate method ends in
 * bind, which can also be called on a root inflated elsewhere. bind looks each child up by id in a
 * fixed order and builds the binding through the private constructor, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbBaseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBaseDialogNegative;

  @NonNull
  public final Button btnBaseDialogPositive;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn and serves only as an anchor for
   * constraints; bind still requires it to be present.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvBaseDialogContent;

  @NonNull
  public final TextView tvBaseDialogTitle;

  /**
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private IgbBaseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBaseDialogNegative, @NonNull Button btnBaseDialogPositive,
      @NonNull Guideline guideline2, @NonNull TextView tvBaseDialogContent,
      @NonNull TextView tvBaseDialogTitle) {
    this.rootView = rootView;
    this.btnBaseDialogNegative = btnBaseDialogNegative;
    this.btnBaseDialogPositive = btnBaseDialogPositive;
    this.guideline2 = guideline2;
    this.tvBaseDialogContent = tvBaseDialogContent;
    this.tvBaseDialogTitle = tvBaseDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are dropped until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the root view itself is returned; attaching is done by hand,
    // which means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.igb_base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbBaseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btn_base_dialog_negative;
      Button btnBaseDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnBaseDialogNegative == null) {
        break missingId;
      }

      id = R.id.btn_base_dialog_positive;
      Button btnBaseDialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnBaseDialogPositive == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // Looked up like the drawn views, so removing the guideline from the layout makes bind throw
      // with guideline2 named in the message.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tv_base_dialog_content;
      TextView tvBaseDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_base_dialog_title;
      TextView tvBaseDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseDialogTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new IgbBaseDialogBinding((ConstraintLayout) rootView, btnBaseDialogNegative,
          btnBaseDialogPositive, guideline2, tvBaseDialogContent, tvBaseDialogTitle);
    }
    // Example: with the negative button present but the positive one absent, id is
    // R.id.btn_base_dialog_positive and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

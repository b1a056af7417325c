/*
 * Inflates or wraps the igb_dialog_entity_ig layout and exposes its eight child views as typed
 * public fields next to the LinearLayout root. Both inflate overloads end in bind, which is the
 * only caller of the private constructor, so every instance holds non-null views found beneath one
 * root. bind checks each required ID in a fixed order and throws a NullPointerException naming the
 * first one that is absent, so a layout lacking any of these IDs cannot produce a binding.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of igb_dialog_entity_ig: the IG balance, the rate, the amount to deduct and the
 * buttons.
 */
public final class IgbDialogEntityIgBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to LinearLayout, so a root of any other
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBaseDialogNegative;

  @NonNull
  public final Button btnBaseDialogPositive;

  @NonNull
  public final EditText editTextText5;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView textView133;

  @NonNull
  public final TextView textView135;

  @NonNull
  public final TextView textView169;

  /**
   * Private so that instances come only from bind, after all eight lookups have succeeded.
   */
  private IgbDialogEntityIgBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBaseDialogNegative,
      @NonNull Button btnBaseDialogPositive,
      @NonNull EditText editTextText5,
      @NonNull ImageButton imageButton,
      @NonNull TextView textView132,
      @NonNull TextView textView133,
      @NonNull TextView textView135,
      @NonNull TextView textView169) {
    this.rootView = rootView;
    this.btnBaseDialogNegative = btnBaseDialogNegative;
    this.btnBaseDialogPositive = btnBaseDialogPositive;
    this.editTextText5 = editTextText5;
    this.imageButton = imageButton;
    this.textView132 = textView132;
    this.textView133 = textView133;
    this.textView135 = textView135;
    this.textView169 = textView169;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbDialogEntityIgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbDialogEntityIgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout parameters, and attaching
    // is done by addView below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.igb_dialog_entity_ig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbDialogEntityIgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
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

      id = R.id.editTextText5;
      EditText editTextText5 = ViewBindings.findChildViewById(rootView, id);
      if (editTextText5 == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.textView132;
      TextView textView132 = ViewBindings.findChildViewById(rootView, id);
      if (textView132 == null) {
        break missingId;
      }

      id = R.id.textView133;
      TextView textView133 = ViewBindings.findChildViewById(rootView, id);
      if (textView133 == null) {
        break missingId;
      }

      id = R.id.textView135;
      TextView textView135 = ViewBindings.findChildViewById(rootView, id);
      if (textView135 == null) {
        break missingId;
      }

      id = R.id.textView169;
      TextView textView169 = ViewBindings.findChildViewById(rootView, id);
      if (textView169 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root is cast to LinearLayout
      // without a prior type test.
      return new IgbDialogEntityIgBinding((LinearLayout) rootView, btnBaseDialogNegative, btnBaseDialogPositive, editTextText5, imageButton, textView132, textView133, textView135, textView169);
    }
    // id still holds the ID of the lookup that failed, so if, say, both textView133 and
    // textView169 are absent, the message names textView133 because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the igb2_order_detail_deposit_administrative layout: a ConstraintLayout root with
 * textView86 and tvDepositAdministrativeFee. The inflate overloads build the tree and call bind.
 * Igb2OrderDetailDepositLayoutBinding also calls bind directly on an included view with this id
 * layout. bind checks both ids in order and throws on the first one missing. A returned binding
 * always holds two real text views.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2OrderDetailDepositAdministrativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvDepositAdministrativeFee;

  /**
   * bind is the only caller, and it passes views it has already null-checked.
   */
  private Igb2OrderDetailDepositAdministrativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView86, @NonNull TextView tvDepositAdministrativeFee) {
    this.rootView = rootView;
    this.textView86 = textView86;
    this.tvDepositAdministrativeFee = tvDepositAdministrativeFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailDepositAdministrativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailDepositAdministrativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root instead of the parent, so bind
    // gets the right view. The parent only supplies layout params. Attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.igb2_order_detail_deposit_administrative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailDepositAdministrativeBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so textView86 is named if both text views are missing.
      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.tv_deposit_administrative_fee;
      // Note the field name carries a Fee suffix that the class name lacks; the id is
      // tv_deposit_administrative_fee.
      TextView tvDepositAdministrativeFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAdministrativeFee == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and otherwise throws ClassCastException.
      return new Igb2OrderDetailDepositAdministrativeBinding((ConstraintLayout) rootView, textView86,
          tvDepositAdministrativeFee);
    }
    // Builds the message from the resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

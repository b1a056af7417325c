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

/**
 * A view binding class for the layout file {@code igb2_order_detail_administrative_fee.xml}.
 * This class implements the {@link ViewBinding} interface and uses the Jetpack View Binding
 * library to provide type-safe access to views defined in the associated layout file.
 */
public final class Igb2OrderDetailAdministrativeFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvAdministrativeFee;

  /**
   * Private, so instances come only from bind, after both views have been found non-null.
   */
  private Igb2OrderDetailAdministrativeFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView86, @NonNull TextView tvAdministrativeFee) {
    this.rootView = rootView;
    this.textView86 = textView86;
    this.tvAdministrativeFee = tvAdministrativeFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailAdministrativeFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailAdministrativeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, even though attachment is done
    // separately.
    View root = inflater.inflate(R.layout.igb2_order_detail_administrative_fee, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailAdministrativeFeeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // textView86 is searched only under this root, so the same id in other order-detail layouts
    // does not collide.
    missingId: {
      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.tv_administrative_fee;
      TextView tvAdministrativeFee = ViewBindings.findChildViewById(rootView, id);
      if (tvAdministrativeFee == null) {
        break missingId;
      }

      return new Igb2OrderDetailAdministrativeFeeBinding((ConstraintLayout) rootView, textView86,
          tvAdministrativeFee);
    }
    // The failure message reads like "Missing required view with ID:
    // package:id/tv_administrative_fee".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

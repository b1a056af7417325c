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
 * A view binding class for the layout file {@code igb2_order_detail_actually_paid.xml}.
 * This class implements the {@link ViewBinding} interface and uses the Jetpack View Binding
 * library to provide type-safe access to views defined in the associated layout file.
 */
public final class Igb2OrderDetailActuallyPaidBinding implements ViewBinding {
  /**
   * Must stay in step with the ConstraintLayout cast in bind. Any other root type fails there with
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView tvActuallyPaid;

  private Igb2OrderDetailActuallyPaidBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView89, @NonNull TextView tvActuallyPaid) {
    this.rootView = rootView;
    this.textView89 = textView89;
    this.tvActuallyPaid = tvActuallyPaid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailActuallyPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailActuallyPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root rather than the parent. Attaching
    // happens below, and only on request.
    View root = inflater.inflate(R.layout.igb2_order_detail_actually_paid, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailActuallyPaidBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Both views are required. textView89 is checked first, so it is the id reported when both are
    // missing.
    missingId: {
      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.tv_actually_paid;
      TextView tvActuallyPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvActuallyPaid == null) {
        break missingId;
      }

      return new Igb2OrderDetailActuallyPaidBinding((ConstraintLayout) rootView, textView89,
          tvActuallyPaid);
    }
    // The name has the form package:id/tv_actually_paid, which is clearer than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

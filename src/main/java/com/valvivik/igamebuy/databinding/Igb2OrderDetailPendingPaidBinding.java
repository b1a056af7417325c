/*
 * Wraps the igb2_order_detail_pending_paid layout: a root ConstraintLayout with the TextViews
 * textView89 and tvPendingPaid. Igb2OrderDetailPendingPaymentOtherLayoutBinding.bind uses this
 * class for its include30 container. Either inflate overload builds the tree and delegates to
 * bind, which checks both views.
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

public final class Igb2OrderDetailPendingPaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView tvPendingPaid;

  private Igb2OrderDetailPendingPaidBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView89, @NonNull TextView tvPendingPaid) {
    this.rootView = rootView;
    this.textView89 = textView89;
    this.tvPendingPaid = tvPendingPaid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailPendingPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailPendingPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. With attachToParent true, the view is added by hand, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.igb2_order_detail_pending_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailPendingPaidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first missing id wins. If textView89 is absent, tv_pending_paid is not looked up and
      // the error names textView89.
      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.tv_pending_paid;
      TextView tvPendingPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingPaid == null) {
        break missingId;
      }

      // Both lookups succeeded. A root that is not a ConstraintLayout fails at this cast.
      return new Igb2OrderDetailPendingPaidBinding((ConstraintLayout) rootView, textView89,
          tvPendingPaid);
    }
    // Maps the failed id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

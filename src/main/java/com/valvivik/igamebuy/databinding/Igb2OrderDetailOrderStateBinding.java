/*
 * Binds the order state layout, giving typed access to its root ConstraintLayout and two text
 * views, tvOrderStatus and tvTimer. The inflate methods build the layout and pass its root to
 * bind. bind checks tv_order_status first, then tv_timer, and throws with the full resource name
 * of the first one missing.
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

public final class Igb2OrderDetailOrderStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTimer;

  private Igb2OrderDetailOrderStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so parent only shapes layout params. attachToParent true needs a
   * non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static Igb2OrderDetailOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb2_order_detail_order_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If neither text view is present, the message names tv_order_status, since it is checked first;
   * tv_timer is reported only when tv_order_status is found.
   */
  @NonNull
  public static Igb2OrderDetailOrderStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Both views are non-null by this point; the cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new Igb2OrderDetailOrderStateBinding((ConstraintLayout) rootView, tvOrderStatus,
          tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the order id row layout, giving typed access to its root ConstraintLayout, textView86 and
 * tvOrderId. The wallet content binding calls bind on its include_order_id view, and the inflate
 * methods call it on a freshly inflated root. bind looks up textView86 and then tv_order_id, and
 * throws naming the first one it cannot find.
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

public final class Igb2OrderDetailOrderIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvOrderId;

  private Igb2OrderDetailOrderIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView86, @NonNull TextView tvOrderId) {
    this.rootView = rootView;
    this.textView86 = textView86;
    this.tvOrderId = tvOrderId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailOrderIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent only after inflation, so parent must not
   * be null; with false, parent, if given, only supplies layout params.
   */
  @NonNull
  public static Igb2OrderDetailOrderIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb2_order_detail_order_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the layout holds textView86 but not tv_order_id, the first check passes, id is set
   * to R.id.tv_order_id, the lookup returns null, and the message names tv_order_id.
   */
  @NonNull
  public static Igb2OrderDetailOrderIdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast fails for a root that is not a
      // ConstraintLayout.
      return new Igb2OrderDetailOrderIdBinding((ConstraintLayout) rootView, textView86, tvOrderId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

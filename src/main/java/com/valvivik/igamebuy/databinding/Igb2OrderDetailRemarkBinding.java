/*
 * Wraps the igb2_order_detail_remark layout: a root ConstraintLayout with the TextViews textView16
 * and tvRemark. Both inflate overloads end in bind, and bind can also take a tree built elsewhere.
 * bind builds an instance only when both views exist under the root.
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

public final class Igb2OrderDetailRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvRemark;

  private Igb2OrderDetailRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView16, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.textView16 = textView16;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and parent only shapes layout params. A true attachToParent adds
    // the view by hand and then requires a non-null parent.
    View root = inflater.inflate(R.layout.igb2_order_detail_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailRemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so the error can name the view that failed. textView16 is
      // checked before tv_remark.
      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root of another view class fails at the cast.
      return new Igb2OrderDetailRemarkBinding((ConstraintLayout) rootView, textView16, tvRemark);
    }
    // Reports the missing view by its resource name, using the id left from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the igb2_order_detail_point layout: a root ConstraintLayout with the TextViews textView66
 * and tvIgPoint. The inflate overloads create the tree and pass it to bind. bind requires both
 * views and throws naming the first one it cannot find.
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

public final class Igb2OrderDetailPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView tvIgPoint;

  private Igb2OrderDetailPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView66, @NonNull TextView tvIgPoint) {
    this.rootView = rootView;
    this.textView66 = textView66;
    this.tvIgPoint = tvIgPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. With attachToParent true, the view is added manually, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.igb2_order_detail_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, with textView66 absent, tv_ig_point is never
      // searched and the message names textView66.
      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.tv_ig_point;
      TextView tvIgPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvIgPoint == null) {
        break missingId;
      }

      // Both views are present. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new Igb2OrderDetailPointBinding((ConstraintLayout) rootView, textView66, tvIgPoint);
    }
    // Turns the failing numeric id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to the two text views of the igb2_order_detail_create_time layout, under
 * its ConstraintLayout root. The inflate overloads create the view tree and delegate to bind. bind
 * resolves each id, throws on the first one it cannot find, and otherwise builds the binding. The
 * references are final, so one binding always points at the same views.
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

public final class Igb2OrderDetailCreateTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * Only bind calls this, after confirming that textView86 and tvCreateTime are both present.
   */
  private Igb2OrderDetailCreateTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView86, @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.textView86 = textView86;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailCreateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailCreateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, not the parent, while still
    // using the parent for layout params. Attaching is a separate addView that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.igb2_order_detail_create_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailCreateTimeBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // textView86 is checked first, so when both views are absent the error names textView86.
      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException instead of the
      // missing-view error.
      return new Igb2OrderDetailCreateTimeBinding((ConstraintLayout) rootView, textView86,
          tvCreateTime);
    }
    // The resource name turns the numeric id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the igb_spinner_area_code_item layout, whose ConstraintLayout root holds one required text
 * view, textView156. inflate loads the layout and calls bind, which returns an instance or throws
 * a NullPointerException naming textView156 if it is missing.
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

public final class IgbSpinnerAreaCodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView156;

  private IgbSpinnerAreaCodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView156) {
    this.rootView = rootView;
    this.textView156 = textView156;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbSpinnerAreaCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbSpinnerAreaCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root itself; a true attachToParent then needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.igb_spinner_area_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbSpinnerAreaCodeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // With a single lookup, the only break leaves id equal to R.id.textView156, so that is the
    // only name the exception can report.
    missingId: {
      id = R.id.textView156;
      TextView textView156 = ViewBindings.findChildViewById(rootView, id);
      if (textView156 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout, even when
      // textView156 was found.
      return new IgbSpinnerAreaCodeItemBinding((ConstraintLayout) rootView, textView156);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

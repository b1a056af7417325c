/*
 * Binds the unselected main-category item layout, which requires only the text view textView22.
 * inflate produces the view and passes it to bind; bind either returns an instance wrapping the
 * root and that text view or throws naming the missing id.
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

public final class Igb2CategoryMainItemUnselectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView22;

  private Igb2CategoryMainItemUnselectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView22) {
    this.rootView = rootView;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2CategoryMainItemUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2CategoryMainItemUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the manual addView below is what attaches, and it
    // needs parent non-null.
    View root = inflater.inflate(R.layout.igb2_category_main_item_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2CategoryMainItemUnselectedBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit, but the same pattern keeps the error
    // path at the end.
    missingId: {
      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast fails.
      return new Igb2CategoryMainItemUnselectedBinding((ConstraintLayout) rootView, textView22);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

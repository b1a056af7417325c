/*
 * Binds the activity_pay_result layout to a ConstraintLayout root, a toolbar binding and a
 * FrameLayout content area. inflate builds the tree and hands its root to bind. bind checks the
 * toolbar first, then the content frame, and throws naming the first absent id, so a returned
 * instance has both fields set.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object made from the id_toolbar view, not the view itself.
   */
  @NonNull
  public final IgbBaseToolbarBinding idToolbar;

  @NonNull
  public final FrameLayout layoutPayResultContent;

  private ActivityPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull IgbBaseToolbarBinding idToolbar, @NonNull FrameLayout layoutPayResultContent) {
    this.rootView = rootView;
    this.idToolbar = idToolbar;
    this.layoutPayResultContent = layoutPayResultContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate, with no parent and nothing added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; adding is done below. A true attachToParent with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.id_toolbar;
      View idToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idToolbar == null) {
        break missingId;
      }
      IgbBaseToolbarBinding binding_idToolbar = IgbBaseToolbarBinding.bind(idToolbar);

      // Checked only after the toolbar was found and bound.
      id = R.id.layout_pay_result_content;
      FrameLayout layoutPayResultContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayResultContent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityPayResultBinding((ConstraintLayout) rootView, binding_idToolbar,
          layoutPayResultContent);
    }
    // id still holds the failed lookup, e.g. layout_pay_result_content when only the frame is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

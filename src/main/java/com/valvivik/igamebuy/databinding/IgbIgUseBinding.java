/*
 * Binds the igb_ig_use layout, a ConstraintLayout holding a submit button, a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the tree and passes its root to bind. bind looks up the three
 * views in order and either returns them in final fields or throws on the first one it cannot
 * find.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbIgUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button idButtonIgUseSubmit;

  @NonNull
  public final RecyclerView igUseRecyclerview;

  @NonNull
  public final SwipeRefreshLayout igUseSwipe;

  private IgbIgUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button idButtonIgUseSubmit, @NonNull RecyclerView igUseRecyclerview,
      @NonNull SwipeRefreshLayout igUseSwipe) {
    this.rootView = rootView;
    this.idButtonIgUseSubmit = idButtonIgUseSubmit;
    this.igUseRecyclerview = igUseRecyclerview;
    this.igUseSwipe = igUseSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbIgUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbIgUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here, so the inflated root comes back as is; when it is
    // true, the view is added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.igb_ig_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbIgUseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_button_ig_use_submit;
      Button idButtonIgUseSubmit = ViewBindings.findChildViewById(rootView, id);
      if (idButtonIgUseSubmit == null) {
        break missingId;
      }

      id = R.id.ig_use_recyclerview;
      RecyclerView igUseRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (igUseRecyclerview == null) {
        break missingId;
      }

      // Checked last; a missing ig_use_swipe is reported only if the button and the RecyclerView
      // were both found.
      id = R.id.ig_use_swipe;
      SwipeRefreshLayout igUseSwipe = ViewBindings.findChildViewById(rootView, id);
      if (igUseSwipe == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws after all lookups
      // have passed.
      return new IgbIgUseBinding((ConstraintLayout) rootView, idButtonIgUseSubmit,
          igUseRecyclerview, igUseSwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses whichever id was assigned last before the break, so the message names the first missing
    // view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

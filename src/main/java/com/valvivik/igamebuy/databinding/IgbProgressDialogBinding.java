/*
 * Binds the single progress bar of the igb_progress_dialog layout, whose root must be a
 * ConstraintLayout. inflate builds the layout and bind looks the bar up by id, throwing a
 * NullPointerException naming the id if it is absent.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbProgressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarUploading;

  private IgbProgressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarUploading) {
    this.rootView = rootView;
    this.progressBarUploading = progressBarUploading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb_progress_dialog, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbProgressDialogBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain check replaces the labelled block used by larger
    // bindings; the error message has the same form.
    int id = R.id.progressBar_uploading;
    ProgressBar progressBarUploading = ViewBindings.findChildViewById(rootView, id);
    if (progressBarUploading == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires rootView to be a ConstraintLayout.
    return new IgbProgressDialogBinding((ConstraintLayout) rootView, progressBarUploading);
  }
}

/*
 * Binds activity_welcome, which holds a Guideline, two ImageViews, a ProgressBar and a TextView
 * under a ConstraintLayout root. inflate creates the tree and hands its root to bind. bind finds
 * the five children by id in order and builds the binding once all are present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is looked up and checked like any other child because it is itself a View in the
   * tree.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ProgressBar progressBarWelcome;

  @NonNull
  public final TextView textView37;

  /**
   * Only bind calls this, and only with five non-null views, which is what lets every field be
   * declared NonNull.
   */
  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ProgressBar progressBarWelcome, @NonNull TextView textView37) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.progressBarWelcome = progressBarWelcome;
    this.textView37 = textView37;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attaches nothing; the caller adds the returned root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind always gets this layout's own root;
    // attaching, when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups stop at the first failure. For example, if both imageView10 and textView37 are
    // missing, only imageView10 is reported, because the block is left before textView37 is
    // searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.progressBar_welcome;
      ProgressBar progressBarWelcome = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWelcome == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      // Runs after all five lookups succeed; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, guideline, imageView10,
          imageView11, progressBarWelcome, textView37);
    }
    // Turns the int id from the failed step into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

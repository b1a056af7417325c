/*
 * Binds the activity_sfpoints layout to a ConstraintLayout root and six views: a search EditText,
 * four ImageViews and a RecyclerView. inflate builds the tree and hands its root to bind. Callers
 * with an existing view call bind directly. bind checks the six ids in a fixed order and stops at
 * the first one absent, throwing with its resource name, so a returned instance has all six fields
 * set.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class ActivitySfpointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edSearchContent;

  /**
   * Field name follows the layout id imageView25 as it stands.
   */
  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgSearchIcon;

  @NonNull
  public final RecyclerView rlSfpoints;

  private ActivitySfpointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edSearchContent, @NonNull ImageView imageView25,
      @NonNull ImageView imgBack, @NonNull ImageView imgCancel, @NonNull ImageView imgSearchIcon,
      @NonNull RecyclerView rlSfpoints) {
    this.rootView = rootView;
    this.edSearchContent = edSearchContent;
    this.imageView25 = imageView25;
    this.imgBack = imgBack;
    this.imgCancel = imgCancel;
    this.imgSearchIcon = imgSearchIcon;
    this.rlSfpoints = rlSfpoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySfpointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate, with no parent and nothing added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySfpointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches, and adding is done below. With attachToParent
    // true and a null parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sfpoints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySfpointsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order matters only for error reporting: the first missing id in this sequence is the
      // one named.
      id = R.id.ed_search_content;
      EditText edSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (edSearchContent == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // If img_cancel is absent, the loop of checks stops here. img_search_icon and rl_sfpoints
      // are never checked, and the message names img_cancel.
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_search_icon;
      ImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchIcon == null) {
        break missingId;
      }

      id = R.id.rl_sfpoints;
      RecyclerView rlSfpoints = ViewBindings.findChildViewById(rootView, id);
      if (rlSfpoints == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ActivitySfpointsBinding((ConstraintLayout) rootView, edSearchContent, imageView25,
          imgBack, imgCancel, imgSearchIcon, rlSfpoints);
    }
    // id holds the last id tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

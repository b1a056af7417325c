/*
 * Binds the activity_member_descriptions layout to a LinearLayout root, a FrameLayout container
 * and a toolbar binding. inflate builds the tree and passes its root to bind. bind checks the
 * frame first, then the toolbar, and throws on the first one absent, so a returned instance always
 * has both.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class ActivityMemberDescriptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutMemberDescriptions;

  /**
   * Holds a binding object made from the id_toolbar view rather than the raw view.
   */
  @NonNull
  public final IgbBaseToolbarBinding idToolbar;

  private ActivityMemberDescriptionsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutMemberDescriptions,
      @NonNull IgbBaseToolbarBinding idToolbar) {
    this.rootView = rootView;
    this.frameLayoutMemberDescriptions = frameLayoutMemberDescriptions;
    this.idToolbar = idToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDescriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate, with no parent and nothing added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; adding is done below. A true attachToParent with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_member_descriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDescriptionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.frameLayout_member_descriptions;
      FrameLayout frameLayoutMemberDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutMemberDescriptions == null) {
        break missingId;
      }

      id = R.id.id_toolbar;
      View idToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idToolbar == null) {
        break missingId;
      }
      // Reached only after the frame lookup succeeded, so a missing frame is reported before any
      // toolbar check.
      IgbBaseToolbarBinding binding_idToolbar = IgbBaseToolbarBinding.bind(idToolbar);

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException follows.
      return new ActivityMemberDescriptionsBinding((LinearLayout) rootView,
          frameLayoutMemberDescriptions, binding_idToolbar);
    }
    // id is the last one tried, so the message names whichever view was missing, the frame or the
    // toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

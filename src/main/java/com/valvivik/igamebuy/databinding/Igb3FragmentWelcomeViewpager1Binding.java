/*
 * Binds the igb3_fragment_welcome_viewpager1 layout, whose LinearLayout root has one required
 * child, the ImageView img_welcome_fragment_1. inflate builds the layout and passes the root to
 * bind. bind either wraps the root and that image in a new instance or throws an exception naming
 * the missing id.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb3FragmentWelcomeViewpager1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWelcomeFragment1;

  private Igb3FragmentWelcomeViewpager1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWelcomeFragment1) {
    this.rootView = rootView;
    this.imgWelcomeFragment1 = imgWelcomeFragment1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb3FragmentWelcomeViewpager1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb3FragmentWelcomeViewpager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false only gives the root layout params; the root is attached below
    // only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.igb3_fragment_welcome_viewpager1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb3FragmentWelcomeViewpager1Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the only lookup, so a failure in this block always reports img_welcome_fragment_1.
      id = R.id.img_welcome_fragment_1;
      ImageView imgWelcomeFragment1 = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcomeFragment1 == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root handed to bind is not a LinearLayout.
      return new Igb3FragmentWelcomeViewpager1Binding((LinearLayout) rootView, imgWelcomeFragment1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

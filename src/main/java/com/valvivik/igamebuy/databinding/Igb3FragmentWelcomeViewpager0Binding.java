/*
 * Binds the igb3_fragment_welcome_viewpager0 layout, whose LinearLayout root has one required
 * child, the ImageView img_welcome_fragment_0. inflate builds the layout and calls bind. bind
 * returns a binding only when that image is found under the root, and otherwise throws an
 * exception naming its resource.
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

public final class Igb3FragmentWelcomeViewpager0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWelcomeFragment0;

  private Igb3FragmentWelcomeViewpager0Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWelcomeFragment0) {
    this.rootView = rootView;
    this.imgWelcomeFragment0 = imgWelcomeFragment0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb3FragmentWelcomeViewpager0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb3FragmentWelcomeViewpager0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and adding the root is left to the check below.
    // That check needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.igb3_fragment_welcome_viewpager0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb3FragmentWelcomeViewpager0Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, a failure in this block always reports img_welcome_fragment_0.
      id = R.id.img_welcome_fragment_0;
      ImageView imgWelcomeFragment0 = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcomeFragment0 == null) {
        break missingId;
      }

      // The root itself is never searched, only its children, and it must be a LinearLayout for
      // this cast.
      return new Igb3FragmentWelcomeViewpager0Binding((LinearLayout) rootView, imgWelcomeFragment0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

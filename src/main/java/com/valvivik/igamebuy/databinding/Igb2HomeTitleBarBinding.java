/*
 * Binds igb2_home_title_bar, which holds an included area-switch layout and one image view under a
 * ConstraintLayout root. bind locates the include's root first and wraps it with
 * Igb2HomeAreaSwitchBinding.bind before it looks up the image. The nested binding is therefore
 * built even if the image later turns out to be missing.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2HomeTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Igb2HomeAreaSwitchBinding idLayoutArea;

  @NonNull
  public final ImageView imageView17;

  private Igb2HomeTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Igb2HomeAreaSwitchBinding idLayoutArea, @NonNull ImageView imageView17) {
    this.rootView = rootView;
    this.idLayoutArea = idLayoutArea;
    this.imageView17 = imageView17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2HomeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2HomeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb2_home_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2HomeTitleBarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.id_layout_area;
      View idLayoutArea = ViewBindings.findChildViewById(rootView, id);
      if (idLayoutArea == null) {
        break missingId;
      }
      // Runs before the image lookup; an exception from the nested bind propagates unchanged
      // instead of reaching the missing-ID path.
      Igb2HomeAreaSwitchBinding binding_idLayoutArea = Igb2HomeAreaSwitchBinding.bind(idLayoutArea);

      // Reassigning id here means a missing image reports R.id.imageView17, not the include's ID.
      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      return new Igb2HomeTitleBarBinding((ConstraintLayout) rootView, binding_idLayoutArea,
          imageView17);
    }
    // id is either R.id.id_layout_area or R.id.imageView17, depending on which lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

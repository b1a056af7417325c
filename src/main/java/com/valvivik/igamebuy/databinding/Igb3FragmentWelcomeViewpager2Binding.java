/*
 * Binds the igb3_fragment_welcome_viewpager2 layout, a LinearLayout root holding the Button
 * id_igb3_experience_now and the ImageView img_welcome_fragment_2. inflate builds the layout and
 * passes its root to bind. bind checks the button first and the image second, and throws with the
 * name of the first one it cannot find, so both fields are non-null in every instance.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb3FragmentWelcomeViewpager2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks this up before the image, so if both views are missing, only this id appears in the
   * error.
   */
  @NonNull
  public final Button idIgb3ExperienceNow;

  @NonNull
  public final ImageView imgWelcomeFragment2;

  private Igb3FragmentWelcomeViewpager2Binding(@NonNull LinearLayout rootView,
      @NonNull Button idIgb3ExperienceNow, @NonNull ImageView imgWelcomeFragment2) {
    this.rootView = rootView;
    this.idIgb3ExperienceNow = idIgb3ExperienceNow;
    this.imgWelcomeFragment2 = imgWelcomeFragment2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb3FragmentWelcomeViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb3FragmentWelcomeViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.igb3_fragment_welcome_viewpager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb3FragmentWelcomeViewpager2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_igb3_experience_now;
      // The result is cast to Button on assignment, so a view of another type at this id throws a
      // ClassCastException instead of reaching the null check.
      Button idIgb3ExperienceNow = ViewBindings.findChildViewById(rootView, id);
      if (idIgb3ExperienceNow == null) {
        break missingId;
      }

      id = R.id.img_welcome_fragment_2;
      ImageView imgWelcomeFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcomeFragment2 == null) {
        break missingId;
      }

      // Reached only when both views were found; the root passed to bind must be a LinearLayout
      // for this cast.
      return new Igb3FragmentWelcomeViewpager2Binding((LinearLayout) rootView, idIgb3ExperienceNow,
          imgWelcomeFragment2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

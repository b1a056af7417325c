/*
 * Binds the igb3_activity_welcome layout, a RelativeLayout root holding a ViewPager and a
 * CircleIndicator, to typed fields. inflate builds the layout and hands its root to bind. bind
 * looks up the pager first and the indicator second, and throws with the name of the first id it
 * cannot find, so both fields are non-null in any instance.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valvivik.igamebuy.R;

import me.relex.circleindicator.CircleIndicator;

public final class Igb3ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager idIgb3Viewpager;

  @NonNull
  public final CircleIndicator indicator;

  private Igb3ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager idIgb3Viewpager, @NonNull CircleIndicator indicator) {
    this.rootView = rootView;
    this.idIgb3Viewpager = idIgb3Viewpager;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb3ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb3ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root its layout params, with attaching done below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.igb3_activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb3ActivityWelcomeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // If the pager is missing, the indicator lookup never runs and the message names
    // id_igb3_viewpager.
    missingId: {
      id = R.id.id_igb3_viewpager;
      ViewPager idIgb3Viewpager = ViewBindings.findChildViewById(rootView, id);
      if (idIgb3Viewpager == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The found view is cast to CircleIndicator on assignment, so a different view type at this
      // id fails with a ClassCastException.
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout for this cast to succeed.
      return new Igb3ActivityWelcomeBinding((RelativeLayout) rootView, idIgb3Viewpager, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

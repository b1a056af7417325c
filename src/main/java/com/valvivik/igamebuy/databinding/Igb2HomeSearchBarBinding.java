/*
 * Binds the search bar layout igb2_home_search_bar: two image views plus an included search view,
 * all under a ConstraintLayout root. bind finds the two images directly, then finds the include's
 * root and hands it to Igb2SearchViewBinding.bind. The result exposes that nested binding as a
 * field instead of the raw included view.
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

public final class Igb2HomeSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMainCs;

  @NonNull
  public final ImageView imgMainMessage;

  @NonNull
  public final Igb2SearchViewBinding includeSearchView;

  private Igb2HomeSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMainCs, @NonNull ImageView imgMainMessage,
      @NonNull Igb2SearchViewBinding includeSearchView) {
    this.rootView = rootView;
    this.imgMainCs = imgMainCs;
    this.imgMainMessage = imgMainMessage;
    this.includeSearchView = includeSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2HomeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2HomeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb2_home_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2HomeSearchBarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.img_main_cs;
      ImageView imgMainCs = ViewBindings.findChildViewById(rootView, id);
      if (imgMainCs == null) {
        break missingId;
      }

      id = R.id.img_main_message;
      ImageView imgMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMainMessage == null) {
        break missingId;
      }

      // The include is looked up as a plain View because only its root is needed here; the nested
      // binding takes it from there.
      id = R.id.includeSearchView;
      View includeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchView == null) {
        break missingId;
      }
      // An exception from the nested bind is not caught here and propagates to the caller
      // unchanged; only a missing include root takes the break path below.
      Igb2SearchViewBinding binding_includeSearchView = Igb2SearchViewBinding.bind(includeSearchView);

      return new Igb2HomeSearchBarBinding((ConstraintLayout) rootView, imgMainCs, imgMainMessage,
          binding_includeSearchView);
    }
    // id holds the first of the three IDs whose lookup returned null, for example
    // R.id.includeSearchView when the include root is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

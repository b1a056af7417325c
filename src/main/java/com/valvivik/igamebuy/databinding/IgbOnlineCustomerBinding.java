/*
 * Binds the R.layout.igb_online_customer layout to a WebView field and a FrameLayout field under a
 * LinearLayout root. Inflation always ends in bind. bind finds both children by ID and returns a
 * binding only if neither is missing; otherwise it throws and names the absent view.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbOnlineCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView idIgbCustomerWeb;

  @NonNull
  public final FrameLayout videoFullScreenContainer;

  private IgbOnlineCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull WebView idIgbCustomerWeb, @NonNull FrameLayout videoFullScreenContainer) {
    this.rootView = rootView;
    this.idIgbCustomerWeb = idIgbCustomerWeb;
    this.videoFullScreenContainer = videoFullScreenContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbOnlineCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbOnlineCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which is what bind
    // expects. Attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.igb_online_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbOnlineCustomerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The WebView is checked first, so if both views are missing, the message names
      // id_igb_customer_web.
      id = R.id.id_igb_customer_web;
      WebView idIgbCustomerWeb = ViewBindings.findChildViewById(rootView, id);
      if (idIgbCustomerWeb == null) {
        break missingId;
      }

      id = R.id.videoFullScreenContainer;
      FrameLayout videoFullScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoFullScreenContainer == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new IgbOnlineCustomerBinding((LinearLayout) rootView, idIgbCustomerWeb,
          videoFullScreenContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

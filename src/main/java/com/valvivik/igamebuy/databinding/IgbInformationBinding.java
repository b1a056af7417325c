/*
 * Binds the igb_information layout, a LinearLayout holding a single WebView, to a typed field.
 * inflate creates the views and calls bind. bind throws a NullPointerException naming
 * webview_information if the WebView is absent, so an instance always carries it.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webviewInformation;

  private IgbInformationBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webviewInformation) {
    this.rootView = rootView;
    this.webviewInformation = webviewInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand makes attaching optional. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.igb_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbInformationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.webview_information;
      WebView webviewInformation = ViewBindings.findChildViewById(rootView, id);
      if (webviewInformation == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. IgbInformationContentBinding uses the same view id
      // under a NestedScrollView root, so binding one class to the other's root fails this cast.
      return new IgbInformationBinding((LinearLayout) rootView, webviewInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

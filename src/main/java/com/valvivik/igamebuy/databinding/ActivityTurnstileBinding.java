/*
 * Binds the activity_turnstile layout, whose FrameLayout root holds a WebView and a ProgressBar.
 * inflate builds the tree and bind looks up both views by id. If either view is missing, bind
 * throws a NullPointerException naming the first missing id rather than returning a half-filled
 * binding.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class ActivityTurnstileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView dialogWebView;

  @NonNull
  public final ProgressBar progressBarTurnstile;

  private ActivityTurnstileBinding(@NonNull FrameLayout rootView, @NonNull WebView dialogWebView,
      @NonNull ProgressBar progressBarTurnstile) {
    this.rootView = rootView;
    this.dialogWebView = dialogWebView;
    this.progressBarTurnstile = progressBarTurnstile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurnstileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurnstileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here so parent only supplies layout params; the view is added
    // afterwards only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_turnstile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurnstileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The WebView is checked first, so when both views are absent the message names dialogWebView.
    missingId: {
      id = R.id.dialogWebView;
      WebView dialogWebView = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebView == null) {
        break missingId;
      }

      id = R.id.progressBarTurnstile;
      ProgressBar progressBarTurnstile = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTurnstile == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; otherwise it throws ClassCastException, and
      // it runs only after both lookups succeed.
      return new ActivityTurnstileBinding((FrameLayout) rootView, dialogWebView,
          progressBarTurnstile);
    }
    // Converts the int id kept from the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

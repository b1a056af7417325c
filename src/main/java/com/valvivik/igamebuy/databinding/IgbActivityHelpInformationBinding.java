/*
 * Binds the help-information layout and reuses the toolbar's own binding for the included toolbar
 * view instead of exposing the toolbar's parts directly. The inflate overloads produce the root
 * and call bind. bind first resolves the toolbar and wraps it, then looks up the content text.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Binding for igb_activity_help_information: the shared toolbar over one text of help content.
 */
public final class IgbActivityHelpInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View: callers reach the toolbar's inner views through its
   * fields and the toolbar's root through idToolbar.getRoot().
   */
  @NonNull
  public final IgbBaseToolbarBinding idToolbar;

  @NonNull
  public final TextView tvContent;

  private IgbActivityHelpInformationBinding(@NonNull LinearLayout rootView, @NonNull IgbBaseToolbarBinding idToolbar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.idToolbar = idToolbar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbActivityHelpInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbActivityHelpInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb_activity_help_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbActivityHelpInformationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.id_toolbar;
      // Fetched as a plain View because IgbBaseToolbarBinding.bind types it. That call runs before
      // tv_content is checked, so whatever it does happens first.
      View idToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idToolbar == null) {
        break missingId;
      }
      IgbBaseToolbarBinding binding_idToolbar = IgbBaseToolbarBinding.bind(idToolbar);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new IgbActivityHelpInformationBinding((LinearLayout) rootView, binding_idToolbar, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

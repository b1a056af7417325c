/*
 * Binds the igb_description_dialog layout, a LinearLayout root holding a Button and a TextView.
 * Instances are built either by inflate, which inflates that resource and passes the root on, or
 * by calling bind on an existing tree. bind looks up id_igb_description_close and then
 * id_igb_description_content and constructs the binding only when both exist; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbDescriptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idIgbDescriptionClose;

  @NonNull
  public final TextView idIgbDescriptionContent;

  private IgbDescriptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button idIgbDescriptionClose, @NonNull TextView idIgbDescriptionContent) {
    this.rootView = rootView;
    this.idIgbDescriptionClose = idIgbDescriptionClose;
    this.idIgbDescriptionContent = idIgbDescriptionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; it must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.igb_description_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbDescriptionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_igb_description_close;
      Button idIgbDescriptionClose = ViewBindings.findChildViewById(rootView, id);
      if (idIgbDescriptionClose == null) {
        break missingId;
      }

      id = R.id.id_igb_description_content;
      TextView idIgbDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (idIgbDescriptionContent == null) {
        break missingId;
      }

      return new IgbDescriptionDialogBinding((LinearLayout) rootView, idIgbDescriptionClose,
          idIgbDescriptionContent);
    }
    // Reached only after a break, so id is the id whose lookup returned null, turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

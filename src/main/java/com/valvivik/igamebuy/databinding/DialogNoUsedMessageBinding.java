/*
 * Binds the views of the dialog_no_used_message layout: a button, a close image and two text
 * views. Both inflate methods inflate the layout detached and pass its root to bind. bind finds
 * each child by id in a fixed order and constructs the binding only once all four are found. The
 * first id that cannot be found is reported in a NullPointerException, so a layout that lacks any
 * of these ids cannot produce a binding.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of dialog_no_used_message: why a coupon cannot be used.
 */
public final class DialogNoUsedMessageBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to LinearLayout, so changing the layout's root type breaks
   * bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView subtitle;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private DialogNoUsedMessageBinding(@NonNull LinearLayout rootView,
      @NonNull Button button,
      @NonNull ImageView close,
      @NonNull TextView content,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.button = button;
    this.close = close;
    this.content = content;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoUsedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoUsedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching stays false so
    // that the root, not the parent, comes back.
    View root = inflater.inflate(R.layout.dialog_no_used_message, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoUsedMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if button and close exist but content does not, id is R.id.content when the block
    // is left, and subtitle is never searched.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // content and subtitle are both TextViews, so keeping them in the constructor's parameter
      // order is what keeps each field on its own view.
      return new DialogNoUsedMessageBinding((LinearLayout) rootView, button, close, content, subtitle);
    }
    // Turns the numeric id into its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

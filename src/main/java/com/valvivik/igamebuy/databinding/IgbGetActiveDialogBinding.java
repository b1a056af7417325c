/*
 * Binds a dialog layout whose LinearLayout root holds a close image, a confirm Button and two
 * texts. inflate produces the view tree, and bind checks the four children in order. On the first
 * missing id, bind throws a NullPointerException naming it. Otherwise it constructs the binding
 * with all four children, and the final fields then give direct access to them.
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

public final class IgbGetActiveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igbGetActiveClose;

  @NonNull
  public final Button igbGetActiveConfirm;

  @NonNull
  public final TextView igbGetActiveContent;

  @NonNull
  public final TextView igbGetActiveSuccess;

  private IgbGetActiveDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView igbGetActiveClose, @NonNull Button igbGetActiveConfirm,
      @NonNull TextView igbGetActiveContent, @NonNull TextView igbGetActiveSuccess) {
    this.rootView = rootView;
    this.igbGetActiveClose = igbGetActiveClose;
    this.igbGetActiveConfirm = igbGetActiveConfirm;
    this.igbGetActiveContent = igbGetActiveContent;
    this.igbGetActiveSuccess = igbGetActiveSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbGetActiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbGetActiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb_get_active_dialog, parent, false);
    // When true, parent must be non-null; the root is added as its last child, keeping the layout
    // params taken from parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbGetActiveDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.igb_get_active_close;
      ImageView igbGetActiveClose = ViewBindings.findChildViewById(rootView, id);
      if (igbGetActiveClose == null) {
        break missingId;
      }

      id = R.id.igb_get_active_confirm;
      // The confirm view is typed as Button, so the layout must declare a Button or subclass under
      // this id. Otherwise the assignment from the generic lookup fails with ClassCastException
      // instead of the missing-id error.
      Button igbGetActiveConfirm = ViewBindings.findChildViewById(rootView, id);
      if (igbGetActiveConfirm == null) {
        break missingId;
      }

      id = R.id.igb_get_active_content;
      TextView igbGetActiveContent = ViewBindings.findChildViewById(rootView, id);
      if (igbGetActiveContent == null) {
        break missingId;
      }

      id = R.id.igb_get_active_success;
      TextView igbGetActiveSuccess = ViewBindings.findChildViewById(rootView, id);
      if (igbGetActiveSuccess == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new IgbGetActiveDialogBinding((LinearLayout) rootView, igbGetActiveClose,
          igbGetActiveConfirm, igbGetActiveContent, igbGetActiveSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

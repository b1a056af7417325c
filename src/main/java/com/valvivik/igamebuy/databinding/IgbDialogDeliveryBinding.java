/*
 * Gives typed access to the delivery dialog's three buttons and one image button. The inflate
 * overloads create the root and hand it to bind, which fetches the four views in order and throws
 * on the first missing id. Nothing is wired to the buttons here.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of igb_dialog_delivery: the three delivery ways and the close button.
 */
public final class IgbDialogDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * button5, button6 and button7 share one type, so only their ids tell them apart.
   */
  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final ImageButton imageButton2;

  private IgbDialogDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull Button button5,
      @NonNull Button button6,
      @NonNull Button button7,
      @NonNull ImageButton imageButton2) {
    this.rootView = rootView;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.imageButton2 = imageButton2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbDialogDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbDialogDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the result is the layout root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.igb_dialog_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbDialogDeliveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      Button button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      Button button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      // Reached only when all four views were found. The three Buttons share a type, so their
      // order here must follow the constructor's.
      return new IgbDialogDeliveryBinding((LinearLayout) rootView, button5, button6, button7, imageButton2);
    }
    // For example, with imageButton2 absent, the three button checks pass and the message ends in
    // id/imageButton2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

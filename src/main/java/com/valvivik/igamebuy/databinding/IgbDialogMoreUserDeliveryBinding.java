/*
 * Inflates or wraps igb_dialog_more_user_delivery and holds its LinearLayout root plus four child
 * views: a Button, an ImageButton, a RecyclerView and a TextView. Callers get an instance only
 * from bind, directly or through inflate, which checks button8, imageButton2, recycleview and
 * textView151 in that order and throws a NullPointerException naming the first that is not found
 * beneath the root.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of igb_dialog_more_user_delivery: the saved addresses, the new-address entry
 * and the buttons.
 */
public final class IgbDialogMoreUserDeliveryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a differently typed root
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button8;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView textView151;

  private IgbDialogMoreUserDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull Button button8,
      @NonNull ImageButton imageButton2,
      @NonNull RecyclerView recycleview,
      @NonNull TextView textView151) {
    this.rootView = rootView;
    this.button8 = button8;
    this.imageButton2 = imageButton2;
    this.recycleview = recycleview;
    this.textView151 = textView151;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbDialogMoreUserDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbDialogMoreUserDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToRoot stays false and addView below
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.igb_dialog_more_user_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbDialogMoreUserDeliveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.button8;
      Button button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      // imageButton2 and recycleview are also bound by IgbDialogMorePickUpStoreBinding; lookups
      // run only beneath this root, so the shared IDs resolve within this layout.
      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.textView151;
      TextView textView151 = ViewBindings.findChildViewById(rootView, id);
      if (textView151 == null) {
        break missingId;
      }

      return new IgbDialogMoreUserDeliveryBinding((LinearLayout) rootView, button8, imageButton2, recycleview, textView151);
    }
    // Runs only after a break; id then holds the failing lookup's ID, converted to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

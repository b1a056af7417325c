/*
 * Wraps the add-shipping-address dialog layout and exposes its ten child views as typed final
 * fields. Both inflate overloads end in bind, which fetches the views one by one in field order.
 * It aborts with a NullPointerException naming the first absent id, and otherwise constructs the
 * binding. The binding only holds references; reading the text fields or the spinner choice is up
 * to the caller.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of igb_dialog_add_shipping_address: name, area code, phone, region, street and
 * the default-address tick of a new delivery address.
 */
public final class IgbDialogAddShippingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button8;

  /**
   * editText and editTextText2 share the EditText type. Only their ids in the layout tell them
   * apart, so check the layout before using either.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editTextText2;

  /**
   * IgbDialogDeliveryBinding also has a field with this name. Each binding resolves
   * R.id.imageButton2 under its own root, so the two fields refer to different views.
   */
  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView56;

  /**
   * Its entries and selection are not set here; the binding only locates it.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textView155;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView tv4;

  /**
   * Private; bind is the only caller and passes the views only after each one was found.
   */
  private IgbDialogAddShippingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button button8,
      @NonNull EditText editText,
      @NonNull EditText editTextText2,
      @NonNull ImageButton imageButton2,
      @NonNull ImageView imageView24,
      @NonNull ImageView imageView56,
      @NonNull Spinner spinner,
      @NonNull TextView textView155,
      @NonNull TextView textView82,
      @NonNull TextView tv4) {
    this.rootView = rootView;
    this.button8 = button8;
    this.editText = editText;
    this.editTextText2 = editTextText2;
    this.imageButton2 = imageButton2;
    this.imageView24 = imageView24;
    this.imageView56 = imageView56;
    this.spinner = spinner;
    this.textView155 = textView155;
    this.textView82 = textView82;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbDialogAddShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbDialogAddShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the layout root is returned. When attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.igb_dialog_add_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbDialogAddShippingAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.button8;
      Button button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to EditText on assignment. A view of
      // another class under this id would fail with ClassCastException rather than break to the
      // missing-id path.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextText2;
      EditText editTextText2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextText2 == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView56;
      ImageView imageView56 = ViewBindings.findChildViewById(rootView, id);
      if (imageView56 == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView155;
      TextView textView155 = ViewBindings.findChildViewById(rootView, id);
      if (textView155 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // The argument order must match the constructor. Swapping editText and editTextText2, or the
      // two ImageViews, would compile but bind the wrong views.
      return new IgbDialogAddShippingAddressBinding((LinearLayout) rootView, button8, editText, editTextText2, imageButton2, imageView24, imageView56, spinner, textView155, textView82, tv4);
    }
    // For example, a layout lacking tv4 passes the nine earlier checks and reports a name ending
    // in id/tv4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

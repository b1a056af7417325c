/*
 * Binds the igb_customer_list_item layout, a LinearLayout root with an ImageView and a TextView.
 * inflate produces the tree from the resource and hands the root to bind. bind finds
 * id_customer_code and then id_customer_text and returns a binding only when both are present; the
 * first absent id ends the search with a NullPointerException naming it.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbCustomerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idCustomerCode;

  @NonNull
  public final TextView idCustomerText;

  private IgbCustomerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idCustomerCode, @NonNull TextView idCustomerText) {
    this.rootView = rootView;
    this.idCustomerCode = idCustomerCode;
    this.idCustomerText = idCustomerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbCustomerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbCustomerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so bind always gets the layout's own root rather
    // than the parent that inflate would return with attachToRoot true.
    View root = inflater.inflate(R.layout.igb_customer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbCustomerListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_customer_code;
      ImageView idCustomerCode = ViewBindings.findChildViewById(rootView, id);
      if (idCustomerCode == null) {
        break missingId;
      }

      id = R.id.id_customer_text;
      TextView idCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (idCustomerText == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the LinearLayout root; a child view or a
      // view of another type fails with ClassCastException.
      return new IgbCustomerListItemBinding((LinearLayout) rootView, idCustomerCode, idCustomerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

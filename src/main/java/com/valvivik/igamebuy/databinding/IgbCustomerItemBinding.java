/*
 * Binds the igb_customer_item layout, whose root is a RelativeLayout holding an ImageView, a
 * nested RecyclerView and a TextView. inflate turns the resource into a view tree and passes it to
 * bind. bind resolves the three ids in order and returns a binding only if every one is found;
 * otherwise it throws a NullPointerException naming the first id that came back null. Instances
 * never change after construction.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbCustomerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idCustomerPicIcon;

  @NonNull
  public final RecyclerView idCustomerRecycler;

  @NonNull
  public final TextView idTextCustomerPhone;

  private IgbCustomerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idCustomerPicIcon, @NonNull RecyclerView idCustomerRecycler,
      @NonNull TextView idTextCustomerPhone) {
    this.rootView = rootView;
    this.idCustomerPicIcon = idCustomerPicIcon;
    this.idCustomerRecycler = idCustomerRecycler;
    this.idTextCustomerPhone = idTextCustomerPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params; the caller adds it somewhere
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb_customer_item, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbCustomerItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break the message names the missing view. For
    // example, if id_customer_recycler is absent, id_text_customer_phone is never looked up and
    // the message names id_customer_recycler.
    missingId: {
      id = R.id.id_customer_pic_icon;
      ImageView idCustomerPicIcon = ViewBindings.findChildViewById(rootView, id);
      if (idCustomerPicIcon == null) {
        break missingId;
      }

      id = R.id.id_customer_recycler;
      RecyclerView idCustomerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idCustomerRecycler == null) {
        break missingId;
      }

      id = R.id.id_text_customer_phone;
      TextView idTextCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (idTextCustomerPhone == null) {
        break missingId;
      }

      return new IgbCustomerItemBinding((RelativeLayout) rootView, idCustomerPicIcon,
          idCustomerRecycler, idTextCustomerPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

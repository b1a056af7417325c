/*
 * Binds activity_user_delivery_address: a ConstraintLayout root holding a Button, an EditText,
 * four ImageViews and a RecyclerView. Both inflate overloads end in bind. bind fetches the seven
 * children by id in the order of the fields and constructs the binding only after all of them are
 * found. The first id it cannot find is turned into its resource name and thrown as a
 * NullPointerException. The public final fields are therefore non-null for the life of the object
 * and all refer to views of one inflated tree.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class ActivityUserDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button9;

  @NonNull
  public final EditText edSearchContent;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgSearchIcon;

  @NonNull
  public final RecyclerView rlSfpoints;

  /**
   * Private and reached only from bind, after each of the seven arguments has been checked for
   * null.
   */
  private ActivityUserDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button9, @NonNull EditText edSearchContent, @NonNull ImageView imageView25,
      @NonNull ImageView imgBack, @NonNull ImageView imgCancel, @NonNull ImageView imgSearchIcon,
      @NonNull RecyclerView rlSfpoints) {
    this.rootView = rootView;
    this.button9 = button9;
    this.edSearchContent = edSearchContent;
    this.imageView25 = imageView25;
    this.imgBack = imgBack;
    this.imgCancel = imgCancel;
    this.imgSearchIcon = imgSearchIcon;
    this.rlSfpoints = rlSfpoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the caller must place getRoot() in a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed at false so that bind receives this layout's root; when attachToParent is
    // true, the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_user_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDeliveryAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: with img_cancel missing, button9 through img_back are found, the break leaves id at
    // R.id.img_cancel, and img_search_icon and rl_sfpoints are never looked up.
    missingId: {
      // Each lookup searches below rootView, so an id placed on the root itself would not be found
      // here.
      id = R.id.button9;
      Button button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.ed_search_content;
      EditText edSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (edSearchContent == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_search_icon;
      ImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchIcon == null) {
        break missingId;
      }

      id = R.id.rl_sfpoints;
      RecyclerView rlSfpoints = ViewBindings.findChildViewById(rootView, id);
      if (rlSfpoints == null) {
        break missingId;
      }

      // Reached only with all seven views present; the cast then needs the root to be a
      // ConstraintLayout or it throws ClassCastException.
      return new ActivityUserDeliveryAddressBinding((ConstraintLayout) rootView, button9,
          edSearchContent, imageView25, imgBack, imgCancel, imgSearchIcon, rlSfpoints);
    }
    // The id still holds the value from the failed lookup, and its resource name makes the message
    // identify which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a list item layout rooted at a RelativeLayout that holds an image and two
 * text views. Both inflate methods inflate the layout and hand the root to bind, which can also be
 * called directly on an existing view. bind looks up the image, then the account text, then the
 * name text, and stops at the first one missing. Only bind calls the private constructor, so every
 * instance has all three views set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbRoleManageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idRoleImage;

  @NonNull
  public final TextView idRoleManageGameAccount;

  @NonNull
  public final TextView idRoleManageGameName;

  private IgbRoleManageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idRoleImage,
      @NonNull TextView idRoleManageGameAccount, @NonNull TextView idRoleManageGameName) {
    this.rootView = rootView;
    this.idRoleImage = idRoleImage;
    this.idRoleManageGameAccount = idRoleManageGameAccount;
    this.idRoleManageGameName = idRoleManageGameName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbRoleManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbRoleManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root instead of the parent, while a
    // non-null parent still shapes its layout params. The root is attached by hand when asked. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.igb_role_manage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbRoleManageItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, named in the error when that view is missing.
    int id;
    missingId: {
      id = R.id.id_role_image;
      ImageView idRoleImage = ViewBindings.findChildViewById(rootView, id);
      if (idRoleImage == null) {
        break missingId;
      }

      id = R.id.id_role_manage_game_account;
      TextView idRoleManageGameAccount = ViewBindings.findChildViewById(rootView, id);
      if (idRoleManageGameAccount == null) {
        break missingId;
      }

      id = R.id.id_role_manage_game_name;
      TextView idRoleManageGameName = ViewBindings.findChildViewById(rootView, id);
      if (idRoleManageGameName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A root of another type makes bind
      // throw ClassCastException rather than the missing-view error below.
      return new IgbRoleManageItemBinding((RelativeLayout) rootView, idRoleImage,
          idRoleManageGameAccount, idRoleManageGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

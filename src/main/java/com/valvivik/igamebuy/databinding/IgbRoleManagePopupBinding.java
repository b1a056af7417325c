/*
 * Gives typed access to a popup layout rooted at a LinearLayout that holds a single RecyclerView.
 * The inflate methods inflate the layout without attaching it, add it to the parent only when
 * asked, and then defer to bind. bind fails fast if the RecyclerView is absent, so a returned
 * instance always has it set.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbRoleManagePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idRoleManagePopupRecyclerview;

  private IgbRoleManagePopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView idRoleManagePopupRecyclerview) {
    this.rootView = rootView;
    this.idRoleManagePopupRecyclerview = idRoleManagePopupRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbRoleManagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbRoleManagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb_role_manage_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbRoleManagePopupBinding bind(@NonNull View rootView) {
    // Only one child is required, so a single check replaces the labeled block used when several
    // views are bound. The message is the fixed prefix followed by the full resource name that
    // getResourceName returns for this id.
    int id = R.id.id_role_manage_popup_recyclerview;
    RecyclerView idRoleManagePopupRecyclerview = ViewBindings.findChildViewById(rootView, id);
    if (idRoleManagePopupRecyclerview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new IgbRoleManagePopupBinding((LinearLayout) rootView, idRoleManagePopupRecyclerview);
  }
}

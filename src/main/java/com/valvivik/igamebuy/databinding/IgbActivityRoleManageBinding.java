/*
 * Gives typed access to the role-management layout: an empty-state text, a heading text, an add
 * button and the role list. inflate builds igb_activity_role_manage and passes its root to bind.
 * bind finds the four views in a fixed order and throws at the first one missing, so an instance
 * exists only when all four are present and non-null.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbActivityRoleManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idRoleEmpty;

  @NonNull
  public final TextView idRoleManage;

  /**
   * Typed as Button, so the layout must declare a Button or a subclass at this id, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button idRoleManageAddRoleInfo;

  @NonNull
  public final RecyclerView idRoleRecyclerview;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private IgbActivityRoleManageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idRoleEmpty, @NonNull TextView idRoleManage,
      @NonNull Button idRoleManageAddRoleInfo, @NonNull RecyclerView idRoleRecyclerview) {
    this.rootView = rootView;
    this.idRoleEmpty = idRoleEmpty;
    this.idRoleManage = idRoleManage;
    this.idRoleManageAddRoleInfo = idRoleManageAddRoleInfo;
    this.idRoleRecyclerview = idRoleRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbActivityRoleManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbActivityRoleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding is separate and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.igb_activity_role_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbActivityRoleManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is idRoleEmpty, idRoleManage, the add button, then the recycler; if several
      // are missing, the earliest in that order is the one reported.
      id = R.id.id_role_empty;
      TextView idRoleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (idRoleEmpty == null) {
        break missingId;
      }

      id = R.id.id_role_manage;
      TextView idRoleManage = ViewBindings.findChildViewById(rootView, id);
      if (idRoleManage == null) {
        break missingId;
      }

      id = R.id.id_role_manage_add_role_info;
      Button idRoleManageAddRoleInfo = ViewBindings.findChildViewById(rootView, id);
      if (idRoleManageAddRoleInfo == null) {
        break missingId;
      }

      id = R.id.id_role_recyclerview;
      RecyclerView idRoleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (idRoleRecyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new IgbActivityRoleManageBinding((RelativeLayout) rootView, idRoleEmpty, idRoleManage,
          idRoleManageAddRoleInfo, idRoleRecyclerview);
    }
    // The reported name comes from id, which still holds the id whose lookup returned null when
    // the break ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

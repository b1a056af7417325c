/*
 * Holds typed references to the choose_area_dialog layout's close icon, confirm button and list.
 * inflate builds the view tree and delegates to bind, which resolves the three children in a fixed
 * order and fails on the first one that is absent. The root must be a LinearLayout because bind
 * casts it. The fields are final and set once in the private constructor, so a caller can obtain
 * an instance only through inflate or bind.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * View binding for the layout {@link R.layout.choose_area_dialog}.
 */
public final class ChooseAreaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idChooseAreaDialogClose;

  @NonNull
  public final Button idChooseAreaDialogConfirm;

  @NonNull
  public final RecyclerView idChooseAreaDialogRecycler;

  private ChooseAreaDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idChooseAreaDialogClose, @NonNull Button idChooseAreaDialogConfirm,
      @NonNull RecyclerView idChooseAreaDialogRecycler) {
    this.rootView = rootView;
    this.idChooseAreaDialogClose = idChooseAreaDialogClose;
    this.idChooseAreaDialogConfirm = idChooseAreaDialogConfirm;
    this.idChooseAreaDialogRecycler = idChooseAreaDialogRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_area_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAreaDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; for example,
    // if the close icon and confirm button are found but the recycler is not, id still holds
    // id_choose_area_dialog_recycler and the message names that view.
    missingId: {
      id = R.id.id_choose_area_dialog_close;
      ImageView idChooseAreaDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (idChooseAreaDialogClose == null) {
        break missingId;
      }

      id = R.id.id_choose_area_dialog_confirm;
      Button idChooseAreaDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idChooseAreaDialogConfirm == null) {
        break missingId;
      }

      id = R.id.id_choose_area_dialog_recycler;
      RecyclerView idChooseAreaDialogRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idChooseAreaDialogRecycler == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException rather than the
      // missing-view error.
      return new ChooseAreaDialogBinding((LinearLayout) rootView, idChooseAreaDialogClose,
          idChooseAreaDialogConfirm, idChooseAreaDialogRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

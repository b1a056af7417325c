/*
 * Binds the views of the igb_message layout, a screen with a swipe-to-refresh RecyclerView plus a
 * checkbox row and a bottom bar with two buttons, to typed final fields. inflate builds the layout
 * and passes its root to bind, or a caller binds a root it already has. bind finds all eight
 * required views by id in field order, and either returns a complete binding or throws, naming the
 * first missing id.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Instances exist only through bind, since the constructor is private, so every field is a
 * verified non-null view.
 */
public final class IgbMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLlMessageCheckbox;

  @NonNull
  public final RelativeLayout idMessageBottomLayout;

  @NonNull
  public final CheckBox idMessageCheckbox;

  @NonNull
  public final TextView idMessageManagement;

  @NonNull
  public final RecyclerView idMessageRcy;

  @NonNull
  public final SwipeRefreshLayout idStationMessage;

  @NonNull
  public final Button idStationMessageDelete;

  @NonNull
  public final Button idStationMessageRead;

  /**
   * Plain assignment; all checks happened in bind before this constructor is reached.
   */
  private IgbMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idLlMessageCheckbox,
      @NonNull RelativeLayout idMessageBottomLayout, @NonNull CheckBox idMessageCheckbox,
      @NonNull TextView idMessageManagement, @NonNull RecyclerView idMessageRcy,
      @NonNull SwipeRefreshLayout idStationMessage, @NonNull Button idStationMessageDelete,
      @NonNull Button idStationMessageRead) {
    this.rootView = rootView;
    this.idLlMessageCheckbox = idLlMessageCheckbox;
    this.idMessageBottomLayout = idMessageBottomLayout;
    this.idMessageCheckbox = idMessageCheckbox;
    this.idMessageManagement = idMessageManagement;
    this.idMessageRcy = idMessageRcy;
    this.idStationMessage = idStationMessage;
    this.idStationMessageDelete = idStationMessageDelete;
    this.idStationMessageRead = idStationMessageRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and has no container
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back; parent is used only to
    // generate layout params.
    View root = inflater.inflate(R.layout.igb_message, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbMessageBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.id_ll_message_checkbox;
      // Lookups run in field order. For example, if both id_message_rcy and
      // id_station_message_read are absent, the loop stops at id_message_rcy, and the error names
      // that one.
      LinearLayout idLlMessageCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (idLlMessageCheckbox == null) {
        break missingId;
      }

      id = R.id.id_message_bottom_layout;
      RelativeLayout idMessageBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (idMessageBottomLayout == null) {
        break missingId;
      }

      id = R.id.id_message_checkbox;
      CheckBox idMessageCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (idMessageCheckbox == null) {
        break missingId;
      }

      id = R.id.id_message_management;
      TextView idMessageManagement = ViewBindings.findChildViewById(rootView, id);
      if (idMessageManagement == null) {
        break missingId;
      }

      id = R.id.id_message_rcy;
      RecyclerView idMessageRcy = ViewBindings.findChildViewById(rootView, id);
      if (idMessageRcy == null) {
        break missingId;
      }

      id = R.id.id_station_message;
      SwipeRefreshLayout idStationMessage = ViewBindings.findChildViewById(rootView, id);
      if (idStationMessage == null) {
        break missingId;
      }

      id = R.id.id_station_message_delete;
      Button idStationMessageDelete = ViewBindings.findChildViewById(rootView, id);
      if (idStationMessageDelete == null) {
        break missingId;
      }

      id = R.id.id_station_message_read;
      Button idStationMessageRead = ViewBindings.findChildViewById(rootView, id);
      if (idStationMessageRead == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the cast is reached only when all eight
      // lookups have returned a view.
      return new IgbMessageBinding((LinearLayout) rootView, idLlMessageCheckbox,
          idMessageBottomLayout, idMessageCheckbox, idMessageManagement, idMessageRcy,
          idStationMessage, idStationMessageDelete, idStationMessageRead);
    }
    // Reached only through a break, so id still holds the id that failed. getResourceName turns it
    // into a full name ending in id/ plus the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here ensures no binding with a null field is ever handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

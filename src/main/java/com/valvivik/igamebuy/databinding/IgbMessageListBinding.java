/*
 * Binds the nine views of one igb_message_list row to typed final fields. Among them are a red dot
 * image, a checkbox inside its own LinearLayout, title, content, time and transaction texts, and
 * two RelativeLayouts. inflate creates the row layout and passes its root to bind, or a caller
 * binds an existing row root. bind finds each view by id in declaration order and throws, naming
 * the first id that is absent, before any instance is built.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * The constructor is private and is called only at the end of bind, so a binding always holds all
 * nine views.
 */
public final class IgbMessageListBinding implements ViewBinding {
  /**
   * Root passed to bind; getRoot returns it for adding to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idDotRed;

  @NonNull
  public final LinearLayout idLlStationMessageCheckbox;

  @NonNull
  public final TextView idMessageContent;

  @NonNull
  public final TextView idMessageTime;

  @NonNull
  public final TextView idMessageTitle;

  @NonNull
  public final CheckBox idStationMessageCheckbox;

  @NonNull
  public final RelativeLayout idStationMessageRel;

  @NonNull
  public final RelativeLayout idStationMessageTitle;

  @NonNull
  public final TextView idStationMessageTransaction;

  /**
   * Stores the views as given; bind has already checked each one against null.
   */
  private IgbMessageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView idDotRed,
      @NonNull LinearLayout idLlStationMessageCheckbox, @NonNull TextView idMessageContent,
      @NonNull TextView idMessageTime, @NonNull TextView idMessageTitle,
      @NonNull CheckBox idStationMessageCheckbox, @NonNull RelativeLayout idStationMessageRel,
      @NonNull RelativeLayout idStationMessageTitle, @NonNull TextView idStationMessageTransaction) {
    this.rootView = rootView;
    this.idDotRed = idDotRed;
    this.idLlStationMessageCheckbox = idLlStationMessageCheckbox;
    this.idMessageContent = idMessageContent;
    this.idMessageTime = idMessageTime;
    this.idMessageTitle = idMessageTitle;
    this.idStationMessageCheckbox = idStationMessageCheckbox;
    this.idStationMessageRel = idStationMessageRel;
    this.idStationMessageTitle = idStationMessageTitle;
    this.idStationMessageTransaction = idStationMessageTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the row root has no container layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the layout root itself is returned for bind; parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.igb_message_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called on the root after any addView, so the binding refers to the view now inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static IgbMessageListBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.id_dot_red;
      // Each lookup assigns id before it searches, so at any break id names the view that was not
      // found.
      ImageView idDotRed = ViewBindings.findChildViewById(rootView, id);
      if (idDotRed == null) {
        break missingId;
      }

      id = R.id.id_ll_station_message_checkbox;
      LinearLayout idLlStationMessageCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (idLlStationMessageCheckbox == null) {
        break missingId;
      }

      id = R.id.id_message_content;
      TextView idMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (idMessageContent == null) {
        break missingId;
      }

      id = R.id.id_message_time;
      TextView idMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (idMessageTime == null) {
        break missingId;
      }

      id = R.id.id_message_title;
      // Order matters for the error only. For example, with id_message_title and
      // id_station_message_rel both missing, the first four lookups succeed, the fifth breaks, and
      // the message names id_message_title.
      TextView idMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (idMessageTitle == null) {
        break missingId;
      }

      id = R.id.id_station_message_checkbox;
      CheckBox idStationMessageCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (idStationMessageCheckbox == null) {
        break missingId;
      }

      id = R.id.id_station_message_rel;
      RelativeLayout idStationMessageRel = ViewBindings.findChildViewById(rootView, id);
      if (idStationMessageRel == null) {
        break missingId;
      }

      id = R.id.id_station_message_title;
      RelativeLayout idStationMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (idStationMessageTitle == null) {
        break missingId;
      }

      id = R.id.id_station_message_transaction;
      TextView idStationMessageTransaction = ViewBindings.findChildViewById(rootView, id);
      if (idStationMessageTransaction == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type fails here even when every
      // child was found.
      return new IgbMessageListBinding((LinearLayout) rootView, idDotRed,
          idLlStationMessageCheckbox, idMessageContent, idMessageTime, idMessageTitle,
          idStationMessageCheckbox, idStationMessageRel, idStationMessageTitle,
          idStationMessageTransaction);
    }
    // The break leaves id at the first missing view; getResourceName expands it to its package,
    // type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops bind from ever returning a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the four child views of the igb_award_dialog layout, an activity time
 * text, a close image, a confirm button and a content text, under a LinearLayout root. inflate
 * builds the view tree and hands it to bind. bind finds each child by id, throws a
 * NullPointerException naming the first one it cannot find, and otherwise returns a binding whose
 * final fields hold the views it found.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbAwardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idIgbAwardActivityTime;

  @NonNull
  public final ImageView idIgbAwardClose;

  @NonNull
  public final Button idIgbAwardConfirm;

  @NonNull
  public final TextView idIgbAwardContent;

  private IgbAwardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idIgbAwardActivityTime, @NonNull ImageView idIgbAwardClose,
      @NonNull Button idIgbAwardConfirm, @NonNull TextView idIgbAwardContent) {
    this.rootView = rootView;
    this.idIgbAwardActivityTime = idIgbAwardActivityTime;
    this.idIgbAwardClose = idIgbAwardClose;
    this.idIgbAwardConfirm = idIgbAwardConfirm;
    this.idIgbAwardContent = idIgbAwardContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbAwardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, so its layout_ attributes
    // take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so parent must be non-null whenever
    // attachToParent is true or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.igb_award_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbAwardDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookup order is activity time, close, confirm, content; if both close and content are
    // missing, the message names only close, the earlier one.
    missingId: {
      id = R.id.id_igb_award_activity_time;
      TextView idIgbAwardActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAwardActivityTime == null) {
        break missingId;
      }

      id = R.id.id_igb_award_close;
      ImageView idIgbAwardClose = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAwardClose == null) {
        break missingId;
      }

      id = R.id.id_igb_award_confirm;
      Button idIgbAwardConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAwardConfirm == null) {
        break missingId;
      }

      id = R.id.id_igb_award_content;
      TextView idIgbAwardContent = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAwardContent == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type.
      return new IgbAwardDialogBinding((LinearLayout) rootView, idIgbAwardActivityTime,
          idIgbAwardClose, idIgbAwardConfirm, idIgbAwardContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

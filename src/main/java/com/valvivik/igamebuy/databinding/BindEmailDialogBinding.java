/*
 * Binds bind_email_dialog: a LinearLayout root with an ImageView, a Button, two TextViews and two
 * EditTexts. Every instance is created by bind, called either directly or after an inflate
 * overload has built the tree. bind looks up the six children by id, in the order of the fields,
 * and throws a NullPointerException naming the first id it cannot find. Only a fully resolved set
 * of views reaches the private constructor, so every public field is non-null.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class BindEmailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idBindEmailDialogClose;

  @NonNull
  public final Button idBindEmailDialogConfirm;

  @NonNull
  public final TextView idBindEmailDialogEmail;

  @NonNull
  public final EditText idBindEmailDialogInputEmail;

  @NonNull
  public final TextView idBindEmailGetValidation;

  @NonNull
  public final EditText idBindEmailValidation;

  /**
   * Private, so bind is the only caller, and it passes the views only after checking each one.
   */
  private BindEmailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idBindEmailDialogClose, @NonNull Button idBindEmailDialogConfirm,
      @NonNull TextView idBindEmailDialogEmail, @NonNull EditText idBindEmailDialogInputEmail,
      @NonNull TextView idBindEmailGetValidation, @NonNull EditText idBindEmailValidation) {
    this.rootView = rootView;
    this.idBindEmailDialogClose = idBindEmailDialogClose;
    this.idBindEmailDialogConfirm = idBindEmailDialogConfirm;
    this.idBindEmailDialogEmail = idBindEmailDialogEmail;
    this.idBindEmailDialogInputEmail = idBindEmailDialogInputEmail;
    this.idBindEmailGetValidation = idBindEmailGetValidation;
    this.idBindEmailValidation = idBindEmailValidation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attaches nothing, so the caller must add the returned root to a dialog
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so bind always receives its root rather than
    // parent; attaching, when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.bind_email_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindEmailDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups stop at the first gap. For example, if id_bind_email_get_validation is missing, the
    // first four views are found, id keeps that value, and id_bind_email_validation is never
    // checked.
    missingId: {
      // findChildViewById searches the children of rootView and their subtrees, so these ids must
      // sit below the root, not on it.
      id = R.id.id_bind_email_dialog_close;
      ImageView idBindEmailDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (idBindEmailDialogClose == null) {
        break missingId;
      }

      id = R.id.id_bind_email_dialog_confirm;
      Button idBindEmailDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idBindEmailDialogConfirm == null) {
        break missingId;
      }

      id = R.id.id_bind_email_dialog_email;
      TextView idBindEmailDialogEmail = ViewBindings.findChildViewById(rootView, id);
      if (idBindEmailDialogEmail == null) {
        break missingId;
      }

      id = R.id.id_bind_email_dialog_input_email;
      EditText idBindEmailDialogInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (idBindEmailDialogInputEmail == null) {
        break missingId;
      }

      id = R.id.id_bind_email_get_validation;
      TextView idBindEmailGetValidation = ViewBindings.findChildViewById(rootView, id);
      if (idBindEmailGetValidation == null) {
        break missingId;
      }

      id = R.id.id_bind_email_validation;
      EditText idBindEmailValidation = ViewBindings.findChildViewById(rootView, id);
      if (idBindEmailValidation == null) {
        break missingId;
      }

      // Reached only with all six views found; the cast then requires a LinearLayout root or
      // throws ClassCastException.
      return new BindEmailDialogBinding((LinearLayout) rootView, idBindEmailDialogClose,
          idBindEmailDialogConfirm, idBindEmailDialogEmail, idBindEmailDialogInputEmail,
          idBindEmailGetValidation, idBindEmailValidation);
    }
    // getResourceName gives the full name of the id kept from the failed step; an id unknown to
    // the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

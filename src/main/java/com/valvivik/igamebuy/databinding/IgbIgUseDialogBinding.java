/*
 * Binds the igb_ig_use_dialog layout, a ConstraintLayout, to typed fields for its button, text
 * input, nested area, close image and several text views. The inflate methods create the tree and
 * call bind. bind resolves the eight views in declaration order and throws a NullPointerException
 * naming the first id it cannot find. Only bind uses the private constructor, so each instance
 * holds all eight views, and callers can read the public final fields without null checks.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbIgUseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  /**
   * A nested ConstraintLayout found by id below the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout idChangeArea;

  @NonNull
  public final ImageView idIgUseClose;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView tvAreaName;

  private IgbIgUseDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull EditText editText, @NonNull ConstraintLayout idChangeArea,
      @NonNull ImageView idIgUseClose, @NonNull TextView textView39, @NonNull TextView textView40,
      @NonNull TextView textView41, @NonNull TextView tvAreaName) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.idChangeArea = idChangeArea;
    this.idIgUseClose = idIgUseClose;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.tvAreaName = tvAreaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbIgUseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbIgUseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false leaves attaching to this method. When attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.igb_ig_use_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbIgUseDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // If the view with this id is not a ConstraintLayout, the assignment fails with
      // ClassCastException.
      id = R.id.id_change_area;
      ConstraintLayout idChangeArea = ViewBindings.findChildViewById(rootView, id);
      if (idChangeArea == null) {
        break missingId;
      }

      id = R.id.id_ig_use_close;
      ImageView idIgUseClose = ViewBindings.findChildViewById(rootView, id);
      if (idIgUseClose == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if editText and textView40 are both missing, only
      // editText is reported.
      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast.
      return new IgbIgUseDialogBinding((ConstraintLayout) rootView, button, editText, idChangeArea,
          idIgUseClose, textView39, textView40, textView41, tvAreaName);
    }
    // id holds the failing lookup. For example, it is R.id.tv_area_name when only the last view is
    // missing, giving a message ending in package:id/tv_area_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

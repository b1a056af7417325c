/*
 * Binds the igb_ig_use_list_item layout, whose ConstraintLayout root holds a copy icon and a set
 * of text views. inflate builds the tree and delegates to bind. bind finds each required view
 * under the root in a fixed order and returns a binding whose final fields hold them. The first
 * view it cannot find stops the lookups and ends in an exception that names its id. The binding is
 * tied to the one view tree it was built from.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbIgUseListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this field is typed TextView, and bind looks it up as a TextView.
   */
  @NonNull
  public final TextView button2;

  @NonNull
  public final ImageView igUseCopy;

  @NonNull
  public final TextView textView146;

  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView textView148;

  @NonNull
  public final TextView textView149;

  @NonNull
  public final TextView textView151;

  /**
   * Typed as plain View, not TextView, so callers have only View methods here unless they cast it.
   */
  @NonNull
  public final View textView152;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView154;

  @NonNull
  public final TextView textView24;

  /**
   * Private and unchecked; bind is the only caller and passes it only views it has already found.
   */
  private IgbIgUseListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button2, @NonNull ImageView igUseCopy, @NonNull TextView textView146,
      @NonNull TextView textView147, @NonNull TextView textView148, @NonNull TextView textView149,
      @NonNull TextView textView151, @NonNull View textView152, @NonNull TextView textView153,
      @NonNull TextView textView154, @NonNull TextView textView24) {
    this.rootView = rootView;
    this.button2 = button2;
    this.igUseCopy = igUseCopy;
    this.textView146 = textView146;
    this.textView147 = textView147;
    this.textView148 = textView148;
    this.textView149 = textView149;
    this.textView151 = textView151;
    this.textView152 = textView152;
    this.textView153 = textView153;
    this.textView154 = textView154;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbIgUseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbIgUseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind gets the item's own root; the addView below
    // attaches it to parent when attachToParent is true.
    View root = inflater.inflate(R.layout.igb_ig_use_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbIgUseListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order the fields appear in the constructor; each sets id first, so a
      // break leaves id naming the view that was not found.
      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.ig_use_copy;
      ImageView igUseCopy = ViewBindings.findChildViewById(rootView, id);
      if (igUseCopy == null) {
        break missingId;
      }

      id = R.id.textView146;
      TextView textView146 = ViewBindings.findChildViewById(rootView, id);
      if (textView146 == null) {
        break missingId;
      }

      id = R.id.textView147;
      TextView textView147 = ViewBindings.findChildViewById(rootView, id);
      if (textView147 == null) {
        break missingId;
      }

      id = R.id.textView148;
      TextView textView148 = ViewBindings.findChildViewById(rootView, id);
      if (textView148 == null) {
        break missingId;
      }

      id = R.id.textView149;
      TextView textView149 = ViewBindings.findChildViewById(rootView, id);
      if (textView149 == null) {
        break missingId;
      }

      id = R.id.textView151;
      TextView textView151 = ViewBindings.findChildViewById(rootView, id);
      if (textView151 == null) {
        break missingId;
      }

      // Looked up as a View, to match the field type, so the lookup succeeds whatever class the
      // view with this id has.
      id = R.id.textView152;
      View textView152 = ViewBindings.findChildViewById(rootView, id);
      if (textView152 == null) {
        break missingId;
      }

      id = R.id.textView153;
      TextView textView153 = ViewBindings.findChildViewById(rootView, id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.textView154;
      TextView textView154 = ViewBindings.findChildViewById(rootView, id);
      if (textView154 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast to ConstraintLayout throws if
      // the root passed to bind has another type.
      return new IgbIgUseListItemBinding((ConstraintLayout) rootView, button2, igUseCopy,
          textView146, textView147, textView148, textView149, textView151, textView152,
          textView153, textView154, textView24);
    }
    // getResourceName gives the full name, e.g. com.valvivik.igamebuy:id/textView24, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name appended is how a required view that is
    // missing is reported to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the igb_member_reward_dialog layout to typed final fields, so callers can
 * reach them without repeated lookups. Callers get an instance in one of two ways: inflate builds
 * the layout and hands its root to bind, or they call bind on a root they already inflated. bind
 * looks up all nineteen required children by id in a fixed order. It builds the binding only when
 * every lookup succeeds; otherwise it throws, naming the first id it could not find. getRoot
 * returns the root ConstraintLayout that holds all of these views.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * The constructor is private, so bind is the only way to create an instance. Every public field is
 * therefore non-null once a binding has been returned.
 */
public final class IgbMemberRewardDialogBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, and is exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button10;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final NestedScrollView idNested;

  @NonNull
  public final ImageView igb2InformationRegisterClose;

  @NonNull
  public final TextView imageView18;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView textView99;

  /**
   * Only stores the views. All lookups and null checks happen in bind before this runs, so nothing
   * here validates its arguments.
   */
  private IgbMemberRewardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button10, @NonNull EditText editText1, @NonNull EditText editText2,
      @NonNull EditText editText3, @NonNull EditText editText4, @NonNull EditText editText5,
      @NonNull EditText editText6, @NonNull NestedScrollView idNested,
      @NonNull ImageView igb2InformationRegisterClose, @NonNull TextView imageView18,
      @NonNull LinearLayout linear, @NonNull Spinner spinner, @NonNull TextView textView,
      @NonNull TextView textView93, @NonNull TextView textView94, @NonNull TextView textView95,
      @NonNull TextView textView96, @NonNull TextView textView97, @NonNull TextView textView99) {
    this.rootView = rootView;
    this.button10 = button10;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.idNested = idNested;
    this.igb2InformationRegisterClose = igb2InformationRegisterClose;
    this.imageView18 = imageView18;
    this.linear = linear;
    this.spinner = spinner;
    this.textView = textView;
    this.textView93 = textView93;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.textView97 = textView97;
    this.textView99 = textView99;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbMemberRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbMemberRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // which bind needs; parent only supplies layout params. Any attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.igb_member_reward_dialog, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the binding wraps the very view that was added to parent.
    return bind(root);
  }

  @NonNull
  public static IgbMemberRewardDialogBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.button10;
      // A null result means no view with this id was found under rootView. The check then stops
      // the lookups and skips all later ones.
      Button button10 = ViewBindings.findChildViewById(rootView, id);
      if (button10 == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      EditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText5;
      EditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.editText6;
      EditText editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.id_nested;
      NestedScrollView idNested = ViewBindings.findChildViewById(rootView, id);
      if (idNested == null) {
        break missingId;
      }

      id = R.id.igb2_information_register_close;
      ImageView igb2InformationRegisterClose = ViewBindings.findChildViewById(rootView, id);
      if (igb2InformationRegisterClose == null) {
        break missingId;
      }

      id = R.id.imageView18;
      TextView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. It runs only after all
      // nineteen lookups have succeeded.
      return new IgbMemberRewardDialogBinding((ConstraintLayout) rootView, button10, editText1,
          editText2, editText3, editText4, editText5, editText6, idNested,
          igb2InformationRegisterClose, imageView18, linear, spinner, textView, textView93,
          textView94, textView95, textView96, textView97, textView99);
    }
    // Reached only through a break, with id holding the first missing view. The full resource
    // name, such as "com.valvivik.igamebuy:id/spinner", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, bind never returns a binding that holds a null field; a layout
    // without a required id fails here rather than at the first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

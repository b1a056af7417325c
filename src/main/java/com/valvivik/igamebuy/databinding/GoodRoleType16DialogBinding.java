/*
 * Wraps the view tree of the good_role_type16_dialog layout in one object holding typed, non-null
 * references to its thirteen id'd descendants plus the NestedScrollView root. Both inflate
 * overloads end in bind, and callers holding an already inflated root can call bind directly. bind
 * looks each view up by id and stops at the first one missing, so any binding it returns has every
 * field set. All fields are final, so a binding stays tied to the one view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class GoodRoleType16DialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a NestedScrollView, so callers
   * get the scroll view type without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText reserveRoleInfoType16Edittext;

  @NonNull
  public final TextView reserveRoleType16Account;

  @NonNull
  public final ImageView reserveRoleType16DialogClose;

  @NonNull
  public final Button reserveRoleType16DialogSave1;

  @NonNull
  public final Button reserveRoleType16DialogSave2;

  @NonNull
  public final EditText reserveRoleType16Edittext;

  @NonNull
  public final LinearLayout reserveRoleType16EdittextConstraint;

  @NonNull
  public final LinearLayout reserveRoleType16Linear;

  @NonNull
  public final Button reserveRoleType16Switch;

  @NonNull
  public final LinearLayout reserveRoleType16Title;

  @NonNull
  public final TextView reserveRoleType16TitleContent;

  @NonNull
  public final LinearLayout roleType16RoleId;

  @NonNull
  public final TextView textView6;

  private GoodRoleType16DialogBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText reserveRoleInfoType16Edittext, @NonNull TextView reserveRoleType16Account,
      @NonNull ImageView reserveRoleType16DialogClose, @NonNull Button reserveRoleType16DialogSave1,
      @NonNull Button reserveRoleType16DialogSave2, @NonNull EditText reserveRoleType16Edittext,
      @NonNull LinearLayout reserveRoleType16EdittextConstraint,
      @NonNull LinearLayout reserveRoleType16Linear, @NonNull Button reserveRoleType16Switch,
      @NonNull LinearLayout reserveRoleType16Title, @NonNull TextView reserveRoleType16TitleContent,
      @NonNull LinearLayout roleType16RoleId, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.reserveRoleInfoType16Edittext = reserveRoleInfoType16Edittext;
    this.reserveRoleType16Account = reserveRoleType16Account;
    this.reserveRoleType16DialogClose = reserveRoleType16DialogClose;
    this.reserveRoleType16DialogSave1 = reserveRoleType16DialogSave1;
    this.reserveRoleType16DialogSave2 = reserveRoleType16DialogSave2;
    this.reserveRoleType16Edittext = reserveRoleType16Edittext;
    this.reserveRoleType16EdittextConstraint = reserveRoleType16EdittextConstraint;
    this.reserveRoleType16Linear = reserveRoleType16Linear;
    this.reserveRoleType16Switch = reserveRoleType16Switch;
    this.reserveRoleType16Title = reserveRoleType16Title;
    this.reserveRoleType16TitleContent = reserveRoleType16TitleContent;
    this.roleType16RoleId = roleType16RoleId;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so the root element's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static GoodRoleType16DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodRoleType16DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true: the parent still
    // supplies layout params, and the root is added by hand below because inflating with attach
    // true would return the parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.good_role_type16_dialog, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root was added, so a missing view throws while the root is already a
    // child of the parent.
    return bind(root);
  }

  @NonNull
  public static GoodRoleType16DialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Every break jumps past the return to the error path after the block, so only a run where all
    // thirteen lookups succeed builds a binding. Example: if both save2 and title are absent, the
    // break happens with id holding save2's id, and that is the id reported.
    missingId: {
      id = R.id.reserve_role_info_type16_edittext;
      // The result is cast to the declared type on assignment, so a view that exists under this id
      // but has another class throws ClassCastException here rather than the missing-view error.
      EditText reserveRoleInfoType16Edittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType16Edittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type16_account;
      TextView reserveRoleType16Account = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType16Account == null) {
        break missingId;
      }

      id = R.id.reserve_role_type16_dialog_close;
      ImageView reserveRoleType16DialogClose = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType16DialogClose == null) {
        break missingId;
      }

      id = R.id.reserve_role_type16_dialog_save1;
      Button reserveRoleType16DialogSave1 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType16DialogSave1 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type16_dialog_save2;
      Button reserveRoleType16DialogSave2 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType16DialogSave2 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type16_edittext;
      EditText reserveRoleType16Edittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType16Edittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type16_edittext_constraint;
      LinearLayout reserveRoleType16EdittextConstraint = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType16EdittextConstraint == null) {
        break missingId;
      }

      id = R.id.reserve_role_type16_linear;
      LinearLayout reserveRoleType16Linear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType16Linear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type16_switch;
      Button reserveRoleType16Switch = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType16Switch == null) {
        break missingId;
      }

      id = R.id.reserve_role_type16_title;
      LinearLayout reserveRoleType16Title = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType16Title == null) {
        break missingId;
      }

      id = R.id.reserve_role_type16_title_content;
      TextView reserveRoleType16TitleContent = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType16TitleContent == null) {
        break missingId;
      }

      id = R.id.role_type16_role_id;
      LinearLayout roleType16RoleId = ViewBindings.findChildViewById(rootView, id);
      if (roleType16RoleId == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a NestedScrollView; any other root type
      // throws ClassCastException instead of producing a binding.
      return new GoodRoleType16DialogBinding((NestedScrollView) rootView,
          reserveRoleInfoType16Edittext, reserveRoleType16Account, reserveRoleType16DialogClose,
          reserveRoleType16DialogSave1, reserveRoleType16DialogSave2, reserveRoleType16Edittext,
          reserveRoleType16EdittextConstraint, reserveRoleType16Linear, reserveRoleType16Switch,
          reserveRoleType16Title, reserveRoleType16TitleContent, roleType16RoleId, textView6);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/entry
    // form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

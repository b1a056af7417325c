/*
 * Gives typed access to the views of the good_role_type20_dialog layout, whose root is a
 * NestedScrollView. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up fourteen child views by id in a fixed order and hands them to the private constructor.
 * bind can also be called directly on a tree that was inflated elsewhere. If any required id is
 * missing, bind throws a NullPointerException naming the first missing id, so it never returns a
 * partial binding.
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

public final class GoodRoleType20DialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to this type
   * before storing it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView reserveRoleType20AccountId;

  @NonNull
  public final ImageView reserveRoleType20Clear;

  @NonNull
  public final ImageView reserveRoleType20DialogClose;

  /**
   * The two save buttons are looked up under separate ids, so both must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final Button reserveRoleType20DialogSave1;

  @NonNull
  public final Button reserveRoleType20DialogSave2;

  @NonNull
  public final EditText reserveRoleType20Edittext;

  /**
   * Typed as LinearLayout; if the layout gives this id another view class, the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout reserveRoleType20EdittextConstraint;

  @NonNull
  public final LinearLayout reserveRoleType20Linear;

  @NonNull
  public final ImageView reserveRoleType20ProblemImage;

  @NonNull
  public final Button reserveRoleType20Switch;

  @NonNull
  public final LinearLayout reserveRoleType20Title;

  @NonNull
  public final TextView reserveRoleType20TitleContent;

  /**
   * This is a LinearLayout, distinct from the TextView reserveRoleType20AccountId; the two have
   * different ids and are bound separately.
   */
  @NonNull
  public final LinearLayout roleType20AccountId;

  @NonNull
  public final TextView textView7;

  private GoodRoleType20DialogBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView reserveRoleType20AccountId, @NonNull ImageView reserveRoleType20Clear,
      @NonNull ImageView reserveRoleType20DialogClose, @NonNull Button reserveRoleType20DialogSave1,
      @NonNull Button reserveRoleType20DialogSave2, @NonNull EditText reserveRoleType20Edittext,
      @NonNull LinearLayout reserveRoleType20EdittextConstraint,
      @NonNull LinearLayout reserveRoleType20Linear, @NonNull ImageView reserveRoleType20ProblemImage,
      @NonNull Button reserveRoleType20Switch, @NonNull LinearLayout reserveRoleType20Title,
      @NonNull TextView reserveRoleType20TitleContent, @NonNull LinearLayout roleType20AccountId,
      @NonNull TextView textView7) {
    // Only bind calls this private constructor, and only after every lookup has returned non-null,
    // so no field is ever null.
    this.rootView = rootView;
    this.reserveRoleType20AccountId = reserveRoleType20AccountId;
    this.reserveRoleType20Clear = reserveRoleType20Clear;
    this.reserveRoleType20DialogClose = reserveRoleType20DialogClose;
    this.reserveRoleType20DialogSave1 = reserveRoleType20DialogSave1;
    this.reserveRoleType20DialogSave2 = reserveRoleType20DialogSave2;
    this.reserveRoleType20Edittext = reserveRoleType20Edittext;
    this.reserveRoleType20EdittextConstraint = reserveRoleType20EdittextConstraint;
    this.reserveRoleType20Linear = reserveRoleType20Linear;
    this.reserveRoleType20ProblemImage = reserveRoleType20ProblemImage;
    this.reserveRoleType20Switch = reserveRoleType20Switch;
    this.reserveRoleType20Title = reserveRoleType20Title;
    this.reserveRoleType20TitleContent = reserveRoleType20TitleContent;
    this.roleType20AccountId = roleType20AccountId;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodRoleType20DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is created without layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodRoleType20DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A given parent only supplies layout params, and the
    // false flag makes inflate return the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.good_role_type20_dialog, parent, false);
    // The parent is dereferenced here, so a non-null parent must be passed whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing id fails only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static GoodRoleType20DialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block acts as an early exit. Each lookup stores its id first, so after a break
    // the id variable names the view that was not found. Lookups run in the listed order, so only
    // the first missing id is reported even if several are absent.
    missingId: {
      id = R.id.reserve_role_type20_account_id;
      TextView reserveRoleType20AccountId = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType20AccountId == null) {
        break missingId;
      }

      id = R.id.reserve_role_type20_clear;
      ImageView reserveRoleType20Clear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType20Clear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type20_dialog_close;
      ImageView reserveRoleType20DialogClose = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType20DialogClose == null) {
        break missingId;
      }

      id = R.id.reserve_role_type20_dialog_save1;
      Button reserveRoleType20DialogSave1 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType20DialogSave1 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type20_dialog_save2;
      Button reserveRoleType20DialogSave2 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType20DialogSave2 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type20_edittext;
      EditText reserveRoleType20Edittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType20Edittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type20_edittext_constraint;
      LinearLayout reserveRoleType20EdittextConstraint = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType20EdittextConstraint == null) {
        break missingId;
      }

      id = R.id.reserve_role_type20_linear;
      LinearLayout reserveRoleType20Linear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType20Linear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type20_problem_image;
      ImageView reserveRoleType20ProblemImage = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType20ProblemImage == null) {
        break missingId;
      }

      id = R.id.reserve_role_type20_switch;
      Button reserveRoleType20Switch = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType20Switch == null) {
        break missingId;
      }

      id = R.id.reserve_role_type20_title;
      LinearLayout reserveRoleType20Title = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType20Title == null) {
        break missingId;
      }

      id = R.id.reserve_role_type20_title_content;
      TextView reserveRoleType20TitleContent = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType20TitleContent == null) {
        break missingId;
      }

      id = R.id.role_type20_account_id;
      LinearLayout roleType20AccountId = ViewBindings.findChildViewById(rootView, id);
      if (roleType20AccountId == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast assumes the layout root is a
      // NestedScrollView and throws ClassCastException otherwise.
      return new GoodRoleType20DialogBinding((NestedScrollView) rootView, reserveRoleType20AccountId,
          reserveRoleType20Clear, reserveRoleType20DialogClose, reserveRoleType20DialogSave1,
          reserveRoleType20DialogSave2, reserveRoleType20Edittext,
          reserveRoleType20EdittextConstraint, reserveRoleType20Linear,
          reserveRoleType20ProblemImage, reserveRoleType20Switch, reserveRoleType20Title,
          reserveRoleType20TitleContent, roleType20AccountId, textView7);
    }
    // Turns the numeric id into its full resource name. For example, a missing clear icon gives a
    // message ending in the package:id/reserve_role_type20_clear form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

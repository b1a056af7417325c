/*
 * Binds the twenty-five id-bearing child views of a dialog layout rooted at a NestedScrollView to
 * final public fields. These cover plain and auto-complete text inputs, one of them the app's own
 * RoleType27ServerAutoCompleteTextView class, along with layouts, buttons and image views. Either
 * inflate overload inflates the layout resource and delegates to bind, which can also be called on
 * a root inflated by other code. bind looks up every id in a fixed order inside a labelled block
 * and constructs the instance only when nothing is missing. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id not found.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.goods.activity.role_type27.RoleType27ServerAutoCompleteTextView;

// good_role_type27_dialog.xml 的 ViewBinding。
public final class GoodRoleType27DialogBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower NestedScrollView type. bind obtains it by casting, so
   * the layout root must be that class or binding fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as the platform AutoCompleteTextView, so a view of any subclass of it under this id
   * also binds here.
   */
  @NonNull
  public final AutoCompleteTextView goodsRoleType27RoleTextView;

  /**
   * The lookup for this field casts to the app's own subclass, so the view under this id must be
   * that class or one derived from it. A plain AutoCompleteTextView there fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final RoleType27ServerAutoCompleteTextView goodsRoleType27ServerTextView;

  @NonNull
  public final RelativeLayout idRoleType27Role;

  @NonNull
  public final RelativeLayout idRoleType27Server;

  @NonNull
  public final ImageView reserveRoleType27CaptchaClear;

  /**
   * The only child typed with an AndroidX class. Replacing it in the layout with another container
   * class makes the cast in bind fail.
   */
  @NonNull
  public final ConstraintLayout reserveRoleType27CaptchaContainer;

  @NonNull
  public final EditText reserveRoleType27CaptchaEdittext;

  @NonNull
  public final ImageView reserveRoleType27CaptchaImage;

  @NonNull
  public final Button reserveRoleType27ConfirmButton;

  @NonNull
  public final TextView reserveRoleType27DialogTitle;

  @NonNull
  public final LinearLayout reserveRoleType27Form;

  @NonNull
  public final Button reserveRoleType27QueryButton;

  @NonNull
  public final LinearLayout reserveRoleType27Summary;

  @NonNull
  public final TextView reserveRoleType27SummaryRole;

  @NonNull
  public final TextView reserveRoleType27SummaryServer;

  @NonNull
  public final TextView reserveRoleType27SummaryUid;

  @NonNull
  public final Button reserveRoleType27Switch;

  @NonNull
  public final LinearLayout reserveRoleType27Title;

  @NonNull
  public final TextView reserveRoleType27TitleContent;

  @NonNull
  public final ImageView reserveRoleType27TokenClear;

  @NonNull
  public final EditText reserveRoleType27TokenEdittext;

  @NonNull
  public final ImageView reserveRoleType27UidClear;

  @NonNull
  public final EditText reserveRoleType27UidEdittext;

  @NonNull
  public final ImageView roleType27RoleImage;

  @NonNull
  public final ImageView roleType27ServerImage;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. With twenty-five
   * parameters and runs of the same type, such as the three consecutive summary TextViews, the
   * call in bind must keep exactly this order. A transposition would still compile and silently
   * bind the wrong view.
   */
  private GoodRoleType27DialogBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView goodsRoleType27RoleTextView,
      @NonNull RoleType27ServerAutoCompleteTextView goodsRoleType27ServerTextView,
      @NonNull RelativeLayout idRoleType27Role, @NonNull RelativeLayout idRoleType27Server,
      @NonNull ImageView reserveRoleType27CaptchaClear,
      @NonNull ConstraintLayout reserveRoleType27CaptchaContainer,
      @NonNull EditText reserveRoleType27CaptchaEdittext,
      @NonNull ImageView reserveRoleType27CaptchaImage,
      @NonNull Button reserveRoleType27ConfirmButton,
      @NonNull TextView reserveRoleType27DialogTitle, @NonNull LinearLayout reserveRoleType27Form,
      @NonNull Button reserveRoleType27QueryButton,
      @NonNull LinearLayout reserveRoleType27Summary,
      @NonNull TextView reserveRoleType27SummaryRole,
      @NonNull TextView reserveRoleType27SummaryServer,
      @NonNull TextView reserveRoleType27SummaryUid, @NonNull Button reserveRoleType27Switch,
      @NonNull LinearLayout reserveRoleType27Title,
      @NonNull TextView reserveRoleType27TitleContent,
      @NonNull ImageView reserveRoleType27TokenClear,
      @NonNull EditText reserveRoleType27TokenEdittext,
      @NonNull ImageView reserveRoleType27UidClear,
      @NonNull EditText reserveRoleType27UidEdittext, @NonNull ImageView roleType27RoleImage,
      @NonNull ImageView roleType27ServerImage) {
    // The assignments copy references only, so the fields point at the same view objects as the
    // tree under rootView and see any later change made to those views.
    this.rootView = rootView;
    this.goodsRoleType27RoleTextView = goodsRoleType27RoleTextView;
    this.goodsRoleType27ServerTextView = goodsRoleType27ServerTextView;
    this.idRoleType27Role = idRoleType27Role;
    this.idRoleType27Server = idRoleType27Server;
    this.reserveRoleType27CaptchaClear = reserveRoleType27CaptchaClear;
    this.reserveRoleType27CaptchaContainer = reserveRoleType27CaptchaContainer;
    this.reserveRoleType27CaptchaEdittext = reserveRoleType27CaptchaEdittext;
    this.reserveRoleType27CaptchaImage = reserveRoleType27CaptchaImage;
    this.reserveRoleType27ConfirmButton = reserveRoleType27ConfirmButton;
    this.reserveRoleType27DialogTitle = reserveRoleType27DialogTitle;
    this.reserveRoleType27Form = reserveRoleType27Form;
    this.reserveRoleType27QueryButton = reserveRoleType27QueryButton;
    this.reserveRoleType27Summary = reserveRoleType27Summary;
    this.reserveRoleType27SummaryRole = reserveRoleType27SummaryRole;
    this.reserveRoleType27SummaryServer = reserveRoleType27SummaryServer;
    this.reserveRoleType27SummaryUid = reserveRoleType27SummaryUid;
    this.reserveRoleType27Switch = reserveRoleType27Switch;
    this.reserveRoleType27Title = reserveRoleType27Title;
    this.reserveRoleType27TitleContent = reserveRoleType27TitleContent;
    this.reserveRoleType27TokenClear = reserveRoleType27TokenClear;
    this.reserveRoleType27TokenEdittext = reserveRoleType27TokenEdittext;
    this.reserveRoleType27UidClear = reserveRoleType27UidClear;
    this.reserveRoleType27UidEdittext = reserveRoleType27UidEdittext;
    this.roleType27RoleImage = roleType27RoleImage;
    this.roleType27ServerImage = roleType27ServerImage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Forwards null and false, so the root's XML layout attributes are not turned into LayoutParams.
   * A later addView without explicit params gives it the container's defaults instead.
   */
  @NonNull
  public static GoodRoleType27DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodRoleType27DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself. If the
    // inflater attached the view, it would return the parent, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.good_role_type27_dialog, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so attachToParent set to true requires a non-null parent;
      // otherwise this line throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the root is already in the parent, so a binding failure leaves the inflated
    // view attached there.
    return bind(root);
  }

  @NonNull
  public static GoodRoleType27DialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    // ViewBindings.findChildViewById searches beneath the given root, and assigning its generic
    // result to each typed local casts it. A wrong-class view under a correct id therefore raises
    // ClassCastException instead of reaching the missing-id path.
    missingId: {
      // The current id is recorded before each lookup, so at the throw it identifies the lookup
      // that failed. For instance, if both auto-complete views and both RelativeLayouts resolve
      // but the captcha clear image does not, id holds R.id.reserve_role_type27_captcha_clear.
      id = R.id.goods_role_type27_role_text_view;
      AutoCompleteTextView goodsRoleType27RoleTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRoleType27RoleTextView == null) {
        break missingId;
      }

      id = R.id.goods_role_type27_server_text_view;
      RoleType27ServerAutoCompleteTextView goodsRoleType27ServerTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRoleType27ServerTextView == null) {
        break missingId;
      }

      id = R.id.id_role_type27_role;
      RelativeLayout idRoleType27Role = ViewBindings.findChildViewById(rootView, id);
      if (idRoleType27Role == null) {
        break missingId;
      }

      id = R.id.id_role_type27_server;
      RelativeLayout idRoleType27Server = ViewBindings.findChildViewById(rootView, id);
      if (idRoleType27Server == null) {
        break missingId;
      }

      id = R.id.reserve_role_type27_captcha_clear;
      ImageView reserveRoleType27CaptchaClear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType27CaptchaClear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type27_captcha_container;
      ConstraintLayout reserveRoleType27CaptchaContainer = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType27CaptchaContainer == null) {
        break missingId;
      }

      id = R.id.reserve_role_type27_captcha_edittext;
      EditText reserveRoleType27CaptchaEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType27CaptchaEdittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type27_captcha_image;
      ImageView reserveRoleType27CaptchaImage = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType27CaptchaImage == null) {
        break missingId;
      }

      id = R.id.reserve_role_type27_confirm_button;
      Button reserveRoleType27ConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType27ConfirmButton == null) {
        break missingId;
      }

      id = R.id.reserve_role_type27_dialog_title;
      TextView reserveRoleType27DialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType27DialogTitle == null) {
        break missingId;
      }

      id = R.id.reserve_role_type27_form;
      LinearLayout reserveRoleType27Form = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType27Form == null) {
        break missingId;
      }

      id = R.id.reserve_role_type27_query_button;
      Button reserveRoleType27QueryButton = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType27QueryButton == null) {
        break missingId;
      }

      id = R.id.reserve_role_type27_summary;
      LinearLayout reserveRoleType27Summary = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType27Summary == null) {
        break missingId;
      }

      id = R.id.reserve_role_type27_summary_role;
      TextView reserveRoleType27SummaryRole = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType27SummaryRole == null) {
        break missingId;
      }

      id = R.id.reserve_role_type27_summary_server;
      TextView reserveRoleType27SummaryServer = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType27SummaryServer == null) {
        break missingId;
      }

      id = R.id.reserve_role_type27_summary_uid;
      TextView reserveRoleType27SummaryUid = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType27SummaryUid == null) {
        break missingId;
      }

      id = R.id.reserve_role_type27_switch;
      Button reserveRoleType27Switch = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType27Switch == null) {
        break missingId;
      }

      id = R.id.reserve_role_type27_title;
      LinearLayout reserveRoleType27Title = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType27Title == null) {
        break missingId;
      }

      id = R.id.reserve_role_type27_title_content;
      TextView reserveRoleType27TitleContent = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType27TitleContent == null) {
        break missingId;
      }

      id = R.id.reserve_role_type27_token_clear;
      ImageView reserveRoleType27TokenClear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType27TokenClear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type27_token_edittext;
      EditText reserveRoleType27TokenEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType27TokenEdittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type27_uid_clear;
      ImageView reserveRoleType27UidClear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType27UidClear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type27_uid_edittext;
      EditText reserveRoleType27UidEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType27UidEdittext == null) {
        break missingId;
      }

      id = R.id.role_type27_role_image;
      ImageView roleType27RoleImage = ViewBindings.findChildViewById(rootView, id);
      if (roleType27RoleImage == null) {
        break missingId;
      }

      id = R.id.role_type27_server_image;
      ImageView roleType27ServerImage = ViewBindings.findChildViewById(rootView, id);
      if (roleType27ServerImage == null) {
        break missingId;
      }

      // Reached only once all twenty-five lookups returned non-null. The root is cast here, after
      // the children, so a wrong root class surfaces only when every child id is present.
      return new GoodRoleType27DialogBinding((NestedScrollView) rootView,
          goodsRoleType27RoleTextView, goodsRoleType27ServerTextView, idRoleType27Role,
          idRoleType27Server, reserveRoleType27CaptchaClear, reserveRoleType27CaptchaContainer,
          reserveRoleType27CaptchaEdittext, reserveRoleType27CaptchaImage,
          reserveRoleType27ConfirmButton, reserveRoleType27DialogTitle, reserveRoleType27Form,
          reserveRoleType27QueryButton, reserveRoleType27Summary, reserveRoleType27SummaryRole,
          reserveRoleType27SummaryServer, reserveRoleType27SummaryUid, reserveRoleType27Switch,
          reserveRoleType27Title, reserveRoleType27TitleContent, reserveRoleType27TokenClear,
          reserveRoleType27TokenEdittext, reserveRoleType27UidClear, reserveRoleType27UidEdittext,
          roleType27RoleImage, roleType27ServerImage);
    }
    // Converts the integer id into its full resource name for the message, so logs show the view's
    // XML id rather than a number. Since the block exits at the first failure, only that id is
    // reported even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the igb2_goods_role_server_layout layout, whose root is a LinearLayout, to twenty-seven
 * typed fields covering its spinners, text inputs, buttons, images, text views, container layouts
 * and a TagFlowLayout from the project's search flow package. Both inflate overloads inflate the
 * layout detached and pass the root to bind, and bind can also be called alone on a tree already
 * inflated from this layout. bind resolves the ids one at a time in a fixed order and either
 * returns a binding with every field non-null or throws naming the first missing id. All fields
 * are final, so a binding keeps the views found at bind time.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.search.flow.TagFlowLayout;

public final class Igb2GoodsRoleServerLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts whatever root it receives to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed with the project's TagFlowLayout, so the view declared under fl_system_select must be
   * that class or a subclass; the assignment in bind enforces this.
   */
  @NonNull
  public final TagFlowLayout flSystemSelect;

  @NonNull
  public final LinearLayout idGoodsGameId;

  @NonNull
  public final RelativeLayout idGoodsInputGameId;

  @NonNull
  public final RelativeLayout idGoodsInputRoleName;

  @NonNull
  public final LinearLayout idGoodsRoleName;

  @NonNull
  public final RelativeLayout idGoodsSelectServer;

  /**
   * Fields ending in 2 are views with their own ids, such as id_goods_select_server2, not aliases
   * of the fields without the suffix; bind looks up and requires each of them separately.
   */
  @NonNull
  public final RelativeLayout idGoodsSelectServer2;

  @NonNull
  public final LinearLayout idGoodsServerName;

  @NonNull
  public final Button idIgb2WalletSwitch2;

  @NonNull
  public final Button idIgbGoodsConfirm;

  @NonNull
  public final TextView idIgbGoodsGameId;

  @NonNull
  public final EditText idIgbGoodsInputGameId;

  @NonNull
  public final EditText idIgbGoodsInputRoleName2;

  @NonNull
  public final LinearLayout idIgbGoodsInputVisible;

  @NonNull
  public final TextView idIgbGoodsRoleName;

  @NonNull
  public final TextView idIgbGoodsServerName;

  @NonNull
  public final LinearLayout idIgbGoodsText;

  @NonNull
  public final LinearLayout idIgbGoodsWalletContent;

  @NonNull
  public final TextView idIgbGoodsWalletPayTitle;

  @NonNull
  public final LinearLayout idIgbGoodsWalletTitle;

  @NonNull
  public final TextView idRoleServerSystem;

  @NonNull
  public final Spinner igbGoodsSpinner;

  @NonNull
  public final Spinner igbGoodsSpinner2;

  @NonNull
  public final ImageView igbProblemImage;

  @NonNull
  public final ImageView igbProblemImage2;

  @NonNull
  public final TextView igbSpinnerText;

  @NonNull
  public final TextView igbSpinnerText2;

  /**
   * Private, so instances come only from bind. The parameters are positional and many share a
   * type, seven TextViews and seven LinearLayouts among them, so swapping two of the same type
   * still compiles but wires each field to the other's view.
   */
  private Igb2GoodsRoleServerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flSystemSelect, @NonNull LinearLayout idGoodsGameId,
      @NonNull RelativeLayout idGoodsInputGameId, @NonNull RelativeLayout idGoodsInputRoleName,
      @NonNull LinearLayout idGoodsRoleName, @NonNull RelativeLayout idGoodsSelectServer,
      @NonNull RelativeLayout idGoodsSelectServer2, @NonNull LinearLayout idGoodsServerName,
      @NonNull Button idIgb2WalletSwitch2, @NonNull Button idIgbGoodsConfirm,
      @NonNull TextView idIgbGoodsGameId, @NonNull EditText idIgbGoodsInputGameId,
      @NonNull EditText idIgbGoodsInputRoleName2, @NonNull LinearLayout idIgbGoodsInputVisible,
      @NonNull TextView idIgbGoodsRoleName, @NonNull TextView idIgbGoodsServerName,
      @NonNull LinearLayout idIgbGoodsText, @NonNull LinearLayout idIgbGoodsWalletContent,
      @NonNull TextView idIgbGoodsWalletPayTitle, @NonNull LinearLayout idIgbGoodsWalletTitle,
      @NonNull TextView idRoleServerSystem, @NonNull Spinner igbGoodsSpinner,
      @NonNull Spinner igbGoodsSpinner2, @NonNull ImageView igbProblemImage,
      @NonNull ImageView igbProblemImage2, @NonNull TextView igbSpinnerText,
      @NonNull TextView igbSpinnerText2) {
    // Each argument is stored as given; the constructor does no null checks of its own and relies
    // on bind having found every view.
    this.rootView = rootView;
    this.flSystemSelect = flSystemSelect;
    this.idGoodsGameId = idGoodsGameId;
    this.idGoodsInputGameId = idGoodsInputGameId;
    this.idGoodsInputRoleName = idGoodsInputRoleName;
    this.idGoodsRoleName = idGoodsRoleName;
    this.idGoodsSelectServer = idGoodsSelectServer;
    this.idGoodsSelectServer2 = idGoodsSelectServer2;
    this.idGoodsServerName = idGoodsServerName;
    this.idIgb2WalletSwitch2 = idIgb2WalletSwitch2;
    this.idIgbGoodsConfirm = idIgbGoodsConfirm;
    this.idIgbGoodsGameId = idIgbGoodsGameId;
    this.idIgbGoodsInputGameId = idIgbGoodsInputGameId;
    this.idIgbGoodsInputRoleName2 = idIgbGoodsInputRoleName2;
    this.idIgbGoodsInputVisible = idIgbGoodsInputVisible;
    this.idIgbGoodsRoleName = idIgbGoodsRoleName;
    this.idIgbGoodsServerName = idIgbGoodsServerName;
    this.idIgbGoodsText = idIgbGoodsText;
    this.idIgbGoodsWalletContent = idIgbGoodsWalletContent;
    this.idIgbGoodsWalletPayTitle = idIgbGoodsWalletPayTitle;
    this.idIgbGoodsWalletTitle = idIgbGoodsWalletTitle;
    this.idRoleServerSystem = idRoleServerSystem;
    this.igbGoodsSpinner = igbGoodsSpinner;
    this.igbGoodsSpinner2 = igbGoodsSpinner2;
    this.igbProblemImage = igbProblemImage;
    this.igbProblemImage2 = igbProblemImage2;
    this.igbSpinnerText = igbSpinnerText;
    this.igbSpinnerText2 = igbSpinnerText2;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2GoodsRoleServerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached and without layout params from any parent;
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2GoodsRoleServerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only lets the inflater derive layout params
    // for the root, and the root is added to parent afterwards only if attachToParent is true,
    // where a null parent would throw NullPointerException at addView.
    View root = inflater.inflate(R.layout.igb2_goods_role_server_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2GoodsRoleServerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its id into id, so any break leaves id holding the id that failed
    // and skips all later lookups. For example, if the first seven views are found but
    // id_goods_server_name is not, the break after that search runs with id set to it. The error
    // then names that view and not any later one that is also missing.
    missingId: {
      id = R.id.fl_system_select;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // The null checks catch only absence: a view of the wrong class under an id fails with
      // ClassCastException at the assignment instead.
      TagFlowLayout flSystemSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSystemSelect == null) {
        break missingId;
      }

      id = R.id.id_goods_game_id;
      LinearLayout idGoodsGameId = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsGameId == null) {
        break missingId;
      }

      id = R.id.id_goods_input_game_id;
      RelativeLayout idGoodsInputGameId = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsInputGameId == null) {
        break missingId;
      }

      id = R.id.id_goods_input_role_name;
      RelativeLayout idGoodsInputRoleName = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsInputRoleName == null) {
        break missingId;
      }

      id = R.id.id_goods_role_name;
      LinearLayout idGoodsRoleName = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsRoleName == null) {
        break missingId;
      }

      id = R.id.id_goods_select_server;
      RelativeLayout idGoodsSelectServer = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsSelectServer == null) {
        break missingId;
      }

      id = R.id.id_goods_select_server2;
      RelativeLayout idGoodsSelectServer2 = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsSelectServer2 == null) {
        break missingId;
      }

      id = R.id.id_goods_server_name;
      LinearLayout idGoodsServerName = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsServerName == null) {
        break missingId;
      }

      id = R.id.id_igb2_wallet_switch2;
      Button idIgb2WalletSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2WalletSwitch2 == null) {
        break missingId;
      }

      id = R.id.id_igb_goods_confirm;
      Button idIgbGoodsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idIgbGoodsConfirm == null) {
        break missingId;
      }

      id = R.id.id_igb_goods_game_id;
      TextView idIgbGoodsGameId = ViewBindings.findChildViewById(rootView, id);
      if (idIgbGoodsGameId == null) {
        break missingId;
      }

      id = R.id.id_igb_goods_input_game_id;
      EditText idIgbGoodsInputGameId = ViewBindings.findChildViewById(rootView, id);
      if (idIgbGoodsInputGameId == null) {
        break missingId;
      }

      id = R.id.id_igb_goods_input_role_name2;
      EditText idIgbGoodsInputRoleName2 = ViewBindings.findChildViewById(rootView, id);
      if (idIgbGoodsInputRoleName2 == null) {
        break missingId;
      }

      id = R.id.id_igb_goods_input_visible;
      LinearLayout idIgbGoodsInputVisible = ViewBindings.findChildViewById(rootView, id);
      if (idIgbGoodsInputVisible == null) {
        break missingId;
      }

      id = R.id.id_igb_goods_role_name;
      TextView idIgbGoodsRoleName = ViewBindings.findChildViewById(rootView, id);
      if (idIgbGoodsRoleName == null) {
        break missingId;
      }

      id = R.id.id_igb_goods_server_name;
      TextView idIgbGoodsServerName = ViewBindings.findChildViewById(rootView, id);
      if (idIgbGoodsServerName == null) {
        break missingId;
      }

      id = R.id.id_igb_goods_text;
      LinearLayout idIgbGoodsText = ViewBindings.findChildViewById(rootView, id);
      if (idIgbGoodsText == null) {
        break missingId;
      }

      id = R.id.id_igb_goods_wallet_content;
      LinearLayout idIgbGoodsWalletContent = ViewBindings.findChildViewById(rootView, id);
      if (idIgbGoodsWalletContent == null) {
        break missingId;
      }

      id = R.id.id_igb_goods_wallet_pay_title;
      TextView idIgbGoodsWalletPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (idIgbGoodsWalletPayTitle == null) {
        break missingId;
      }

      id = R.id.id_igb_goods_wallet_title;
      LinearLayout idIgbGoodsWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (idIgbGoodsWalletTitle == null) {
        break missingId;
      }

      id = R.id.id_role_server_system;
      TextView idRoleServerSystem = ViewBindings.findChildViewById(rootView, id);
      if (idRoleServerSystem == null) {
        break missingId;
      }

      id = R.id.igb_goods_spinner;
      Spinner igbGoodsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (igbGoodsSpinner == null) {
        break missingId;
      }

      id = R.id.igb_goods_spinner2;
      Spinner igbGoodsSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (igbGoodsSpinner2 == null) {
        break missingId;
      }

      id = R.id.igb_problem_image;
      ImageView igbProblemImage = ViewBindings.findChildViewById(rootView, id);
      if (igbProblemImage == null) {
        break missingId;
      }

      id = R.id.igb_problem_image2;
      ImageView igbProblemImage2 = ViewBindings.findChildViewById(rootView, id);
      if (igbProblemImage2 == null) {
        break missingId;
      }

      // The two spinner texts are the last lookups, so they are reported as missing only when all
      // twenty-five views before them were found.
      id = R.id.igb_spinner_text;
      TextView igbSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (igbSpinnerText == null) {
        break missingId;
      }

      id = R.id.igb_spinner_text2;
      TextView igbSpinnerText2 = ViewBindings.findChildViewById(rootView, id);
      if (igbSpinnerText2 == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed. The root cast throws
      // ClassCastException if bind was given a view other than a LinearLayout, and the argument
      // order must match the constructor's parameter order one for one.
      return new Igb2GoodsRoleServerLayoutBinding((LinearLayout) rootView, flSystemSelect,
          idGoodsGameId, idGoodsInputGameId, idGoodsInputRoleName, idGoodsRoleName,
          idGoodsSelectServer, idGoodsSelectServer2, idGoodsServerName, idIgb2WalletSwitch2,
          idIgbGoodsConfirm, idIgbGoodsGameId, idIgbGoodsInputGameId, idIgbGoodsInputRoleName2,
          idIgbGoodsInputVisible, idIgbGoodsRoleName, idIgbGoodsServerName, idIgbGoodsText,
          idIgbGoodsWalletContent, idIgbGoodsWalletPayTitle, idIgbGoodsWalletTitle,
          idRoleServerSystem, igbGoodsSpinner, igbGoodsSpinner2, igbProblemImage, igbProblemImage2,
          igbSpinnerText, igbSpinnerText2);
    }
    // getResourceName returns the full form, for example
    // "com.valvivik.igamebuy:id/igb_spinner_text2". The message below therefore shows both the
    // package and the id name.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an unchecked NullPointerException that bind, and through it both
    // inflate overloads, pass straight to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

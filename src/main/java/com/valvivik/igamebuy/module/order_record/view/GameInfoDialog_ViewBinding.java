package com.valvivik.igamebuy.module.order_record.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

/**
 * Binds the views of a GameInfoDialog and clears them again. Most of the views come in pairs: a
 * label TextView and a matching value TextView with the same name plus _value, for game account,
 * password, server name, role name, role id, role level and comment. A confirm button, close icon,
 * gift text and gift image list complete the 18 fields. The constructor sets them all, and
 * unbind() nulls the same 18.
 */
public class GameInfoDialog_ViewBinding implements Unbinder {
  private GameInfoDialog target;

  /**
   * Every lookup is limited to source. The ids btn_confirm and img_close are also used by other
   * dialogs, and each one resolves inside this dialog's own layout.
   */
  @UiThread
  public GameInfoDialog_ViewBinding(GameInfoDialog target, View source) {
    this.target = target;

    // Each call passes a description of the field, which ends up in the exception message if the
    // required view is missing or has the wrong type.
    target.tv_game_account = Utils.findRequiredViewAsType(source, R.id.tv_game_account, "field 'tv_game_account'", TextView.class);
    target.tv_game_account_value = Utils.findRequiredViewAsType(source, R.id.tv_game_account_value, "field 'tv_game_account_value'", TextView.class);
    target.tv_password = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tv_password'", TextView.class);
    target.tv_password_value = Utils.findRequiredViewAsType(source, R.id.tv_password_value, "field 'tv_password_value'", TextView.class);
    target.tv_server_name = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'tv_server_name'", TextView.class);
    target.tv_server_name_value = Utils.findRequiredViewAsType(source, R.id.tv_server_name_value, "field 'tv_server_name_value'", TextView.class);
    target.tv_role_name = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tv_role_name'", TextView.class);
    target.tv_role_name_value = Utils.findRequiredViewAsType(source, R.id.tv_role_name_value, "field 'tv_role_name_value'", TextView.class);
    target.tv_role_id = Utils.findRequiredViewAsType(source, R.id.tv_role_id, "field 'tv_role_id'", TextView.class);
    target.tv_role_id_value = Utils.findRequiredViewAsType(source, R.id.tv_role_id_value, "field 'tv_role_id_value'", TextView.class);
    target.tv_role_level = Utils.findRequiredViewAsType(source, R.id.tv_role_level, "field 'tv_role_level'", TextView.class);
    target.tv_role_level_value = Utils.findRequiredViewAsType(source, R.id.tv_role_level_value, "field 'tv_role_level_value'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_comment_value = Utils.findRequiredViewAsType(source, R.id.tv_comment_value, "field 'tv_comment_value'", TextView.class);
    // The confirm control is cast to Button. A layout that uses any other view type for
    // btn_confirm makes this lookup throw.
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    target.tv_gift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tv_gift'", TextView.class);
    // The gift images are shown in a RecyclerView, so this field is the list container and not an
    // ImageView.
    target.rl_role_gift_image = Utils.findRequiredViewAsType(source, R.id.rl_role_gift_image, "field 'rl_role_gift_image'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameInfoDialog target = this.target;
    // Reading target into a local first lets this check reject a second unbind() call with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // If a field is added to the constructor, it must also be nulled here, or the dialog keeps its
    // view after unbinding.
    target.tv_game_account = null;
    target.tv_game_account_value = null;
    target.tv_password = null;
    target.tv_password_value = null;
    target.tv_server_name = null;
    target.tv_server_name_value = null;
    target.tv_role_name = null;
    target.tv_role_name_value = null;
    target.tv_role_id = null;
    target.tv_role_id_value = null;
    target.tv_role_level = null;
    target.tv_role_level_value = null;
    target.tv_comment = null;
    target.tv_comment_value = null;
    target.btn_confirm = null;
    target.img_close = null;
    target.tv_gift = null;
    target.rl_role_gift_image = null;
  }
}

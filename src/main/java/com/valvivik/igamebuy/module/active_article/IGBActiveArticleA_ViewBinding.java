/*
 * Binds the views of an IGBActiveArticleA screen on top of the toolbar views that
 * BaseActivity_ViewBinding binds. The super constructor runs first and fills the base fields.
 * After that, each id here is looked up as required. unbind() nulls this class's fields and then
 * calls super.unbind(), which clears the base fields. Both classes keep their own private target,
 * so each level checks and clears its own reference.
 */
package com.valvivik.igamebuy.module.active_article;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBActiveArticleA_ViewBinding extends BaseActivity_ViewBinding {
  private IGBActiveArticleA target;

  public IGBActiveArticleA_ViewBinding(IGBActiveArticleA target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated into
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public IGBActiveArticleA_ViewBinding(IGBActiveArticleA target, View source) {
    // The base binding fills the optional toolbar fields before the required fields below are
    // bound.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // error names the quoted field. So the layout must contain all seven of these ids.
    target.rl_active_item = Utils.findRequiredViewAsType(source, R.id.rl_active_item, "field 'rl_active_item'", RecyclerView.class);
    target.rl_active_item_new = Utils.findRequiredViewAsType(source, R.id.rl_active_item_new, "field 'rl_active_item_new'", RecyclerView.class);
    target.id_igb_active_item_text_new = Utils.findRequiredViewAsType(source, R.id.id_igb_active_item_text_new, "field 'id_igb_active_item_text_new'", TextView.class);
    target.id_igb_active_item_text_all = Utils.findRequiredViewAsType(source, R.id.id_igb_active_item_text_all, "field 'id_igb_active_item_text_all'", TextView.class);
    target.id_igb_active_item_null_image = Utils.findRequiredViewAsType(source, R.id.id_igb_active_item_null_image, "field 'id_igb_active_item_null_image'", ImageView.class);
    target.id_igb_active_item_null_text = Utils.findRequiredViewAsType(source, R.id.id_igb_active_item_null_text, "field 'id_igb_active_item_null_text'", TextView.class);
    target.swipe_active = Utils.findRequiredViewAsType(source, R.id.swipe_active, "field 'swipe_active'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IGBActiveArticleA target = this.target;
    // Calling unbind twice throws here, before any field or the base binding is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_active_item = null;
    target.rl_active_item_new = null;
    target.id_igb_active_item_text_new = null;
    target.id_igb_active_item_text_all = null;
    target.id_igb_active_item_null_image = null;
    target.id_igb_active_item_null_text = null;
    target.swipe_active = null;

    // Runs last. The base class's own target is still set at this point, so its check passes and
    // it clears the toolbar fields.
    super.unbind();
  }
}

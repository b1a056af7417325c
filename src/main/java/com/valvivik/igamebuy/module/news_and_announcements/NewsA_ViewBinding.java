/*
 * Looks up the NewsA views by id and stores them in its fields, after the base binding has bound
 * its own; unbind reverses this, clearing these fields first and then delegating to the base.
 */
package com.valvivik.igamebuy.module.news_and_announcements;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class NewsA_ViewBinding extends BaseActivity_ViewBinding {
  private NewsA target;

  public NewsA_ViewBinding(NewsA target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewsA_ViewBinding(NewsA target, View source) {
    super(target, source);

    this.target = target;

    target.rl_news_bar = Utils.findRequiredViewAsType(source, R.id.rl_news_bar, "field 'rl_news_bar'", RecyclerView.class);
    target.rl_news_desc = Utils.findRequiredViewAsType(source, R.id.rl_news_desc, "field 'rl_news_desc'", RecyclerView.class);
    target.swipe_news_list = Utils.findRequiredViewAsType(source, R.id.swipe_news_list, "field 'swipe_news_list'", SwipeRefreshLayout.class);
    target.include_empty = Utils.findRequiredView(source, R.id.include_empty, "field 'include_empty'");
  }

  @Override
  public void unbind() {
    NewsA target = this.target;
    // A second unbind finds target null and throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_news_bar = null;
    target.rl_news_desc = null;
    target.swipe_news_list = null;
    target.include_empty = null;

    super.unbind();
  }
}

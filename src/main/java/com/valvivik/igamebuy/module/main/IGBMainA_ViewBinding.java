/*
 * Binds the main activity's view pager and bottom navigation view to its fields, on top of the
 * base activity binding. The base constructor runs first and its unbind runs last, so the base
 * fields stay bound while this class sets and clears its own.
 */
package com.valvivik.igamebuy.module.main;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class IGBMainA_ViewBinding extends BaseActivity_ViewBinding {
  private IGBMainA target;

  @UiThread
  public IGBMainA_ViewBinding(IGBMainA target) {
    // With no root given, lookups start from the window's decor view, which spans the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IGBMainA_ViewBinding(IGBMainA target, View source) {
    super(target, source);

    this.target = target;

    target.igb_home_viewpager = Utils.findRequiredViewAsType(source, R.id.igb_home_viewpager, "field 'igb_home_viewpager'", ViewPager.class);
    target.igb_home_bottom_nav_view = Utils.findRequiredViewAsType(source, R.id.igb_home_bottom_nav_view, "field 'igb_home_bottom_nav_view'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    IGBMainA target = this.target;
    // This check runs before super.unbind, so a repeat call throws without touching the base
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igb_home_viewpager = null;
    target.igb_home_bottom_nav_view = null;

    super.unbind();
  }
}

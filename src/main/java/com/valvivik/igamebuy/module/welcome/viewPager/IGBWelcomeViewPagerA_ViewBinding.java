/*
 * Binds the welcome pager and its circle indicator to IGBWelcomeViewPagerA after the base activity
 * binding. unbind works in reverse layering: its own fields first, then the base. With the
 * one-argument constructor both views come from the window's decor view, so the content view must
 * already be set.
 */
package com.valvivik.igamebuy.module.welcome.viewPager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

import me.relex.circleindicator.CircleIndicator;

public class IGBWelcomeViewPagerA_ViewBinding extends BaseActivity_ViewBinding {
  private IGBWelcomeViewPagerA target;

  public IGBWelcomeViewPagerA_ViewBinding(IGBWelcomeViewPagerA target) {
    this(target, target.getWindow().getDecorView());
  }

  public IGBWelcomeViewPagerA_ViewBinding(IGBWelcomeViewPagerA target, View source) {
    super(target, source);

    this.target = target;

    target.id_igb3_viewpager = Utils.findRequiredViewAsType(source, R.id.id_igb3_viewpager, "field 'id_igb3_viewpager'", ViewPager.class);
    // The indicator is only stored; this binding does not connect it to the pager.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    IGBWelcomeViewPagerA target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of repeating the base
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_igb3_viewpager = null;
    target.indicator = null;

    super.unbind();
  }
}

/*
 * Assigns the page image found in the supplied view to ViewPagerFragment1V and nulls it on unbind.
 * The lookup is required, so a layout lacking the id throws when the binding is built.
 */
package com.valvivik.igamebuy.module.welcome.fragment.viewpager_1;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class ViewPagerFragment1V_ViewBinding implements Unbinder {
  private ViewPagerFragment1V target;

  public ViewPagerFragment1V_ViewBinding(ViewPagerFragment1V target, View source) {
    this.target = target;

    target.img_welcome_fragment_1 = Utils.findRequiredViewAsType(source, R.id.img_welcome_fragment_1, "field 'img_welcome_fragment_1'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewPagerFragment1V target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared here, calling unbind twice throws.
    this.target = null;

    target.img_welcome_fragment_1 = null;
  }
}

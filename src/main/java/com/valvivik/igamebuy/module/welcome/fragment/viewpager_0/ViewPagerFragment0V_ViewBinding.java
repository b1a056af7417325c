/*
 * Finds the image inside the fragment's view, assigns it to ViewPagerFragment0V, and releases it
 * in unbind. It has no base class and no window-based constructor, so the caller must pass the
 * inflated view.
 */
package com.valvivik.igamebuy.module.welcome.fragment.viewpager_0;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class ViewPagerFragment0V_ViewBinding implements Unbinder {
  private ViewPagerFragment0V target;

  public ViewPagerFragment0V_ViewBinding(ViewPagerFragment0V target, View source) {
    this.target = target;

    target.img_welcome_fragment_0 = Utils.findRequiredViewAsType(source, R.id.img_welcome_fragment_0, "field 'img_welcome_fragment_0'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewPagerFragment0V target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into an exception.
    this.target = null;

    target.img_welcome_fragment_0 = null;
  }
}

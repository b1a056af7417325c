/*
 * Binds a button and an image from the fragment's inflated view to ViewPagerFragment2V. Both ids
 * are required, so a layout lacking either fails when the binding is built. unbind nulls both
 * fields and throws if called a second time.
 */
package com.valvivik.igamebuy.module.welcome.fragment.viewpager_2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class ViewPagerFragment2V_ViewBinding implements Unbinder {
  private ViewPagerFragment2V target;

  public ViewPagerFragment2V_ViewBinding(ViewPagerFragment2V target, View source) {
    this.target = target;

    // Only the field is set here; no click listener is attached to this button by the binding.
    target.id_igb3_experience_now = Utils.findRequiredViewAsType(source, R.id.id_igb3_experience_now, "field 'id_igb3_experience_now'", Button.class);
    target.img_welcome_fragment_2 = Utils.findRequiredViewAsType(source, R.id.img_welcome_fragment_2, "field 'img_welcome_fragment_2'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewPagerFragment2V target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_igb3_experience_now = null;
    target.img_welcome_fragment_2 = null;
  }
}

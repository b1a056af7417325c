/*
 * Binds the example-photo activity's ViewPager into its field and clears it again on unbind,
 * chaining to the base activity binding both times. The one-argument constructor searches the
 * window's decor view, so the content view must already be set. A missing view, or one that is not
 * a ViewPager, throws at construction.
 */
package com.valvivik.igamebuy.module.upload_example_photo;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBUploadExamplePhotoA_ViewBinding extends BaseActivity_ViewBinding {
  private IGBUploadExamplePhotoA target;

  public IGBUploadExamplePhotoA_ViewBinding(IGBUploadExamplePhotoA target) {
    this(target, target.getWindow().getDecorView());
  }

  public IGBUploadExamplePhotoA_ViewBinding(IGBUploadExamplePhotoA target, View source) {
    super(target, source);

    this.target = target;

    target.viewpager_upload_example = Utils.findRequiredViewAsType(source, R.id.viewpager_upload_example, "field 'viewpager_upload_example'", ViewPager.class);
  }

  @Override
  public void unbind() {
    IGBUploadExamplePhotoA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager_upload_example = null;

    super.unbind();
  }
}

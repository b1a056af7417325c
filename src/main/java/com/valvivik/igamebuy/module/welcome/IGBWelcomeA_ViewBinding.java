/*
 * Attaches the progress bar to IGBWelcomeA's field after the base binding has run. On unbind it
 * nulls that field before calling the base unbind. A second unbind throws because target is
 * cleared first.
 */
package com.valvivik.igamebuy.module.welcome;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBWelcomeA_ViewBinding extends BaseActivity_ViewBinding {
  private IGBWelcomeA target;

  public IGBWelcomeA_ViewBinding(IGBWelcomeA target) {
    this(target, target.getWindow().getDecorView());
  }

  public IGBWelcomeA_ViewBinding(IGBWelcomeA target, View source) {
    super(target, source);

    this.target = target;

    // A layout without this id, or with a non-ProgressBar view under it, makes construction fail
    // with an exception.
    target.progressBar_welcome = Utils.findRequiredViewAsType(source, R.id.progressBar_welcome, "field 'progressBar_welcome'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    IGBWelcomeA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar_welcome = null;

    super.unbind();
  }
}

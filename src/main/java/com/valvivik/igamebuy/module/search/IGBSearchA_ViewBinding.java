/*
 * Binds the search screen's widgets to an IGBSearchA. Clicks on the back, cancel and search icons
 * all go to the activity's single onClick method, which must tell them apart by the clicked view.
 * The base binding runs first, so inherited fields are set before this class's own. unbind
 * reverses the work: it clears the widget fields, detaches the three click listeners and then lets
 * the base class clear its part.
 */
package com.valvivik.igamebuy.module.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;
import com.valvivik.igamebuy.module.search.flow.TagFlowLayout;

public class IGBSearchA_ViewBinding extends BaseActivity_ViewBinding {
  private IGBSearchA target;

  /**
   * Clickable views are kept so unbind can remove their listeners. The anonymous listeners capture
   * target, so leaving them attached would keep the activity reachable from its views.
   */
  private View imgBackView;

  private View imgCancelView;

  private View imgSearchIconView;

  /**
   * Searches the window's decor view, so this must run after the activity has set its content
   * view; otherwise the required lookups throw.
   */
  public IGBSearchA_ViewBinding(IGBSearchA target) {
    this(target, target.getWindow().getDecorView());
  }

  public IGBSearchA_ViewBinding(final IGBSearchA target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string is used only in the exception Butterknife raises when the id is
    // absent or when castView finds a different type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores further clicks until a reset it posts to the main thread has
    // run, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_search_content = Utils.findRequiredViewAsType(source, R.id.ed_search_content, "field 'ed_search_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'img_cancel' and method 'onClick'");
    target.img_cancel = Utils.castView(view, R.id.img_cancel, "field 'img_cancel'", ImageView.class);
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clear_all_records = Utils.findRequiredViewAsType(source, R.id.clear_all_records, "field 'clear_all_records'", TextView.class);
    target.fl_search_records = Utils.findRequiredViewAsType(source, R.id.fl_search_records, "field 'fl_search_records'", TagFlowLayout.class);
    target.fl_search_hot = Utils.findRequiredViewAsType(source, R.id.fl_search_hot, "field 'fl_search_hot'", TagFlowLayout.class);
    target.ll_history_content = Utils.findRequiredViewAsType(source, R.id.ll_history_content, "field 'll_history_content'", ConstraintLayout.class);
    target.ll_hot_content = Utils.findRequiredViewAsType(source, R.id.ll_hot_content, "field 'll_hot_content'", LinearLayout.class);
    target.id_igb_search_null = Utils.findRequiredViewAsType(source, R.id.id_igb_search_null, "field 'id_igb_search_null'", LinearLayout.class);
    target.rl_search_result = Utils.findRequiredViewAsType(source, R.id.rl_search_result, "field 'rl_search_result'", RecyclerView.class);
    // The search icon has no field on the activity. Only its listener is bound, and the view is
    // held solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.img_search_icon, "method 'onClick'");
    imgSearchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IGBSearchA target = this.target;
    // Clearing this.target first makes a repeated unbind throw rather than reach the already
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.ed_search_content = null;
    target.img_cancel = null;
    target.clear_all_records = null;
    target.fl_search_records = null;
    target.fl_search_hot = null;
    target.ll_history_content = null;
    target.ll_hot_content = null;
    target.id_igb_search_null = null;
    target.rl_search_result = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
    imgSearchIconView.setOnClickListener(null);
    imgSearchIconView = null;

    // The base class clears its own bindings last, after this class has released everything it
    // set.
    super.unbind();
  }
}

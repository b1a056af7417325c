/*
 * Looks up the views of IGBGoodsA's screen from a root view, casts each to its expected widget
 * class and stores it in the matching field of the activity. It also puts a click listener on
 * nineteen of those views, and each listener forwards the click to the activity's single
 * onClick(View) method. The constructor hands the target and root to BaseActivity_ViewBinding
 * first, then does every lookup and wiring step in one pass. unbind undoes the work in reverse: it
 * clears the activity's fields, detaches each listener installed here, then calls the base unbind.
 * The constructor must run after the layout is inflated, and unbind may be called only once.
 */
package com.valvivik.igamebuy.module.goods;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;
import com.valvivik.igamebuy.module.goods.view.GoodsViewPager;
import com.valvivik.igamebuy.module.search.flow.TagFlowLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the activity being populated. It also keeps a private reference to every view that got a
 * click listener, so unbind can detach those listeners even from views that have no field in the
 * activity.
 */
public class IGBGoodsA_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and non-null until the first unbind. unbind then sets it to null and
   * uses that null to reject a second call.
   */
  private IGBGoodsA target;

  /**
   * Each of these nineteen fields holds one view the constructor gave a listener to, saved only so
   * that unbind can reach it again.
   */
  private View sgMainMissionButtonView;
  private View sgSideMissionButtonView;
  private View goReceiveView;
  private View buyButtonView;
  private View addToCartButtonView;
  private View confirmButtonView;
  private View problemImageView;
  private View problemImage2View;
  private View walletSwitchView;
  private View walletButtonView;
  private View gameUrlLayoutView;
  private View apkDownloadLayoutView;
  private View toolbarSearchView;
  private View walletSwitch2View;
  private View linearLayoutView;
  private View igUseGoodsButtonView;
  private View myAwardButtonView;
  /**
   * The last two hold views that the activity keeps no field for, so this binding is their only
   * holder.
   */
  private View bottomCsView;
  private View bottomCartView;

  /**
   * This form searches the whole window through its decor view. The activity's content view must
   * already be set; otherwise the required lookups below find nothing and throw.
   */
  public IGBGoodsA_ViewBinding(IGBGoodsA target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it. Those listeners keep the
   * activity reachable from the views until unbind removes them.
   */
  public IGBGoodsA_ViewBinding(final IGBGoodsA target, View source) {
    // The base binding receives the same target and source before any field here is assigned, so
    // it is bound first and, in unbind, cleared last.
    super(target, source);

    this.target = target;

    // Scratch variable reused for every clickable view. Each one is fetched untyped into it, cast
    // into its field, saved in a private field and given a listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // missing from the source tree or the view is not of the given class. A layout change that
    // drops or retypes one of these views therefore fails at bind time, not later through a null
    // or wrong-typed field.
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.image_title = Utils.findRequiredViewAsType(source, R.id.image_title, "field 'image_title'", ImageView.class);
    // Several fields are bound to ids whose names do not match the field: include2, include3,
    // include4 and include5 here, and include99 and include1 further down. Renaming a layout id
    // means editing the R.id argument, and the quoted field text only affects error messages.
    target.id_igb2_goods_activity_point = Utils.findRequiredViewAsType(source, R.id.include2, "field 'id_igb2_goods_activity_point'", CardView.class);
    target.id_igb2_tf_goods_activity_point = Utils.findRequiredViewAsType(source, R.id.include3, "field 'id_igb2_tf_goods_activity_point'", CardView.class);
    target.id_igb2_tf_goods_discount = Utils.findRequiredViewAsType(source, R.id.include4, "field 'id_igb2_tf_goods_discount'", ConstraintLayout.class);
    target.id_igb2_sg_goods_task = Utils.findRequiredViewAsType(source, R.id.include5, "field 'id_igb2_sg_goods_task'", ConstraintLayout.class);
    // A clickable view takes four steps. First an untyped required lookup, whose error text names
    // both the field and onClick. Then a cast into the field, a copy into a private field for
    // unbind, and a listener. Here cardView6 goes into the main mission field and cardView5 into
    // the side mission field.
    view = Utils.findRequiredView(source, R.id.cardView6, "field 'id_igb2_sg_main_mission_button' and method 'onClick'");
    target.id_igb2_sg_main_mission_button = Utils.castView(view, R.id.cardView6, "field 'id_igb2_sg_main_mission_button'", CardView.class);
    sgMainMissionButtonView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run the
    // re-enable step posted after the previous one. That guard is shared by all such listeners, so
    // two quick taps on different buttons deliver only the first. Every listener here calls the
    // same target.onClick, which has to tell the sources apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView5, "field 'id_igb2_sg_side_mission_button' and method 'onClick'");
    target.id_igb2_sg_side_mission_button = Utils.castView(view, R.id.cardView5, "field 'id_igb2_sg_side_mission_button'", CardView.class);
    sgSideMissionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern, but for an ImageView. The cast class changes while the listener and the
    // forwarding stay identical.
    view = Utils.findRequiredView(source, R.id.id_igb2_tf_go_receive, "field 'id_igb2_tf_go_receive' and method 'onClick'");
    target.id_igb2_tf_go_receive = Utils.castView(view, R.id.id_igb2_tf_go_receive, "field 'id_igb2_tf_go_receive'", ImageView.class);
    goReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here, views that get neither a listener nor a private field are only read or updated by
    // the activity. This binding does nothing more with them than assign them.
    target.id_igb2_tf_recyclerview = Utils.findRequiredViewAsType(source, R.id.id_igb2_tf_recyclerview, "field 'id_igb2_tf_recyclerview'", RecyclerView.class);
    target.id_igb2_tf_good_discount = Utils.findRequiredViewAsType(source, R.id.id_igb2_tf_good_discount, "field 'id_igb2_tf_good_discount'", TextView.class);
    target.id_goods_ig_use = Utils.findRequiredViewAsType(source, R.id.id_goods_ig_use, "field 'id_goods_ig_use'", TextView.class);
    target.img_pic_2 = Utils.findRequiredViewAsType(source, R.id.img_pic_2, "field 'img_pic_2'", ImageView.class);
    target.tv_goods_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_title_2, "field 'tv_goods_title_2'", TextView.class);
    target.wb_description_detail_2 = Utils.findRequiredViewAsType(source, R.id.wb_description_detail_2, "field 'wb_description_detail_2'", WebView.class);
    target.rl_active_item_list_2 = Utils.findRequiredViewAsType(source, R.id.rl_active_item_list_2, "field 'rl_active_item_list_2'", RecyclerView.class);
    // Buy and add-to-cart are clickable. The out-of-stock and not-supported buttons bound just
    // below are fields only, so this binding sends none of their clicks to onClick.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btn_buy' and method 'onClick'");
    target.btn_buy = Utils.castView(view, R.id.btn_buy, "field 'btn_buy'", Button.class);
    buyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_to_cart, "field 'btn_add_to_cart' and method 'onClick'");
    target.btn_add_to_cart = Utils.castView(view, R.id.btn_add_to_cart, "field 'btn_add_to_cart'", Button.class);
    addToCartButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btn_out_of_stock = Utils.findRequiredViewAsType(source, R.id.btn_out_of_stock, "field 'btn_out_of_stock'", Button.class);
    target.btn_not_supported_for_purchase = Utils.findRequiredViewAsType(source, R.id.btn_not_supported_for_purchase, "field 'btn_not_supported_for_purchase'", Button.class);
    target.wb_related_instructions_2 = Utils.findRequiredViewAsType(source, R.id.wb_related_instructions_2, "field 'wb_related_instructions_2'", WebView.class);
    target.wb_refund_detail_2 = Utils.findRequiredViewAsType(source, R.id.wb_refund_detail_2, "field 'wb_refund_detail_2'", WebView.class);
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeRefreshLayout.class);
    target.igb_layout_goods_bottom = Utils.findRequiredViewAsType(source, R.id.igb_layout_goods_bottom, "field 'igb_layout_goods_bottom'", ConstraintLayout.class);
    target.tv_cart_count = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tv_cart_count'", TextView.class);
    target.id_igb2_wallet_bottom = Utils.findRequiredViewAsType(source, R.id.id_igb2_wallet_bottom, "field 'id_igb2_wallet_bottom'", RelativeLayout.class);
    // A LinearLayout found under the include99 id is stored in the role-server field. The cast
    // checks only the class, so any LinearLayout carrying that id satisfies it.
    target.id_igb_goods_role_server = Utils.findRequiredViewAsType(source, R.id.include99, "field 'id_igb_goods_role_server'", LinearLayout.class);
    target.id_goods_tab_layout = Utils.findRequiredViewAsType(source, R.id.id_goods_tab_layout, "field 'id_goods_tab_layout'", TabLayout.class);
    // GoodsViewPager and TagFlowLayout are app classes, and the cast checks them just like
    // framework widgets. A view of any other class under that id fails the bind with an
    // IllegalStateException.
    target.goods_tab_view_pager = Utils.findRequiredViewAsType(source, R.id.goods_tab_view_pager, "field 'goods_tab_view_pager'", GoodsViewPager.class);
    target.id_goods_ig_use_recycler = Utils.findRequiredViewAsType(source, R.id.id_goods_ig_use_recycler, "field 'id_goods_ig_use_recycler'", RecyclerView.class);
    // The confirm button follows the clickable pattern and ends up in confirmButtonView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.id_igb_goods_confirm, "field 'id_igb_goods_confirm' and method 'onClick'");
    target.id_igb_goods_confirm = Utils.castView(view, R.id.id_igb_goods_confirm, "field 'id_igb_goods_confirm'", Button.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.id_igb_goods_wallet_title = Utils.findRequiredViewAsType(source, R.id.id_igb_goods_wallet_title, "field 'id_igb_goods_wallet_title'", LinearLayout.class);
    target.id_igb_goods_wallet_pay_title = Utils.findRequiredViewAsType(source, R.id.id_igb_goods_wallet_pay_title, "field 'id_igb_goods_wallet_pay_title'", TextView.class);
    target.id_igb_goods_input_visible = Utils.findRequiredViewAsType(source, R.id.id_igb_goods_input_visible, "field 'id_igb_goods_input_visible'", LinearLayout.class);
    target.id_goods_input_game_id = Utils.findRequiredViewAsType(source, R.id.id_goods_input_game_id, "field 'id_goods_input_game_id'", RelativeLayout.class);
    target.id_igb_goods_input_game_id = Utils.findRequiredViewAsType(source, R.id.id_igb_goods_input_game_id, "field 'id_igb_goods_input_game_id'", EditText.class);
    // Both problem images forward to the same onClick. The handler can tell which one was tapped
    // only from the view argument, for example by its id.
    view = Utils.findRequiredView(source, R.id.igb_problem_image, "field 'igb_problem_image' and method 'onClick'");
    target.igb_problem_image = Utils.castView(view, R.id.igb_problem_image, "field 'igb_problem_image'", ImageView.class);
    problemImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.igb_problem_image2, "field 'igb_problem_image2' and method 'onClick'");
    target.igb_problem_image2 = Utils.castView(view, R.id.igb_problem_image2, "field 'igb_problem_image2'", ImageView.class);
    problemImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.id_goods_select_server = Utils.findRequiredViewAsType(source, R.id.id_goods_select_server, "field 'id_goods_select_server'", RelativeLayout.class);
    target.id_goods_select_server2 = Utils.findRequiredViewAsType(source, R.id.id_goods_select_server2, "field 'id_goods_select_server2'", RelativeLayout.class);
    target.id_goods_input_role_name = Utils.findRequiredViewAsType(source, R.id.id_goods_input_role_name, "field 'id_goods_input_role_name'", RelativeLayout.class);
    target.id_igb_goods_input_role_name2 = Utils.findRequiredViewAsType(source, R.id.id_igb_goods_input_role_name2, "field 'id_igb_goods_input_role_name2'", EditText.class);
    // The spinners and their text views are stored without any listener. Whatever reacts to a
    // spinner selection is not set up by this binding.
    target.igb_goods_spinner = Utils.findRequiredViewAsType(source, R.id.igb_goods_spinner, "field 'igb_goods_spinner'", Spinner.class);
    target.igb_goods_spinner2 = Utils.findRequiredViewAsType(source, R.id.igb_goods_spinner2, "field 'igb_goods_spinner2'", Spinner.class);
    target.igb_spinner_text = Utils.findRequiredViewAsType(source, R.id.igb_spinner_text, "field 'igb_spinner_text'", TextView.class);
    target.igb_spinner_text2 = Utils.findRequiredViewAsType(source, R.id.igb_spinner_text2, "field 'igb_spinner_text2'", TextView.class);
    target.id_igb2_wallet_pack_name = Utils.findRequiredViewAsType(source, R.id.id_igb2_wallet_pack_name, "field 'id_igb2_wallet_pack_name'", TextView.class);
    target.id_igb2_wallet_ig_currency = Utils.findRequiredViewAsType(source, R.id.id_igb2_wallet_ig_currency, "field 'id_igb2_wallet_ig_currency'", TextView.class);
    target.id_igb2_wallet_switch_game_id = Utils.findRequiredViewAsType(source, R.id.id_igb2_wallet_switch_game_id, "field 'id_igb2_wallet_switch_game_id'", LinearLayout.class);
    target.id_igb2_wallet_game_id = Utils.findRequiredViewAsType(source, R.id.id_igb2_wallet_game_id, "field 'id_igb2_wallet_game_id'", TextView.class);
    // The wallet switch here and id_igb2_wallet_switch2 further down are separate views. Each has
    // its own saved reference and its own listener, and both reach the same onClick.
    view = Utils.findRequiredView(source, R.id.id_igb2_wallet_switch, "field 'id_igb2_wallet_switch' and method 'onClick'");
    target.id_igb2_wallet_switch = Utils.castView(view, R.id.id_igb2_wallet_switch, "field 'id_igb2_wallet_switch'", Button.class);
    walletSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.id_igb2_wallet_role_name = Utils.findRequiredViewAsType(source, R.id.id_igb2_wallet_role_name, "field 'id_igb2_wallet_role_name'", TextView.class);
    target.id_igb2_wallet_server = Utils.findRequiredViewAsType(source, R.id.id_igb2_wallet_server, "field 'id_igb2_wallet_server'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_igb2_wallet_button, "field 'id_igb2_wallet_button' and method 'onClick'");
    target.id_igb2_wallet_button = Utils.castView(view, R.id.id_igb2_wallet_button, "field 'id_igb2_wallet_button'", Button.class);
    walletButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.id_igb_goods_text = Utils.findRequiredViewAsType(source, R.id.id_igb_goods_text, "field 'id_igb_goods_text'", LinearLayout.class);
    target.id_goods_game_id = Utils.findRequiredViewAsType(source, R.id.id_goods_game_id, "field 'id_goods_game_id'", LinearLayout.class);
    target.id_igb_goods_game_id = Utils.findRequiredViewAsType(source, R.id.id_igb_goods_game_id, "field 'id_igb_goods_game_id'", TextView.class);
    target.id_goods_role_name = Utils.findRequiredViewAsType(source, R.id.id_goods_role_name, "field 'id_goods_role_name'", LinearLayout.class);
    target.id_igb_goods_role_name = Utils.findRequiredViewAsType(source, R.id.id_igb_goods_role_name, "field 'id_igb_goods_role_name'", TextView.class);
    target.id_goods_server_name = Utils.findRequiredViewAsType(source, R.id.id_goods_server_name, "field 'id_goods_server_name'", LinearLayout.class);
    target.id_igb_goods_server_name = Utils.findRequiredViewAsType(source, R.id.id_igb_goods_server_name, "field 'id_igb_goods_server_name'", TextView.class);
    // The listener goes on the LinearLayout container itself, so a tap anywhere inside it that a
    // child does not consume reaches onClick with the container as the argument.
    view = Utils.findRequiredView(source, R.id.id_igb_goods_game_url, "field 'id_igb_goods_game_url' and method 'onClick'");
    target.id_igb_goods_game_url = Utils.castView(view, R.id.id_igb_goods_game_url, "field 'id_igb_goods_game_url'", LinearLayout.class);
    gameUrlLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_igb_apk_download, "field 'id_igb_apk_download' and method 'onClick'");
    target.id_igb_apk_download = Utils.castView(view, R.id.id_igb_apk_download, "field 'id_igb_apk_download'", LinearLayout.class);
    apkDownloadLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The toolbar search icon is found in the same source tree as the body views. With the
    // one-argument constructor that tree is the whole decor view, which includes a toolbar placed
    // in the activity's layout.
    view = Utils.findRequiredView(source, R.id.id_toolbar_goods_search, "field 'id_toolbar_goods_search' and method 'onClick'");
    target.id_toolbar_goods_search = Utils.castView(view, R.id.id_toolbar_goods_search, "field 'id_toolbar_goods_search'", ImageView.class);
    toolbarSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_igb2_wallet_switch2, "field 'id_igb2_wallet_switch2' and method 'onClick'");
    target.id_igb2_wallet_switch2 = Utils.castView(view, R.id.id_igb2_wallet_switch2, "field 'id_igb2_wallet_switch2'", Button.class);
    walletSwitch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.id_role_server_system = Utils.findRequiredViewAsType(source, R.id.id_role_server_system, "field 'id_role_server_system'", TextView.class);
    target.fl_system_select = Utils.findRequiredViewAsType(source, R.id.fl_system_select, "field 'fl_system_select'", TagFlowLayout.class);
    target.webAndApkDownUrl = Utils.findRequiredViewAsType(source, R.id.include1, "field 'webAndApkDownUrl'", LinearLayout.class);
    // Bound by the generic id R.id.linearLayout. If the source tree has more than one view with
    // that id, the lookup returns whichever one findViewById reaches first.
    view = Utils.findRequiredView(source, R.id.linearLayout, "field 'linearLayout' and method 'onClick'");
    target.linearLayout = Utils.castView(view, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    linearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two image buttons below follow the clickable pattern. The my-award button is the last
    // one that also gets an activity field.
    view = Utils.findRequiredView(source, R.id.id_ig_use_goods_button, "field 'id_ig_use_goods_button' and method 'onClick'");
    target.id_ig_use_goods_button = Utils.castView(view, R.id.id_ig_use_goods_button, "field 'id_ig_use_goods_button'", ImageView.class);
    igUseGoodsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_my_award_button, "field 'id_my_award_button' and method 'onClick'");
    target.id_my_award_button = Utils.castView(view, R.id.id_my_award_button, "field 'id_my_award_button'", ImageView.class);
    myAwardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain containers again, stored only.
    target.webview_container = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'webview_container'", LinearLayout.class);
    target.id_goods = Utils.findRequiredViewAsType(source, R.id.id_goods, "field 'id_goods'", LinearLayout.class);
    // The error text names only the method, because no activity field receives this view. Its
    // reference lives only in bottomCsView, so unbind is the only place its listener can be
    // detached.
    view = Utils.findRequiredView(source, R.id.include_goods_bottom_cs, "method 'onClick'");
    bottomCsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same field-less pattern for the bottom cart view. It is the last lookup, so every required
    // view has been found by the time the constructor returns.
    view = Utils.findRequiredView(source, R.id.include_goods_bottom_cart, "method 'onClick'");
    bottomCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor. It clears the activity's fields, removes the nineteen listeners and
   * saved references, then hands over to the base binding.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the field can be cleared at once while the local is used for
    // the rest of the method.
    IGBGoodsA target = this.target;
    // A second call finds null here and throws with the message shown, so callers must unbind
    // exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so a later call fails at the check above even if
    // something below throws.
    this.target = null;

    // Setting every bound field to null stops the activity from holding the views after it is
    // unbound. Any later use of one of these fields then throws a NullPointerException instead of
    // acting on a detached view.
    target.textView1 = null;
    target.textView2 = null;
    target.image_title = null;
    target.id_igb2_goods_activity_point = null;
    target.id_igb2_tf_goods_activity_point = null;
    target.id_igb2_tf_goods_discount = null;
    target.id_igb2_sg_goods_task = null;
    target.id_igb2_sg_main_mission_button = null;
    target.id_igb2_sg_side_mission_button = null;
    target.id_igb2_tf_go_receive = null;
    target.id_igb2_tf_recyclerview = null;
    target.id_igb2_tf_good_discount = null;
    target.id_goods_ig_use = null;
    target.img_pic_2 = null;
    target.tv_goods_title_2 = null;
    target.wb_description_detail_2 = null;
    target.rl_active_item_list_2 = null;
    target.btn_buy = null;
    target.btn_add_to_cart = null;
    target.btn_out_of_stock = null;
    target.btn_not_supported_for_purchase = null;
    target.wb_related_instructions_2 = null;
    target.wb_refund_detail_2 = null;
    target.swipe_layout = null;
    target.igb_layout_goods_bottom = null;
    target.tv_cart_count = null;
    target.id_igb2_wallet_bottom = null;
    target.id_igb_goods_role_server = null;
    target.id_goods_tab_layout = null;
    target.goods_tab_view_pager = null;
    target.id_goods_ig_use_recycler = null;
    target.id_igb_goods_confirm = null;
    target.id_igb_goods_wallet_title = null;
    target.id_igb_goods_wallet_pay_title = null;
    target.id_igb_goods_input_visible = null;
    target.id_goods_input_game_id = null;
    target.id_igb_goods_input_game_id = null;
    target.igb_problem_image = null;
    target.igb_problem_image2 = null;
    target.id_goods_select_server = null;
    target.id_goods_select_server2 = null;
    target.id_goods_input_role_name = null;
    target.id_igb_goods_input_role_name2 = null;
    target.igb_goods_spinner = null;
    target.igb_goods_spinner2 = null;
    target.igb_spinner_text = null;
    target.igb_spinner_text2 = null;
    target.id_igb2_wallet_pack_name = null;
    target.id_igb2_wallet_ig_currency = null;
    target.id_igb2_wallet_switch_game_id = null;
    target.id_igb2_wallet_game_id = null;
    target.id_igb2_wallet_switch = null;
    target.id_igb2_wallet_role_name = null;
    target.id_igb2_wallet_server = null;
    target.id_igb2_wallet_button = null;
    target.id_igb_goods_text = null;
    target.id_goods_game_id = null;
    target.id_igb_goods_game_id = null;
    target.id_goods_role_name = null;
    target.id_igb_goods_role_name = null;
    target.id_goods_server_name = null;
    target.id_igb_goods_server_name = null;
    target.id_igb_goods_game_url = null;
    target.id_igb_apk_download = null;
    target.id_toolbar_goods_search = null;
    target.id_igb2_wallet_switch2 = null;
    target.id_role_server_system = null;
    target.fl_system_select = null;
    target.webAndApkDownUrl = null;
    target.linearLayout = null;
    target.id_ig_use_goods_button = null;
    target.id_my_award_button = null;
    target.webview_container = null;
    target.id_goods = null;

    // Each listener's anonymous class captured the activity, so the listener is removed before the
    // reference is dropped; otherwise a view held elsewhere would keep the activity reachable. All
    // nineteen saved views were assigned in the constructor, so none is null at this point.
    sgMainMissionButtonView.setOnClickListener(null);
    sgMainMissionButtonView = null;
    sgSideMissionButtonView.setOnClickListener(null);
    sgSideMissionButtonView = null;
    goReceiveView.setOnClickListener(null);
    goReceiveView = null;
    buyButtonView.setOnClickListener(null);
    buyButtonView = null;
    addToCartButtonView.setOnClickListener(null);
    addToCartButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    problemImageView.setOnClickListener(null);
    problemImageView = null;
    problemImage2View.setOnClickListener(null);
    problemImage2View = null;
    // The wallet views are detached one by one, just like the buttons above. Their listeners are
    // not shared objects, so each one has to be removed on its own.
    walletSwitchView.setOnClickListener(null);
    walletSwitchView = null;
    walletButtonView.setOnClickListener(null);
    walletButtonView = null;
    gameUrlLayoutView.setOnClickListener(null);
    gameUrlLayoutView = null;
    apkDownloadLayoutView.setOnClickListener(null);
    apkDownloadLayoutView = null;
    toolbarSearchView.setOnClickListener(null);
    toolbarSearchView = null;
    walletSwitch2View.setOnClickListener(null);
    walletSwitch2View = null;
    linearLayoutView.setOnClickListener(null);
    linearLayoutView = null;
    igUseGoodsButtonView.setOnClickListener(null);
    igUseGoodsButtonView = null;
    myAwardButtonView.setOnClickListener(null);
    myAwardButtonView = null;
    // The two bottom views have no activity field, so these lines are the only cleanup they get.
    bottomCsView.setOnClickListener(null);
    bottomCsView = null;
    bottomCartView.setOnClickListener(null);
    bottomCartView = null;

    // The base binding is unbound last, the reverse of the constructor, where it was bound first.
    super.unbind();
  }
}

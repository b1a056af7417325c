/*
 * Assembles one binding from six included sub-layouts plus a FrameLayout container and a TextView,
 * all under a ConstraintLayout root. bind finds each include's root by ID, wraps it in that
 * include's own binding class and stores the nested binding. Callers therefore reach, for example,
 * the tab pager through include0 instead of searching for it. inflate creates
 * R.layout.igb2_activity_goods_content and always delegates to bind, and the constructor runs only
 * after all eight lookups succeed.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2ActivityGoodsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each includeN field holds a nested binding; the number matches the include's ID, not the order
   * in which bind checks them.
   */
  @NonNull
  public final Igb2ActivityGoodsTabBinding include0;

  @NonNull
  public final Igb2GoodsDownloadBinding include1;

  @NonNull
  public final Igb2GiftLayoutBinding include10;

  @NonNull
  public final Igb2GoodsDescriptionBinding include11;

  @NonNull
  public final Igb2GoodsTitleBinding include9;

  @NonNull
  public final Igb2GoodsRoleServerLayoutBinding include99;

  /**
   * Exposed as a FrameLayout so children can be added to it; bind only checks that it exists.
   */
  @NonNull
  public final FrameLayout roleQueryFragmentContainer;

  @NonNull
  public final TextView tvUnsupportedAreaTip;

  private Igb2ActivityGoodsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Igb2ActivityGoodsTabBinding include0, @NonNull Igb2GoodsDownloadBinding include1,
      @NonNull Igb2GiftLayoutBinding include10, @NonNull Igb2GoodsDescriptionBinding include11,
      @NonNull Igb2GoodsTitleBinding include9, @NonNull Igb2GoodsRoleServerLayoutBinding include99,
      @NonNull FrameLayout roleQueryFragmentContainer, @NonNull TextView tvUnsupportedAreaTip) {
    this.rootView = rootView;
    this.include0 = include0;
    this.include1 = include1;
    this.include10 = include10;
    this.include11 = include11;
    this.include9 = include9;
    this.include99 = include99;
    this.roleQueryFragmentContainer = roleQueryFragmentContainer;
    this.tvUnsupportedAreaTip = tvUnsupportedAreaTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2ActivityGoodsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2ActivityGoodsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; addView in the next step attaches the view,
    // and it requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.igb2_activity_goods_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2ActivityGoodsContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The check order is include0, include1, include10, include11, include9, include99, then the
      // container and the text view. If include9 and include10 were both absent, the message would
      // name include10, because it is checked first.
      id = R.id.include0;
      View include0 = ViewBindings.findChildViewById(rootView, id);
      if (include0 == null) {
        break missingId;
      }
      // Each nested bind is called right after its own null check, so it never receives null, and
      // an exception thrown from it stops the lookups that follow.
      Igb2ActivityGoodsTabBinding binding_include0 = Igb2ActivityGoodsTabBinding.bind(include0);

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      Igb2GoodsDownloadBinding binding_include1 = Igb2GoodsDownloadBinding.bind(include1);

      id = R.id.include10;
      View include10 = ViewBindings.findChildViewById(rootView, id);
      if (include10 == null) {
        break missingId;
      }
      Igb2GiftLayoutBinding binding_include10 = Igb2GiftLayoutBinding.bind(include10);

      id = R.id.include11;
      View include11 = ViewBindings.findChildViewById(rootView, id);
      if (include11 == null) {
        break missingId;
      }
      Igb2GoodsDescriptionBinding binding_include11 = Igb2GoodsDescriptionBinding.bind(include11);

      id = R.id.include9;
      View include9 = ViewBindings.findChildViewById(rootView, id);
      if (include9 == null) {
        break missingId;
      }
      Igb2GoodsTitleBinding binding_include9 = Igb2GoodsTitleBinding.bind(include9);

      id = R.id.include99;
      View include99 = ViewBindings.findChildViewById(rootView, id);
      if (include99 == null) {
        break missingId;
      }
      Igb2GoodsRoleServerLayoutBinding binding_include99 = Igb2GoodsRoleServerLayoutBinding.bind(include99);

      id = R.id.role_query_fragment_container;
      FrameLayout roleQueryFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (roleQueryFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_unsupported_area_tip;
      TextView tvUnsupportedAreaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsupportedAreaTip == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new Igb2ActivityGoodsContentBinding((ConstraintLayout) rootView, binding_include0,
          binding_include1, binding_include10, binding_include11, binding_include9,
          binding_include99, roleQueryFragmentContainer, tvUnsupportedAreaTip);
    }
    // id names the first absent view in the check order above; for instance, R.id.include99 when
    // all five earlier includes were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the igb2_home_category_layout layout: a Button, an ImageView, a RecyclerView and an
 * included sub-layout under a ConstraintLayout root. bind resolves the ids in order. For the
 * include, it finds the included root view and wraps it in an Igb2CategoryBarLayoutBinding, so
 * callers reach that part's views through include6 rather than directly. A missing id stops the
 * lookup and is reported by name in a NullPointerException.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2HomeCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHomeCategoryLookAll;

  @NonNull
  public final ImageView imgCategoryBg;

  /**
   * Holds a nested binding, not a View; the included root view is include6.getRoot().
   */
  @NonNull
  public final Igb2CategoryBarLayoutBinding include6;

  @NonNull
  public final RecyclerView rlHomeCategoryGoods;

  private Igb2HomeCategoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHomeCategoryLookAll, @NonNull ImageView imgCategoryBg,
      @NonNull Igb2CategoryBarLayoutBinding include6,
      @NonNull RecyclerView rlHomeCategoryGoods) {
    this.rootView = rootView;
    this.btnHomeCategoryLookAll = btnHomeCategoryLookAll;
    this.imgCategoryBg = imgCategoryBg;
    this.include6 = include6;
    this.rlHomeCategoryGoods = rlHomeCategoryGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2HomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2HomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb2_home_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2HomeCategoryLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.btn_home_category_look_all;
      Button btnHomeCategoryLookAll = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeCategoryLookAll == null) {
        break missingId;
      }

      id = R.id.img_category_bg;
      ImageView imgCategoryBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryBg == null) {
        break missingId;
      }

      id = R.id.include6;
      // Looked up as a plain View because only its id is checked here; its children are resolved
      // by the nested bind below.
      View include6 = ViewBindings.findChildViewById(rootView, id);
      if (include6 == null) {
        break missingId;
      }
      // An exception from the nested bind is not caught here and propagates unchanged, bypassing
      // this method's missingId report, and rlHomeCategoryGoods is then never looked up.
      Igb2CategoryBarLayoutBinding binding_include6 = Igb2CategoryBarLayoutBinding.bind(include6);

      id = R.id.rl_home_category_goods;
      RecyclerView rlHomeCategoryGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeCategoryGoods == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the nested binding is stored in place of the raw
      // include view.
      return new Igb2HomeCategoryLayoutBinding((ConstraintLayout) rootView, btnHomeCategoryLookAll,
          imgCategoryBg, binding_include6, rlHomeCategoryGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

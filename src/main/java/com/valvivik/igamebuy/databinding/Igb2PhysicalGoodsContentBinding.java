/*
 * Binds a LinearLayout root that holds an XBanner and four included sections, each wrapped in its
 * own binding class from this package. bind finds each section root under rootView and passes it
 * to that section's bind, so one call checks the whole tree. The order is the banner first, then
 * sections 1 to 4, and each section is fully checked before the next one is looked up. Any missing
 * view, outer or inner, ends the call with a NullPointerException naming that view's id, so
 * nothing is ever returned partly bound.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stx.xhb.androidx.XBanner;
import com.valvivik.igamebuy.R;

/**
 * Holds the views of igb2_physical_goods_content: the picture banner and the four goods sections.
 */
public final class Igb2PhysicalGoodsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner idPhysicalGoodsBanner;

  /**
   * Holds the binding built from the included view, not the view itself; the view is available
   * through that binding's getRoot.
   */
  @NonNull
  public final Igb2PhysicalGoodsContent1Binding idPhysicalGoodsContent1;

  @NonNull
  public final Igb2PhysicalGoodsContent2Binding idPhysicalGoodsContent2;

  @NonNull
  public final Igb2PhysicalGoodsContent3Binding idPhysicalGoodsContent3;

  @NonNull
  public final Igb2PhysicalGoodsContent4Binding idPhysicalGoodsContent4;

  private Igb2PhysicalGoodsContentBinding(@NonNull LinearLayout rootView,
      @NonNull XBanner idPhysicalGoodsBanner,
      @NonNull Igb2PhysicalGoodsContent1Binding idPhysicalGoodsContent1,
      @NonNull Igb2PhysicalGoodsContent2Binding idPhysicalGoodsContent2,
      @NonNull Igb2PhysicalGoodsContent3Binding idPhysicalGoodsContent3,
      @NonNull Igb2PhysicalGoodsContent4Binding idPhysicalGoodsContent4) {
    this.rootView = rootView;
    this.idPhysicalGoodsBanner = idPhysicalGoodsBanner;
    this.idPhysicalGoodsContent1 = idPhysicalGoodsContent1;
    this.idPhysicalGoodsContent2 = idPhysicalGoodsContent2;
    this.idPhysicalGoodsContent3 = idPhysicalGoodsContent3;
    this.idPhysicalGoodsContent4 = idPhysicalGoodsContent4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2PhysicalGoodsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2PhysicalGoodsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb2_physical_goods_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if section 2 is present but its textView78 is missing,
   * Igb2PhysicalGoodsContent2Binding.bind throws naming textView78, and sections 3 and 4 are never
   * looked up, even if they are absent too.
   */
  @NonNull
  public static Igb2PhysicalGoodsContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.id_physical_goods_banner;
      XBanner idPhysicalGoodsBanner = ViewBindings.findChildViewById(rootView, id);
      if (idPhysicalGoodsBanner == null) {
        break missingId;
      }

      id = R.id.id_physical_goods_content1;
      // Looked up as a plain View because only its id is known here; the nested bind casts it to
      // the section's root type.
      View idPhysicalGoodsContent1 = ViewBindings.findChildViewById(rootView, id);
      if (idPhysicalGoodsContent1 == null) {
        break missingId;
      }
      // Called before the next id is assigned, so an exception from the nested bind propagates
      // directly and never reaches the missing-id handler below, which reports only ids of this
      // layout.
      Igb2PhysicalGoodsContent1Binding binding_idPhysicalGoodsContent1 = Igb2PhysicalGoodsContent1Binding.bind(idPhysicalGoodsContent1);

      id = R.id.id_physical_goods_content2;
      View idPhysicalGoodsContent2 = ViewBindings.findChildViewById(rootView, id);
      if (idPhysicalGoodsContent2 == null) {
        break missingId;
      }
      Igb2PhysicalGoodsContent2Binding binding_idPhysicalGoodsContent2 = Igb2PhysicalGoodsContent2Binding.bind(idPhysicalGoodsContent2);

      id = R.id.id_physical_goods_content3;
      View idPhysicalGoodsContent3 = ViewBindings.findChildViewById(rootView, id);
      if (idPhysicalGoodsContent3 == null) {
        break missingId;
      }
      Igb2PhysicalGoodsContent3Binding binding_idPhysicalGoodsContent3 = Igb2PhysicalGoodsContent3Binding.bind(idPhysicalGoodsContent3);

      id = R.id.id_physical_goods_content4;
      View idPhysicalGoodsContent4 = ViewBindings.findChildViewById(rootView, id);
      if (idPhysicalGoodsContent4 == null) {
        break missingId;
      }
      Igb2PhysicalGoodsContent4Binding binding_idPhysicalGoodsContent4 = Igb2PhysicalGoodsContent4Binding.bind(idPhysicalGoodsContent4);

      // The cast requires a LinearLayout root. Sections are stored as bindings, so callers reach
      // inner views through them, for example as idPhysicalGoodsContent1.textView72.
      return new Igb2PhysicalGoodsContentBinding((LinearLayout) rootView, idPhysicalGoodsBanner, binding_idPhysicalGoodsContent1, binding_idPhysicalGoodsContent2, binding_idPhysicalGoodsContent3, binding_idPhysicalGoodsContent4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the recharge content layout, rooted at a NestedScrollView, into one object holding typed
 * references to its child views and to the bindings of its included layouts. Both inflate
 * overloads inflate the layout and pass the root to bind, which finds each required child by ID,
 * delegates included layouts to their own binding's bind, and throws if any child is absent. All
 * fields are final and set once by the private constructor, so a returned binding never changes
 * which views it points to.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2RechargeContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the binding built by Igb2RechargeInclude1Binding.bind on the included root, so that
   * layout's views are reached through it, as in include34.tvCurrentBalance, not through fields of
   * this class.
   */
  @NonNull
  public final Igb2RechargeInclude1Binding include34;

  @NonNull
  public final Igb2RechargeInclude2Binding include36;

  @NonNull
  public final Igb2RechargeInclude4Binding include38;

  @NonNull
  public final Igb2RechargeInclude31Binding includeRechargeChannelArea1;

  @NonNull
  public final Igb2RechargeInclude32Binding includeRechargeChannelArea2;

  /**
   * Only the RecyclerView reference is kept; nothing here sets an adapter or layout manager, so
   * callers must do that before items show.
   */
  @NonNull
  public final RecyclerView rlUploadDemo;

  @NonNull
  public final RecyclerView rlUploadImage;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView tvRechargeTip2;

  /**
   * Private, so bind is the only way to create an instance and every argument has already passed
   * its null check.
   */
  private Igb2RechargeContentBinding(@NonNull NestedScrollView rootView,
      @NonNull Igb2RechargeInclude1Binding include34, @NonNull Igb2RechargeInclude2Binding include36,
      @NonNull Igb2RechargeInclude4Binding include38,
      @NonNull Igb2RechargeInclude31Binding includeRechargeChannelArea1,
      @NonNull Igb2RechargeInclude32Binding includeRechargeChannelArea2,
      @NonNull RecyclerView rlUploadDemo, @NonNull RecyclerView rlUploadImage,
      @NonNull TextView textView59, @NonNull TextView textView62, @NonNull TextView textView63,
      @NonNull TextView textView64, @NonNull TextView textView68,
      @NonNull TextView tvRechargeTip2) {
    this.rootView = rootView;
    this.include34 = include34;
    this.include36 = include36;
    this.include38 = include38;
    this.includeRechargeChannelArea1 = includeRechargeChannelArea1;
    this.includeRechargeChannelArea2 = includeRechargeChannelArea2;
    this.rlUploadDemo = rlUploadDemo;
    this.rlUploadImage = rlUploadImage;
    this.textView59 = textView59;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView68 = textView68;
    this.tvRechargeTip2 = tvRechargeTip2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that bind received, already cast to NestedScrollView.
    return rootView;
  }

  @NonNull
  public static Igb2RechargeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach inflates the layout without layout params from any container
    // and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2RechargeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params here; attaching happens
    // below through addView, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.igb2_recharge_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2RechargeContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first failure, so if both textView62 and
    // textView68 are absent only textView62 is reported.
    missingId: {
      id = R.id.include34;
      View include34 = ViewBindings.findChildViewById(rootView, id);
      if (include34 == null) {
        break missingId;
      }
      // The nested bind performs its own required-view checks and throws for an absent view inside
      // the included layout before any later lookup in this block runs.
      Igb2RechargeInclude1Binding binding_include34 = Igb2RechargeInclude1Binding.bind(include34);

      id = R.id.include36;
      View include36 = ViewBindings.findChildViewById(rootView, id);
      if (include36 == null) {
        break missingId;
      }
      Igb2RechargeInclude2Binding binding_include36 = Igb2RechargeInclude2Binding.bind(include36);

      id = R.id.include38;
      View include38 = ViewBindings.findChildViewById(rootView, id);
      if (include38 == null) {
        break missingId;
      }
      Igb2RechargeInclude4Binding binding_include38 = Igb2RechargeInclude4Binding.bind(include38);

      id = R.id.include_recharge_channel_area_1;
      View includeRechargeChannelArea1 = ViewBindings.findChildViewById(rootView, id);
      if (includeRechargeChannelArea1 == null) {
        break missingId;
      }
      Igb2RechargeInclude31Binding binding_includeRechargeChannelArea1 = Igb2RechargeInclude31Binding.bind(includeRechargeChannelArea1);

      id = R.id.include_recharge_channel_area_2;
      View includeRechargeChannelArea2 = ViewBindings.findChildViewById(rootView, id);
      if (includeRechargeChannelArea2 == null) {
        break missingId;
      }
      Igb2RechargeInclude32Binding binding_includeRechargeChannelArea2 = Igb2RechargeInclude32Binding.bind(includeRechargeChannelArea2);

      id = R.id.rl_upload_demo;
      RecyclerView rlUploadDemo = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadDemo == null) {
        break missingId;
      }

      id = R.id.rl_upload_image;
      RecyclerView rlUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadImage == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tip_2;
      TextView tvRechargeTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if bind is
      // given a root that is not a NestedScrollView.
      return new Igb2RechargeContentBinding((NestedScrollView) rootView, binding_include34,
          binding_include36, binding_include38, binding_includeRechargeChannelArea1,
          binding_includeRechargeChannelArea2, rlUploadDemo, rlUploadImage, textView59, textView62,
          textView63, textView64, textView68, tvRechargeTip2);
    }
    // Turns the numeric ID left in id by the failing lookup into its full resource name, in the
    // package:id/name form, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

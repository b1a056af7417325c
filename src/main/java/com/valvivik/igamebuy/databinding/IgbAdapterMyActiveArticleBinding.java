/*
 * Binds the igb_adapter_my_active_article layout, a LinearLayout root with 22 required
 * descendants: 17 TextViews, one ImageView, one RelativeLayout and three LinearLayouts. Callers
 * use inflate to build the tree, or bind on a tree they already have. bind resolves each
 * descendant by id in a fixed order, stops at the first one missing and reports it, and otherwise
 * passes all 22 references plus the root to the private constructor. The resulting binding is
 * immutable and holds no state beyond these view references.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbAdapterMyActiveArticleBinding implements ViewBinding {
  /**
   * The root is held privately and returned by getRoot, which is typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView igbMyActiveAccount;

  @NonNull
  public final RelativeLayout igbMyActiveAccountRl;

  @NonNull
  public final TextView igbMyActiveCardNo;

  @NonNull
  public final TextView igbMyActiveCardNoCopy;

  @NonNull
  public final TextView igbMyActiveCardPass;

  @NonNull
  public final TextView igbMyActiveCardPassCopy;

  @NonNull
  public final TextView igbMyActiveContent;

  @NonNull
  public final TextView igbMyActiveExpand;

  @NonNull
  public final TextView igbMyActiveGameId;

  @NonNull
  public final ImageView igbMyActiveImage;

  @NonNull
  public final LinearLayout igbMyActiveL1;

  @NonNull
  public final LinearLayout igbMyActiveL2;

  @NonNull
  public final LinearLayout igbMyActiveL3;

  @NonNull
  public final TextView igbMyActiveLevel;

  @NonNull
  public final TextView igbMyActivePutAway;

  @NonNull
  public final TextView igbMyActiveRoleName;

  @NonNull
  public final TextView igbMyActiveRoleNameId;

  @NonNull
  public final TextView igbMyActiveServer;

  @NonNull
  public final TextView igbMyActiveServerId;

  @NonNull
  public final TextView igbMyActiveState;

  @NonNull
  public final TextView igbMyActiveTime;

  @NonNull
  public final TextView igbMyActiveTitle;

  /**
   * Parameter order here must match the argument order in bind exactly. Many arguments share the
   * TextView type, so swapping two of them would still compile but would wire a field to the wrong
   * view.
   */
  private IgbAdapterMyActiveArticleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView igbMyActiveAccount, @NonNull RelativeLayout igbMyActiveAccountRl,
      @NonNull TextView igbMyActiveCardNo, @NonNull TextView igbMyActiveCardNoCopy,
      @NonNull TextView igbMyActiveCardPass, @NonNull TextView igbMyActiveCardPassCopy,
      @NonNull TextView igbMyActiveContent, @NonNull TextView igbMyActiveExpand,
      @NonNull TextView igbMyActiveGameId, @NonNull ImageView igbMyActiveImage,
      @NonNull LinearLayout igbMyActiveL1, @NonNull LinearLayout igbMyActiveL2,
      @NonNull LinearLayout igbMyActiveL3, @NonNull TextView igbMyActiveLevel,
      @NonNull TextView igbMyActivePutAway, @NonNull TextView igbMyActiveRoleName,
      @NonNull TextView igbMyActiveRoleNameId, @NonNull TextView igbMyActiveServer,
      @NonNull TextView igbMyActiveServerId, @NonNull TextView igbMyActiveState,
      @NonNull TextView igbMyActiveTime, @NonNull TextView igbMyActiveTitle) {
    this.rootView = rootView;
    this.igbMyActiveAccount = igbMyActiveAccount;
    this.igbMyActiveAccountRl = igbMyActiveAccountRl;
    this.igbMyActiveCardNo = igbMyActiveCardNo;
    this.igbMyActiveCardNoCopy = igbMyActiveCardNoCopy;
    this.igbMyActiveCardPass = igbMyActiveCardPass;
    this.igbMyActiveCardPassCopy = igbMyActiveCardPassCopy;
    this.igbMyActiveContent = igbMyActiveContent;
    this.igbMyActiveExpand = igbMyActiveExpand;
    this.igbMyActiveGameId = igbMyActiveGameId;
    this.igbMyActiveImage = igbMyActiveImage;
    this.igbMyActiveL1 = igbMyActiveL1;
    this.igbMyActiveL2 = igbMyActiveL2;
    this.igbMyActiveL3 = igbMyActiveL3;
    this.igbMyActiveLevel = igbMyActiveLevel;
    this.igbMyActivePutAway = igbMyActivePutAway;
    this.igbMyActiveRoleName = igbMyActiveRoleName;
    this.igbMyActiveRoleNameId = igbMyActiveRoleNameId;
    this.igbMyActiveServer = igbMyActiveServer;
    this.igbMyActiveServerId = igbMyActiveServerId;
    this.igbMyActiveState = igbMyActiveState;
    this.igbMyActiveTime = igbMyActiveTime;
    this.igbMyActiveTitle = igbMyActiveTitle;
  }

  /**
   * Covariant override of ViewBinding.getRoot; the same view that was passed to bind is returned,
   * not a copy or a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root has no parent-derived layout
   * params until the caller attaches it.
   */
  @NonNull
  public static IgbAdapterMyActiveArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbAdapterMyActiveArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because LayoutInflater would then return the parent instead
    // of the row root, and bind must receive the root. When attachToParent is true, parent is
    // dereferenced, so it must not be null in that case.
    View root = inflater.inflate(R.layout.igb_adapter_my_active_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbAdapterMyActiveArticleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup a single failure exit. Because id is set before each
    // search, the exception after the block always names the view that stopped the sequence.
    // Example: if igb_my_active_card_pass is missing, the first four lookups succeed, id holds
    // R.id.igb_my_active_card_pass, and that id is the one reported.
    missingId: {
      id = R.id.igb_my_active_account;
      TextView igbMyActiveAccount = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActiveAccount == null) {
        break missingId;
      }

      // This lookup expects a RelativeLayout. A view with this id of another class would fail
      // through the implicit cast from the generic result with ClassCastException, not with the
      // missing-view message.
      id = R.id.igb_my_active_account_rl;
      RelativeLayout igbMyActiveAccountRl = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActiveAccountRl == null) {
        break missingId;
      }

      id = R.id.igb_my_active_card_no;
      TextView igbMyActiveCardNo = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActiveCardNo == null) {
        break missingId;
      }

      id = R.id.igb_my_active_card_no_copy;
      TextView igbMyActiveCardNoCopy = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActiveCardNoCopy == null) {
        break missingId;
      }

      id = R.id.igb_my_active_card_pass;
      TextView igbMyActiveCardPass = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActiveCardPass == null) {
        break missingId;
      }

      id = R.id.igb_my_active_card_pass_copy;
      TextView igbMyActiveCardPassCopy = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActiveCardPassCopy == null) {
        break missingId;
      }

      id = R.id.igb_my_active_content;
      TextView igbMyActiveContent = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActiveContent == null) {
        break missingId;
      }

      id = R.id.igb_my_active_expand;
      TextView igbMyActiveExpand = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActiveExpand == null) {
        break missingId;
      }

      id = R.id.igb_my_active_game_id;
      TextView igbMyActiveGameId = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActiveGameId == null) {
        break missingId;
      }

      // The only ImageView lookup in this binding; it is checked in sequence like the TextViews,
      // so its absence is reported only when all nine earlier ids were found.
      id = R.id.igb_my_active_image;
      ImageView igbMyActiveImage = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActiveImage == null) {
        break missingId;
      }

      // These three LinearLayout lookups run consecutively. A missing igb_my_active_l2 is reported
      // even if igb_my_active_l3 is also missing, because checking stops at the first null.
      id = R.id.igb_my_active_l1;
      LinearLayout igbMyActiveL1 = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActiveL1 == null) {
        break missingId;
      }

      id = R.id.igb_my_active_l2;
      LinearLayout igbMyActiveL2 = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActiveL2 == null) {
        break missingId;
      }

      id = R.id.igb_my_active_l3;
      LinearLayout igbMyActiveL3 = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActiveL3 == null) {
        break missingId;
      }

      id = R.id.igb_my_active_level;
      TextView igbMyActiveLevel = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActiveLevel == null) {
        break missingId;
      }

      id = R.id.igb_my_active_put_away;
      TextView igbMyActivePutAway = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActivePutAway == null) {
        break missingId;
      }

      id = R.id.igb_my_active_role_name;
      TextView igbMyActiveRoleName = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActiveRoleName == null) {
        break missingId;
      }

      id = R.id.igb_my_active_role_name_id;
      TextView igbMyActiveRoleNameId = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActiveRoleNameId == null) {
        break missingId;
      }

      id = R.id.igb_my_active_server;
      TextView igbMyActiveServer = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActiveServer == null) {
        break missingId;
      }

      id = R.id.igb_my_active_server_id;
      TextView igbMyActiveServerId = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActiveServerId == null) {
        break missingId;
      }

      id = R.id.igb_my_active_state;
      TextView igbMyActiveState = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActiveState == null) {
        break missingId;
      }

      id = R.id.igb_my_active_time;
      TextView igbMyActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActiveTime == null) {
        break missingId;
      }

      id = R.id.igb_my_active_title;
      TextView igbMyActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (igbMyActiveTitle == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned non-null views. The cast requires the layout's
      // root element to be a LinearLayout.
      return new IgbAdapterMyActiveArticleBinding((LinearLayout) rootView, igbMyActiveAccount,
          igbMyActiveAccountRl, igbMyActiveCardNo, igbMyActiveCardNoCopy, igbMyActiveCardPass,
          igbMyActiveCardPassCopy, igbMyActiveContent, igbMyActiveExpand, igbMyActiveGameId,
          igbMyActiveImage, igbMyActiveL1, igbMyActiveL2, igbMyActiveL3, igbMyActiveLevel,
          igbMyActivePutAway, igbMyActiveRoleName, igbMyActiveRoleNameId, igbMyActiveServer,
          igbMyActiveServerId, igbMyActiveState, igbMyActiveTime, igbMyActiveTitle);
    }
    // The message carries the full resource name of the first missing id; NullPointerException is
    // thrown because a required non-null reference could not be filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

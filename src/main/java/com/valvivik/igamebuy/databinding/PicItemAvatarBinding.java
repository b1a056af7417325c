/*
 * Binds pic_item_avatar, a FrameLayout root holding a FrameLayout container, an ImageView and a
 * LinearLayout, to typed fields. inflate builds the tree and passes its root to bind. bind
 * resolves fl_avatar_container, iv_avatar and iv_check in that order and returns a binding only
 * when all three are present. Otherwise it throws a NullPointerException with the first missing
 * id's name.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class PicItemAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAvatarContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout ivCheck;

  private PicItemAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAvatarContainer, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout ivCheck) {
    this.rootView = rootView;
    this.flAvatarContainer = flAvatarContainer;
    this.ivAvatar = ivAvatar;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the outer FrameLayout, which is a different view from flAvatarContainer.
    return rootView;
  }

  @NonNull
  public static PicItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params;
    // attaching happens only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pic_item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicItemAvatarBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_avatar_container;
      // The root and this child are both FrameLayouts but are separate views; the root is not
      // searched as a match for this id.
      FrameLayout flAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_check;
      // iv_check must be a LinearLayout in the layout; any other view class with this id throws
      // ClassCastException at this assignment.
      LinearLayout ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // All three children were found; the root must be a FrameLayout or the cast throws.
      return new PicItemAvatarBinding((FrameLayout) rootView, flAvatarContainer, ivAvatar, ivCheck);
    }
    // Names the first id that was not found, for example iv_avatar when the container exists but
    // the image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

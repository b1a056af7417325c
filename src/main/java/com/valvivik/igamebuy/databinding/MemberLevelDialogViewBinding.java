/*
 * Binds member_level_dialog_view, whose root is a RelativeLayout, to ten typed children: four
 * TextViews, three ImageViews, two LinearLayouts and one Button. inflate builds the tree and
 * always hands its root to bind. bind resolves the ten ids in a fixed order and builds the binding
 * only after every one is found. The first id that is missing stops the search and is reported in
 * a NullPointerException. All fields are final, so a binding keeps pointing at the views of the
 * tree it was bound to.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class MemberLevelDialogViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idMemberLevelChangeText;

  @NonNull
  public final ImageView idMemberLevelClose;

  @NonNull
  public final TextView idMemberLevelCurrentLevel;

  @NonNull
  public final ImageView idMemberLevelIcon;

  @NonNull
  public final TextView idMemberLevelLastLevel;

  @NonNull
  public final LinearLayout idMemberLevelLinear;

  @NonNull
  public final Button idMemberLevelMyEquity;

  @NonNull
  public final TextView idMemberLevelText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linear;

  private MemberLevelDialogViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idMemberLevelChangeText, @NonNull ImageView idMemberLevelClose,
      @NonNull TextView idMemberLevelCurrentLevel, @NonNull ImageView idMemberLevelIcon,
      @NonNull TextView idMemberLevelLastLevel, @NonNull LinearLayout idMemberLevelLinear,
      @NonNull Button idMemberLevelMyEquity, @NonNull TextView idMemberLevelText,
      @NonNull ImageView imageView, @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.idMemberLevelChangeText = idMemberLevelChangeText;
    this.idMemberLevelClose = idMemberLevelClose;
    this.idMemberLevelCurrentLevel = idMemberLevelCurrentLevel;
    this.idMemberLevelIcon = idMemberLevelIcon;
    this.idMemberLevelLastLevel = idMemberLevelLastLevel;
    this.idMemberLevelLinear = idMemberLevelLinear;
    this.idMemberLevelMyEquity = idMemberLevelMyEquity;
    this.idMemberLevelText = idMemberLevelText;
    this.imageView = imageView;
    this.linear = linear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberLevelDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views without a parent; the caller must attach getRoot(), for example as a
    // dialog's content, itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberLevelDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root even when a parent is given; a
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.member_level_dialog_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; calling with attachToParent true and no parent throws a
      // NullPointerException from addView.
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the same lookups apply in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static MemberLevelDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: if both this view and linear are absent, the
      // message names id_member_level_change_text.
      id = R.id.id_member_level_change_text;
      TextView idMemberLevelChangeText = ViewBindings.findChildViewById(rootView, id);
      if (idMemberLevelChangeText == null) {
        break missingId;
      }

      id = R.id.id_member_level_close;
      ImageView idMemberLevelClose = ViewBindings.findChildViewById(rootView, id);
      if (idMemberLevelClose == null) {
        break missingId;
      }

      id = R.id.id_member_level_current_level;
      TextView idMemberLevelCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (idMemberLevelCurrentLevel == null) {
        break missingId;
      }

      id = R.id.id_member_level_icon;
      ImageView idMemberLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (idMemberLevelIcon == null) {
        break missingId;
      }

      id = R.id.id_member_level_last_level;
      TextView idMemberLevelLastLevel = ViewBindings.findChildViewById(rootView, id);
      if (idMemberLevelLastLevel == null) {
        break missingId;
      }

      id = R.id.id_member_level_linear;
      // The found view is cast to the declared type at this assignment, so a view with this id of
      // another class throws ClassCastException.
      LinearLayout idMemberLevelLinear = ViewBindings.findChildViewById(rootView, id);
      if (idMemberLevelLinear == null) {
        break missingId;
      }

      id = R.id.id_member_level_my_equity;
      // A Button is expected here; the layout must declare id_member_level_my_equity as a Button
      // or a subclass of it.
      Button idMemberLevelMyEquity = ViewBindings.findChildViewById(rootView, id);
      if (idMemberLevelMyEquity == null) {
        break missingId;
      }

      id = R.id.id_member_level_text;
      TextView idMemberLevelText = ViewBindings.findChildViewById(rootView, id);
      if (idMemberLevelText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear;
      // linear and id_member_level_linear are separate ids, and both must be present for bind to
      // succeed.
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the layout root must be a RelativeLayout or
      // this cast throws.
      return new MemberLevelDialogViewBinding((RelativeLayout) rootView, idMemberLevelChangeText,
          idMemberLevelClose, idMemberLevelCurrentLevel, idMemberLevelIcon, idMemberLevelLastLevel,
          idMemberLevelLinear, idMemberLevelMyEquity, idMemberLevelText, imageView, linear);
    }
    // Produces a name like "com.valvivik.igamebuy:id/id_member_level_icon" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block, but a layout missing any of the
    // ten ids fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

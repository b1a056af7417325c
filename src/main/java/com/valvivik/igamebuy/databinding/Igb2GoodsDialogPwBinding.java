/*
 * Gives typed access to an ImageView, a TextView and an EditText in the igb2_goods_dialog_pw
 * layout under a ConstraintLayout root. Both inflate overloads end in bind, which looks the three
 * views up in order and returns a binding only when every one is found, and otherwise throws a
 * NullPointerException that names the first absent id.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2GoodsDialogPwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPwVisible;

  @NonNull
  public final TextView textView26;

  /**
   * Typed as EditText, so callers read the entered text from it; the binding itself never reads or
   * changes it.
   */
  @NonNull
  public final EditText tvRoleInfoDialogPw;

  private Igb2GoodsDialogPwBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPwVisible, @NonNull TextView textView26,
      @NonNull EditText tvRoleInfoDialogPw) {
    this.rootView = rootView;
    this.imgPwVisible = imgPwVisible;
    this.textView26 = textView26;
    this.tvRoleInfoDialogPw = tvRoleInfoDialogPw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2GoodsDialogPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2GoodsDialogPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done separately so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.igb2_goods_dialog_pw, parent, false);
    // Needs a non-null parent when the flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2GoodsDialogPwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view: with img_pw_visible
    // found and textView26 absent, the error names textView26.
    missingId: {
      id = R.id.img_pw_visible;
      ImageView imgPwVisible = ViewBindings.findChildViewById(rootView, id);
      if (imgPwVisible == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tv_role_info_dialog_pw;
      EditText tvRoleInfoDialogPw = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleInfoDialogPw == null) {
        break missingId;
      }

      return new Igb2GoodsDialogPwBinding((ConstraintLayout) rootView, imgPwVisible, textView26,
          tvRoleInfoDialogPw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

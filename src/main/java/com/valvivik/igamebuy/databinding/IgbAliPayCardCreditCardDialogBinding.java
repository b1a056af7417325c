/*
 * Gives typed access to the views of the igb_ali_pay_card_credit_card_dialog layout, whose root is
 * a NestedScrollView. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root to bind directly. bind looks up every
 * listed child id under the root in a fixed order, wraps the included credit card item in its own
 * binding, and builds the instance through the private constructor. The first id it cannot find
 * stops the lookups and raises a NullPointerException naming that id, so a partly filled binding
 * is never returned.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbAliPayCardCreditCardDialogBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * A ConstraintLayout Group is a helper that references other views by id; setting its visibility
   * applies to each of those views.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView idIgbAwardClose2;

  @NonNull
  public final ImageView imageView14;

  /**
   * Not a View but the binding of the included credit card item, built in bind from the view found
   * under layout_credit_card_item; that item's own children are reached through this object.
   */
  @NonNull
  public final IgbAliCardPayCreditCardItemBinding layoutCreditCardItem;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final ConstraintLayout view;

  /**
   * Private, so instances come only from bind, which passes an argument only after it has been
   * found and is non-null.
   */
  private IgbAliPayCardCreditCardDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull Button button2, @NonNull Button button3, @NonNull ConstraintLayout constraintLayout2,
      @NonNull Group group, @NonNull ImageView idIgbAwardClose2, @NonNull ImageView imageView14,
      @NonNull IgbAliCardPayCreditCardItemBinding layoutCreditCardItem,
      @NonNull TextView textView84, @NonNull TextView textView85, @NonNull TextView textView87,
      @NonNull TextView textView88, @NonNull TextView textView90, @NonNull TextView textView91,
      @NonNull TextView textView92, @NonNull TextView textView94,
      @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.button2 = button2;
    this.button3 = button3;
    this.constraintLayout2 = constraintLayout2;
    this.group = group;
    this.idIgbAwardClose2 = idIgbAwardClose2;
    this.imageView14 = imageView14;
    this.layoutCreditCardItem = layoutCreditCardItem;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.textView90 = textView90;
    this.textView91 = textView91;
    this.textView92 = textView92;
    this.textView94 = textView94;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbAliPayCardCreditCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so its layout_
    // attributes are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbAliPayCardCreditCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot so that the inflated root, not the parent, is returned;
    // a non-null parent is still used to build the root's layout params. Attaching is done by hand
    // below, so with attachToParent true the parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.igb_ali_pay_card_credit_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so if an id is missing the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Works on any inflated root of this layout, including one inflated elsewhere. findChildViewById
   * searches the root's descendants, and the root must be a NestedScrollView or the cast on return
   * throws ClassCastException.
   */
  @NonNull
  public static IgbAliPayCardCreditCardDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.id_igb_award_close2;
      ImageView idIgbAwardClose2 = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAwardClose2 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.layout_credit_card_item;
      View layoutCreditCardItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditCardItem == null) {
        break missingId;
      }
      // The included layout is first found as a plain View and then handed to
      // IgbAliCardPayCreditCardItemBinding.bind, which checks its own children; a failure there
      // throws before textView84 and the views after it are looked up.
      IgbAliCardPayCreditCardItemBinding binding_layoutCreditCardItem = IgbAliCardPayCreditCardItemBinding.bind(layoutCreditCardItem);

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.view;
      ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast matches the root type returned by
      // getRoot.
      return new IgbAliPayCardCreditCardDialogBinding((NestedScrollView) rootView, button2, button3,
          constraintLayout2, group, idIgbAwardClose2, imageView14, binding_layoutCreditCardItem,
          textView84, textView85, textView87, textView88, textView90, textView91, textView92,
          textView94, view);
    }
    // Example: if button2 is found but button3 is not, the block exits with id equal to
    // R.id.button3, constraintLayout2 and the later views are never searched, and the message is
    // the prefix followed by the full resource name of button3, which includes the package and the
    // id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

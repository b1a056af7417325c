/*
 * Gives typed access to the views of the igb_password_registration layout, whose root must be a
 * ScrollView. Either inflate overload builds that layout and passes its root to bind. bind finds
 * six views by id, wraps two included layouts in their own binding classes and hands everything to
 * the private constructor. bind can also be called on a view tree that already exists. All fields
 * are final and set once, so one instance describes one fixed view tree.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbPasswordRegistrationBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which keeps its ScrollView type so callers need no
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button idIgb2PasswordRegistration;

  @NonNull
  public final CheckBox idIgb2PasswordRegistrationCheckbox;

  @NonNull
  public final ImageView idIgb2PasswordRegistrationOtherFacebook;

  @NonNull
  public final TextView idIgb2PasswordRegistrationPassword;

  @NonNull
  public final TextView idIgb2PasswordRegistrationPolicy;

  @NonNull
  public final CheckBox idIgb2PasswordRegistrationReceiveCheckbox;

  /**
   * Wraps the view with id includePassword in its own binding class, so views inside that included
   * layout are reached through this object.
   */
  @NonNull
  public final Igb2LoginInputPasswordEdittextBinding includePassword;

  /**
   * Same arrangement as includePassword, but for the included layout with id includePwd and a
   * different binding class.
   */
  @NonNull
  public final Igb2LoginInputPasswordEdittext2Binding includePwd;

  /**
   * Private, so instances come only from bind, which passes each argument only after finding it
   * non-null.
   */
  private IgbPasswordRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull Button idIgb2PasswordRegistration,
      @NonNull CheckBox idIgb2PasswordRegistrationCheckbox,
      @NonNull ImageView idIgb2PasswordRegistrationOtherFacebook,
      @NonNull TextView idIgb2PasswordRegistrationPassword,
      @NonNull TextView idIgb2PasswordRegistrationPolicy,
      @NonNull CheckBox idIgb2PasswordRegistrationReceiveCheckbox,
      @NonNull Igb2LoginInputPasswordEdittextBinding includePassword,
      @NonNull Igb2LoginInputPasswordEdittext2Binding includePwd) {
    this.rootView = rootView;
    this.idIgb2PasswordRegistration = idIgb2PasswordRegistration;
    this.idIgb2PasswordRegistrationCheckbox = idIgb2PasswordRegistrationCheckbox;
    this.idIgb2PasswordRegistrationOtherFacebook = idIgb2PasswordRegistrationOtherFacebook;
    this.idIgb2PasswordRegistrationPassword = idIgb2PasswordRegistrationPassword;
    this.idIgb2PasswordRegistrationPolicy = idIgb2PasswordRegistrationPolicy;
    this.idIgb2PasswordRegistrationReceiveCheckbox = idIgb2PasswordRegistrationReceiveCheckbox;
    this.includePassword = includePassword;
    this.includePwd = includePwd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbPasswordRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbPasswordRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // while still returning the layout's own root rather than parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.igb_password_registration, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbPasswordRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup writes its id into id before searching, and no later view is searched once one
    // is missing, so a layout missing several ids reports only the first in this order. The label
    // and the String below share the name missingId; Java keeps labels in a separate namespace, so
    // they do not clash.
    missingId: {
      id = R.id.id_igb2_password_registration;
      Button idIgb2PasswordRegistration = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2PasswordRegistration == null) {
        break missingId;
      }

      id = R.id.id_igb2_password_registration_checkbox;
      CheckBox idIgb2PasswordRegistrationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2PasswordRegistrationCheckbox == null) {
        break missingId;
      }

      id = R.id.id_igb2_password_registration_other_facebook;
      ImageView idIgb2PasswordRegistrationOtherFacebook = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2PasswordRegistrationOtherFacebook == null) {
        break missingId;
      }

      id = R.id.id_igb2_password_registration_password;
      TextView idIgb2PasswordRegistrationPassword = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2PasswordRegistrationPassword == null) {
        break missingId;
      }

      id = R.id.id_igb2_password_registration_policy;
      TextView idIgb2PasswordRegistrationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2PasswordRegistrationPolicy == null) {
        break missingId;
      }

      id = R.id.id_igb2_password_registration_receive_checkbox;
      CheckBox idIgb2PasswordRegistrationReceiveCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2PasswordRegistrationReceiveCheckbox == null) {
        break missingId;
      }

      id = R.id.includePassword;
      // The included layout is found as a plain View first, because only its root id is known
      // here; its inner views are handled by the nested binding's bind.
      View includePassword = ViewBindings.findChildViewById(rootView, id);
      if (includePassword == null) {
        break missingId;
      }
      // Runs before includePwd is looked up, so any exception thrown here propagates ahead of a
      // missing includePwd.
      Igb2LoginInputPasswordEdittextBinding binding_includePassword = Igb2LoginInputPasswordEdittextBinding.bind(includePassword);

      id = R.id.includePwd;
      View includePwd = ViewBindings.findChildViewById(rootView, id);
      if (includePwd == null) {
        break missingId;
      }
      Igb2LoginInputPasswordEdittext2Binding binding_includePwd = Igb2LoginInputPasswordEdittext2Binding.bind(includePwd);

      // The cast requires rootView to be a ScrollView; any other root type makes bind fail with
      // ClassCastException rather than the missing-view error.
      return new IgbPasswordRegistrationBinding((ScrollView) rootView, idIgb2PasswordRegistration,
          idIgb2PasswordRegistrationCheckbox, idIgb2PasswordRegistrationOtherFacebook,
          idIgb2PasswordRegistrationPassword, idIgb2PasswordRegistrationPolicy,
          idIgb2PasswordRegistrationReceiveCheckbox, binding_includePassword, binding_includePwd);
    }
    // Reached only through a break, so id holds the first missing id; getResourceName turns it
    // into a readable name such as com.valvivik.igamebuy:id/includePwd for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

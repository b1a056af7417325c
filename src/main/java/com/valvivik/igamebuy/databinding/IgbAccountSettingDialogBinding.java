/*
 * Gives typed access to every input, section and button of the account setting dialog layout, all
 * under a LinearLayout root: 16 EditTexts, 5 LinearLayouts, 5 TextViews, 3 Spinners, a close
 * ImageView and a confirm Button. Callers inflate the layout or pass an inflated root to bind.
 * bind searches for all 31 ids in a fixed order and throws on the first one absent, so only a full
 * set reaches the private constructor. Every id is required, so any part the dialog hides at run
 * time must still exist in the layout.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Binding for the igb_account_setting_dialog layout: a title, close and confirm, and one section per
 * dialog mode (information, login password, e-mail bind, phone bind, pay password), under a LinearLayout root.
 */
public final class IgbAccountSettingDialogBinding implements ViewBinding {
  /**
   * The inflated tree's top view, returned by getRoot. Every field below is a descendant of it,
   * found by bind's searches.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is public final and set once by the constructor. Code that fills or reads the form
   * therefore works on the views of the one tree this holder was bound to; a new inflate gives a
   * new holder with new views.
   */
  @NonNull
  public final EditText idIgbAccountSettingDialogAddress;

  @NonNull
  public final ImageView idIgbAccountSettingDialogClose;

  @NonNull
  public final EditText idIgbAccountSettingDialogCode;

  @NonNull
  public final EditText idIgbAccountSettingDialogCommunication;

  /**
   * The only Button field. bind assigns its lookup to a Button local, so the view under this id
   * must be a Button or a subclass of it.
   */
  @NonNull
  public final Button idIgbAccountSettingDialogConfirm;

  @NonNull
  public final EditText idIgbAccountSettingDialogConsignee;

  @NonNull
  public final EditText idIgbAccountSettingDialogEmail;

  /**
   * First of five LinearLayout fields: EmailBind, Information, LoginPass, PayPass and PhoneBind.
   * bind requires every one of them, whichever the dialog shows.
   */
  @NonNull
  public final LinearLayout idIgbAccountSettingDialogEmailBind;

  @NonNull
  public final LinearLayout idIgbAccountSettingDialogInformation;

  @NonNull
  public final LinearLayout idIgbAccountSettingDialogLoginPass;

  @NonNull
  public final EditText idIgbAccountSettingDialogMobile;

  @NonNull
  public final EditText idIgbAccountSettingDialogMobileCode;

  /**
   * NewPass and NewPassAgain are two independent EditTexts. The holder keeps no link between them,
   * so any comparison of the two entries happens in the code that uses this binding.
   */
  @NonNull
  public final EditText idIgbAccountSettingDialogNewPass;

  @NonNull
  public final EditText idIgbAccountSettingDialogNewPassAgain;

  @NonNull
  public final EditText idIgbAccountSettingDialogNickName;

  @NonNull
  public final EditText idIgbAccountSettingDialogOldPass;

  /**
   * PayCode, PayNewPass and PayNewPassAgain are separate views from Code, NewPass and
   * NewPassAgain, each with its own id, so filling one set leaves the other unchanged.
   */
  @NonNull
  public final EditText idIgbAccountSettingDialogPayCode;

  @NonNull
  public final EditText idIgbAccountSettingDialogPayNewPass;

  @NonNull
  public final EditText idIgbAccountSettingDialogPayNewPassAgain;

  @NonNull
  public final LinearLayout idIgbAccountSettingDialogPayPass;

  @NonNull
  public final EditText idIgbAccountSettingDialogPhone;

  @NonNull
  public final LinearLayout idIgbAccountSettingDialogPhoneBind;

  @NonNull
  public final EditText idIgbAccountSettingDialogRealName;

  @NonNull
  public final TextView idIgbAccountSettingDialogTitle;

  /**
   * Three Spinner fields follow. bind types their locals as Spinner, so a plain view or another
   * widget under these ids fails with ClassCastException during binding.
   */
  @NonNull
  public final Spinner idIgbAccountSettingMobileSpinner;

  @NonNull
  public final Spinner idIgbAccountSettingOnlineSpinner;

  @NonNull
  public final Spinner idIgbAccountSettingPhoneSpinner;

  @NonNull
  public final TextView idIgbAccountSettingPhoneText;

  /**
   * The three send-code fields are TextView, not Button. Their ids lack the id_ prefix the other
   * ids carry, so their field names start with igb rather than idIgb.
   */
  @NonNull
  public final TextView igbAccountSettingDialogSendEmailCode;

  @NonNull
  public final TextView igbAccountSettingDialogSendMobileCode;

  @NonNull
  public final TextView igbAccountSettingDialogSendPhoneCode;

  /**
   * Takes 32 views in the order of the field list. With 16 EditText parameters and similar names,
   * swapping two still compiles, so the call in bind must keep this exact order.
   */
  private IgbAccountSettingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText idIgbAccountSettingDialogAddress,
      @NonNull ImageView idIgbAccountSettingDialogClose,
      @NonNull EditText idIgbAccountSettingDialogCode,
      @NonNull EditText idIgbAccountSettingDialogCommunication,
      @NonNull Button idIgbAccountSettingDialogConfirm,
      @NonNull EditText idIgbAccountSettingDialogConsignee,
      @NonNull EditText idIgbAccountSettingDialogEmail,
      @NonNull LinearLayout idIgbAccountSettingDialogEmailBind,
      @NonNull LinearLayout idIgbAccountSettingDialogInformation,
      @NonNull LinearLayout idIgbAccountSettingDialogLoginPass,
      @NonNull EditText idIgbAccountSettingDialogMobile,
      @NonNull EditText idIgbAccountSettingDialogMobileCode,
      @NonNull EditText idIgbAccountSettingDialogNewPass,
      @NonNull EditText idIgbAccountSettingDialogNewPassAgain,
      @NonNull EditText idIgbAccountSettingDialogNickName,
      @NonNull EditText idIgbAccountSettingDialogOldPass,
      @NonNull EditText idIgbAccountSettingDialogPayCode,
      @NonNull EditText idIgbAccountSettingDialogPayNewPass,
      @NonNull EditText idIgbAccountSettingDialogPayNewPassAgain,
      @NonNull LinearLayout idIgbAccountSettingDialogPayPass,
      @NonNull EditText idIgbAccountSettingDialogPhone,
      @NonNull LinearLayout idIgbAccountSettingDialogPhoneBind,
      @NonNull EditText idIgbAccountSettingDialogRealName,
      @NonNull TextView idIgbAccountSettingDialogTitle,
      @NonNull Spinner idIgbAccountSettingMobileSpinner,
      @NonNull Spinner idIgbAccountSettingOnlineSpinner,
      @NonNull Spinner idIgbAccountSettingPhoneSpinner,
      @NonNull TextView idIgbAccountSettingPhoneText,
      @NonNull TextView igbAccountSettingDialogSendEmailCode,
      @NonNull TextView igbAccountSettingDialogSendMobileCode,
      @NonNull TextView igbAccountSettingDialogSendPhoneCode) {
    // Stores references only and sets no listeners or text, so a new holder shows whatever the
    // layout itself defines.
    this.rootView = rootView;
    this.idIgbAccountSettingDialogAddress = idIgbAccountSettingDialogAddress;
    this.idIgbAccountSettingDialogClose = idIgbAccountSettingDialogClose;
    this.idIgbAccountSettingDialogCode = idIgbAccountSettingDialogCode;
    this.idIgbAccountSettingDialogCommunication = idIgbAccountSettingDialogCommunication;
    this.idIgbAccountSettingDialogConfirm = idIgbAccountSettingDialogConfirm;
    this.idIgbAccountSettingDialogConsignee = idIgbAccountSettingDialogConsignee;
    this.idIgbAccountSettingDialogEmail = idIgbAccountSettingDialogEmail;
    this.idIgbAccountSettingDialogEmailBind = idIgbAccountSettingDialogEmailBind;
    this.idIgbAccountSettingDialogInformation = idIgbAccountSettingDialogInformation;
    this.idIgbAccountSettingDialogLoginPass = idIgbAccountSettingDialogLoginPass;
    this.idIgbAccountSettingDialogMobile = idIgbAccountSettingDialogMobile;
    this.idIgbAccountSettingDialogMobileCode = idIgbAccountSettingDialogMobileCode;
    this.idIgbAccountSettingDialogNewPass = idIgbAccountSettingDialogNewPass;
    this.idIgbAccountSettingDialogNewPassAgain = idIgbAccountSettingDialogNewPassAgain;
    this.idIgbAccountSettingDialogNickName = idIgbAccountSettingDialogNickName;
    this.idIgbAccountSettingDialogOldPass = idIgbAccountSettingDialogOldPass;
    this.idIgbAccountSettingDialogPayCode = idIgbAccountSettingDialogPayCode;
    this.idIgbAccountSettingDialogPayNewPass = idIgbAccountSettingDialogPayNewPass;
    this.idIgbAccountSettingDialogPayNewPassAgain = idIgbAccountSettingDialogPayNewPassAgain;
    this.idIgbAccountSettingDialogPayPass = idIgbAccountSettingDialogPayPass;
    this.idIgbAccountSettingDialogPhone = idIgbAccountSettingDialogPhone;
    this.idIgbAccountSettingDialogPhoneBind = idIgbAccountSettingDialogPhoneBind;
    this.idIgbAccountSettingDialogRealName = idIgbAccountSettingDialogRealName;
    this.idIgbAccountSettingDialogTitle = idIgbAccountSettingDialogTitle;
    this.idIgbAccountSettingMobileSpinner = idIgbAccountSettingMobileSpinner;
    this.idIgbAccountSettingOnlineSpinner = idIgbAccountSettingOnlineSpinner;
    this.idIgbAccountSettingPhoneSpinner = idIgbAccountSettingPhoneSpinner;
    this.idIgbAccountSettingPhoneText = idIgbAccountSettingPhoneText;
    this.igbAccountSettingDialogSendEmailCode = igbAccountSettingDialogSendEmailCode;
    this.igbAccountSettingDialogSendMobileCode = igbAccountSettingDialogSendMobileCode;
    this.igbAccountSettingDialogSendPhoneCode = igbAccountSettingDialogSendPhoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance that bind received, so it is the view produced by inflate or
    // passed in by the caller.
    return rootView;
  }

  @NonNull
  public static IgbAccountSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbAccountSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so this returns the layout root. When attachToParent is true, the root is
    // added to the parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.igb_account_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Call once per inflated tree and keep the result, since each call repeats 31 searches through
   * the view hierarchy.
   */
  @NonNull
  public static IgbAccountSettingDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the error when that view is missing.
    int id;
    missingId: {
      // Each lookup searches only the descendants of rootView, so a view with the same id
      // elsewhere in the window is not found here.
      id = R.id.id_igb_account_setting_dialog_address;
      // The generic result is assigned to an EditText local, so a view of another type under this
      // id throws ClassCastException here instead of reaching the null check.
      EditText idIgbAccountSettingDialogAddress = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogAddress == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_dialog_close;
      ImageView idIgbAccountSettingDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogClose == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_dialog_code;
      EditText idIgbAccountSettingDialogCode = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogCode == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_dialog_communication;
      EditText idIgbAccountSettingDialogCommunication = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogCommunication == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_dialog_confirm;
      Button idIgbAccountSettingDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogConfirm == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_dialog_consignee;
      EditText idIgbAccountSettingDialogConsignee = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogConsignee == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_dialog_email;
      EditText idIgbAccountSettingDialogEmail = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogEmail == null) {
        break missingId;
      }

      // The LinearLayout containers are found the same way as the inputs: by id, anywhere under
      // rootView. Nesting inputs inside one of them does not change the search.
      id = R.id.id_igb_account_setting_dialog_email_bind;
      LinearLayout idIgbAccountSettingDialogEmailBind = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogEmailBind == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_dialog_information;
      LinearLayout idIgbAccountSettingDialogInformation = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogInformation == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_dialog_login_pass;
      LinearLayout idIgbAccountSettingDialogLoginPass = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogLoginPass == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_dialog_mobile;
      EditText idIgbAccountSettingDialogMobile = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogMobile == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_dialog_mobile_code;
      EditText idIgbAccountSettingDialogMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogMobileCode == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_dialog_new_pass;
      EditText idIgbAccountSettingDialogNewPass = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogNewPass == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_dialog_new_pass_again;
      EditText idIgbAccountSettingDialogNewPassAgain = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogNewPassAgain == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_dialog_nick_name;
      EditText idIgbAccountSettingDialogNickName = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogNickName == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_dialog_old_pass;
      EditText idIgbAccountSettingDialogOldPass = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogOldPass == null) {
        break missingId;
      }

      // Worked case: with a layout lacking id_igb_account_setting_dialog_pay_code, the sixteen
      // lookups from address through old_pass succeed. id is then set to the pay_code id, the null
      // check breaks out, and the 14 lookups after it never run.
      id = R.id.id_igb_account_setting_dialog_pay_code;
      EditText idIgbAccountSettingDialogPayCode = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogPayCode == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_dialog_pay_new_pass;
      EditText idIgbAccountSettingDialogPayNewPass = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogPayNewPass == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_dialog_pay_new_pass_again;
      EditText idIgbAccountSettingDialogPayNewPassAgain = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogPayNewPassAgain == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_dialog_pay_pass;
      LinearLayout idIgbAccountSettingDialogPayPass = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogPayPass == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_dialog_phone;
      EditText idIgbAccountSettingDialogPhone = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogPhone == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_dialog_phone_bind;
      LinearLayout idIgbAccountSettingDialogPhoneBind = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogPhoneBind == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_dialog_real_name;
      EditText idIgbAccountSettingDialogRealName = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogRealName == null) {
        break missingId;
      }

      // Title and PhoneText are plain TextView lookups. A subclass such as a Button under these
      // ids still passes, since the local's type only needs to be a supertype of the view.
      id = R.id.id_igb_account_setting_dialog_title;
      TextView idIgbAccountSettingDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingDialogTitle == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_mobile_spinner;
      Spinner idIgbAccountSettingMobileSpinner = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingMobileSpinner == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_online_spinner;
      Spinner idIgbAccountSettingOnlineSpinner = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingOnlineSpinner == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_phone_spinner;
      Spinner idIgbAccountSettingPhoneSpinner = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingPhoneSpinner == null) {
        break missingId;
      }

      id = R.id.id_igb_account_setting_phone_text;
      TextView idIgbAccountSettingPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountSettingPhoneText == null) {
        break missingId;
      }

      // The three send-code lookups come last. A layout missing both a view above and one of these
      // reports only the view above.
      id = R.id.igb_account_setting_dialog_send_email_code;
      TextView igbAccountSettingDialogSendEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (igbAccountSettingDialogSendEmailCode == null) {
        break missingId;
      }

      id = R.id.igb_account_setting_dialog_send_mobile_code;
      TextView igbAccountSettingDialogSendMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (igbAccountSettingDialogSendMobileCode == null) {
        break missingId;
      }

      id = R.id.igb_account_setting_dialog_send_phone_code;
      TextView igbAccountSettingDialogSendPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (igbAccountSettingDialogSendPhoneCode == null) {
        break missingId;
      }

      // Reached only after all 31 lookups returned non-null. The cast to LinearLayout is the final
      // check on the root itself, and the arguments follow the constructor's parameter order.
      return new IgbAccountSettingDialogBinding((LinearLayout) rootView,
          idIgbAccountSettingDialogAddress,
          idIgbAccountSettingDialogClose,
          idIgbAccountSettingDialogCode,
          idIgbAccountSettingDialogCommunication,
          idIgbAccountSettingDialogConfirm,
          idIgbAccountSettingDialogConsignee,
          idIgbAccountSettingDialogEmail,
          idIgbAccountSettingDialogEmailBind,
          idIgbAccountSettingDialogInformation,
          idIgbAccountSettingDialogLoginPass,
          idIgbAccountSettingDialogMobile,
          idIgbAccountSettingDialogMobileCode,
          idIgbAccountSettingDialogNewPass,
          idIgbAccountSettingDialogNewPassAgain,
          idIgbAccountSettingDialogNickName,
          idIgbAccountSettingDialogOldPass,
          idIgbAccountSettingDialogPayCode,
          idIgbAccountSettingDialogPayNewPass,
          idIgbAccountSettingDialogPayNewPassAgain,
          idIgbAccountSettingDialogPayPass,
          idIgbAccountSettingDialogPhone,
          idIgbAccountSettingDialogPhoneBind,
          idIgbAccountSettingDialogRealName,
          idIgbAccountSettingDialogTitle,
          idIgbAccountSettingMobileSpinner,
          idIgbAccountSettingOnlineSpinner,
          idIgbAccountSettingPhoneSpinner,
          idIgbAccountSettingPhoneText,
          igbAccountSettingDialogSendEmailCode,
          igbAccountSettingDialogSendMobileCode,
          igbAccountSettingDialogSendPhoneCode);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows the
    // missing view's id name rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers handling a missing layout view must catch that
    // type. A ClassCastException from a view of the wrong type is a separate failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fifteen views of the igb_personal_information layout, whose root must
 * be a LinearLayout. The inflate overloads build the layout and pass its root to bind. bind looks
 * up each view by id in a fixed order and passes them all to the private constructor. If any id is
 * not found, bind throws a NullPointerException naming it and builds no binding. The class only
 * holds references: it sets no listeners, text or adapters.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbPersonalInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so the view with this id must be a LinearLayout or a subclass;
   * bind's assignment from findChildViewById otherwise fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout idIgbInformationBirthdaySelect;

  @NonNull
  public final TextView idIgbInformationDay;

  @NonNull
  public final TextView idIgbInformationMoon;

  @NonNull
  public final TextView idIgbInformationNameNumber;

  @NonNull
  public final ImageView idIgbInformationNameReset;

  /**
   * Only the reference is stored; no adapter or layout manager is set here, so the list shows
   * nothing until a caller assigns them.
   */
  @NonNull
  public final RecyclerView idIgbInformationPicList;

  @NonNull
  public final TextView idIgbInformationYear;

  @NonNull
  public final Button idIgbPersonalInformationConfirm;

  /**
   * The field gives access to the view; input is read from it at call time, since this class
   * copies no text.
   */
  @NonNull
  public final EditText idIgbPersonalInformationInputName;

  @NonNull
  public final RelativeLayout idIgbPersonalInformationRelative;

  @NonNull
  public final TextView idIgbPersonalInformationWork;

  /**
   * rbFemale, rbMale, rbSecret and rgGender are each looked up separately from rootView, so
   * nothing in this class ties the buttons to the group.
   */
  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbSecret;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * Private and reached only from bind; the parameters follow the field order, which is also the
   * order bind looks the views up.
   */
  private IgbPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idIgbInformationBirthdaySelect,
      @NonNull TextView idIgbInformationDay, @NonNull TextView idIgbInformationMoon,
      @NonNull TextView idIgbInformationNameNumber, @NonNull ImageView idIgbInformationNameReset,
      @NonNull RecyclerView idIgbInformationPicList, @NonNull TextView idIgbInformationYear,
      @NonNull Button idIgbPersonalInformationConfirm,
      @NonNull EditText idIgbPersonalInformationInputName,
      @NonNull RelativeLayout idIgbPersonalInformationRelative,
      @NonNull TextView idIgbPersonalInformationWork, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioButton rbSecret, @NonNull RadioGroup rgGender) {
    this.rootView = rootView;
    this.idIgbInformationBirthdaySelect = idIgbInformationBirthdaySelect;
    this.idIgbInformationDay = idIgbInformationDay;
    this.idIgbInformationMoon = idIgbInformationMoon;
    this.idIgbInformationNameNumber = idIgbInformationNameNumber;
    this.idIgbInformationNameReset = idIgbInformationNameReset;
    this.idIgbInformationPicList = idIgbInformationPicList;
    this.idIgbInformationYear = idIgbInformationYear;
    this.idIgbPersonalInformationConfirm = idIgbPersonalInformationConfirm;
    this.idIgbPersonalInformationInputName = idIgbPersonalInformationInputName;
    this.idIgbPersonalInformationRelative = idIgbPersonalInformationRelative;
    this.idIgbPersonalInformationWork = idIgbPersonalInformationWork;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbSecret = rbSecret;
    this.rgGender = rgGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own LinearLayout;
    // attachment, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.igb_personal_information, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbPersonalInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing view; views
    // after it are never searched.
    missingId: {
      id = R.id.id_igb_information_birthday_select;
      LinearLayout idIgbInformationBirthdaySelect = ViewBindings.findChildViewById(rootView, id);
      if (idIgbInformationBirthdaySelect == null) {
        break missingId;
      }

      id = R.id.id_igb_information_day;
      TextView idIgbInformationDay = ViewBindings.findChildViewById(rootView, id);
      if (idIgbInformationDay == null) {
        break missingId;
      }

      id = R.id.id_igb_information_moon;
      TextView idIgbInformationMoon = ViewBindings.findChildViewById(rootView, id);
      if (idIgbInformationMoon == null) {
        break missingId;
      }

      id = R.id.id_igb_information_name_number;
      TextView idIgbInformationNameNumber = ViewBindings.findChildViewById(rootView, id);
      if (idIgbInformationNameNumber == null) {
        break missingId;
      }

      id = R.id.id_igb_information_name_reset;
      ImageView idIgbInformationNameReset = ViewBindings.findChildViewById(rootView, id);
      if (idIgbInformationNameReset == null) {
        break missingId;
      }

      id = R.id.id_igb_information_pic_list;
      RecyclerView idIgbInformationPicList = ViewBindings.findChildViewById(rootView, id);
      if (idIgbInformationPicList == null) {
        break missingId;
      }

      id = R.id.id_igb_information_year;
      TextView idIgbInformationYear = ViewBindings.findChildViewById(rootView, id);
      if (idIgbInformationYear == null) {
        break missingId;
      }

      id = R.id.id_igb_personal_information_confirm;
      Button idIgbPersonalInformationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idIgbPersonalInformationConfirm == null) {
        break missingId;
      }

      id = R.id.id_igb_personal_information_input_name;
      EditText idIgbPersonalInformationInputName = ViewBindings.findChildViewById(rootView, id);
      if (idIgbPersonalInformationInputName == null) {
        break missingId;
      }

      id = R.id.id_igb_personal_information_relative;
      RelativeLayout idIgbPersonalInformationRelative = ViewBindings.findChildViewById(rootView, id);
      if (idIgbPersonalInformationRelative == null) {
        break missingId;
      }

      id = R.id.id_igb_personal_information_work;
      TextView idIgbPersonalInformationWork = ViewBindings.findChildViewById(rootView, id);
      if (idIgbPersonalInformationWork == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rb_secret;
      RadioButton rbSecret = ViewBindings.findChildViewById(rootView, id);
      if (rbSecret == null) {
        break missingId;
      }

      id = R.id.rg_gender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; bind on any other root type throws
      // ClassCastException even if all fifteen ids were found.
      return new IgbPersonalInformationBinding((LinearLayout) rootView, idIgbInformationBirthdaySelect,
          idIgbInformationDay, idIgbInformationMoon, idIgbInformationNameNumber,
          idIgbInformationNameReset, idIgbInformationPicList, idIgbInformationYear,
          idIgbPersonalInformationConfirm, idIgbPersonalInformationInputName,
          idIgbPersonalInformationRelative, idIgbPersonalInformationWork, rbFemale, rbMale, rbSecret,
          rgGender);
    }
    // Reached only by break; getResourceName gives a readable form such as
    // com.valvivik.igamebuy:id/rg_gender for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

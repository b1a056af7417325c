/*
 * Shows a non-cancelable dialog that collects contact details for a member reward and hands them
 * to a callback. The caller must chain setListener after newInstance() before the dialog is shown,
 * supplying the area code, area key and area list. onViewCreated maps the area key to a localized
 * area name, which preselects the matching spinner entry. The spinner then drives mAreaCode and
 * mAreaKey, and switches the extra "hk" fields on or off. On submit, the fields are validated with
 * the rule set for the current key and a ContactsInfo goes to onCommit; the click handler itself
 * never dismisses the dialog.
 */
package com.valvivik.igamebuy.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.databinding.IgbMemberRewardDialogBinding;
import com.valvivik.igamebuy.module.goods.business_object.ContactsInfo;

import java.util.ArrayList;
import java.util.List;

public class IGBMemberRewardDialog extends DialogFragment {
    /**
     * Dialing code joined to the phone number with a dash, so value "65" and phone "81234567" are
     * sent as "65-81234567"; replaced on every spinner selection.
     */
    private String mAreaCode;
    private String mAreaKey;
    private String mAreaName;
    private List<AreaBean.DataBean> mAreaList;
    private IgbMemberRewardDialogBinding binding;
    private MemberRewardListener mListener;
    /**
     * Spinner labels built in the same order as mAreaList, so a spinner position indexes both
     * lists.
     */
    private List<String> mList = new ArrayList<>();

    public interface MemberRewardListener {
        void onCommit(String areaKey, ContactsInfo contactsInfo);
    }

    public static IGBMemberRewardDialog newInstance() {
        return new IGBMemberRewardDialog();
    }

    /**
     * The values live only in fields, not in the fragment arguments, so a fragment the system
     * recreates starts with mAreaKey null and onViewCreated dismisses it.
     */
    public IGBMemberRewardDialog setListener(String areaCode, String areaKey, List<AreaBean.DataBean> areaList, MemberRewardListener listener) {
        mAreaCode = areaCode;
        mAreaKey = areaKey;
        mAreaList = areaList;
        mListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancel disabled, the back key does not close the dialog; together with
        // setCanceledOnTouchOutside(false), the close button is the only way out.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaces the window's default background with a transparent one, so only the inflated
        // layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        binding = IgbMemberRewardDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null key would make the string switch below throw a NullPointerException, so the
        // dialog closes instead.
        if (mAreaKey == null) {
            dismiss();
            return;
        }

        // Java matches the cases whatever their order, so "hk" and any unrecognized key fall to
        // default and get the hk area name.
        switch (mAreaKey) {
            default:
                mAreaName = getString(R.string.igb_member_reward_area_hk);
                break;
            case "my":
                mAreaName = getString(R.string.igb_member_reward_area_my);
                break;
            case "sg":
                mAreaName = getString(R.string.igb_member_reward_area_sg);
                break;
            case "mo":
                mAreaName = getString(R.string.igb_member_reward_area_mo);
                break;
        }

        // Only "hk" shows these five views, among them editText2 (validated as the English name)
        // and editText5 (validated as the card number).
        if (mAreaKey.equals("hk")) {
            binding.textView94.setVisibility(View.VISIBLE);
            binding.editText2.setVisibility(View.VISIBLE);
            binding.textView97.setVisibility(View.VISIBLE);
            binding.textView.setVisibility(View.VISIBLE);
            binding.editText5.setVisibility(View.VISIBLE);
        } else {
            binding.textView94.setVisibility(View.GONE);
            binding.editText2.setVisibility(View.GONE);
            binding.textView97.setVisibility(View.GONE);
            binding.textView.setVisibility(View.GONE);
            binding.editText5.setVisibility(View.GONE);
        }

        // Must run after mAreaName is set, because the spinner preselection searches labels for
        // it; mAreaList must be non-null for the loop inside.
        initSpinnerPhoneData(mAreaList);

        binding.igb2InformationRegisterClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every field is read, including hidden ones, so for keys other than "hk" any text
                // left in editText2 and editText5 is still sent.
                String name_cn = binding.editText1.getText().toString();
                String name_en = binding.editText2.getText().toString();
                String area_code = mAreaCode;
                String phone = binding.editText3.getText().toString();
                String email = binding.editText4.getText().toString();
                String card_type = binding.textView.getText().toString();
                String card_no = binding.editText5.getText().toString();
                String address = binding.editText6.getText().toString();

                // mAreaKey here is the spinner's latest selection, not necessarily the key passed
                // to setListener; mListener must have been set or this throws a
                // NullPointerException.
                if (mAreaKey.equals("hk")) {
                    if (checkParmsHK()) {
                        mListener.onCommit(
                                mAreaKey,
                                new ContactsInfo(name_en, name_cn, area_code + "-" + phone, email, card_type, card_no, address)
                        );
                    }
                } else {
                    if (checkParms()) {
                        mListener.onCommit(
                                mAreaKey,
                                new ContactsInfo(name_en, name_cn, area_code + "-" + phone, email, card_type, card_no, address)
                        );
                    }
                }

            }
        });
    }

    /*****************
     * =======> Private
     *****************/

    private boolean checkParmsHK() {
        // Checks fields in a fixed order (Chinese name, English name, phone, email, card number,
        // address) and toasts only the first empty one; card type is never checked.
        String resStr = null;

        if (binding.editText1.getText().toString().isEmpty()) {
            resStr = getString(R.string.igb_member_reward_name_cn_required);
        } else if (binding.editText2.getText().toString().isEmpty()) {
            resStr = getString(R.string.igb_member_reward_name_en_required);
        } else if (binding.editText3.getText().toString().isEmpty()) {
            resStr = getString(R.string.igb_member_reward_phone_required);
        } else if (binding.editText4.getText().toString().isEmpty()) {
            resStr = getString(R.string.igb_member_reward_email_required);
        } else if (binding.editText5.getText().toString().isEmpty()) {
            resStr = getString(R.string.igb_member_reward_card_no_required);
        } else if (binding.editText6.getText().toString().isEmpty()) {
            resStr = getString(R.string.igb_member_reward_address_required);
        }

        if (resStr != null) {
            Toast.makeText(getContext(), resStr, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    private boolean checkParms() {
        // Same as checkParmsHK but skips the English name and card number, which are hidden for
        // keys other than "hk".
        String resStr = null;

        if (binding.editText1.getText().toString().isEmpty()) {
            resStr = getString(R.string.igb_member_reward_name_cn_required);
        } else if (binding.editText3.getText().toString().isEmpty()) {
            resStr = getString(R.string.igb_member_reward_phone_required);
        } else if (binding.editText4.getText().toString().isEmpty()) {
            resStr = getString(R.string.igb_member_reward_email_required);
        } else if (binding.editText6.getText().toString().isEmpty()) {
            resStr = getString(R.string.igb_member_reward_address_required);
        }

        if (resStr != null) {
            Toast.makeText(getContext(), resStr, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    private void initSpinnerPhoneData(List<AreaBean.DataBean> list) {
        // Clearing first keeps labels from piling up if the list is rebuilt.
        mList.clear();
        for (AreaBean.DataBean bean : list) {
            mList.add(bean.area_name + bean.area_number);
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.custom_spinner_item, mList);
        arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        binding.spinner.setAdapter(arrayAdapter);

        // The loop does not break, so the last label containing mAreaName wins; if none matches,
        // the spinner keeps its default first position.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).contains(mAreaName)) {
                binding.spinner.setSelection(i);
            }
        }

        // Each reported selection, including the initial one, overwrites the caller's code and key
        // and re-applies the "hk" visibility rule.
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mAreaCode = list.get(position).value;
                mAreaKey = list.get(position).key;

                if (mAreaKey.equals("hk")) {
                    binding.textView94.setVisibility(View.VISIBLE);
                    binding.editText2.setVisibility(View.VISIBLE);
                    binding.textView97.setVisibility(View.VISIBLE);
                    binding.textView.setVisibility(View.VISIBLE);
                    binding.editText5.setVisibility(View.VISIBLE);
                } else {
                    binding.textView94.setVisibility(View.GONE);
                    binding.editText2.setVisibility(View.GONE);
                    binding.textView97.setVisibility(View.GONE);
                    binding.textView.setVisibility(View.GONE);
                    binding.editText5.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

}

/*
 * Bottom-sheet form for adding a delivery address: a name, a phone number with a country-code
 * spinner, a region and district chosen in a wheel picker, a detail address filled in by another
 * screen, and a default toggle. The host activity must implement OnNewUserDeliveryListener. That
 * listener supplies the province tree for the picker and receives the finished entry. Picking an
 * area stores display and English names, and the English names are needed to launch the
 * detail-address screen, whose result comes back through onActivityResult into tv4. The add button
 * checks the name, phone and details, hands everything to the listener and closes the sheet.
 */
package com.valvivik.igamebuy.module.order_payment_entity.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbDialogAddShippingAddressBinding;
import com.valvivik.igamebuy.module.order_payment_entity.adapter.AreaCodeAdapter;
import com.valvivik.igamebuy.module.order_payment_entity.bo.AddressLibraryBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.AddressLibraryChildBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.PhoneAreaBO;
import com.valvivik.igamebuy.module.order_payment_entity.listener.OnNewUserDeliveryListener;
import com.valvivik.igamebuy.module.user_delivery_address.UserDeliveryAddressA;
import com.valvivik.igamebuy.utils.IGBToast;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class NewUserDeliveryDialog extends BottomSheetDialogFragment {

    /**
     * Bundle key under which newInstance stores the phone-area list and onCreateView reads it
     * back.
     */
    private static final String ARG_PARAM1 = "param";
    private static final String TAG = "NewUserDeliveryDialog";
    /**
     * Matched in onActivityResult to recognise the result coming back from the detail-address
     * screen.
     */
    private static final int REQUEST_CODE_USER_DELIVERY_ADDRESS = 1001;

    private List<PhoneAreaBO> phoneAreaBOList;
    private IgbDialogAddShippingAddressBinding binding;
    /**
     * Starts false; flipped by the toggle listener in setupViews and passed to the listener on
     * add.
     */
    private boolean isDefault;
    private OnNewUserDeliveryListener mListener;
    /**
     * mRegion and mDistrict hold the display names sent to the listener, and mEnRegion and
     * mEnDistrict hold the English names used to launch the address screen; all four stay null
     * until setArea runs.
     */
    private String mRegion;
    private String mEnRegion;
    private String mDistrict;
    private String mEnDistrict;
    /**
     * Country code whose value is sent on add; set to the first list entry in setupViews and
     * replaced whenever the spinner selection changes.
     */
    private PhoneAreaBO selectedPhoneAreaBo;

    /**
     * The list goes into the fragment arguments, so it is still there when the system recreates
     * the fragment.
     */
    public static NewUserDeliveryDialog newInstance(ArrayList<PhoneAreaBO> list) {
        NewUserDeliveryDialog fragment = new NewUserDeliveryDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built, so it is called here rather than in
        // onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        // 0. 初始化UI
        binding = IgbDialogAddShippingAddressBinding.inflate(inflater, container, false);
        // The list is read before setupViews, which builds the spinner adapter from it; with no
        // arguments the list stays null.
        if (getArguments() != null) {
            phoneAreaBOList = getArguments().getParcelableArrayList(ARG_PARAM1);
        }
        setupViews(inflater.getContext());
        return binding.getRoot();
    }

    private void setupViews(Context context) {
        // 返回按钮
        binding.imageButton2.setOnClickListener(view -> dismiss());
        // 国家区号选择框
        final AreaCodeAdapter adapter = new AreaCodeAdapter(context, phoneAreaBOList);
        // Layout for All rows of Spinner when it is in drop down state
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);

        // default phone code is the first entry
        final int hgIndex = phoneAreaBOList.indexOf(phoneAreaBOList.get(0));
        selectedPhoneAreaBo = phoneAreaBOList.get(0);
        binding.spinner.setSelection(hgIndex);


        // set area
        View.OnClickListener onClickListener = v -> {
            // The picker is built on an Activity, so a click while the fragment is detached does
            // nothing.
            if (getActivity() == null) return;
            // add pickerview
            AddressLibraryPicker picker = new AddressLibraryPicker(getActivity());
            // province and city
            picker.setAddressMode(1);
            // boList is fetched once and shared with the parser and the callback below, so the
            // codes the picker returns are matched against the same list it was built from.
            final List<AddressLibraryBO> boList = mListener.getProvince();
            picker.setAddressLoader(new JsonAddressLoader(), new JsonAddressParser(boList));
            picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                @Override
                public void onAddressPicked(@NonNull ProvinceEntity province, @Nullable CityEntity city, @Nullable CountyEntity county) {
                    Log.d(TAG, "onAddressPicked() called with: province = [" + province + "], city = [" + city + "], county = [" + county + "]");
                    // find id
                    int selectedProvinceIndex = 0, selectedCountyIndex = 0;
                    // Turns the picked codes back into list positions by comparing them with each
                    // id as a string. Example: province code "12" matches id 12 at position 3, and
                    // that entry's child at position 2 matches the city code, giving setArea(3,
                    // 2). If no child matches, the district index stays 0. If no province matches,
                    // both indices stay 0.
                    for (int i = 0; i < boList.size(); i++) {
                        final AddressLibraryBO bo = boList.get(i);
                        if (province.getCode().equals(bo.id + "")) {
                            for (int j = 0; j < bo.childList.size(); j++) {
                                if (city.getCode().equals(bo.childList.get(j).id + "")) {
                                    selectedProvinceIndex = i;
                                    selectedCountyIndex = j;
                                    break;
                                }
                            }
                            selectedProvinceIndex = i;
                        }
                    }

                    // setArea fetches the province list from the listener again, so these indices
                    // are only correct if getProvince returns entries in the same order on each
                    // call.
                    setArea(selectedProvinceIndex, selectedCountyIndex);
                }
            });
            picker.show();
        };

        // selected area
        binding.textView82.setOnClickListener(onClickListener);
        // The area label and its icon open the same picker.
        binding.imageView24.setOnClickListener(onClickListener);
        // 详细地址
        binding.tv4.setOnClickListener(v -> {
            // The detail-address screen needs the English region and district, so the user has to
            // pick an area first or see a toast.
            if (mEnRegion == null || mEnRegion.isEmpty() || mEnDistrict == null || mEnDistrict.isEmpty()) {
                IGBToast.makeText(getContext(), getString(R.string.igb_order_payment_entity_selected_area_tip));
                return;
            }
            // Launched from the fragment with a request code, so the result is delivered to this
            // fragment's onActivityResult.
            UserDeliveryAddressA.launch(this, mEnRegion, mEnDistrict, REQUEST_CODE_USER_DELIVERY_ADDRESS);
        });

        // 国家区号
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes phoneAreaBOList directly, because the adapter was built over
                // that same list.
                selectedPhoneAreaBo = phoneAreaBOList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // isDefault
        final View.OnClickListener clickListener2 = v -> {
            // Shared by the icon and its label; the icon's selected state shows the current value.
            isDefault = !isDefault;
            binding.imageView56.setSelected(isDefault);
        };
        // Brings the icon in line with the field before any click.
        binding.imageView56.setSelected(isDefault);
        binding.imageView56.setOnClickListener(clickListener2);
        binding.textView155.setOnClickListener(clickListener2);

        // add
        binding.button8.setOnClickListener(v -> {
            final String name = binding.editText.getText().toString().trim();
            final String phone = binding.editTextText2.getText().toString().trim();
            final String details = binding.tv4.getText().toString().trim();
            // Checks run in the order name, phone, details; the first empty one shows its toast
            // and stops the add.
            if (name.isEmpty()) {
                IGBToast.makeText(getContext(), getString(R.string.igb_order_payment_entity_input_delivery_name_tip));
                return;
            } else if (phone.isEmpty()) {
                IGBToast.makeText(getContext(), getString(R.string.igb_order_payment_entity_input_phone_tip));
                return;
            } else if (details.isEmpty()) {
                IGBToast.makeText(getContext(), getString(R.string.igb_order_payment_entity_input_detail_address_tip));
                return;
            }

            // listener
            if (mListener != null) {
                // Sends only the country code's value and the display names of region and
                // district, not the English ones.
                mListener.onDialogNewUserDelivery(name, selectedPhoneAreaBo.value, phone, mRegion, mDistrict, details, isDefault);
            }

            // The sheet closes even when no listener is set.
            dismiss();
        });
    }

    /**
     * Looks up the province and its child by the positions found in the picker callback, stores
     * both name forms, and shows the two display names joined by a space, for example "ProvinceA
     * DistrictB".
     */
    private void setArea(int selectedProvinceIndex, int selectedCountyIndex) {
        final AddressLibraryBO addressLibraryBO = mListener.getProvince().get(selectedProvinceIndex);
        AddressLibraryChildBO childBO = addressLibraryBO.childList.get(selectedCountyIndex);

        mRegion = addressLibraryBO.addressName;
        mEnRegion = addressLibraryBO.engAddressName;

        mDistrict = childBO.addressName;
        mEnDistrict = childBO.engAddressName;

        binding.textView82.setText(String.format("%s %s", addressLibraryBO.addressName, childBO.addressName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is released here.
        binding = null;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException when the host does not implement the listener,
        // because setupViews and setArea call it without a null check.
        if (context instanceof OnNewUserDeliveryListener) {
            mListener = (OnNewUserDeliveryListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnNewUserDeliveryListener");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request is handled; a cancelled result leaves tv4 unchanged.
        if (requestCode == REQUEST_CODE_USER_DELIVERY_ADDRESS && resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");

            if (data == null) return;
            // The extra key must match the one the address screen puts into its result intent.
            final String address = data.getStringExtra("user_delivery");
            binding.tv4.setText(address);
        }
    }
}

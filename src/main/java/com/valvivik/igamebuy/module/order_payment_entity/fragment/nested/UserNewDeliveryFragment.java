/*
 * Builds the add-shipping-address form: an area-code spinner fed by the list passed in arguments,
 * a two-level province/city picker whose data comes from the host activity, and a detail-address
 * field filled in by a separate address screen. The host must implement OnNewUserDeliveryListener.
 * onAttach stores it, and both the picker and setArea read its province list, so that list must
 * keep the same order between the two reads. Picking an area stores the engAddressName values in
 * mRegion and mDistrict. The detail-address tap needs both before it launches the address screen,
 * and that screen's result text is written back into tv4.
 */
package com.valvivik.igamebuy.module.order_payment_entity.fragment.nested;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbLayoutOrderPaymentEntityAddShippingAddressBinding;
import com.valvivik.igamebuy.module.order_payment_entity.adapter.AreaCodeAdapter;
import com.valvivik.igamebuy.module.order_payment_entity.bo.AddressLibraryBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.AddressLibraryChildBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.PhoneAreaBO;
import com.valvivik.igamebuy.module.order_payment_entity.listener.OnNewUserDeliveryListener;
import com.valvivik.igamebuy.module.order_payment_entity.view.AddressLibraryPicker;
import com.valvivik.igamebuy.module.order_payment_entity.view.JsonAddressLoader;
import com.valvivik.igamebuy.module.order_payment_entity.view.JsonAddressParser;
import com.valvivik.igamebuy.module.user_delivery_address.UserDeliveryAddressA;
import com.valvivik.igamebuy.utils.IGBToast;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

public class UserNewDeliveryFragment extends Fragment {


    /**
     * Argument keys used by newInstance: ARG_PARAM1 holds the area-code list read back in
     * onCreate, and ARG_PARAM2 holds the currency.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "UserNewDeliveryFragment";
    /**
     * onActivityResult matches this code to recognise the address screen's result.
     */
    private static final int REQUEST_CODE_USER_DELIVERY_ADDRESS = 1001;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only usable while the view
     * exists.
     */
    public IgbLayoutOrderPaymentEntityAddShippingAddressBinding binding;
    /**
     * 手机区号
     */
    private List<PhoneAreaBO> phoneAreaBOList;
    /**
     * The area code last reported by the spinner; it stays null until the spinner reports a
     * selection.
     */
    public PhoneAreaBO selectedPhoneAreaBo;
    private OnNewUserDeliveryListener mListener;
    /**
     * The engAddressName of the picked province and city. Both stay null until setArea runs, and
     * the detail-address tap is refused while either is null or empty.
     */
    private String mRegion;
    private String mDistrict;

    public UserNewDeliveryFragment() {
        // Required empty public constructor
    }


    /**
     * phoneAreaBOList must be non-null and non-empty, because onCreateView reads its first
     * element.
     */
    public static UserNewDeliveryFragment newInstance(ArrayList<PhoneAreaBO> phoneAreaBOList, String currency) {
        UserNewDeliveryFragment fragment = new UserNewDeliveryFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, phoneAreaBOList);
        args.putString(ARG_PARAM2, currency);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            phoneAreaBOList = getArguments().getParcelableArrayList(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = IgbLayoutOrderPaymentEntityAddShippingAddressBinding.inflate(inflater, container, false);
        AreaCodeAdapter areaCodeAdapter = new AreaCodeAdapter(inflater.getContext(), phoneAreaBOList);
        areaCodeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(areaCodeAdapter);
        // indexOf of element 0 resolves to index 0, so the first area code is preselected; an
        // empty list throws here.
        int position = phoneAreaBOList.indexOf(phoneAreaBOList.get(0));
        binding.spinner.setSelection(position);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner positions map one-to-one onto phoneAreaBOList, since the adapter was
                // built from that same list.
                selectedPhoneAreaBo = phoneAreaBOList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // One listener is shared by the area text and its icon, so tapping either opens the
        // picker.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A detached fragment has no activity to host the dialog, so the tap is ignored.
                if (getActivity() == null) return;
                AddressLibraryPicker addressPicker = new AddressLibraryPicker(getActivity());
                // 显示2级联动：省、市
                addressPicker.setAddressMode(1);
                // The same list feeds both the parser, which turns it into picker entities, and
                // the index search below, so positions line up.
                List<AddressLibraryBO> provinceList = mListener.getProvince();
                addressPicker.setAddressLoader(new JsonAddressLoader(), new JsonAddressParser(provinceList));
                addressPicker.setOnAddressPickedListener(new OnAddressPickedListener() {
                    @Override
                    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                        Log.d(TAG, "onAddressPicked() called with: province = [" + province + "], city = [" + city + "], county = [" + county + "]");
                        int provinceIndex = 0;
                        int cityIndex = 0;
                        // Maps the picked codes back to list indexes by comparing them with the
                        // text form of each id, the format JsonAddressParser gave the codes. Every
                        // province is scanned, so a later duplicate id wins. If nothing matches,
                        // both indexes stay 0 and the first province and city are used. E.g.
                        // province code "12" at index 3, whose child "120" sits at index 2, gives
                        // setArea(3, 2).
                        for (int i = 0; i < provinceList.size(); i++) {
                            AddressLibraryBO addressLibraryBO = provinceList.get(i);
                            if (province.getCode().equals("" + addressLibraryBO.id)) {
                                provinceIndex = i;
                                List<AddressLibraryChildBO> childList = addressLibraryBO.childList;
                                for (int j = 0; j < childList.size(); j++) {
                                    AddressLibraryChildBO addressLibraryChildBO = childList.get(j);
                                    if (city.getCode().equals("" + addressLibraryChildBO.id)) {
                                        cityIndex = j;
                                        break;
                                    }
                                }
                            }
                        }
                        setArea(provinceIndex, cityIndex);
                    }
                });
                addressPicker.show();
            }
        };
        binding.textView82.setOnClickListener(onClickListener);
        binding.imageView24.setOnClickListener(onClickListener);
        binding.tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address screen needs both region and district, so if no area is picked a tip
                // toast is shown instead.
                if (mRegion == null || mRegion.isEmpty() || mDistrict == null || mDistrict.isEmpty()) {
                    IGBToast.makeText(getContext(), getString(R.string.igb_order_payment_entity_selected_area_tip));
                    return;
                }
                UserDeliveryAddressA.launch(UserNewDeliveryFragment.this, mRegion, mDistrict, REQUEST_CODE_USER_DELIVERY_ADDRESS);
            }
        });
        return binding.getRoot();
    }

    /**
     * Reads the province list from the listener again, so the indexes are only correct if it comes
     * back in the order the picker saw. It stores the engAddressName values for the address screen
     * but shows the addressName values, joined by a space, in the area field.
     */
    private void setArea( int province, int city) {
        AddressLibraryBO provinceBO = mListener.getProvince().get(province);
        AddressLibraryChildBO cityBO = provinceBO.childList.get(city);
        mRegion = provinceBO.engAddressName;
        mDistrict = cityBO.engAddressName;
        binding.textView82.setText(String.format("%s %s", provinceBO.addressName, cityBO.addressName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held.
        binding = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time, since the picker and setArea call mListener directly.
        if (context instanceof OnNewUserDeliveryListener) {
            mListener = (OnNewUserDeliveryListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnNewUserDeliveryListener");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results of the address request are handled, and a null intent leaves tv4
        // unchanged.
        if (requestCode == REQUEST_CODE_USER_DELIVERY_ADDRESS && resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
            if (data != null) {
                // The address screen returns the text under the user_delivery extra.
                String address = data.getStringExtra("user_delivery");
                binding.tv4.setText(address);
            }
        }
    }
}

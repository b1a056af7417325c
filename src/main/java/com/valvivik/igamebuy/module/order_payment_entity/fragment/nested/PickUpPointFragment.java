/*
 * Collects the details for a self pick-up order: the area, the pick-up point, the contact name,
 * the phone number and its area code. The host activity must implement OnPickUpPointListener. It
 * supplies the province/city list that feeds the area picker. Picking an area sets mEnRegion and
 * mEnDistrict, and only after that does tapping the address field launch SFPointsA. Its result
 * comes back through onActivityResult. Edits from the name, phone, spinner and point result are
 * written into mSelectedPickUpPointBO, a public field prefilled from the arguments.
 */
package com.valvivik.igamebuy.module.order_payment_entity.fragment.nested;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbLayoutOrderPaymentEntitySelectSelfPickUpPointBinding;
import com.valvivik.igamebuy.module.SFPoints.SFPointsA;
import com.valvivik.igamebuy.module.SFPoints.bo.SFPointInfoBO;
import com.valvivik.igamebuy.module.order_payment_entity.adapter.AreaCodeAdapter;
import com.valvivik.igamebuy.module.order_payment_entity.bo.AddressLibraryBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.AddressLibraryChildBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.PhoneAreaBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.PickUpPointFragmentBO;
import com.valvivik.igamebuy.module.order_payment_entity.view.AddressLibraryPicker;
import com.valvivik.igamebuy.module.order_payment_entity.view.JsonAddressLoader;
import com.valvivik.igamebuy.module.order_payment_entity.view.JsonAddressParser;
import com.valvivik.igamebuy.utils.IGBToast;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

public class PickUpPointFragment extends Fragment {

    private static final String TAG = "PickUpPointFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Passed to SFPointsA.launch and checked in onActivityResult, so only that screen's result is
     * handled.
     */
    private static final int REQUEST_CODE_SFPOINTS = 1000;

    /**
     * Starts empty and is replaced by the argument list; the spinner adapter, the default-index
     * search and updateAreaCode all index into this same list.
     */
    private List<PhoneAreaBO> phoneAreaBOList = new ArrayList<>();
    /**
     * Every writer checks for null, so without the argument nothing the user types is recorded.
     */
    public PickUpPointFragmentBO mSelectedPickUpPointBO;
    /**
     * Set only by setArea. Both this and mEnDistrict must be non-empty before the point screen can
     * open.
     */
    private String mEnRegion;
    private String mEnDistrict;
    /**
     * Assigned in onAttach from the host context, and dereferenced without a check when the picker
     * opens.
     */
    private OnPickUpPointListener mListener;
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private IgbLayoutOrderPaymentEntitySelectSelfPickUpPointBinding binding;

    /**
     * getProvince is called once when the picker opens and again in setArea. The indices found in
     * the first list are applied to the second, so both calls must return the same order.
     */
    public interface OnPickUpPointListener {
        List<AddressLibraryBO> getProvince();
    }

    public static class ListenerNotImplementedException extends RuntimeException {
        public ListenerNotImplementedException(String className) {
            super(className + " must implement OnPickUpPointListener");
        }
    }

    public PickUpPointFragment() {
        // Required empty public constructor
    }

    /**
     * param1 fills the area-code spinner; param2 prefills the name, phone, area code and chosen
     * point.
     */
    public static PickUpPointFragment newInstance(ArrayList<PhoneAreaBO> param1, PickUpPointFragmentBO param2) {
        PickUpPointFragment fragment = new PickUpPointFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, param1);
        args.putParcelable(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            phoneAreaBOList = getArguments().getParcelableArrayList(ARG_PARAM1);
            mSelectedPickUpPointBO = getArguments().getParcelable(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = IgbLayoutOrderPaymentEntitySelectSelfPickUpPointBinding.inflate(inflater, container, false);

        // Each setup step reads mSelectedPickUpPointBO, already set in onCreate, to prefill its
        // view.
        setupAreaSelector();
        setupAddressInput();
        setupPhoneAreaSpinner(inflater.getContext());
        setupNameInput();
        setupPhoneInput();
        displayPickUpPointInfo();

        return binding.getRoot();
    }

    private void setupAreaSelector() {
        // The area text and its icon share one listener, so tapping either opens the picker.
        View.OnClickListener listener = v -> showAddressPicker();
        binding.textView82.setOnClickListener(listener);
        binding.imageView24.setOnClickListener(listener);
    }

    private void showAddressPicker() {
        if (getActivity() == null) return;

        // The picker needs an Activity, which the guard above ensures.
        AddressLibraryPicker picker = new AddressLibraryPicker(getActivity());
        List<AddressLibraryBO> jsonData = mListener.getProvince();

        // 省 + 市两级
        picker.setAddressMode(1);
        // The parser and the later index lookup both use jsonData, so picker codes map back to
        // entries in this list.
        picker.setAddressLoader(new JsonAddressLoader(), new JsonAddressParser(jsonData));
        picker.setOnAddressPickedListener((province, city, county) ->
                handleAddressPicked(province, city, jsonData));
        picker.show();
    }

    private void handleAddressPicked(
        ProvinceEntity province,
        CityEntity city,
        List<AddressLibraryBO> jsonData
    ) {
        Log.d(TAG, "onAddressPicked: province=" + province + ", city=" + city);

        for (int i = 0; i < jsonData.size(); i++) {
            AddressLibraryBO provinceBO = jsonData.get(i);
            // Picker codes are strings and ids are numbers, so the id is stringified before
            // comparing. For example, code "12" matches id 12.
            if (!province.getCode().equals(String.valueOf(provinceBO.id))) {
                continue;
            }

            // If the city is not found under a matching province, the scan moves on. If nothing
            // matches, the area stays as it was.
            int cityIndex = findCityIndex(city, provinceBO.childList);
            if (cityIndex >= 0) {
                setArea(i, cityIndex);
                return; // 找到城市后立即返回
            }
        }
    }

    private int findCityIndex(CityEntity city, List<AddressLibraryChildBO> cities) {
        for (int i = 0; i < cities.size(); i++) {
            if (city.getCode().equals(String.valueOf(cities.get(i).id))) {
                return i;
            }
        }
        // -1 tells the caller there is no city with this code.
        return -1;
    }

    private void setupAddressInput() {
        binding.textViewInputAddress.setOnClickListener(v -> {
            // Stops the launch and shows a tip until an area has been picked.
            if (isAreaNotSelected()) {
                IGBToast.makeText(getContext(),
                        getString(R.string.igb_order_payment_entity_selected_area_tip));
                return;
            }
            SFPointsA.launch(this, mEnRegion, mEnDistrict, REQUEST_CODE_SFPOINTS);
        });
    }

    /**
     * True if either English name is null or empty.
     */
    private boolean isAreaNotSelected() {
        return mEnRegion == null || mEnRegion.isEmpty()
                || mEnDistrict == null || mEnDistrict.isEmpty();
    }

    private void setupPhoneAreaSpinner(Context context) {
        AreaCodeAdapter adapter = new AreaCodeAdapter(context, phoneAreaBOList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);

        // The prefilled area code is selected before the listener is attached.
        int defaultAreaCodeIndex = this.findDefaultAreaCodeIndex();
        binding.spinner.setSelection(defaultAreaCodeIndex);

        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateAreaCode(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Empty implementation
            }
        });
    }

    /**
     * Returns the index of the first entry whose value equals the stored area code, otherwise 0.
     * For example, code "852" found at index 2 gives 2. With no stored code, or no match, it
     * returns 0.
     */
    private int findDefaultAreaCodeIndex() {
        if (mSelectedPickUpPointBO != null &&
                mSelectedPickUpPointBO.areaCode != null &&
                !mSelectedPickUpPointBO.areaCode.isEmpty()) {

            // 遍历找到匹配的区域代码
            for (int i = 0; i < phoneAreaBOList.size(); i++) {
                if (phoneAreaBOList.get(i).value.equals(mSelectedPickUpPointBO.areaCode)) {
                    return i;
                }
            }
        }
        return 0; // 默认选择第一个
    }

    private void updateAreaCode(int position) {
        if (mSelectedPickUpPointBO != null) {
            // The position comes from the spinner, whose adapter wraps phoneAreaBOList, so it
            // indexes that list.
            mSelectedPickUpPointBO.areaCode = phoneAreaBOList.get(position).value;
        }
    }

    private void setupNameInput() {
        String defaultName = mSelectedPickUpPointBO != null ? mSelectedPickUpPointBO.name : null;
        // The prefill is set before the watcher is added, so it does not trigger a write back.
        binding.editText.setText(defaultName);
        binding.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mSelectedPickUpPointBO != null) {
                    // The name is stored trimmed.
                    mSelectedPickUpPointBO.name = s.toString().trim();
                }
            }
        });
    }

    private void setupPhoneInput() {
        String defaultPhone = mSelectedPickUpPointBO != null ? mSelectedPickUpPointBO.tel : null;
        // As with the name, the prefill comes before the watcher, so only user edits are copied.
        binding.editTextText2.setText(defaultPhone);
        binding.editTextText2.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mSelectedPickUpPointBO != null) {
                    // The phone number is stored trimmed.
                    mSelectedPickUpPointBO.tel = s.toString().trim();
                }
            }
        });
    }

    /**
     * Redraws a point already held in the data when the view is rebuilt. Nothing is shown if there
     * is no data or no point.
     */
    private void displayPickUpPointInfo() {
        if (mSelectedPickUpPointBO == null) {
            return;
        }

        if (mSelectedPickUpPointBO.sfPointInfoBO != null) {
            SFPointInfoBO pointInfo = mSelectedPickUpPointBO.sfPointInfoBO;
            binding.textViewInputAddress.setText(pointInfo.addr);

            if (pointInfo.serviceList != null && !pointInfo.serviceList.isEmpty()) {
                // Only the first service entry is shown.
                SFPointInfoBO.Service service = pointInfo.serviceList.get(0);
                displayServiceInfo(service);
            }
        }
    }

    private void displayServiceInfo(SFPointInfoBO.Service service) {
        // "-" is the placeholder when the service name is null or empty.
        String serviceName = service.name != null && !service.name.isEmpty()
                ? service.name
                : "-";

        binding.textView138.setText(String.format(
                getString(R.string.igb_order_payment_entity_pay_status_service_point),
                serviceName
        ));

        // The time line is hidden when there is no time text.
        if (service.timeStr != null && !service.timeStr.isEmpty()) {
            binding.textView162.setVisibility(View.VISIBLE);
            binding.textView162.setText(service.timeStr);
        } else {
            binding.textView162.setVisibility(View.GONE);
        }
    }

    private void setArea(int provinceIndex, int cityIndex) {
        // Looks the indices up in a new getProvince() result, not the picker's list.
        AddressLibraryBO province = mListener.getProvince().get(provinceIndex);
        AddressLibraryChildBO city = province.childList.get(cityIndex);

        // The English names are kept for the point screen, while the label shows addressName. For
        // example, province "A" and city "B" display as "A B".
        mEnRegion = province.engAddressName;
        mEnDistrict = city.engAddressName;

        binding.textView82.setText(String.format("%s %s",
                province.addressName, city.addressName));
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
        if (context instanceof OnPickUpPointListener) {
            mListener = (OnPickUpPointListener) context;
        } else {
            // The host context must implement OnPickUpPointListener, otherwise attaching fails at
            // once.
            throw new ListenerNotImplementedException(context.getClass().getSimpleName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results without data are ignored.
        if (requestCode == REQUEST_CODE_SFPOINTS && resultCode == Activity.RESULT_OK && data != null) {
            handleSFPointResult(data);
        }
    }

    private void handleSFPointResult(Intent data) {
        // The chosen point is read from the "sfpoints" extra.
        SFPointInfoBO sfPointInfo = data.getParcelableExtra("sfpoints");
        // The point is dropped when there is no data object to store it in, so the address is not
        // shown either.
        if (sfPointInfo == null || mSelectedPickUpPointBO == null) {
            return;
        }

        // Storing the point lets displayPickUpPointInfo show it again after the view is recreated.
        mSelectedPickUpPointBO.sfPointInfoBO = sfPointInfo;
        binding.textViewInputAddress.setText(sfPointInfo.addr);

        if (sfPointInfo.serviceList != null && !sfPointInfo.serviceList.isEmpty()) {
            SFPointInfoBO.Service service = sfPointInfo.serviceList.get(0);
            binding.textView138.setText(String.format(
                    getString(R.string.igb_order_payment_entity_pay_status_service_point),
                    service.name != null && !service.name.isEmpty() ? service.name : "-"
            ));
            // Whenever a service exists, the time line is made visible here and given timeStr as
            // it is.
            binding.textView162.setVisibility(View.VISIBLE);
            binding.textView162.setText(service.timeStr);
        }
    }

    /**
     * Supplies empty before/on-change methods so each watcher above only overrides
     * afterTextChanged.
     */
    private abstract static class SimpleTextWatcher implements TextWatcher {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
    }
}

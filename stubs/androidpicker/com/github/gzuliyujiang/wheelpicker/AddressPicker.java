// Stand-in for the AndroidPicker library (com.github.gzuliyujiang), which no package registry
// serves. Written from this app's callers only.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.dialog.PickerDialog;
import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a province and, in mode 1, one of its cities. The data comes from the loader when the
 * picker is first shown.
 */
public class AddressPicker extends PickerDialog {
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private int addressMode;
    private AddressLoader loader;
    private AddressParser parser;
    private OnAddressPickedListener listener;
    private List<ProvinceEntity> provinces = new ArrayList<>();

    public AddressPicker(Activity activity) {
        super(activity);
    }

    /** 1 shows province and city wheels; any other mode shows the province wheel only. */
    public void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
    }

    public void setAddressLoader(AddressLoader loader, AddressParser parser) {
        this.loader = loader;
        this.parser = parser;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected View createBodyView() {
        LinearLayout body = new LinearLayout(getContext());
        body.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        provinceWheel = newWheel(getContext());
        cityWheel = newWheel(getContext());
        body.addView(provinceWheel);
        body.addView(cityWheel);
        // In this stub any mode other than 1 shows only the province wheel, and the county passed
        // on at ok is always null; in the library, mode 0 also shows city and county wheels.
        cityWheel.setVisibility(addressMode == 1 ? View.VISIBLE : View.GONE);
        provinceWheel.setOnValueChangedListener((wheel, oldVal, newVal) -> fillCities());
        return body;
    }

    @Override
    protected void initData() {
        super.initData();
        if (loader != null) {
            loader.loadJson(data -> {
                provinces = data == null ? new ArrayList<>() : data;
                List<String> rows = new ArrayList<>();
                for (ProvinceEntity province : provinces) {
                    rows.add(province.getName());
                }
                setWheel(provinceWheel, rows, 0);
                fillCities();
            }, parser);
        }
    }

    private void fillCities() {
        List<String> rows = new ArrayList<>();
        if (!provinces.isEmpty()) {
            for (CityEntity city : provinces.get(provinceWheel.getValue()).getCityList()) {
                rows.add(city.getName());
            }
        }
        setWheel(cityWheel, rows, 0);
    }

    @Override
    protected void onOk() {
        if (listener == null || provinces.isEmpty()) return;
        ProvinceEntity province = provinces.get(provinceWheel.getValue());
        List<CityEntity> cities = province.getCityList();
        CityEntity city = addressMode == 1 && !cities.isEmpty() ? cities.get(cityWheel.getValue()) : null;
        listener.onAddressPicked(province, city, null);
    }
}

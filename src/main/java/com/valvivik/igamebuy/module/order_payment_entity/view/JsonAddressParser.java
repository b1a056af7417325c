/*
 * Converts the AddressLibraryBO tree held at construction into the picker's province and city
 * entities, keeping list order so that picker positions equal list indexes. Codes are the text
 * form of each id, the same text the fragment compares when mapping a pick back to indexes. No
 * county level is built, matching the fragment's two-level picker mode.
 */
package com.valvivik.igamebuy.module.order_payment_entity.view;

import com.valvivik.igamebuy.module.order_payment_entity.bo.AddressLibraryBO;
import com.valvivik.igamebuy.module.order_payment_entity.bo.AddressLibraryChildBO;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义地址数据格式化。
 */
public class JsonAddressParser implements AddressParser {

    /**
     * Held by reference, not copied. parseData runs on the loader's worker thread, so the list
     * should not change during a load.
     */
    private final List<AddressLibraryBO> list;

    public JsonAddressParser(List<AddressLibraryBO> list) {
        this.list = list;
    }

    @Override
    public List<ProvinceEntity> parseData(String data) {
        List<ProvinceEntity> provinceList = new ArrayList<>();
        // The list and every childList must be non-null, since both are iterated directly.
        for (AddressLibraryBO addressLibraryBO : list) {
            ProvinceEntity provinceEntity = new ProvinceEntity();
            provinceEntity.setCode(String.valueOf(addressLibraryBO.id));
            provinceEntity.setName(addressLibraryBO.addressName);
            List<CityEntity> cityEntityList = new ArrayList<>();
            // Each city keeps its position within its province's childList.
            for (AddressLibraryChildBO addressLibraryChildBO : addressLibraryBO.childList) {
                CityEntity cityEntity = new CityEntity();
                cityEntity.setCode(String.valueOf(addressLibraryChildBO.id));
                cityEntity.setName(addressLibraryChildBO.addressName);
                cityEntityList.add(cityEntity);
            }
            provinceEntity.setCityList(cityEntityList);
            provinceList.add(provinceEntity);
        }
        return provinceList;
    }

}

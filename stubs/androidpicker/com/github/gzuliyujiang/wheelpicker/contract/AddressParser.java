// Stand-in for the AndroidPicker library (com.github.gzuliyujiang), which no package registry
// serves. Written from this app's callers only.
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

/**
 * Turns address data into provinces with their cities.
 */
public interface AddressParser {
    List<ProvinceEntity> parseData(String data);
}

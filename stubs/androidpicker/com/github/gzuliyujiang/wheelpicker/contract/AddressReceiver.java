// Stand-in for the AndroidPicker library (com.github.gzuliyujiang), which no package registry
// serves. Written from this app's callers only.
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

/**
 * Receives the loaded provinces.
 */
public interface AddressReceiver {
    void onAddressReceived(List<ProvinceEntity> data);
}

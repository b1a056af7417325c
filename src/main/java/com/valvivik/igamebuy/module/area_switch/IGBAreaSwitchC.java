/*
 * Contract that links the area-switch view, presenter and model. The model yields the raw area
 * response, and the presenter turns it into AreaBO lists, reports success or failure to the view,
 * and stores the chosen area.
 */
package com.valvivik.igamebuy.module.area_switch;

import android.content.Context;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;

import io.reactivex.Observable;

import java.util.List;

public interface IGBAreaSwitchC {

  interface V extends BaseMVPView {
    void getAreaListSuccess(List<AreaBO> list);

    void getAreaListFail(String msg);

    Context getContext();
  }

  interface P {
    void getAreaList();

    void switchArea(AreaBO areaBO);
  }

  interface M {
    Observable<GetAreaBean> getAreaList();
  }

}

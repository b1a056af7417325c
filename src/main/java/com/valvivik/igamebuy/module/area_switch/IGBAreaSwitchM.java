/*
 * Model that fetches the area list from the home service as an Observable, leaving threading and
 * result handling to the subscriber.
 */
package com.valvivik.igamebuy.module.area_switch;

import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBAreaSwitchM implements IGBAreaSwitchC.M{

  @Override
  public Observable<GetAreaBean> getAreaList() {
    return ServiceBuild.getHomeService().getArea();
  }
}

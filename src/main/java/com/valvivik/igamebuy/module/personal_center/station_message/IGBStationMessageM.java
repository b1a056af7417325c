/*
 * Maps each Model method onto a call to the personal center service from ServiceBuild and returns
 * its Observable unchanged. Threading and result handling are left to the presenter, which applies
 * BaseRx.io4main and checks each response code.
 */
package com.valvivik.igamebuy.module.personal_center.station_message;

import com.valvivik.igamebuy.bean.personal_center.stand_message.DeleteMessageBean;
import com.valvivik.igamebuy.bean.personal_center.stand_message.ReadMessageBean;
import com.valvivik.igamebuy.bean.personal_center.stand_message.StandMessageBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBStationMessageM implements IGBStationMessageC.Model {
    @Override
    public Observable<StandMessageBean> getMessage(String page, String size, String timeStamp) {
        return ServiceBuild.getPersonalCenterService().getMessage(page, size, timeStamp);
    }

    @Override
    public Observable<ReadMessageBean> changeRead(String mId) {
        return ServiceBuild.getPersonalCenterService().readMessage(mId);
    }

    @Override
    public Observable<DeleteMessageBean> deleteMessage(String msId) {
        return ServiceBuild.getPersonalCenterService().deleteMessage(msId);
    }
}

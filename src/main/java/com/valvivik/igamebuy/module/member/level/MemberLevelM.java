/*
 * Model whose changeRead returns the personal-center service's readMessage Observable for the
 * given message id, leaving threading and subscription to the presenter.
 */
package com.valvivik.igamebuy.module.member.level;

import com.valvivik.igamebuy.bean.personal_center.stand_message.ReadMessageBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class MemberLevelM implements MemberLevelC.M {

    @Override
    public Observable<ReadMessageBean> changeRead(String msgId) {
        return ServiceBuild.getPersonalCenterService().readMessage(msgId);
    }
}

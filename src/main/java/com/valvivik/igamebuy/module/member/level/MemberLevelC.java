/*
 * MVP contract for the level-change screen: the model returns an Observable that marks a message
 * read, the presenter starts that call, and the view gets success or failure.
 */
package com.valvivik.igamebuy.module.member.level;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.personal_center.stand_message.ReadMessageBean;

import io.reactivex.Observable;

public interface MemberLevelC {
    interface M {
        Observable<ReadMessageBean> changeRead(String msgId);
    }

    interface V extends BaseMVPView {
        void changeReadSuccess();
        void changeReadFail(String failMessage);
    }

    interface P {
        void changeRead(String msgId);
    }

}

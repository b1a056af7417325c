/*
 * Declares the MVP contract for the station message screen. The View receives load, read and
 * delete results, the Presenter takes the user's requests, and the Model returns RxJava
 * Observables for the three server calls.
 */
package com.valvivik.igamebuy.module.personal_center.station_message;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.personal_center.stand_message.DeleteMessageBean;
import com.valvivik.igamebuy.bean.personal_center.stand_message.ReadMessageBean;
import com.valvivik.igamebuy.bean.personal_center.stand_message.StandMessageBean;
import com.valvivik.igamebuy.module.personal_center.station_message.business_object.StationMessageBO;

import io.reactivex.Observable;

import java.util.List;

public interface IGBStationMessageC {
    interface View extends BaseMVPView {
        void switchManagerMode(boolean isManagerMode);

        void deleteMessageSuccess(List<StationMessageBO> selectedDataBeanList);

        void deleteMessageFail(String message);
        void changeReadSuccess();
        void changeReadFail(String message);
        void changeReadListSuccess();
        void changeReadListFail(String message);

        void getMessageSuccess(int mMaxCount, List<StationMessageBO> beanList);
        void getMoreMessageSuccess(int maxCount, List<StationMessageBO> beanList);
        void getMessageFail(String message);
    }

    /**
     * Paging values travel as strings. Read and delete each take one id string, which the
     * presenter builds by joining ids when several messages are involved.
     */
    interface Model {
        Observable<StandMessageBean> getMessage(String page, String size, String timeStamp);
        Observable<ReadMessageBean> changeRead(String mId);
        Observable<DeleteMessageBean> deleteMessage(String msId);
    }

    interface Presenter {
        void getMessage();
        void getMoreMessage();
        void changeRead(String msId);
        void changeReadList(List<StationMessageBO> beanList);
        void deleteMessage(List<StationMessageBO> beanList);
    }
}

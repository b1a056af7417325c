/*
 * Contract between the growth value screen, its presenter and its model: the model fetches a page
 * of point records, the presenter runs getList or getMoreList, and the view gets groups or an
 * error message.
 */
package com.valvivik.igamebuy.module.growth_value;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.personal_center.CurrentUserPointBean;
import com.valvivik.igamebuy.module.growth_value.bo.GrowthValueBO;

import io.reactivex.Observable;

import java.util.List;

public interface IGBGrowthValueC {

    interface M {
        Observable<CurrentUserPointBean> getList(String page, String limit);
    }

    interface V extends BaseMVPView {


        void getListSuccess(int maxCount, List<GrowthValueBO> list);

        void getMoreListSuccess(int maxCount, List<GrowthValueBO> list);

        void getListFail(String msg);
    }

    interface P {

        void getList();

        void getMoreList();
    }
 }

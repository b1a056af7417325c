/*
 * Declares the view, model and presenter roles of the reward list screen: the presenter turns
 * model responses into the view's success, no-data or error callbacks.
 */
package com.valvivik.igamebuy.module.goods.activity.my_reward;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.goods.SGMyRewardBean;
import com.valvivik.igamebuy.module.goods.business_object.MyRewardBO;

import io.reactivex.Observable;

import java.util.List;

public interface IGBGoodsMyRewardC {
    interface V extends BaseMVPView {
        /**
         * The int is the total reported by the server, which the view compares with its row count
         * to decide whether more pages exist.
         */
        void getSGPromotionRewardSuccess(int mMaxCount, List<MyRewardBO> myRewardBOList);
        void getMoreSGPromotionRewardSuccess(int mMaxCount, List<MyRewardBO> myRewardBOList);
        void getSGPromotionRewardFail(String error);
        void getSGPromotionRewardFail(); // 没有数据
        void setRefreshing();
    }

    interface M {
        /**
         * Page number and page size travel as strings.
         */
        Observable<SGMyRewardBean> sgPromotionReward(String act_id, String lang, String page, String pagesize);
    }

    interface P {
        void sgPromotionReward(String act_id, String lang);
        void sgMorePromotionReward(String act_id, String lang);
    }
}

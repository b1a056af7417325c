package com.valvivik.igamebuy.module.growth_value;

import com.valvivik.igamebuy.bean.personal_center.CurrentUserPointBean;
import com.valvivik.igamebuy.service.ServiceBuild;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class IGBGrowthValueM implements IGBGrowthValueC.M {
    @Override
    public Observable<CurrentUserPointBean> getList(String page, String limit) {

        // Fetches one page of point records.
        return ServiceBuild.getPersonalCenterService()
                .getPointList(page, limit)
                .compose(BaseRx.io4main())
                .flatMap(new Function<CurrentUserPointBean, ObservableSource<CurrentUserPointBean>>() {
                    @Override
                    public ObservableSource<CurrentUserPointBean> apply(CurrentUserPointBean currentUserPointBean) throws Exception {
                        // The response is passed on only when code is "1000" and data holds at
                        // least one record. Any other code reaches the presenter as an error, so
                        // the view is told and may ask again; an empty page takes the else branch.
                        if (currentUserPointBean.code.equals("1000") && currentUserPointBean.data != null && currentUserPointBean.data.size() > 0) {
                            return Observable.just(currentUserPointBean);
                        } else if (!currentUserPointBean.code.equals("1000")) {
                            return Observable.error(new IllegalStateException(currentUserPointBean.message));
                        } else {
                            return Observable.empty();
                        }
                    }
                });
    }
}

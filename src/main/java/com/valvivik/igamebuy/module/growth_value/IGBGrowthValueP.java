/*
 * Fetches pages of point records from the model, groups each page's records by month and hands the
 * groups to the view. getList loads page 1 and reports through getListSuccess. getMoreList asks
 * for the page after pageCount and reports through getMoreListSuccess. Both send errors to
 * getListFail, and each subscription is passed to the base presenter's addDisposable.
 */
package com.valvivik.igamebuy.module.growth_value;

import android.util.Log;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.personal_center.CurrentUserPointBean;
import com.valvivik.igamebuy.module.growth_value.bo.GrowthValueBO;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Turns pages of point records into month groups for the view. pageCount is the last page
 * loaded; each page holds 20 records.
 */
public class IGBGrowthValueP extends BaseMVPPresenter<IGBGrowthValueC.V> implements IGBGrowthValueC.P{

    private static final String TAG = "IGBGrowthValueP";
    private IGBGrowthValueM model;
    private int pageCount;

    protected IGBGrowthValueP(IGBGrowthValueC.V view) {
        super(view);
    }

    @Override
    protected void start() {
        // model is first created here, so getList and getMoreList can run only after start.
        model = new IGBGrowthValueM();
        getList();
    }

    @Override
    public void getList() {

        // A fresh load resets paging, so the next getMoreList asks for page 2.
        pageCount = 1;
        model.getList(pageCount + "", "20")
                .subscribe(new Observer<CurrentUserPointBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CurrentUserPointBean currentUserPointBean) {

                        // Without data there is nothing to group, so the view is not called.
                        if (currentUserPointBean == null || currentUserPointBean.data == null){
                            return;
                        }

                        /* 转换数据 */
                        Map<String, GrowthValueBO> tmpMap = new LinkedHashMap<>();
                        for (CurrentUserPointBean.DataBean data : currentUserPointBean.data) {
                            // The first seven characters of crtime form the group key, and a
                            // shorter crtime throws StringIndexOutOfBoundsException.
                            String month = data.crtime.substring(0, 7);
                            if (!tmpMap.containsKey(month)) {
                                tmpMap.put(month, new GrowthValueBO(month, new ArrayList<>()));
                            }
                            // requireNonNull cannot fail here because the key was just put, and
                            // num becomes text through string concatenation.
                            Objects.requireNonNull(tmpMap.get(month)).valueList.add(new GrowthValueBO.ValueBO(data.order_id, data.crtime, data.num + "", data.event));
                        }

                        List<GrowthValueBO> allList = new ArrayList<>(tmpMap.values());
                        // total is passed as maxCount, which the view compares with the number of
                        // records it has loaded.
                        mView.getListSuccess(currentUserPointBean.total, allList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and passed to the view through getListFail.
                        Log.d(TAG, "onError() called with: e = [" + e.getLocalizedMessage() + "]");
                        mView.getListFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getMoreList() {

        // Asks for the next page; the page count moves on only when it arrives.
        model.getList((pageCount + 1) + "", "20")
                .subscribe(new Observer<CurrentUserPointBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CurrentUserPointBean currentUserPointBean) {

                        if (currentUserPointBean == null || currentUserPointBean.data == null){
                            return;
                        }

                        /* 转换数据 */
                        Map<String, GrowthValueBO> tmpMap = new LinkedHashMap<>();
                        for (CurrentUserPointBean.DataBean data : currentUserPointBean.data) {
                            String month = data.crtime.substring(0, 7);
                            if (!tmpMap.containsKey(month)) {
                                tmpMap.put(month, new GrowthValueBO(month, new ArrayList<>()));
                            }
                            Objects.requireNonNull(tmpMap.get(month)).valueList.add(new GrowthValueBO.ValueBO(data.order_id, data.crtime, data.num + "", data.event));
                        }

                        List<GrowthValueBO> allList = new ArrayList<>(tmpMap.values());
                        // This is reached only for a page with records. An empty page makes the
                        // model complete without onNext, so pageCount stays and the same page is
                        // asked for next time.
                        pageCount++;
                        mView.getMoreListSuccess(currentUserPointBean.total, allList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e.getLocalizedMessage() + "]");
                        // The view's getListFail clears its loading flag, so a failed page can be
                        // requested again.
                        mView.getListFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

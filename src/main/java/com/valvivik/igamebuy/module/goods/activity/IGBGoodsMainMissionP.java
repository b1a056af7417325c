/*
 * Loads an area list on start, claims point rewards, fetches pay data for a role, and builds
 * mission lists from two activities fetched together. Each request goes through mModel, is
 * composed with BaseRx.io4main(), hands its Disposable to addDisposable, and reports to the view
 * through a success or fail callback. Area results count as success on code "10"; the other calls
 * need "1000". Requests that call showLoading end it with disLoading in onComplete or onError, so
 * one of those must arrive for the loading state to close.
 */
package com.valvivik.igamebuy.module.goods.activity;

import android.util.Pair;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.goods.SGActivityInfoGoodsBean;
import com.valvivik.igamebuy.bean.goods.UserPayDataBean;
import com.valvivik.igamebuy.bean.login.AreaBean;
import com.valvivik.igamebuy.module.goods.business_object.ContactsInfo;
import com.valvivik.igamebuy.module.goods.business_object.MainMissionBO;
import com.valvivik.igamebuy.module.goods.business_object.MainMissionSubBO;
import com.valvivik.igamebuy.module.goods.business_object.UserPayDataBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IGBGoodsMainMissionP extends BaseMVPPresenter<IGBGoodsMainMissionC.View> implements IGBGoodsMainMissionC.Presenter {
    /**
     * Created in the constructor and used by all four requests; the presenter keeps no other
     * request state.
     */
    private IGBGoodsMainMissionM mModel;
    protected IGBGoodsMainMissionP(IGBGoodsMainMissionC.View mView) {
        super(mView);
        mModel = new IGBGoodsMainMissionM();
    }

    @Override
    protected void start() {
        // The area list is the only request this presenter issues from start(); the other requests
        // wait for explicit calls.
        getAreaList();
    }

    @Override
    public void getAreaList() {
        mModel.getAreaList().compose(BaseRx.io4main()).subscribe(new Observer<AreaBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(AreaBean value) {
                String code = value.code;
                String message = value.message;
                // Any code other than "10" is treated as a server-side failure and forwards the
                // server message. Transport errors go to onError instead and forward the
                // throwable's localized message.
                if (code.equals("10")) {
                    mView.getAreaSuccess(value.data);
                } else {
                    mView.getAreaFail(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.getAreaFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * index is not sent to the server. It is passed back through sgPointRewardSuccess so the view
     * can match the result to the entry it came from.
     */
    @Override
    public void sgPointReward(int index,String roleId, String server_id, ContactsInfo contactsInfo, String activity_item_id) {
        showLoading();
        mModel.sgPointReward(roleId,server_id,contactsInfo,activity_item_id).compose(BaseRx.io4main()).subscribe(new Observer<CodeMessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(CodeMessageBean value) {
                // Only "1000" counts as success here, so a "10" that getAreaList would accept
                // reports the server message. In both cases loading stays visible until
                // onComplete.
                if (value.code.equals("1000")) {
                    mView.sgPointRewardSuccess(index);
                } else {
                    mView.sgPointRewardFail(value.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.sgPointRewardFail(e.getLocalizedMessage());
                disLoading();
            }

            @Override
            public void onComplete() {
                disLoading();
            }
        });
    }

    @Override
    public void sgUserPayData(String roleId, String server_id) {
        mModel.sgUserPayData(roleId,server_id).compose(BaseRx.io4main()).subscribe(new Observer<UserPayDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(UserPayDataBean value) {
                // The list starts empty, so a "1000" response with null or empty data still
                // reaches the success callback, with zero entries rather than a failure.
                List<UserPayDataBO> list = new ArrayList<>();
                if (value.code.equals("1000")) {
                    if (value.data!=null && value.data.size()>0){
                        for (UserPayDataBean.DataBean dataBean: value.data) {
                            // consumer_amount is turned into its string form by concatenation
                            // before it is handed to the view.
                            list.add(new UserPayDataBO(dataBean.roleid, dataBean.consumer_amount + ""));
                        }
                    }
                    mView.getSGUserPayDataSuccess(list);
                }else {
                    mView.getSGUserPayDataFail(value.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.getSGUserPayDataFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Requests both activities for the same area and joins them with Observable.zip. onNext runs
     * only once a response from each is available. An error in either request goes to onError, and
     * then no lists are built.
     */
    @Override
    public void getSGMAINPointInfo(String activity_id, String activity_id_2, String area) {
        showLoading();
        Observable<SGActivityInfoGoodsBean> sgMainPointInfo = mModel.getSGPointInfo(activity_id, area).compose(BaseRx.io4main());
        Observable<SGActivityInfoGoodsBean> sgMainPointInfo1 = mModel.getSGPointInfo(activity_id_2, area).compose(BaseRx.io4main());
        Observable.zip(sgMainPointInfo, sgMainPointInfo1, (sgActivityInfoGoodsBean, sgActivityInfoGoodsBean2) -> new Pair<>(sgActivityInfoGoodsBean, sgActivityInfoGoodsBean2))
                .subscribe(new Observer<Pair<SGActivityInfoGoodsBean, SGActivityInfoGoodsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Pair<SGActivityInfoGoodsBean, SGActivityInfoGoodsBean> value) {
                        SGActivityInfoGoodsBean firstActivityBean = value.first;
                        SGActivityInfoGoodsBean secondActivityBean = value.second;
                        List<MainMissionBO> mainMissionList = new ArrayList<>();
                        List<MainMissionSubBO> subList = new ArrayList<>();
                        // The first activity is checked first. If it fails, its message is
                        // reported and the second response is ignored, even when that one
                        // succeeded.
                        if (firstActivityBean.code.equals("1000")) {
                            processActivityData(firstActivityBean, mainMissionList, subList);

                            // Only the first activity's missions are sorted. The second activity's
                            // missions are appended afterwards in response order, so they always
                            // follow the first set. sequence is compared as a number, so "2" sorts
                            // before "10", where a string compare would put "10" first.
                            Collections.sort(mainMissionList, new Comparator<MainMissionBO>() {
                                @Override
                                public int compare(MainMissionBO mission, MainMissionBO otherMission) {
                                    return Double.compare(Double.parseDouble(mission.sequence),Double.parseDouble(otherMission.sequence));
                                }
                            });

                            if (secondActivityBean.code.equals("1000")) {

                                // subList is never sorted. It keeps the order entries were added
                                // in: the first activity's pictures, then the second's.
                                processActivityData(secondActivityBean, mainMissionList, subList);

                                mView.getSGMainListSuccess(mainMissionList, subList);

                            } else {
                                mView.getSGMainListFail(secondActivityBean.message);
                            }
                        } else {
                            mView.getSGMainListFail(firstActivityBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getSGMainListFail(e.getLocalizedMessage());
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    /**
     * Turns each activity point item into one MainMissionBO and each of its pictures into
     * MainMissionSubBO objects. Every picture yields two equal but separate objects, one in the
     * item's own subSubList and one in the shared flat subList, so both lists grow by the same
     * count.
     */
    private void processActivityData(SGActivityInfoGoodsBean activityBean, List<MainMissionBO> mainMissionList, List<MainMissionSubBO> subList) {
        for (SGActivityInfoGoodsBean.DataBean.ActivityPointItemsBean activity_point_item: activityBean.data.activity_point_items) {
            // type 7 items take their pictures and counts from each items_details entry
            if (activity_point_item.type.equals("7")) {
                // Example: a type "7" item with two details holding three pictures and none gives
                // three sub-entries. Details whose pic_config is null or empty add nothing.
                List<MainMissionSubBO> subSubList = new ArrayList<>();
                for (SGActivityInfoGoodsBean.DataBean.ActivityPointItemsBean.ItemsDetailsBean item: activity_point_item.items_details) {
                    if (item.pic_config!=null && item.pic_config.size()>0){
                        for (SGActivityInfoGoodsBean.DataBean.ActivityPointItemsBean.ItemsDetailsBean.PicConfigBean pic:  item.pic_config) {
                            subSubList.add(new MainMissionSubBO(activity_point_item.type,pic.pic_url, activity_point_item.currency, activity_point_item.point +"", activity_point_item.start_point+"", item.left_count, pic.title, item.already_count));
                            subList.add(new MainMissionSubBO(activity_point_item.type,pic.pic_url, activity_point_item.currency, activity_point_item.point +"", activity_point_item.start_point+"", item.left_count, pic.title, item.already_count));
                        }
                    }
                }
                // sequence is stored as text here and parsed back to a double by the sort in
                // getSGMAINPointInfo.
                mainMissionList.add(new MainMissionBO(activity_point_item.pic_url, activity_point_item.redemption_type, activity_point_item.desc, activity_point_item.title, activity_point_item.activity_item_id, activity_point_item.type, activity_point_item.sequence+"", subSubList));
            } else {
                List<MainMissionSubBO> subSubList = new ArrayList<>();
                for (SGActivityInfoGoodsBean.DataBean.ActivityPointItemsBean.PicConfigBean pic:  activity_point_item.pic_config) {
                    // These items carry no per-detail counts, so left and already counts are fixed
                    // at 0.
                    subSubList.add(new MainMissionSubBO(activity_point_item.type,pic.pic_url, activity_point_item.currency, activity_point_item.point +"", activity_point_item.start_point+"", 0, pic.title, 0));
                    subList.add(new MainMissionSubBO(activity_point_item.type,pic.pic_url, activity_point_item.currency, activity_point_item.point +"", activity_point_item.start_point+"", 0, pic.title, 0));
                }
                mainMissionList.add(new MainMissionBO(activity_point_item.pic_url, activity_point_item.redemption_type, activity_point_item.desc, activity_point_item.title, activity_point_item.activity_item_id, activity_point_item.type, activity_point_item.sequence+"", subSubList));
            }
        }
    }
}

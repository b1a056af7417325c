/*
 * Runs the station message requests and feeds their results to the View. Each request goes through
 * IGBStationMessageM, is scheduled by BaseRx.io4main, and registers its Disposable with the base
 * presenter. A response counts as success only when its code equals "10"; any other code, or an
 * error, goes to the matching fail callback. pageCount tracks the last page fetched: getMessage
 * restarts at 1, and getMoreMessage moves forward one page at a time. The model is created in
 * start(), so every request depends on start having run first.
 */
package com.valvivik.igamebuy.module.personal_center.station_message;

import android.util.Log;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.personal_center.stand_message.DeleteMessageBean;
import com.valvivik.igamebuy.bean.personal_center.stand_message.ReadMessageBean;
import com.valvivik.igamebuy.bean.personal_center.stand_message.StandMessageBean;
import com.valvivik.igamebuy.module.personal_center.station_message.business_object.StationMessageBO;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class IGBStationMessageP extends BaseMVPPresenter<IGBStationMessageC.View> implements IGBStationMessageC.Presenter{
    private final static String TAG = "IGBStationMessageP";
    /**
     * Last page requested. It is rolled back when a next-page request fails, so the same page is
     * asked for again. For example, a failed page 3 leaves it at 2, and the next scroll retries
     * page 3.
     */
    private int pageCount;

    private IGBStationMessageM model;

    protected IGBStationMessageP(IGBStationMessageC.View view) {
        super(view);
    }

    @Override
    protected void start() {
        Log.d(TAG, "start() called");
        model = new IGBStationMessageM();
    }

    /**
     * Each resume leaves management mode and reloads page one, so the list is reloaded whenever
     * the screen comes back.
     */
    @Override
    protected void resume() {
        super.resume();
        mView.switchManagerMode(false);
        getMessage();
    }

    @Override
    public void getMessage() {
        // Reset before the request, so a refresh always restarts paging from the first page of 10.
        pageCount = 1;
        model.getMessage("" + pageCount, "10", "")
                .compose(BaseRx.io4main())
                .subscribe(new Observer<StandMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(StandMessageBean standMessageBean) {
                        Log.d(TAG, "onNext() called with: standMessageBean = [" + standMessageBean + "]");
                        String code = standMessageBean.code;
                        String message = standMessageBean.message;
                        // A success code with no data is still reported through getMessageFail,
                        // which empties the list on screen.
                        if (code.equals("10") && !standMessageBean.data.isEmpty()) {
                            ArrayList<StationMessageBO> boList = new ArrayList<>();
                            for (StandMessageBean.DataBean bean:standMessageBean.data) {
                                // Each server bean is copied field by field into a
                                // StationMessageBO, with the two trailing flags passed as false.
                                StationMessageBO _bo = new StationMessageBO(bean.id, bean.order_id, bean.read_status,
                                        bean.title, bean.content, bean.crtime, bean.message_type,
                                        bean.content_type, false, false);
                                boList.add(_bo);
                            }
                            // count is the server total the activity uses to decide whether more
                            // pages exist.
                            mView.getMessageSuccess(standMessageBean.count,boList);
                        } else {
                            mView.getMessageFail(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        // On errors, the throwable's localized message becomes the text passed to
                        // the view.
                        mView.getMessageFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Marks one message read. The activity has already set the local read_status before this runs,
     * and its success callback does nothing further.
     */
    @Override
    public void changeRead(String mId) {
        model.changeRead(mId)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ReadMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ReadMessageBean readMessageBean) {
                        Log.d(TAG, "onNext() called with: readMessageBean = [" + readMessageBean + "]");
                        String code = readMessageBean.code;
                        String message = readMessageBean.message;
                        if (code.equals("10")) {
                            mView.changeReadSuccess();
                        } else {
                            mView.changeReadFail(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        mView.changeReadFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * @param beanList 选中的消息
     */
    @Override
    public void changeReadList(List<StationMessageBO> beanList) {
        // Ids are joined with a trailing comma, so ids 5 and 9 become "5,9,". The result is sent
        // through the same changeRead model call used for a single id.
        StringBuilder msId = new StringBuilder();
        for (StationMessageBO bo: beanList) {
            msId.append(bo.id).append(",");
        }
        model.changeRead(msId.toString())
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ReadMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ReadMessageBean readMessageBean) {
                        Log.d(TAG, "onNext() called with: readMessageBean = [" + readMessageBean + "]");
                        String code = readMessageBean.code;
                        String message = readMessageBean.message;
                        if (code.equals("10")) {
                            mView.changeReadListSuccess();
                        } else {
                            mView.changeReadListFail(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        mView.changeReadListFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getMoreMessage() {
        // Incremented first so the request asks for the next page; both failure paths below undo
        // it.
        pageCount++;
        model.getMessage("" + pageCount, "10", "")
                .compose(BaseRx.io4main())
                .subscribe(new Observer<StandMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(StandMessageBean standMessageBean) {
                        Log.d(TAG, "onNext() called with: standMessageBean = [" + standMessageBean + "]");
                        String code = standMessageBean.code;
                        String message = standMessageBean.message;
                        // An empty next page also counts as failure, so pageCount is rolled back
                        // and getMessageFail clears the list.
                        if (code.equals("10") && !standMessageBean.data.isEmpty()) {
                            ArrayList<StationMessageBO> boList = new ArrayList<>();
                            for (StandMessageBean.DataBean bean:standMessageBean.data) {
                                StationMessageBO _bo = new StationMessageBO(bean.id, bean.order_id, bean.read_status,
                                        bean.title, bean.content, bean.crtime, bean.message_type,
                                        bean.content_type, false, false);
                                boList.add(_bo);
                            }
                            mView.getMoreMessageSuccess(standMessageBean.count,boList);
                        } else {
                            pageCount--;
                            mView.getMessageFail(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        pageCount--;
                        mView.getMessageFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteMessage(List<StationMessageBO> beanList) {
        // A loading indicator is shown for the delete and hidden in onError or onComplete.
        showLoading();
        // Uses the same comma-joined id format as changeReadList.
        StringBuilder msId = new StringBuilder();
        for (StationMessageBO bo: beanList) {
            msId.append(bo.id).append(",");
        }
        model.deleteMessage(msId.toString())
                .compose(BaseRx.io4main())
                .subscribe(new Observer<DeleteMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DeleteMessageBean deleteMessageBean) {
                        Log.d(TAG, "onNext() called with: deleteMessageBean = [" + deleteMessageBean + "]");
                        String code = deleteMessageBean.code;
                        String message = deleteMessageBean.message;
                        if (code.equals("10")) {
                            // beanList is returned as given, so the activity can find and remove
                            // those same objects from its list.
                            mView.deleteMessageSuccess(beanList);
                        } else {
                            mView.deleteMessageFail(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        disLoading();
                        mView.deleteMessageFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Hides the loading indicator after a normal completion, whatever the
                        // response code was.
                        disLoading();
                    }
                });

    }
}

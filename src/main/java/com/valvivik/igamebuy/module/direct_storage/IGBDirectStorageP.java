/*
 * Pages through the storage list for the screen. getStorageList resets to page one and remembers
 * the keyword. getMoreStorageList advances the page and reuses that keyword, and it steps the
 * counter back when the server code is not "1000" or the request errors. Both requests go through
 * BaseRx.io4main(), hand their Disposable to the base presenter and report to the view. start()
 * creates the model, so it must run before any request.
 */
package com.valvivik.igamebuy.module.direct_storage;

import android.util.Log;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.storage.StorageBean;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class IGBDirectStorageP extends BaseMVPPresenter<IGBDirectStorageC.V> implements
    IGBDirectStorageC.P {
  private static final String TAG = "IGBDirectStorageP";
  private IGBDirectStorageM model;
  /**
   * Number of the last requested page: 1 after a fresh search, and one higher for each load-more
   * request.
   */
  private int pageCount;
  /** The keyword of the last search; later pages are asked with it. */
  private String keyword = "";

  protected IGBDirectStorageP(IGBDirectStorageC.V mView) {
    super(mView);
  }

  @Override
  protected void start() {
    model = new IGBDirectStorageM();
  }

  @Override
  protected void resume() {
    super.resume();
    // Reloads page one with an empty keyword, which replaces any search keyword that was active.
    getStorageList("");
  }

  @Override
  public void getStorageList(String keyData) {
    pageCount = 1;
    keyword = keyData;
    // Page size is fixed at "10", and the page number is sent as text, for example "1".
    model.getStorageList(keyData, pageCount + "", "10")
        .compose(BaseRx.io4main())
        .subscribe(new Observer<StorageBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(StorageBean storageBean) {
            // Any code other than "1000" is passed to the view as a failure, with the server's
            // message.
            if (storageBean.code.equals("1000")) {
              List<StorageBean.DataBean> dataList = storageBean.data;
              if (dataList != null && dataList.size() > 0) {
                // total becomes the view's maxCount, which decides whether more pages are
                // requested.
                mView.getStorageListSuccess(storageBean.total, storageBean.data);
              } else {
                // A null or empty first page empties the list; the footer then reads "no more".
                mView.getStorageListSuccess(0, new ArrayList<>());
              }
            } else {
              mView.getStorageListFail(storageBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.d(TAG, "onError() called with: e = [" + e + "]");
            mView.getStorageListFail(e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {
            Log.d(TAG, "onComplete() called");
          }
        });
  }

  @Override
  public void getMoreStorageList() {
    // Incremented before the request, so after a fresh search this asks for page "2".
    pageCount++;
    model.getStorageList(keyword, pageCount + "", "10")
        .compose(BaseRx.io4main())
        .subscribe(new Observer<StorageBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(StorageBean storageBean) {
            if (storageBean.code.equals("1000")) {
              List<StorageBean.DataBean> dataList = storageBean.data;
              if (dataList != null && dataList.size() > 0) {
                mView.getStorageListMoreSuccess(storageBean.total, storageBean.data);
              } else {
                // On an empty page, pageCount keeps its incremented value and only the refresh
                // indicator is stopped.
                mView.noMore();
              }
            } else {
              // Stepping back means the next load-more asks for the same page again.
              pageCount--;
              mView.getStorageListFail(storageBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.d(TAG, "onError() called with: e = [" + e + "]");
            pageCount--;
            mView.getStorageListFail(e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {
            Log.d(TAG, "onComplete() called");
          }
        });
  }

}

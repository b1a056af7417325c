/*
 * Contract between screen, presenter and model. The presenter asks the model for a page and
 * reports back through V: page one via getStorageListSuccess, later pages via
 * getStorageListMoreSuccess.
 */
package com.valvivik.igamebuy.module.direct_storage;

import com.valvivik.igamebuy.base.BaseMVPView;
import com.valvivik.igamebuy.bean.storage.StorageBean;

import io.reactivex.Observable;

import java.util.List;

public interface IGBDirectStorageC {

  interface V extends BaseMVPView {

    void getStorageListSuccess(int maxCount, List<StorageBean.DataBean> dataList);

    void getStorageListFail(String msg);

    void getStorageListMoreSuccess(int maxCount, List<StorageBean.DataBean> dataList);

    void noMore();
  }

  interface P {

    void getStorageList(String keyData);

    void getMoreStorageList();
  }

  interface M {
    Observable<StorageBean> getStorageList(String keyData, String pageNum, String pageSize);
  }
}

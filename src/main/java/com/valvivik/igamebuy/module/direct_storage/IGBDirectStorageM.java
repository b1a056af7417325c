/*
 * Forwards a keyword, page number and page size to the storage service from ServiceBuild and
 * returns its Observable unchanged.
 */
package com.valvivik.igamebuy.module.direct_storage;

import com.valvivik.igamebuy.bean.storage.StorageBean;
import com.valvivik.igamebuy.service.ServiceBuild;

import io.reactivex.Observable;

public class IGBDirectStorageM implements IGBDirectStorageC.M {

  @Override
  public Observable<StorageBean> getStorageList(String keyData, String pageNum, String pageSize) {
    return ServiceBuild.getStorageService().getStorageList(keyData, pageNum, pageSize);
  }
}

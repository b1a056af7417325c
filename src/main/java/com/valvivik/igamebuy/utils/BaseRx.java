package com.valvivik.igamebuy.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests run on the io scheduler; results arrive on the main thread, where the views are touched.
 */
public class BaseRx {
    public static <T> ObservableTransformer<T, T> io4main() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

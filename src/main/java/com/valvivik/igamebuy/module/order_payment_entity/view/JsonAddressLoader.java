/*
 * Supplies the wheel picker's address data by running the given parser off the main thread and
 * delivering the result back on it. Each loadJson call creates its own single-thread executor.
 * Calling shutdown right after execute still lets the queued task run, then ends the thread.
 */
package com.valvivik.igamebuy.module.order_payment_entity.view;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class JsonAddressLoader implements AddressLoader {
    private static final String TAG = "JsonAddressLoader";

    @Override
    public void loadJson(AddressReceiver receiver, AddressParser parser) {
        // 异步任务，防止阻塞UI线程
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // JsonAddressParser ignores this argument and builds entities from its own
                    // list.
                    List<ProvinceEntity> data = parser.parseData("");
                    // The receiver updates picker views, so its callback is posted to the main
                    // looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            receiver.onAddressReceived(data);
                        }
                    });
                } catch (Exception e) {
                    // On failure only a log is written and the receiver is never called, so the
                    // picker gets no data.
                    Log.e(TAG, "run: ", e);
                }
            }
        });
        executor.shutdown();
    }

}

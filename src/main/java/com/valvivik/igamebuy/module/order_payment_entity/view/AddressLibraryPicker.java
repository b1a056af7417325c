/*
 * Customizes the library AddressPicker: it applies dialog style 3 on init and, once data is set
 * up, replaces the confirm and cancel captions with the app's igb_confirm and igb_cancel strings.
 */
package com.valvivik.igamebuy.module.order_payment_entity.view;

import android.app.Activity;
import android.os.Bundle;

import com.valvivik.igamebuy.R;
import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;

public class AddressLibraryPicker extends AddressPicker {
    public AddressLibraryPicker(Activity activity) {
        super(activity);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // 设置弹窗样式
        DialogConfig.setDialogStyle(3);
    }

    @Override
    protected void initData() {
        super.initData();
        // 语言自动翻译
        okView.setText(getContext().getString(R.string.igb_confirm));
        cancelView.setText(getContext().getString(R.string.igb_cancel));
    }
}

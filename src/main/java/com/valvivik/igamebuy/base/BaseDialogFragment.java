/*
 * Sizes every DialogFragment window when it starts: the width is the screen width minus a
 * horizontal margin on each side, capped at a maximum, and the height wraps its content.
 * Subclasses only need to extend this class to get the sizing.
 */
package com.valvivik.igamebuy.base;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.utils.ScreenUtils;

/**
 * 统一 DialogFragment 的弹窗尺寸策略，避免业务弹窗在大屏设备上全屏拉伸。
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private static final int DIALOG_MAX_WIDTH_DP = 390;
    private static final int DIALOG_HORIZONTAL_MARGIN_DP = 24;

    /**
     * Runs in onStart because the dialog window exists by then. It returns early while the dialog
     * or context is missing.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Context context = getContext();
        if (dialog == null || context == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        int marginPx = ScreenUtils.dpToPx(context, DIALOG_HORIZONTAL_MARGIN_DP);
        int maxWidthPx = ScreenUtils.dpToPx(context, DIALOG_MAX_WIDTH_DP);
        int screenAwareWidth = context.getResources().getDisplayMetrics().widthPixels - marginPx * 2;
        // The smaller width wins. Example: if the margin converts to 72px and the cap to 1170px on
        // a 1080px-wide screen, 1080 − 144 = 936px is used. On a wide tablet the cap applies
        // instead.
        int targetWidth = Math.min(screenAwareWidth, maxWidthPx);
        window.setLayout(targetWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

/*
 * Contract every presenter-backed screen fulfils: BaseActivity shows its progress dialog, and
 * BaseFragment forwards to its host activity.
 */
package com.valvivik.igamebuy.base;

public interface BaseMVPView {
    // 显示加载动画
    void showLoading();

    // 隐藏加载动画
    void disLoading();
}

/*
 * Base fragment that pairs a presenter with a view binding supplied by the subclass. onCreateView
 * inflates the binding and passes its root to initView before returning it, and onDestroyView
 * drops the binding. Loading calls are forwarded to the host activity, which must implement
 * BaseMVPView.
 */
package com.valvivik.igamebuy.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<T extends BaseMVPPresenter, VB extends ViewBinding> extends BaseMVPFragment<T> {

    protected VB binding;

    // 使用 ViewBinding 的方式创建视图
    protected abstract VB getViewBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initView(View view);

    /**
     * initView runs before the view is attached and before onActivityCreated creates the
     * presenter, so view setup there should not rely on getPresenter having started.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container);
        View contentView = binding.getRoot();
        initView(contentView);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Casting the host means a host activity that does not implement BaseMVPView throws
     * ClassCastException.
     */
    @Override
    public void showLoading() {
        ((BaseMVPView) requireActivity()).showLoading();
    }

    @Override
    public void disLoading() {
        ((BaseMVPView) requireActivity()).disLoading();
    }

    /**
     * if is not status bar is transparent, use this method
     */
    protected void setStatusBarHeight(View view) {
        // getIdentifier returns 0 when the system dimension is not found, which leaves the top
        // padding at 0. Left, right and bottom padding are always reset to 0.
        int statusBarId = getActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (statusBarId > 0) {
            statusBarHeight = getActivity().getResources().getDimensionPixelSize(statusBarId);
        }
        view.setPadding(0, statusBarHeight, 0, 0);
    }

    @Deprecated
    public int getLayoutId() {
        return 0;
    }


}

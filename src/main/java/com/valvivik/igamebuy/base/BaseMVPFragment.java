/*
 * Fragment counterpart of BaseMVPActivity. The presenter is created and started in
 * onActivityCreated, resumed in onResume, and detached and dropped in onDestroyView. A fragment
 * whose view is recreated therefore gets a fresh presenter each time.
 */
package com.valvivik.igamebuy.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class BaseMVPFragment<T extends BaseMVPPresenter> extends Fragment implements BaseMVPView {
    private static final String TAG = BaseMVPFragment.class.getSimpleName();

    private Context mContext;

    private T mPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is reused only if getPresenter already created one earlier.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }

        mPresenter.start();
    }

    protected abstract T createPresenter();


    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.resume();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.onDetach();
            // Clearing the field makes the next onActivityCreated or getPresenter call create a
            // new presenter instead of reusing the detached one.
            mPresenter = null;
        }
    }

    protected T getPresenter() {
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        return mPresenter;
    }
}

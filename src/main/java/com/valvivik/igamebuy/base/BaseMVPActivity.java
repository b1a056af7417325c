/*
 * Base activity that creates its presenter in onCreate, runs the subclass's init, and then starts
 * the presenter. Later it forwards resume to the presenter and detaches it in onDestroy.
 */
package com.valvivik.igamebuy.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseMVPActivity<T extends BaseMVPPresenter> extends AppCompatActivity
        implements BaseMVPView {

    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 在View视图创建的时候创建Presenter层
        mPresenter = createPresenter();
        // 初始化视图
        init();
        // The presenter starts only after init has built the views it may update.
        mPresenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getPresenter recreates the presenter if it is somehow null, so resume never hits a null
        // reference.
        getPresenter().resume();
    }

    protected T getPresenter() {
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        return mPresenter;
    }

    // 当视图被销毁的时候解绑视图层和调用Presenter层的onDetach()方法分离所有绑定
    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroy();
    }

    protected abstract T createPresenter();

    /**
     * 初始化视图、方法
     */
    protected abstract void init();

}

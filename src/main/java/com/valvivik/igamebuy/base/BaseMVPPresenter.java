/*
 * Base presenter that holds its view and collects Rx subscriptions into one CompositeDisposable.
 * onDetach clears the view and disposes every collected subscription. Loading calls are
 * reference-counted, so several overlapping requests open the view's loading indicator once and
 * close it once.
 */
package com.valvivik.igamebuy.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseMVPPresenter<T extends BaseMVPView> {

    private static final String TAG = BaseMVPPresenter.class.getSimpleName();
    protected T mView;

    private CompositeDisposable mCompositeDisposable;

    /**
     * Counts loading requests that are still open. Only the change from 0 to 1 shows the
     * indicator, and only reaching 0 hides it.
     */
    private final AtomicInteger mLoadingCount = new AtomicInteger(0);

    protected BaseMVPPresenter(T mView) {
        this.mView = mView;
    }

    /**
     * The composite is created lazily on the first add. After dispose, RxJava immediately disposes
     * anything added to it.
     */
    protected void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }


    protected void dispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }

    }


    protected abstract void start();

    protected void resume() {
    }

    /**
     * Package-private so only the base views in this package call it, when they are destroyed.
     */
    void onDetach() {
        mView = null;
        dispose();
    }

    // 显示加载动画
    protected void showLoading() {
        // Example: two requests raise the count to 1 then 2, but only the first calls showLoading
        // on the view. With no view attached, the count is left unchanged.
        if (mView != null && mLoadingCount.incrementAndGet() == 1) {
            mView.showLoading();
        }
    }

    // 隐藏加载动画
    protected void disLoading() {
        // Continuing the example, the first close lowers the count to 1 and does nothing; the
        // second reaches 0 and dismisses. An extra close goes to −1, is reset to 0 and dismisses
        // again.
        if (mView != null && mLoadingCount.decrementAndGet() <= 0) {
            mLoadingCount.set(0);
            mView.disLoading();
        }
    }

}

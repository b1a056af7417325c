/*
 * Runs the four role-screen requests through IGBRoleManageM and reports each outcome to the view.
 * Every request is composed with BaseRx.io4main(), and its Disposable is passed to addDisposable.
 * A response counts as success only when its code equals "10" for the role calls or "1000" for the
 * goods call. Any other code hands the server's message to the fail callback, and a stream error
 * hands over the throwable's localized message. start() must run before any request, because the
 * model is created only there, and resume() resets manage mode and reloads the roles.
 */
package com.valvivik.igamebuy.module.personal_center.role_manage;

import android.util.Log;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.home.MemberCommodityBean;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleAddBean;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleDeleteBean;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleManageBean;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.utils.BaseRx;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * @ClassName IGBRoleManageP
 * @Description p层
 */
public class IGBRoleManageP extends BaseMVPPresenter<IGBRoleManageC.V> implements IGBRoleManageC.P {

    private static final String TAG = "IGBRoleManageP";
    /**
     * The model is null until start() assigns it, and every request method dereferences it.
     */
    private IGBRoleManageM model;

    protected IGBRoleManageP(IGBRoleManageC.V view) {
        super(view);
    }

    @Override
    protected void start() {
        model = new IGBRoleManageM();
    }

    @Override
    protected void resume() {
        super.resume();
        // Manage mode is switched off before the reload, so a returning screen starts outside
        // manage mode with a freshly fetched list.
        mView.switchManagerMode(false);
        getGameRoleInfo();
    }

    @Override
    public void getGameRoleInfo() {
        model.getGameRoleInfo()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<GameRoleManageBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull GameRoleManageBean gameRoleManageBean) {
                        Log.d(TAG, "onNext() called with: gameRoleManageBean = [" + gameRoleManageBean + "]");
                        // The code is compared as a string. "10" calls getGameRoleInfoSuccess with
                        // data, which may be null and is handled by the view, while "11" would go
                        // to getGameRoleInfoFail with the server message.
                        if (gameRoleManageBean.code.equals("10")) {
                            mView.getGameRoleInfoSuccess(gameRoleManageBean.data);
                        } else {
                            mView.getGameRoleInfoFail(gameRoleManageBean.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        // Network or parsing failures use the same fail callback as a non-success
                        // code, so the view shows both the same way.
                        mView.getGameRoleInfoFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Only logged, because the result was already delivered in onNext.
                        Log.d(TAG, "onComplete() called");
                    }
                });
    }

    @Override
    public void deleteGameRoleInfo(int id, int role_type) {
        model.deleteGameRoleInfo(id, role_type)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<GameRoleDeleteBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull GameRoleDeleteBean gameRoleDeleteBean) {
                        Log.d(TAG, "onNext() called with: gameRoleDeleteBean = [" + gameRoleDeleteBean + "]");
                        // The same "10" rule applies as for the role fetch, and deleteSuccess on
                        // the view then triggers the reload.
                        if (gameRoleDeleteBean.code.equals("10")) {
                            mView.deleteSuccess(gameRoleDeleteBean.message);
                        } else {
                            mView.deleteFail(gameRoleDeleteBean.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        // A failed delete leaves the list untouched, since only deleteSuccess
                        // reloads.
                        mView.deleteFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete() called");
                    }
                });
    }

    @Override
    public void addOrUpdateGameRoleInfo(String id,
                                        String article_id,
                                        String game_name,
                                        int role_type,
                                        UserGameInfo userGameInfo) {
        model.addOrUpdateGameRoleInfo(id, article_id, game_name, role_type, userGameInfo)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<GameRoleAddBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull GameRoleAddBean gameRoleAddBean) {
                        Log.d(TAG, "onNext() called with: gameRoleAddBean = [" + gameRoleAddBean + "]");
                        // The same "10" check applies to both add (id "") and update, and success
                        // makes the view fetch the list again.
                        if (gameRoleAddBean.code.equals("10")) {
                            mView.addOrUpdateSuccess(gameRoleAddBean.message);
                        } else {
                            mView.addOrUpdateFail(gameRoleAddBean.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        // On error the view only shows a toast, since the dialog was already
                        // dismissed before this request.
                        mView.addOrUpdateFail(e.getLocalizedMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete() called");
                    }
                });
    }

    /**
     * @Description 获取商品
     */
    @Override
    public void getRoleManageGoods(String game_id) {
        model.getRoleManageGoods(game_id)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<MemberCommodityBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull MemberCommodityBean memberCommodityBean) {
                        Log.d(TAG, "onNext() called with: memberCommodityBean = [" + memberCommodityBean + "]");
                        // The goods call uses "1000" as its success code, not "10", so a code of
                        // "10" here is treated as failure.
                        if (memberCommodityBean.code.equals("1000")) {
                            // data goes straight to the view, which copies it into the list shared
                            // with the add dialog.
                            mView.getRoleManageGoodsSuccess(memberCommodityBean.data);
                        } else {
                            mView.getRoleManageGoodsFail(memberCommodityBean.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        mView.getRoleManageGoodsFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete() called");
                    }
                });
    }
}

/*
 * Runs the welcome screen's startup requests and reports each result to the view. start builds the
 * model and opens the "cookie" preferences, then runs versionUpdate unless doNotRequest was called
 * first. When the version check succeeds, it points the API client at a server chosen by status.
 * It then either asks the view for an update dialog or goes on to getAreaList and getAreaLanguage.
 * When getAreaList completes, requestData runs: it merges three more requests and caches each
 * result as JSON in the same preferences. start must run before any request method, because model
 * and sp are first set there.
 */
package com.valvivik.igamebuy.module.welcome;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.IGBConstant;
import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.home.GetAreaBean;
import com.valvivik.igamebuy.bean.home.MemberAdvertisementBean;
import com.valvivik.igamebuy.bean.home.MemberMobileGoodsBean;
import com.valvivik.igamebuy.bean.home.MenuDataListBean;
import com.valvivik.igamebuy.bean.welcome.LanguageBean;
import com.valvivik.igamebuy.bean.welcome.VersionUpdateBean;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;
import com.valvivik.igamebuy.sharepreferences.KeySP;
import com.valvivik.igamebuy.utils.BaseRx;
import com.valvivik.igamebuy.utils.NumberUtils;
import com.valvivik.igamebuy.utils.RetrofitUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class IGBWelcomeP extends BaseMVPPresenter<IGBWelcomeC.V> implements IGBWelcomeC.P{

    private static final String TAG = "IGBWelcomeP";
    private IGBWelcomeM model;
    private SharedPreferences sp;
    /**
     * Set only by doNotRequest and read once in start, so it skips the version check only if it is
     * set before start runs.
     */
    private boolean mDoNotRequestFlag;
    /**
     * Each of these three fields is replaced on every requestData call and used only for the merge
     * in that call.
     */
    private Observable<MemberMobileGoodsBean> mRecommendedProducts;
    private Observable<MemberAdvertisementBean> mAdvertisement;
    private Observable<MenuDataListBean> mAllMenuDataList;

    IGBWelcomeP(IGBWelcomeC.V view) {
        super(view);
    }

    @Override
    protected void start() {
        model = new IGBWelcomeM();
        // The same preferences file receives the JSON that requestData caches, so sp must be set
        // before requestData can run.
        sp = mView.getActivityContext().getSharedPreferences("cookie", Context.MODE_PRIVATE);
        // Within this class the area and data requests start from versionUpdate, so returning here
        // skips that whole chain.
        if (mDoNotRequestFlag) return;
        versionUpdate();
    }

    @Override
    public void doNotRequest() {
        mDoNotRequestFlag = true;
    }

    @Override
    public void getAreaList() {
        mView.showBottomLoading();
        model.getAreaList().compose(BaseRx.io4main()).subscribe(new Observer<GetAreaBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(GetAreaBean bean) {
                // Only code "1000" is success here; any other code passes the server message to
                // getAreaListFail.
                if (bean.code.equals("1000")) {
                    ArrayList<AreaBO> areaBOArrayList = new ArrayList<>();
                    for (GetAreaBean.DataBean dataBean : bean.data) {
                        areaBOArrayList.add(new AreaBO(
                                dataBean.area_code
                                , dataBean.area_name
                                , dataBean.area_language
                                , dataBean.area_currency
                                , NumberUtils.formatCurrencySign(dataBean.area_currency)
                                , dataBean.phone_area_code
                                , dataBean.integral_rate / 10000.0
                                , dataBean.icon
                        ));
                    }
                    mView.getAreaListSuccess(areaBOArrayList);
                } else {
                    mView.getAreaListFail(bean.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.getAreaListFail(e.getLocalizedMessage());
            }

            // onComplete follows onNext whether or not the code was "1000", so requestData runs
            // after a server-side failure as well; only a transport error, which goes to onError,
            // stops it.
            @Override
            public void onComplete() {
                requestData();
            }
        });
    }

    @Override
    public void getAreaLanguage() {
        model.getAreaLanguage().compose(BaseRx.io4main()).subscribe(new Observer<LanguageBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(LanguageBean bean) {
                // Unlike getAreaList, both "10" and "1000" count as success here.
                if (!bean.code.equals("10")
                        && !bean.code.equals("1000")) {
                    mView.getAreaLanguageFail(bean.message);
                    return;
                }
                mView.getAreaLanguageSuccess(bean.data.language);
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG, "onError() called with: e = [" + e + "]");
                mView.getAreaLanguageFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void requestData() {
        mView.showBottomLoading();
        mRecommendedProducts = model.getRecommendedProducts("1", "20");
        mAdvertisement = model.getAdvertisement("89");
        mAllMenuDataList = model.getAllMenuDataList();
        // mergeArray subscribes to all three at once, so results can arrive in any order and
        // onNext tells them apart by type. onComplete fires only after all three complete, and any
        // error ends the merge.
        Observable.mergeArray(mRecommendedProducts, mAdvertisement, mAllMenuDataList).compose(BaseRx.io4main()).subscribe(new Observer<Object>() {
            private Disposable mDisposable;

            @Override
            public void onSubscribe(Disposable d) {
                // Kept so that onError can cancel the merged subscription, including when onNext
                // calls onError itself for a bad code.
                mDisposable = d;
                addDisposable(d);
            }

            @Override
            public void onNext(Object o) {
                if (o instanceof MemberMobileGoodsBean) {
                    MemberMobileGoodsBean bean = (MemberMobileGoodsBean) o;
                    if (!bean.code.equals("1000")) {
                        // A code other than "1000" goes through the same failure path as a network
                        // error, and the dispose there stops the requests still pending.
                        onError(new Exception(bean.code + bean.message));
                        return;
                    }
                    List<MemberMobileGoodsBean.DataBean> data = bean.data;
                    String dataBeanList = new Gson().toJson(data);
                    // Each list is written as Gson JSON under its own key. apply writes to disk
                    // asynchronously.
                    sp.edit().putString("sp_recommended_product", dataBeanList).apply();
                    Log.d(TAG, "推薦商品");
                } else if (o instanceof MemberAdvertisementBean) {
                    MemberAdvertisementBean bean = (MemberAdvertisementBean) o;
                    if (!bean.code.equals("1000")) {
                        onError(new Exception(bean.code + bean.message));
                        return;
                    }
                    String advertisementList = new Gson().toJson(bean.data);
                    sp.edit().putString("sp_advertisement", advertisementList).apply();
                    Log.d(TAG, "廣告");
                } else if (o instanceof MenuDataListBean) {
                    MenuDataListBean bean = (MenuDataListBean) o;
                    if (!bean.code.equals("1000")) {
                        onError(new Exception(bean.code + bean.message));
                        return;
                    }
                    // Entries are removed before serialising, so the cached menu list never holds
                    // an entry with id 1049.
                    removeActiveArticleData(bean);
                    String allMenuDataList = new Gson().toJson(bean.data);
                    sp.edit().putString("sp_all_menu_data_list", allMenuDataList).apply();
                    Log.d(TAG, "子分類");
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "onError: ", e);
                mDisposable.dispose();
                mView.requestDataFail(e.getLocalizedMessage());
                // In this class the bottom loader is hidden only on this failure path.
                mView.disBottomLoading();
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "onComplete() called");
                mView.requestDataSuccess();
            }
        });
    }

    /**
     * Uses the iterator's remove because removing inside a for-each loop would throw
     * ConcurrentModificationException. bean.data must therefore be a list that supports removal.
     */
    private void removeActiveArticleData(MenuDataListBean bean) {
        Iterator<MenuDataListBean.DataBeanX> iterator = bean.data.iterator();
        while (iterator.hasNext()) {
            MenuDataListBean.DataBeanX dataBeanX = iterator.next();
            if (dataBeanX.id == 1049)
                iterator.remove();
        }
    }

    @Override
    public void versionUpdate() {
        mView.showBottomLoading();
        model.getVersion(IGBApplication.sVersionName, "android", "google").compose(BaseRx.io4main()).subscribe(new Observer<VersionUpdateBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(VersionUpdateBean bean) {
                String code = bean.code;
                String message = bean.message;
                // Only "10" is accepted here; any other code, including "1000", goes to
                // versionUpdateFail.
                if (code.equals("10")) {
                    mView.versionUpdateSuccess(bean);

                    // Status 1 and any value other than 2 or 3 set the same formal base URL and
                    // host. Status 3 sets the test pair. Status 2 changes only the base URL and
                    // leaves the Retrofit host as it was.
                    if (bean.data.status == 1) {
                        RetrofitUtil.changeApiBaseUrl("https://api.shop.example");
                        RetrofitUtil.changeApiRetrofit(IGBConstant.IG_API_HOST_FORMAL);
                    } else if (bean.data.status == 2) {
                        RetrofitUtil.changeApiBaseUrl("https://api-ts.shop.example");
                    } else if (bean.data.status == 3) {
                        RetrofitUtil.changeApiBaseUrl("https://api-test.vendor.example");
                        RetrofitUtil.changeApiRetrofit(IGBConstant.IG_API_HOST_TEST);
                    } else {
                        RetrofitUtil.changeApiBaseUrl("https://api.shop.example");
                        RetrofitUtil.changeApiRetrofit(IGBConstant.IG_API_HOST_FORMAL);
                    }

                    // show_update 1 stops the chain: auto_update 1 shows the forced dialog, 0
                    // shows the optional one, and any other value shows neither. show_update 0
                    // continues to the area requests. Any other show_update value does neither.
                    if (bean.data.show_update == 1) {
                        if (bean.data.auto_update == 1) {
                            mView.forceUpdateDialog();
                        } else if (bean.data.auto_update == 0) {
                            mView.noForceUpdateDialog();
                        }
                    } else if (bean.data.show_update == 0) {
                        // Both requests run in parallel. getAreaList's onComplete then starts
                        // requestData.
                        getAreaList();
                        getAreaLanguage();
                    }

                    String publicKey = bean.data.public_key;
                    String rsaVersion = bean.data.rsa_version;
                    // The key is saved only when both values are non-null and not blank after
                    // trimming; otherwise any stored key is left untouched.
                    if (publicKey != null && !publicKey.trim().isEmpty() && rsaVersion != null && !rsaVersion.trim().isEmpty()) {
                        KeySP.save(mView.getActivityContext(), publicKey, rsaVersion);
                    }
                } else {
                    mView.versionUpdateFail(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.versionUpdateFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

}

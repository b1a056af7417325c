/*
 * Runs the cart screen's server calls. Each public action makes a request through CartM, composes
 * BaseRx.io4main(), passes the Disposable to addDisposable and maps the response code onto a View
 * callback. start() creates the model, so every request depends on start() having run first.
 * resume() then shows loading, leaves manager mode and reloads the list. Most actions call
 * showLoading() first and disLoading() from onError or onComplete. Code "10" routes to the success
 * callback for list, delete, order and add, and "11" routes to notLogin for list and order.
 * updateShopCartInfo instead checks "1000".
 */
package com.valvivik.igamebuy.module.main.fragment.cart;

import android.util.Log;

import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.order_and_pay.AddOrderBean;
import com.valvivik.igamebuy.bean.shop_car.AddCarBean;
import com.valvivik.igamebuy.bean.shop_car.DeleteCarBean;
import com.valvivik.igamebuy.bean.shop_car.ShopCarListBean;
import com.valvivik.igamebuy.module.goods.business_object.GoodsInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.utils.BaseRx;
import com.valvivik.igamebuy.utils.GameInfoUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CartP extends BaseMVPPresenter<CartC.View> implements CartC.Presenter {
    private static final String TAG = "CartP";
    /**
     * Created in start(), not in the constructor, so any request issued before start() would hit a
     * null model.
     */
    private CartM model;
    private boolean isFirstOpen;

    /**
     * Package-private, so only classes in this package can create the presenter; the View goes to
     * the BaseMVPPresenter constructor.
     */
    CartP(CartC.View mView) {
        super(mView);
    }

    @Override
    protected void start() {
        Log.d(TAG, "start() called");
        // Each start() replaces the model with a new CartM; CartM keeps no fields, so nothing is
        // lost by replacing it.
        model = new CartM();
    }

    @Override
    protected void resume() {
        super.resume();
        showLoading();
        // Manager mode is reset to false before the list reloads, so each resume starts in normal
        // mode with a fresh server list.
        mView.switchManagerMode(false);
        getShopCarListApi();
    }

    @Override
    public void getShopCarList() {
        // Public entry point that reuses the private list request, but without showLoading and
        // without resetting manager mode.
        getShopCarListApi();
    }

    @Override
    public void deleteCarOne(String goodId) {
        // Loading is closed in onError or onComplete, not in onNext, so it stays up until the
        // stream ends.
        showLoading();
        // goodId is sent alone as the ids string, without the trailing comma that deleteCar adds.
        model.deleteCar(goodId)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<DeleteCarBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DeleteCarBean deleteCarBean) {
                        Log.d(TAG, "onNext() called with: deleteCarBean = [" + deleteCarBean + "]");
                        String code = deleteCarBean.code;
                        String msg = deleteCarBean.message;
                        // Only code "10" reports success, echoing the original goodId; any other
                        // code passes the server message to deleteCarOneFail.
                        if (code.equals("10")) {
                            mView.deleteCarOneSuccess(goodId);
                        } else {
                            mView.deleteCarOneFail(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        disLoading();
                        // getLocalizedMessage can return null, so the View may receive a null
                        // message.
                        mView.deleteCarOneFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete() called");
                        disLoading();
                    }
                });
    }

    //請求購物車列表
    private void getShopCarListApi() {
        // Shared by resume() and getShopCarList(); the result reaches the View only through
        // getShopCarListSuccess, notLogin or getShopCarListFail.
        model.getShopCarList()
                .compose(BaseRx.io4main())
                .subscribe(new Observer<ShopCarListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ShopCarListBean shopCarListBean) {
                        Log.d(TAG, "onNext() called with: shopCarListBean = [" + shopCarListBean + "]");
                        String code = shopCarListBean.code;
                        // The list is created before the code check, but only the "10" branch
                        // fills it and sends it.
                        List<ShopCarListBean.DataBean> goodsList = new ArrayList<>();
                        if (code.equals("10")) {
                            for (ShopCarListBean.DataBean bean : shopCarListBean.data) {
                                // Keeps only rows whose entity_flag is 0; for example, flags 0, 1,
                                // 0 give a two-item list, and no match gives an empty list that is
                                // still reported as success.
                                if(bean.entity_flag==0)
                                goodsList.add(bean);
                            }
                            mView.getShopCarListSuccess(goodsList);
                        } else if (code.equals("11")) {
                            mView.notLogin();
                        } else {
                            mView.getShopCarListFail(shopCarListBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        mView.getShopCarListFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void deleteCar(List<ShopCarListBean.DataBean> goodsList) {
        showLoading();
        // Puts a comma after every id; ids 3 and 7 become "3,7,", and an empty list gives an empty
        // string.
        StringBuilder goodsIds = new StringBuilder();
        for (ShopCarListBean.DataBean bean : goodsList) {
            goodsIds.append(bean.id).append(",");
        }
        model.deleteCar(goodsIds.toString())
                .compose(BaseRx.io4main())
                .subscribe(new Observer<DeleteCarBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DeleteCarBean deleteCarBean) {
                        Log.d(TAG, "onNext() called with: deleteCarBean = [" + deleteCarBean + "]");
                        String code = deleteCarBean.code;
                        String msg = deleteCarBean.message;
                        if (code.equals("10")) {
                            // Hands back the same goodsList the caller passed, so the View can
                            // match the rows it asked to delete.
                            mView.deleteCarSuccess(msg, goodsList);
                        } else {
                            mView.deleteCarFail(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError() called with: e = [" + e + "]");
                        disLoading();
                        mView.deleteCarFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete() called");
                        disLoading();
                    }
                });
    }

    @Override
    public void buildOrder(List<ShopCarListBean.DataBean> goodsList) {
        showLoading();
        // Converts each cart row into a GoodsInfoBO in list order, using goods_code in string form
        // and goods_count as the quantity.
        List<GoodsInfoBO> orderGoods = new ArrayList<>();
        for (ShopCarListBean.DataBean bean : goodsList) {
            // The role flag sent is the value GameInfoUtil.ensureReserveRoleTypeFlag returns for
            // this row's game_info and role_flag, not role_flag directly.
            String roleFlag = GameInfoUtil.ensureReserveRoleTypeFlag(bean.game_info, bean.role_flag);
            if (bean.gift_pack_image_url != null) {
                //转换gift_pack_image_url为逗号分隔的String
                String s = String.join(",", bean.gift_pack_image_url);
                // goods_code + "" produces its string form, e.g. 1024 becomes "1024".
                orderGoods.add(new GoodsInfoBO(bean.goods_code + "", bean.goods_count, roleFlag, s));
            } else {
                orderGoods.add(new GoodsInfoBO(bean.goods_code + "", bean.goods_count, roleFlag, null));
            }
        }
        model.addOrder(orderGoods)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<AddOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AddOrderBean addOrderBean) {
                        Log.d(TAG, "onNext() called with: addOrderBean = [" + addOrderBean + "]");

                        String msg = addOrderBean.message;
                        String code = addOrderBean.code;
                        if (code.equals("10")) {
                            // Success hands the server orderid to the View; the ordered rows are
                            // not removed here, which is left to a separate
                            // buildOrderSuccessAndDeleteCar call.
                            mView.buildOrderSuccess(addOrderBean.orderid);
                        } else if (code.equals("11")) {
                            mView.notLogin();
                        } else if (code.equals("07")) {
                            mView.buildOrderNumFail(msg);
                        } else {
                            mView.buildOrderFail(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        disLoading();
                        mView.buildOrderFail(e.getLocalizedMessage());
                        Log.e(TAG, "構建訂單失敗，onError() called with: e = [" + e + "]");
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    //這是構建訂單成功后執行的刪除購物車
    @Override
    public void buildOrderSuccessAndDeleteCar(List<ShopCarListBean.DataBean> goodsList) {
        // Builds the same comma-terminated id list as deleteCar, but shows no loading indicator
        // and makes no View callback, so the View is never told the outcome.
        StringBuilder goodsIds = new StringBuilder();
        for (ShopCarListBean.DataBean bean : goodsList) {
            goodsIds.append(bean.id).append(",");
        }
        model.deleteCar(goodsIds.toString())
                .compose(BaseRx.io4main())
                .subscribe(new Observer<DeleteCarBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DeleteCarBean deleteCarBean) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged.
                        Log.e(TAG, "創建訂單後刪除購物車失敗，onError: ", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void addCart(int count, int position, String goodsId, UserGameInfo gameInfo) {
        showLoading();
        // Sends count as goodsnum for goodsId along with the UserGameInfo object; position is not
        // sent and is only echoed back to addCartSuccess.
        model.addPatchShopCarApi(goodsId, count, gameInfo)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<AddCarBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AddCarBean addCarBean) {
                        // Only code "10" calls addCartSuccess with the original position and
                        // count; other codes pass the server message to addCartFail.
                        if (addCarBean.code.equals("10")) {
                            mView.addCartSuccess(position, count);
                        } else {
                            mView.addCartFail(addCarBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ", e);
                        mView.addCartFail(e.getLocalizedMessage());
                        // Here disLoading runs after the View callback, the reverse of the order
                        // used in the delete and order handlers.
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    //虚拟物品加入購物車
    public void addVirtuallyGoodsShopCar(int count, int position, String goodsId, String gameinfo) {
        // Not declared in CartC.Presenter, so callers need a CartP reference; it mirrors addCart
        // but sends gameinfo as a prebuilt String.
        showLoading();
        // The arguments go in the Model's order (goodsId, count, gameinfo), not in this method's
        // parameter order.
        model.addVirtuallyGoodsShopCarApi(goodsId,count,gameinfo)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<AddCarBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AddCarBean addCarBean) {
                        if (addCarBean.code.equals("10")) {
                            // Reports through the same addCartSuccess and addCartFail callbacks as
                            // addCart, so the View cannot tell which path added the item.
                            mView.addCartSuccess(position, count);
                        } else {
                            mView.addCartFail(addCarBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ", e);
                        mView.addCartFail(e.getLocalizedMessage());
                        disLoading();
                    }

                    @Override
                    public void onComplete() {
                        disLoading();
                    }
                });
    }

    @Override
    public void updateShopCartInfo(String id, String gameInfo) {
        // No loading indicator is shown or dismissed for this request.
        model.updateShopCartInfo(id, gameInfo)
                .compose(BaseRx.io4main())
                .subscribe(new Observer<AddCarBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AddCarBean addCarBean) {
                        // This handler checks code "1000", not the "10" the other handlers check,
                        // so a "10" response here goes to updateShopCartInfoFail.
                        if (addCarBean.code.equals("1000")) {
                            mView.updateShopCartInfoSuccess();
                        } else {
                            mView.updateShopCartInfoFail(addCarBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors reach the same fail callback as a response code other than
                        // "1000".
                        mView.updateShopCartInfoFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}

/*
 * Backs a goods detail screen as its presenter: it loads the goods description, coupons, cart
 * count, role and server data, and it submits orders, cart additions and role confirmations. Each
 * request comes from IGBGoodsM, passes through BaseRx.io4main, and is subscribed with an anonymous
 * Observer that hands its Disposable to addDisposable and turns the reply's code into a success or
 * failure call on mView. Three pieces of state are shared across calls: the good picked through
 * setSelectedBean, which the order and cart methods read; two request counters that drop stale
 * replies; and the source data sent with each description load. setSelectedBean has to run before
 * buildOrder or addToCart, or those calls just close the loading indicator and return.
 * gameInfoConfirm and reserveRoleInfoConfirm each lead into a follow-up order or cart request.
 */
package com.valvivik.igamebuy.module.goods;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseMVPPresenter;
import com.valvivik.igamebuy.bean.active_item.AwardCardBean;
import com.valvivik.igamebuy.bean.active_item.ListActiveItemBean;
import com.valvivik.igamebuy.bean.all.CodeMessageBean;
import com.valvivik.igamebuy.bean.goods.GameInfoCharactersBean;
import com.valvivik.igamebuy.bean.goods.GoodsCouponListBean;
import com.valvivik.igamebuy.bean.goods.ListGoodsBean;
import com.valvivik.igamebuy.bean.goods.ProductNoteBottomBean;
import com.valvivik.igamebuy.bean.goods.ReserveBean;
import com.valvivik.igamebuy.bean.order_and_pay.AddOrderBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleManageBean;
import com.valvivik.igamebuy.bean.personal_center.stored.UploadImgBean;
import com.valvivik.igamebuy.bean.shop_car.AddCarBean;
import com.valvivik.igamebuy.bean.shop_car.ShopCarListBean;
import com.valvivik.igamebuy.bean.walletpay.AccountBean;
import com.valvivik.igamebuy.bean.walletpay.InitOrderBean;
import com.valvivik.igamebuy.bean.walletpay.NewGoodsListBean;
import com.valvivik.igamebuy.bean.walletpay.RoleBean10;
import com.valvivik.igamebuy.bean.walletpay.RoleBean8;
import com.valvivik.igamebuy.bean.walletpay.RoleBean9;
import com.valvivik.igamebuy.bean.walletpay.RoleDataBean;
import com.valvivik.igamebuy.bean.walletpay.RoleGoodsBean;
import com.valvivik.igamebuy.bean.walletpay.RoleInfoBean;
import com.valvivik.igamebuy.bean.walletpay.ServerBean;
import com.valvivik.igamebuy.bean.walletpay.ServerListAllBean;
import com.valvivik.igamebuy.bean.walletpay.ServerListBean;
import com.valvivik.igamebuy.bean.walletpay.ServerListPayBean;
import com.valvivik.igamebuy.module.goods.business_object.ChargeBO;
import com.valvivik.igamebuy.module.goods.business_object.GoodsCouponBO;
import com.valvivik.igamebuy.module.goods.business_object.Igb2GameInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.Igb2GoodInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.Igb2RoleInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.Igb2SystemBO;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.utils.BaseRx;
import com.valvivik.igamebuy.webview.WebViewGoodSP;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Works against the IGBGoodsC.V view held in mView by BaseMVPPresenter. Success codes differ by
 * endpoint ("10", "1000" or "12", checked separately in each handler), so copy the exact checks
 * when adding a similar method.
 */
public class IGBGoodsP extends BaseMVPPresenter<IGBGoodsC.V> implements IGBGoodsC.P {
  private static final String TAG = "IGBGoodsP";

  /**
   * The single model instance that issues every network call made by this presenter.
   */
  private final IGBGoodsM mModel;
  /**
   * Sent as the first identifier in most model calls, and checked against the stored list in start
   * to decide how much start loads.
   */
  private final String mPid;

  /**
   * Written only by setSelectedBean. buildOrder and addToCart read its goodsCode, and a null value
   * makes them end at once.
   */
  private Igb2GoodInfoBO mSelectedBean;
  /**
   * Incremented on every listGoodsDescApi call; each reply compares the value it captured with the
   * current one and is ignored if they differ. Example: requests 1 and 2 are both in flight, the
   * counter is 2, so a late reply from request 1 changes nothing on screen.
   */
  private long mGoodsDescRequestVersion;
  /**
   * Same stale-reply guard for getArticleGameRole, and also bumped by
   * invalidateArticleGameRoleRequest to discard a pending reply without starting a new request.
   */
  private long mArticleGameRoleRequestVersion;

  /**
   * Key under which WebViewGoodSP keeps the string list that start reads.
   */
  private static final String KEY_KNOWN_URLS = "known_urls";
  /**
   * Replaced in start by the stored list; used only to test whether mPid is in it.
   */
  private List<String> urlList;

  /**
   * Passed as the first argument of initOrderApi.
   */
  private final String version = "refactor";
  /**
   * Source data attached to each goods description request. Every write path turns null or blank
   * into "", so it is never null.
   */
  private String mCurrentSourceData = "";

  /**
   * A null sourceData is stored as "" so later description requests never send null; urlList
   * starts empty so it is non-null before start replaces it.
   */
  IGBGoodsP(IGBGoodsC.V view, String pid, String sourceData) {
    super(view);
    urlList = new ArrayList<>();
    mModel = new IGBGoodsM();
    mPid = pid;
    mCurrentSourceData = sourceData == null ? "" : sourceData;
  }

  /**
   * Logs the full throwable under the given action name but shows the user only the generic
   * unknown-error string, not the exception text. Called only by gameInfoConfirm.
   */
  private void showRequestError(String action, Throwable e) {
    Log.e(TAG, action + " error", e);
    mView.showErrorMsgToast(IGBApplication.getAppContext().getString(R.string.igb_unknown_error));
  }

  @Override
  protected void start() {
    // The list is read again on each start, so entries stored since the last start are taken into
    // account.
    urlList = WebViewGoodSP.getStringList(KEY_KNOWN_URLS);
    // Runs whether or not mPid is in the stored list; this request is also the one that later
    // clears the refresh indicator.
    listGoodsDescApi();

    // When mPid is already in the stored list, only the description is loaded. Otherwise refresh
    // is turned on and four more requests go out in parallel; refresh is turned off by the
    // description request's onComplete or onError, not by these four.
    if (!urlList.contains(mPid)) {
      mView.setRefreshing(true);
      getProductNoteBottom();
      getActiveItem();
      updateCart();
      getRoleInfo(mPid);
    }
  }

  /**
   * Null, empty or whitespace-only input resets the stored source data to ""; any other value is
   * stored untrimmed, so " abc " stays " abc ". Both branches reload the description right away.
   */
  @Override
  public void refreshGoodsDesc(String sourceData) {
    if (sourceData == null || sourceData.trim().isEmpty()) {
      mCurrentSourceData = "";
      listGoodsDescApi();
      return;
    }
    mCurrentSourceData = sourceData;
    listGoodsDescApi();
  }

  /**
   * Only clears the value; nothing is requested until the next listGoodsDescApi call, for example
   * from start or refreshGoodsDesc.
   */
  @Override
  public void clearGoodsDescSourceData() {
    mCurrentSourceData = "";
  }

  // load role info data from api
  private void getRoleInfo(String pid) {
    // Only code "10" with a non-empty list reaches the view. Empty data, other codes and transport
    // errors are just logged, so the screen gets no failure callback from this request.
    mModel.getRoleInfo(pid)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<GameRoleManageBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(GameRoleManageBean gameRoleManageBean) {
            if (gameRoleManageBean.code.equals("10")) {
              // This unbraced if governs the view call below, so a null or empty list is dropped
              // without any callback.
              if (gameRoleManageBean.data != null && gameRoleManageBean.data.size() > 0)

                mView.getRoleInfoSuccess(gameRoleManageBean.data);

            } else {//查詢失敗
              Log.e(TAG, "getRoleInfo fail:" + gameRoleManageBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.e(TAG, "getRoleInfo,onError: ", e);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  // load product bottom note from api
  private void getProductNoteBottom() {
    // Only code "1000" is handled; other codes and errors are swallowed, so the view keeps
    // whatever bottom note it had.
    mModel.getProductNoteBottom()
        .compose(BaseRx.io4main())
        .subscribe(new Observer<ProductNoteBottomBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(ProductNoteBottomBean productNoteBottomBean) {
            if (productNoteBottomBean.code.equals("1000")) {
              mView.getProductNoteBottomSuccess(productNoteBottomBean.data);
            }
          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onComplete() {

          }
        });
  }

  // load Goods & Service data from api
  private void listGoodsDescApi() {
    // The pre-increment gives this request the newest number, which the three callbacks compare
    // against before touching the view.
    final long requestVersion = ++mGoodsDescRequestVersion;
    final String sourceData = mCurrentSourceData;
    // Matched by disLoading in both onError and onComplete. Those calls run before the staleness
    // check, so a discarded request still closes the loading it opened.
    showLoading();
    mModel.listGoodsDescApi(mPid, sourceData)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<ListGoodsBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(ListGoodsBean listGoodsBean) {
            // A newer description request has been started since this one, so its result is
            // discarded.
            if (requestVersion != mGoodsDescRequestVersion) {
              return;
            }
            if (listGoodsBean.code.equals("10")) {
              // setting and shop_role_setting are null-checked below, but article, records and
              // article.links are used without checks.
              ListGoodsBean.DataBean.ArticleBean articleBean = listGoodsBean.data.article;
              ListGoodsBean.DataBean.SettingBean settingBean = listGoodsBean.data.setting;
              ListGoodsBean.DataBean.ShopRoleSetting shopRoleSettingBean = listGoodsBean.data.shop_role_setting;

              // Copies the article's display fields, including cart_mode, into the game-level info
              // object the view renders.
              Igb2GameInfoBO infoBO = new Igb2GameInfoBO(articleBean.title,
                  articleBean.pic_url,
                  articleBean.snippet,
                  articleBean.content,
                  articleBean.web_site,
                  articleBean.down_apk_url,
                  articleBean.product_note_top,
                  articleBean.extras,
                  articleBean.cart_mode);
              List<Igb2GoodInfoBO> goodInfoBOList = new ArrayList<>();
              // Each record becomes one good. Integer flags count as true only when equal to 1,
              // pic_url is turned into text with toString, and the trailing 0 fills the
              // constructor's last slot.
              for (ListGoodsBean.DataBean.RecordsBean recordsBean : listGoodsBean.data.records) {
                Igb2GoodInfoBO bo = new Igb2GoodInfoBO(recordsBean.integration,
                    recordsBean.item_name,
                    recordsBean.item_code,
                    recordsBean.item_data,
                    recordsBean.id,
                    recordsBean.title,
                    recordsBean.currency,
                    recordsBean.goods_code,
                    recordsBean.goods_price,
                    recordsBean.source_price,
                    recordsBean.pic_url.toString(),
                    recordsBean.buy_flag,
                    recordsBean.wallet_flag == 1, recordsBean.send_flag == 1, recordsBean.fee_flag == 1,
                    recordsBean.role_flag, recordsBean.show_item_desc == 1, recordsBean.extras, recordsBean.buy_limit, recordsBean.description, 0);
                bo.virtuallyGoods = recordsBean.virtually_goods;
                bo.cartMode = recordsBean.cart_mode;
                // Without item_limit_info, maxBuyNum and canBuyNum keep whatever defaults
                // Igb2GoodInfoBO sets.
                if (recordsBean.item_limit_info != null) {
                  bo.maxBuyNum = recordsBean.item_limit_info.max_num;
                  bo.canBuyNum = recordsBean.item_limit_info.can_buy_num;
                }
                // Charge templates are kept only for virtual goods and are ordered by numeric
                // sortord with an insertion sort. Example: sortord 3, 1, 2 gives [3], then [1,3],
                // then [1,2,3]. Ties are placed before existing equal entries.
                if (recordsBean.virtually_goods == 1 && recordsBean.charge_template_list != null) {
                  List<ChargeBO> charges = new ArrayList<>();
                  for (ListGoodsBean.DataBean.RecordsBean.ChargeTemplateListBean item : recordsBean.charge_template_list) {
                    int index = 0;
                    // Stops at the first entry whose value is not smaller; both sides go through
                    // Integer.parseInt, so sortord has to be numeric text.
                    while (index < charges.size() && Integer.parseInt(charges.get(index).sortOrd) < Integer.parseInt(item.sortord)) {
                      index++;
                    }
                    charges.add(index, new ChargeBO(item));
                  }
                  bo.chargeList = charges;
                }

                goodInfoBOList.add(bo);
              }

              // Each of the four setting strings becomes "" when the setting block is missing or
              // the field is null or empty, so the role info object never receives null for them.
              String role_query_type = settingBean != null && settingBean.role_query_type != null && !settingBean.role_query_type.isEmpty() ? settingBean.role_query_type : "";
              String role_desc = settingBean != null && settingBean.role_desc != null && !settingBean.role_desc.isEmpty() ? settingBean.role_desc : "";
              String roleid_pic_url = settingBean != null && settingBean.roleid_pic_url != null && !settingBean.roleid_pic_url.isEmpty() ? settingBean.roleid_pic_url : "";
              String pay_desc = settingBean != null && settingBean.pay_desc != null && !settingBean.pay_desc.isEmpty() ? settingBean.pay_desc : "";
              // Without a shop_role_setting block the query type defaults to "1" and both switches
              // stay false; an empty type inside the block also falls back to "1".
              String shop_role_query_type = "1";
              boolean shop_check_role = false, shop_enable_dynamic_item = false;
              if (shopRoleSettingBean != null) {
                shop_role_query_type = shopRoleSettingBean.role_query_type != null && !shopRoleSettingBean.role_query_type.isEmpty() ? shopRoleSettingBean.role_query_type : "1";
                shop_check_role = shopRoleSettingBean.check_role;
                shop_enable_dynamic_item = shopRoleSettingBean.enable_dynamic_item;
              }
              List<Igb2SystemBO> systemBOList = new ArrayList<>();
              // Each article link becomes a system entry carrying its article id and title.
              for (ListGoodsBean.DataBean.ArticleBean.LinksBean linksBean : listGoodsBean.data.article.links) {
                Igb2SystemBO systemBO = new Igb2SystemBO(linksBean.article_id, linksBean.title);
                systemBOList.add(systemBO);
              }
              // The shop-level query type comes first and the article-level type second; keep this
              // order in line with the Igb2RoleInfoBO constructor.
              Igb2RoleInfoBO infoBO1 = new Igb2RoleInfoBO(shop_role_query_type, role_query_type, pay_desc, role_desc, roleid_pic_url, shop_check_role, shop_enable_dynamic_item);
              // The supported area list is passed as null when the setting block is missing.
              mView.getGoodsDescSuccess(infoBO1, infoBO, goodInfoBOList, systemBOList, settingBean == null ? null : settingBean.support_area_list);
            } else {
              // A non-"10" reply reports the server message; loading and refresh are cleared
              // afterwards by onComplete.
              mView.getGoodsDescFail(listGoodsBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            disLoading();
            if (requestVersion != mGoodsDescRequestVersion) {
              return;
            }
            // Only the newest request may turn off refresh, so an old failure cannot hide a
            // spinner that belongs to a newer load.
            mView.setRefreshing(false);
            Log.e(TAG, "onError: ", e);
            mView.getGoodsDescFail(e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {
            disLoading();
            if (requestVersion != mGoodsDescRequestVersion) {
              return;
            }
            // The refresh indicator turned on in start is cleared here for a normal finish.
            mView.setRefreshing(false);
          }
        });
  }

  @Override
  public void couponReceive(String cid) {
    showLoading();
    mModel.couponReceive(cid)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<CodeMessageBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(CodeMessageBean codeMessageBean) {
            if (codeMessageBean.code.equals("10") || codeMessageBean.code.equals("1000")) {
              mView.couponReceiveSuccess(codeMessageBean.message);
            } else {
              mView.couponReceiveFail(codeMessageBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            disLoading();
            mView.couponReceiveFail(e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {
            disLoading();
          }
        });
  }

  @Override
  public void getCouponsList(int flag, String status, String sortName, String sortOrd, String size) {
    mModel.getCouponsList(status, sortName, sortOrd, size, mPid)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<GoodsCouponListBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(GoodsCouponListBean goodsCouponListBean) {
            if (goodsCouponListBean.code.equals("10") || goodsCouponListBean.code.equals("1000")) {
              // A success code with a null or empty coupon list is reported as a failure carrying
              // the server message.
              if (goodsCouponListBean.data == null || goodsCouponListBean.data.isEmpty()) {
                mView.getGoodsCouponListFail(flag, goodsCouponListBean.message);
                return;
              }
              List<GoodsCouponBO> walletCouponBOs = new ArrayList<>();
              List<GoodsCouponBO> goodsCouponBOs = new ArrayList<>();
              // Streams need API 24 (N). Both branches build the same two lists: the first two
              // coupons for the wallet list and every coupon for the goods list.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                walletCouponBOs =
                    goodsCouponListBean.data.stream().limit(2).map(dataBean -> {
                      String id = dataBean.id + "";
                      String title = dataBean.title;
                      int type = dataBean.type;
                      int status = dataBean.status;
                      double startPoint = dataBean.start_point;
                      double point = dataBean.point;
                      String endTime = dataBean.end_time;
                      String currency = dataBean.currency;
                      String cdkContent = dataBean.cdk_content;
                      // Turns deduct_ratio into the share left to pay, rounded to a whole number.
                      // Example: 0.2 gives (1 - 0.2) * 100 = 80, shown as "80"; 0.125 gives 87.5,
                      // shown as "88".
                      String discount = String.format("%.0f", (1 - dataBean.deduct_ratio) * 100);
                      return new GoodsCouponBO(id, title, type, status, startPoint, point, endTime, currency, cdkContent, discount);
                    }).collect(Collectors.toList());
                goodsCouponBOs =
                    goodsCouponListBean.data.stream().map(dataBean -> {
                      String id = dataBean.id + "";
                      String title = dataBean.title;
                      int type = dataBean.type;
                      int status = dataBean.status;
                      double startPoint = dataBean.start_point;
                      double point = dataBean.point;
                      String endTime = dataBean.end_time;
                      String currency = dataBean.currency;
                      String cdkContent = dataBean.cdk_content;
                      String discount = String.format("%.0f", (1 - dataBean.deduct_ratio) * 100);
                      return new GoodsCouponBO(id, title, type, status, startPoint, point, endTime, currency, cdkContent, discount);
                    }).collect(Collectors.toList());
              } else {
                // Math.min keeps a one-coupon list from indexing past its end.
                int size = Math.min(goodsCouponListBean.data.size(), 2);
                for (int i = 0; i < size; i++) {
                  GoodsCouponListBean.DataBean dataBean = goodsCouponListBean.data.get(i);
                  String id = dataBean.id + "";
                  String title = dataBean.title;
                  int type = dataBean.type;
                  int status = dataBean.status;
                  double startPoint = dataBean.start_point;
                  double point = dataBean.point;
                  String endTime = dataBean.end_time;
                  String currency = dataBean.currency;
                  String cdkContent = dataBean.cdk_content;
                  String discount = String.format("%.0f", (1 - dataBean.deduct_ratio) * 100);
                  GoodsCouponBO goodsCouponBO =
                      new GoodsCouponBO
                          (id, title, type, status, startPoint, point, endTime, currency, cdkContent, discount);
                  walletCouponBOs.add(goodsCouponBO);
                }

                for (int i = 0; i < goodsCouponListBean.data.size(); i++) {
                  GoodsCouponListBean.DataBean dataBean = goodsCouponListBean.data.get(i);
                  String id = dataBean.id + "";
                  String title = dataBean.title;
                  int type = dataBean.type;
                  int status = dataBean.status;
                  double startPoint = dataBean.start_point;
                  double point = dataBean.point;
                  String endTime = dataBean.end_time;
                  String currency = dataBean.currency;
                  String cdkContent = dataBean.cdk_content;
                  String discount = String.format("%.0f", (1 - dataBean.deduct_ratio) * 100);
                  GoodsCouponBO goodsCouponBO =
                      new GoodsCouponBO
                          (id, title, type, status, startPoint, point, endTime, currency, cdkContent, discount);
                  goodsCouponBOs.add(goodsCouponBO);
                }
              }
              // Both lists go to every callback, so the view chooses which list to show.
              if (flag == 0) {
                mView.getGoodsWalletCouponListSuccess(walletCouponBOs, goodsCouponBOs);
              } else if (flag == 1) {
                mView.getGoodsCouponListSuccess(walletCouponBOs, goodsCouponBOs);
              } else {
                mView.getGoodsWalletCouponListSuccess(walletCouponBOs, goodsCouponBOs);
                mView.getGoodsCouponListSuccess(walletCouponBOs, goodsCouponBOs);
              }
            } else {
              mView.getGoodsCouponListFail(flag, goodsCouponListBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            mView.getGoodsCouponListFail(flag, e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  public void uploadPhoto(Context context, List<Uri> uriList) {
    for (Uri uri : uriList) {
      Bitmap bitmap;
      try {
        bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
      } catch (IOException e) {
        mView.uploadPhotoFail(e.getLocalizedMessage());
        return;
      }
      if (bitmap == null) {
        mView.uploadPhotoFail("bitmap object null!");
        return;
      }
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
      byte[] byteArray = byteArrayOutputStream.toByteArray();
      String encode = Base64.encodeToString(byteArray, Base64.DEFAULT);

      mModel.uploadImage(encode)
          .compose(BaseRx.io4main())
          .subscribe(new Observer<UploadImgBean>() {
            @Override
            public void onSubscribe(Disposable d) {
              addDisposable(d);
            }

            @Override
            public void onNext(UploadImgBean uploadImgBean) {
              // Logs the whole reply before the code check, so failed uploads can be traced too.
              Log.d(TAG, "onNext() called with: uploadImgBean = [" + uploadImgBean + "]");
              if (uploadImgBean.code.equals("10")) {
                mView.uploadPhotoSuccess(uploadImgBean.url);
              } else {
                mView.uploadPhotoFail(uploadImgBean.message);
              }
            }

            @Override
            public void onError(Throwable e) {
              Log.e(TAG, "onError() called with: e = [" + e + "]");
              mView.uploadPhotoFail(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {
              Log.d(TAG, "onComplete() called");
            }
          });
    }
  }

  @Override
  public void getRole(String channel, String serverId, String extra) {
    mModel.getRoleApi(mPid, channel, serverId, extra)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<AccountBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(AccountBean accountBean) {
            if (accountBean.code.equals("1000")) {
              mView.getRoleSuccess(accountBean);
            } else {
              mView.getRoleFailMessage(accountBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            mView.getRoleFailMessage(e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  public void getServerListPay(String groupName, String extra) {
    mModel.serverListPayApi(mPid, groupName, extra)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<ServerListPayBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(ServerListPayBean serverListPayBean) {
            Log.d(TAG, "onNext() called with: serverListPayBean = [" + serverListPayBean + "]");
            if (serverListPayBean.code.equals("1000")) {
              mView.getServerListPaySuccess(serverListPayBean.data);
            } else {
              mView.getServerListPayFailMessage(serverListPayBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.d(TAG, "onError() called with: e = [" + e + "]");
            mView.getServerListPayFailMessage(e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {
            Log.d(TAG, "onComplete() called");
          }
        });
  }

  @Override
  public void getServerListAll(String extra) {
    // mPid is sent for both of the first two parameters of serverListAllApi.
    mModel.serverListAllApi(mPid, mPid, extra)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<ServerListAllBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(ServerListAllBean serverListAllBean) {
            Log.d(TAG, "onNext() called with: serverListAllBean = [" + serverListAllBean + "]");
            if (serverListAllBean.code.equals("1000")) {
              mView.getServerListAllSuccess(serverListAllBean.data);
            } else {
              mView.getServerListAllFailMessage(serverListAllBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.d(TAG, "onError() called with: e = [" + e + "]");
            mView.getServerListAllFailMessage(e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {
            Log.d(TAG, "onComplete() called");
          }
        });
  }

  @Override
  public void getWalletRoleInfo(String channel, String extra) {
    showLoading();
    mModel.roleGoodsApi(channel, mPid, extra)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<RoleGoodsBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(RoleGoodsBean roleGoodsBean) {
            Log.d(TAG, "onNext() called with: roleGoodsBean = [" + roleGoodsBean + "]");
            if (roleGoodsBean.code.equals("1000")) {
              mView.getWalletRoleInfoSuccess(roleGoodsBean);
            } else {
              mView.getRoleInfoMessageFail(roleGoodsBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.d(TAG, "onError() called with: e = [" + e + "]");
            disLoading();
            mView.getRoleInfoMessageFail(e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {
            Log.d(TAG, "onComplete() called");
            disLoading();
          }
        });
  }

  @Override
  public void getWalletRoleInfoToRoleName(String channel, String roleName, String extra) {
    mModel.roleGoodsRoleNameApi(channel, roleName, mPid, extra)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<RoleGoodsBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(RoleGoodsBean roleGoodsBean) {
            Log.d(TAG, "onNext() called with: roleGoodsBean = [" + roleGoodsBean + "]");
            if (roleGoodsBean.code.equals("1000")) {
              mView.getWalletRoleInfoRoleNameSuccess(roleGoodsBean);
            } else {
              mView.getRoleInfoRoleNameMessageFail(roleGoodsBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.d(TAG, "onError() called with: e = [" + e + "]");
            mView.getRoleInfoRoleNameMessageFail(e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {
            Log.d(TAG, "onComplete() called");
          }
        });
  }

  @Override
  public void getGoodsPayList(String channelValue, String roleId, String extras) {
    mModel.listGoodsPayApi(mPid, channelValue, roleId, extras)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<NewGoodsListBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(NewGoodsListBean newGoodsListBean) {
            Log.d(TAG, "onNext() called with: newGoodsListBean = [" + newGoodsListBean + "]");
            if (newGoodsListBean.code.equals("10")) {
              List<Igb2GoodInfoBO> infoBOList = new ArrayList<>();
              for (NewGoodsListBean.DataBean dataBean : newGoodsListBean.data) {
                Igb2GoodInfoBO bo = new Igb2GoodInfoBO(dataBean.integration,
                    dataBean.title,
                    dataBean.item_code,
                    dataBean.item_data,
                    dataBean.id,
                    dataBean.title,
                    dataBean.currency,
                    dataBean.goods_code,
                    dataBean.goods_price,
                    dataBean.source_price,
                    dataBean.pic_url,
                    dataBean.buy_flag,
                    dataBean.wallet_flag == 1, dataBean.send_flag == 1, dataBean.fee_flag == 1,
                    dataBean.role_flag, dataBean.show_item_desc == 1, dataBean.extras, dataBean.buy_limit, dataBean.description);
                infoBOList.add(bo);
              }
              mView.getGoodsPaySuccess(newGoodsListBean.discount_flag, roleId, infoBOList);
            } else if (newGoodsListBean.code.equals("07")) {
              mView.getGoodsPayFail();
            } else {
              mView.getGoodsPayFail(newGoodsListBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.d(TAG, "onError() called with: e = [" + e + "]");
            mView.getGoodsPayFail(e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {
            Log.d(TAG, "onComplete() called");
          }
        });
  }

  @Override
  public void initOrder(String orderCode, String gameRoleId, String characterName, String characterRace,
                        String characterImg, String gameId, String extend, String gameServerId) {
    showLoading();
    mModel.initOrderApi(version, mPid, orderCode, gameRoleId, characterName, characterRace, characterImg, gameId, extend, gameServerId)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<InitOrderBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(InitOrderBean initOrderBean) {
            Log.d(TAG, "onNext() called with: initOrderBean = [" + initOrderBean + "]");
            if (initOrderBean.code.equals("1000")) {
              mView.initOrderSuccess(initOrderBean);
            } else {
              mView.initOrderFail(initOrderBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
            mView.initOrderFail(e.getLocalizedMessage());
            disLoading();
          }

          @Override
          public void onComplete() {
            Log.i(TAG, "onComplete() called");
            disLoading();
          }
        });
  }

  @Override
  public void getServerList(String groupName, String extra) {
    mModel.serverListApi(mPid, groupName, extra)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<ServerListBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(ServerListBean serverListBean) {
            Log.d(TAG, "onNext() called with: serverListBean = [" + serverListBean + "]");
            if (serverListBean.code.equals("1000")) {
              mView.getServerListSuccess(serverListBean.data);
            } else {
              mView.getServerListMessageFail(serverListBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.d(TAG, "onError() called with: e = [" + e + "]");
            mView.getServerListMessageFail(e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {
            Log.d(TAG, "onComplete() called");
          }
        });
  }

  @Override
  public void getArticleGameRole(String extra) {
    final long requestVersion = ++mArticleGameRoleRequestVersion;
    mModel.articleGameRoleApi(mPid, extra)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<ReserveBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(ReserveBean reserveBean) {
            if (requestVersion != mArticleGameRoleRequestVersion) {
              return;
            }
            String code = reserveBean.code;
            String message = reserveBean.message;
            ReserveBean.DataBean data = reserveBean.data;
            // Success needs both code "1000" and non-null data; a "1000" reply without data goes
            // to the failure callback with the server message.
            if (code.equals("1000") && data != null) {
              // Three of the eight constructor positions are filled with empty strings because the
              // reply has no value for them.
              ReserveBO bo = new ReserveBO(data.user_id, data.role_id, "", data.role_name,
                  data.server_name, data.identity_data, "", "");
              mView.getArticleGameRoleSuccess(bo);
            } else {
              mView.getArticleGameRoleFail(message);
            }
          }

          @Override
          public void onError(Throwable e) {
            if (requestVersion != mArticleGameRoleRequestVersion) {
              return;
            }
            mView.getArticleGameRoleFail(e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  public void invalidateArticleGameRoleRequest() {
    ++mArticleGameRoleRequestVersion;
  }

  //序列化预订角色信息,做预下单and加购
  @Override
  public void reserveRoleInfoConfirm(int goodsCode, int goodsCount, ReserveBO reserveBO, String action) {
    // Delegates with a null cart mode, which is only used on the "build_order_flag" path.
    reserveRoleInfoConfirm(goodsCode, goodsCount, reserveBO, action, null);
  }

  /**
   * Serializes the role fields to JSON in insertion order (LinkedHashMap) and sends them to the
   * order or cart request chosen by action. Gson skips null values by default, so a null field is
   * left out of the JSON rather than written as null. Any action other than the two handled ones
   * sends no request.
   */
  @Override
  public void reserveRoleInfoConfirm(int goodsCode, int goodsCount, ReserveBO reserveBO, String action, String cartMode) {
    showLoading();
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("user_id", reserveBO.user_id);
    map.put("role_id", reserveBO.role_id);
    map.put("account_id", reserveBO.account_id);
    map.put("role_name", reserveBO.role_name);
    map.put("server_name", reserveBO.server_name);
    map.put("identity_data", reserveBO.identity_data);
    map.put("account", reserveBO.account);
    map.put("login_info_data", reserveBO.login_info_data);
    // role_flag is added only for values 22 through 28 and is stored as text, so 23 becomes "23";
    // any other value leaves the key out.
    if (reserveBO.role_flag == 22 ||
            reserveBO.role_flag == 23 ||
            reserveBO.role_flag == 24 ||
            reserveBO.role_flag == 25 ||
            reserveBO.role_flag == 26 ||
            reserveBO.role_flag == 27 ||
            reserveBO.role_flag == 28) {
      map.put("role_flag", String.valueOf(reserveBO.role_flag));
    }
    Gson gson = new Gson();
    String item_data = gson.toJson(map);

    switch (action) {
      case "build_order_flag": {
        reserveRoleInfoOrder(goodsCode, goodsCount, item_data, cartMode);
        break;
      }
      case "add_cart_flag": {
        reserveRoleInfoShopCar(goodsCode, goodsCount, item_data);
        break;
      }
      default:
        break;
    }
  }

  //预下单
  private void reserveRoleInfoOrder(int goodsCode, int goodsCount, String item_data, String cartMode) {
    // Carries on the loading opened by reserveRoleInfoConfirm and closes it in onError or
    // onComplete. cartMode is forwarded to the model. Code "10" returns the new order id, "07"
    // goes to the quantity failure, and anything else to the general failure.
    mModel.addVirtuallyGoodsOrderApi(goodsCode + "", goodsCount, item_data, cartMode)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<AddOrderBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(AddOrderBean addOrderBean) {
            if (addOrderBean.code.equals("10")) {
              mView.buildOrderSuccess(addOrderBean.orderid);
            } else if (addOrderBean.code.equals("07")) {
              mView.buildOrderNumFail(addOrderBean.message);
            } else {
              mView.buildOrderFail(addOrderBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
            mView.buildOrderFail(e.getLocalizedMessage());
            disLoading();
          }

          @Override
          public void onComplete() {
            disLoading();
          }
        });
  }

  //加购
  private void reserveRoleInfoShopCar(int goodsCode, int goodsCount, String item_data) {
    // Cart version of the step above without a cart mode. On success the view gets the requested
    // count back rather than a server total.
    mModel.addVirtuallyGoodsShopCarApi(goodsCode + "", goodsCount, item_data)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<AddCarBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(AddCarBean addCarBean) {
            if (addCarBean.code.equals("10")) {
              mView.addToCartSuccess(goodsCount);
            } else {
              mView.addToCartFail(addCarBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
            mView.addToCartFail(e.getLocalizedMessage());
            disLoading();
          }

          @Override
          public void onComplete() {
            disLoading();
          }
        });
  }

  @Override
  public void getActiveItem() {
    mModel.getActiveItemList(mPid)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<ListActiveItemBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(ListActiveItemBean listActiveItemBean) {
            Log.i(TAG, "虛寶列表：" + listActiveItemBean.toString());
            if (listActiveItemBean.code.equals("10") || listActiveItemBean.code.equals("12")) {
              mView.getActiveItemSuccess(listActiveItemBean.data);
            } else {
              if (listActiveItemBean.code.equals("03") || listActiveItemBean.code.equals("3")) {
                onComplete();
                return;
              }
              mView.getActiveItemFail(listActiveItemBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.e(TAG, "虛寶列表：", e);
            mView.getActiveItemFail(e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  public void setSelectedBean(Igb2GoodInfoBO b) {
    mSelectedBean = b;
  }

  @Override
  public Igb2GoodInfoBO getSelectedGoodInfoBo() {
    if (mSelectedBean != null) {
      return mSelectedBean;
    }
    return null;
  }

  @Override
  public void buildOrder(int num) {
    showLoading();
    if (mSelectedBean == null) {
      disLoading();
      return;
    }
    mModel.addOrderApi(mSelectedBean.goodsCode + "", num, null, "")
        .compose(BaseRx.io4main())
        .subscribe(new Observer<AddOrderBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(AddOrderBean addOrderBean) {
            if (addOrderBean.code.equals("10")) {
              mView.buildOrderSuccess(addOrderBean.orderid);
            } else if (addOrderBean.code.equals("07")) {
              mView.buildOrderNumFail(addOrderBean.message);
            } else {
              mView.buildOrderFail(addOrderBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
            mView.buildOrderFail(e.getLocalizedMessage());
            disLoading();
          }

          @Override
          public void onComplete() {
            disLoading();
          }
        });
  }

  @Override
  public void buildOrder(int num, String channelUid, String channelValue, int gameId, UserGameInfo userGameInfo, String flag) {
    showLoading();
    if (mSelectedBean == null) {
      disLoading();
      return;
    }
    mModel.saveRole(mPid, channelUid, channelValue, gameId, userGameInfo)
        .flatMap(o -> {
          // mSelectedBean is read here, when the save succeeds, so a selection changed during the
          // save affects which good is ordered.
          if (o.code.equals("10")) {
            if (flag.isEmpty()) {
              return mModel.addOrderApi(mSelectedBean.goodsCode + "", num, userGameInfo, null);
            } else {
              return mModel.addOrderApi(mSelectedBean.goodsCode + "", num, userGameInfo, flag);
            }
          } else {
            throw new Exception(o.message);
          }
        })
        .compose(BaseRx.io4main())
        .subscribe(new Observer<AddOrderBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(AddOrderBean addOrderBean) {
            if (addOrderBean.code.equals("10")) {
              mView.buildOrderSuccess(addOrderBean.orderid);
            } else if (addOrderBean.code.equals("07")) {
              mView.buildOrderNumFail(addOrderBean.message);
            } else {
              mView.buildOrderFail(addOrderBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
            mView.buildOrderFail(e.getLocalizedMessage());
            disLoading();
          }

          @Override
          public void onComplete() {
            disLoading();
          }
        });
  }

  @Override
  public void addToCart(int goodsCount) {
    showLoading();
    if (mSelectedBean == null) {
      disLoading();
      return;
    }
    mModel.addpatchShopCarApi(mSelectedBean.goodsCode + "", goodsCount, null, null)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<AddCarBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(AddCarBean addCarBean) {
            if (addCarBean.code.equals("10")) {
              mView.addToCartSuccess(goodsCount);
            } else {
              mView.addToCartFail(addCarBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
            mView.addToCartFail(e.getLocalizedMessage());
            disLoading();
          }

          @Override
          public void onComplete() {
            disLoading();
          }
        });
  }

  @Override
  public void addToCart(int goodsCount, String channelUid, String groupName, int gameID, UserGameInfo userGameInfo, String flag) {
    showLoading();
    if (mSelectedBean == null) {
      disLoading();
      return;
    }
    mModel.saveRole(mPid, channelUid, groupName, gameID, userGameInfo)
        .flatMap(o -> {
          if (o.code.equals("10")) {
            if (flag.isEmpty()) {
              return mModel.addpatchShopCarApi(mSelectedBean.goodsCode + "", goodsCount, userGameInfo, null);
            } else {
              return mModel.addpatchShopCarApi(mSelectedBean.goodsCode + "", goodsCount, userGameInfo, flag);
            }
          } else {
            throw new Exception(o.message);
          }
        })
        .compose(BaseRx.io4main())
        .subscribe(new Observer<AddCarBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(AddCarBean addCarBean) {
            if (addCarBean.code.equals("10")) {
              mView.addToCartSuccess(goodsCount);
            } else {
              mView.addToCartFail(addCarBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
            mView.addToCartFail(e.getLocalizedMessage());
            disLoading();
          }

          @Override
          public void onComplete() {
            disLoading();
          }
        });
  }

  @Override
  public void checkLogin(int flag, String gameId, String roleName, String server) {
    showLoading();
    mModel.checkLogin()
        .compose(BaseRx.io4main())
        .subscribe(new Observer<CheckLoginBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(CheckLoginBean checkLoginBean) {
            if (checkLoginBean.code == null) {
              mView.checkLoginSuccess(checkLoginBean, flag, gameId, roleName, server);
            } else if (checkLoginBean.code.equals("11")) {
              mView.checkLoginFail(checkLoginBean.message, flag);
            } else {
              mView.checkLoginFailMsg(checkLoginBean.code + checkLoginBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            mView.checkLoginFailMsg(e.getLocalizedMessage());
            disLoading();
          }

          @Override
          public void onComplete() {
            disLoading();
          }
        });
  }

  @Override
  public void checkAddToCartLimit(Igb2GoodInfoBO goodInfo, int requestedCount) {
    mModel.getShopCarList()
        .compose(BaseRx.io4main())
        .subscribe(new Observer<ShopCarListBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(ShopCarListBean bean) {
            int canBuyNum = goodInfo.canBuyNum;
            if (bean != null && "10".equals(bean.code) && bean.data != null) {
              for (ShopCarListBean.DataBean item : bean.data) {
                if (item.goods_code == goodInfo.goodsCode && item.item_limit_info != null) {
                  canBuyNum = item.item_limit_info.can_buy_num;
                  break;
                }
              }
            }
            // A negative limit allows any amount; otherwise the request must not exceed the limit.
            // Example: limit 3 allows 3 and refuses 4, and limit -1 allows anything.
            mView.checkAddToCartLimitResult(canBuyNum < 0 || requestedCount <= canBuyNum, canBuyNum);
          }

          @Override
          public void onError(Throwable e) {
            Log.e(TAG, "checkAddToCartLimit failed", e);
            // A failed cart load reports "not allowed" with -1, while on the success path -1 means
            // unlimited, so the view has to read the boolean first.
            mView.checkAddToCartLimitResult(false, -1);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  public void updateCart() {
    mModel.getShopCarList()
        .compose(BaseRx.io4main())
        .subscribe(new Observer<ShopCarListBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(ShopCarListBean shopCarListBean) {

            if (shopCarListBean.code.equals("10")) {
              List<ShopCarListBean.DataBean> list = new ArrayList<>();
              for (ShopCarListBean.DataBean bean : shopCarListBean.data) {
                if (bean.entity_flag == 0) {
                  list.add(bean);
                }
              }

              mView.updateCart(list.size());
            }
          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  public void getActiveCard(int flag, long activeItemId, String extra) {
    showLoading();
    mModel.awardActiveItem(activeItemId, extra)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<AwardCardBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(AwardCardBean awardCardBean) {
            if (awardCardBean.code.equals("10") || awardCardBean.code.equals("12")) {
              mView.getActiveCardSuccess(awardCardBean.message, flag, awardCardBean.data);
            } else {
              mView.getActiveCardFail(awardCardBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            mView.getActiveCardFail(e.getLocalizedMessage());
            disLoading();
          }

          @Override
          public void onComplete() {
            disLoading();
          }
        });
  }

  @Override
  public void getRoleData(String gameroleinfo, String gamerolename, String extra) {
    mModel.getWalletRoleInfoApi(mPid, gameroleinfo, gamerolename, extra)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<RoleInfoBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(RoleInfoBean roleInfoBean) {
            Log.d(TAG, "onNext() called with: bean = [" + roleInfoBean + "]");
            if (roleInfoBean.code.equals("1000")) {
              mView.getRoleDataSuccess(roleInfoBean);
            } else {
              mView.getRoleDataFailMessage(roleInfoBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.d(TAG, "onError() called with: e = [" + e + "]");
            mView.getRoleDataFailMessage(e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {
            Log.d(TAG, "onComplete() called");
          }
        });
  }

  @Override
  public void roleData(String gameRoleInfo, String gameRoleName, String extra) {
    // mPid, the role info and the role name are each sent twice, filling both groups of
    // identifiers the model call takes.
    mModel.roleDataApi(mPid, gameRoleInfo, gameRoleName, mPid, gameRoleInfo, gameRoleName, extra)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<RoleDataBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(RoleDataBean roleDataBean) {
            Log.d(TAG, "onNext() called with: roleDataBean = [" + roleDataBean + "]");
            if (roleDataBean.code.equals("1000")) {
              mView.roleDataSuccess(roleDataBean);
            } else {
              mView.roleDataFailMessage(roleDataBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.d(TAG, "onError() called with: e = [" + e + "]");
            mView.roleDataFailMessage(e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {
            Log.d(TAG, "onComplete() called");
          }
        });
  }

  @Override
  public void getServer(String channelUid, String groupName, String extra) {
    mModel.getServerApi(mPid, channelUid, groupName, extra)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<ServerBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(ServerBean serverBean) {
            if (serverBean.code.equals("1000")) {
              mView.getServerSuccess(serverBean.data);
            } else {
              mView.getServerFailMessage(serverBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            mView.getServerFailMessage(e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  public void role8(String roleuid, String groupName, String name, String extra) {
    mModel.role8Pai(mPid, roleuid, groupName, name, extra)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<RoleBean8>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(RoleBean8 roleBean8) {
            if (roleBean8.code.equals("1000")) {
              mView.role8Success(roleBean8);
            } else {
              mView.role8FailMessage(roleBean8.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            mView.role8FailMessage(e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  public void role9(String groupName, String serverId, String roleUid, String extra) {
    mModel.getRoleApi9(mPid, groupName, serverId, roleUid, extra)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<RoleBean9>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(RoleBean9 roleBean9) {
            if (roleBean9.code.equals("1000")) {
              mView.role9Success(roleBean9.data);
            } else {
              mView.role9FailMessage(roleBean9.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            mView.role9FailMessage(e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  public void role10(String groupName, String serverId, String roleUid, String extra) {
    mModel.getRoleApi10(mPid, groupName, serverId, roleUid, extra)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<RoleBean10>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(RoleBean10 roleBean10) {
            if (roleBean10.code.equals("1000")) {
              mView.role10Success(roleBean10.data);
            } else {
              mView.role10FailMessage(roleBean10.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            mView.role10FailMessage(e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  public void gameInfoConfirm(int goodsCode, int goodsCount, List<ChargeBO> chargeBOList, String flag) {
    showLoading();
    Map<String, String> map = new LinkedHashMap<>();
    boolean hasInputCharge = false;
    // First pass only checks whether any charge of type "0" exists. Such charges are never written
    // to the map, but their presence lets the second pass add the id keys.
    for (ChargeBO bo : chargeBOList) {
      if (bo != null && "0".equals(bo.type)) {
        hasInputCharge = true;
        break;
      }
    }
    // Every non-"0" charge adds its field name and user input; a repeated field name overwrites
    // the value but keeps its first position. Example: a type "0" charge, then type "2"
    // characterName "Bob" with id "77", then type "1" server "S1" gives
    // {"characterName":"Bob","characterId":"77","server":"S1"}.
    for (ChargeBO bo : chargeBOList) {
      if (bo != null && !"0".equals(bo.type)) {
        map.put(bo.chargeFieldName, bo.userInputValue);
        if (hasInputCharge && "2".equals(bo.type) && bo.userInputId != null && !bo.userInputId.isEmpty()) {
          map.put(getChargeInputIdKey(bo.chargeFieldName), bo.userInputId);
        }
      }
    }
    Gson gson = new Gson();
    String item_data = gson.toJson(map);
    mModel.gameInfoConfirm(item_data, String.valueOf(goodsCode))
        .compose(BaseRx.io4main())
        .subscribe(new Observer<CodeMessageBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(CodeMessageBean codeMessageBean) {
            if (codeMessageBean.code.equals("1000")) {
              Log.d(TAG, "onNext() called with: codeMessageBean = [" + codeMessageBean + "]");
              // The follow-up request shows its own loading; this handler's onComplete then closes
              // the confirm step's loading.
              switch (flag) {
                case "flag_add_cart":
                  addVirtuallyGoodsShopCar(goodsCode, goodsCount, item_data);
                  break;
                case "flag_build_order":
                  addVirtuallyGoodsOrder(goodsCode, goodsCount, item_data);
                  break;
                default:
                  break;
              }
            } else {
              mView.showErrorMsgToast(codeMessageBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            disLoading();
            showRequestError("gameInfoConfirm", e);
          }

          @Override
          public void onComplete() {
            disLoading();
          }
        });
  }

  /**
   * Names the JSON key for a charge's selected id: "characterName" maps to "characterId", and any
   * other name gets "_id" added, so "server" becomes "server_id".
   */
  private String getChargeInputIdKey(String chargeFieldName) {
    if ("characterName".equals(chargeFieldName)) {
      return "characterId";
    }
    return chargeFieldName + "_id";
  }

  @Override
  public void getGameInfoCharacters(String targetFieldName, int roleFlag, String roleId) {
    mModel.getGameInfoCharacters(roleId, String.valueOf(roleFlag))
        .compose(BaseRx.io4main())
        .subscribe(new Observer<GameInfoCharactersBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(GameInfoCharactersBean bean) {
            if (bean == null || !"1000".equals(bean.code)) {
              String message = bean == null ? "" : bean.message;
              mView.getGameInfoCharactersFail(targetFieldName, message);
              return;
            }
            mView.getGameInfoCharactersSuccess(targetFieldName, bean.data);
          }

          @Override
          public void onError(Throwable e) {
            mView.getGameInfoCharactersFail(targetFieldName, e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {

          }
        });

  }

  //預下單
  private void addVirtuallyGoodsOrder(int goodsCode, int goodsCount, String item_data) {
    // Uses the model overload without a cart mode; codes map the same way as reserveRoleInfoOrder,
    // "10" to the order id and "07" to the quantity failure.
    showLoading();
    mModel.addVirtuallyGoodsOrderApi(goodsCode + "", goodsCount, item_data)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<AddOrderBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(AddOrderBean addOrderBean) {
            if (addOrderBean.code.equals("10")) {
              mView.buildOrderSuccess(addOrderBean.orderid);
            } else if (addOrderBean.code.equals("07")) {
              mView.buildOrderNumFail(addOrderBean.message);
            } else {
              mView.buildOrderFail(addOrderBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
            mView.buildOrderFail(e.getLocalizedMessage());
            disLoading();
          }

          @Override
          public void onComplete() {
            disLoading();
          }
        });
  }

  //加购
  private void addVirtuallyGoodsShopCar(int goodsCode, int goodsCount, String item_data) {
    // Sends the confirmed charge JSON to the cart; on success the view gets back the count that
    // was requested.
    showLoading();
    mModel.addVirtuallyGoodsShopCarApi(goodsCode + "", goodsCount, item_data)
        .compose(BaseRx.io4main())
        .subscribe(new Observer<AddCarBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(AddCarBean addCarBean) {
            if (addCarBean.code.equals("10")) {
              mView.addToCartSuccess(goodsCount);
            } else {
              mView.addToCartFail(addCarBean.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
            mView.addToCartFail(e.getLocalizedMessage());
            disLoading();
          }

          @Override
          public void onComplete() {
            disLoading();
          }
        });
  }
}

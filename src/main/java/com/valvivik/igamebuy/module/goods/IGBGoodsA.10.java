package com.valvivik.igamebuy.module.goods;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.goods.GameInfoCharactersBean;
import com.valvivik.igamebuy.bean.walletpay.RoleBean10;
import com.valvivik.igamebuy.databinding.Igb2ActivtyGoodsBinding;
import com.valvivik.igamebuy.module.goods.adapter.GoodsCouponAdapter;
import com.valvivik.igamebuy.module.goods.adapter.GoodsWalletCouponAdapter;
import com.valvivik.igamebuy.module.goods.business_object.GoodSpinnerBO;
import com.valvivik.igamebuy.module.goods.business_object.GoodsCouponBO;
import com.valvivik.igamebuy.module.goods.business_object.Igb2GoodInfoBO;
import com.valvivik.igamebuy.module.goods.business_object.ReserveBO;
import com.valvivik.igamebuy.module.goods.fragment.GoodsF;
import com.valvivik.igamebuy.module.goods.fragment.rolequery.RoleQueryHost;
import com.valvivik.igamebuy.module.goods.sharepreferences.ArticleGameRoleSharePreferences;
import com.valvivik.igamebuy.module.goods.view.GoodsCouponBottomSheetFragment;
import com.valvivik.igamebuy.module.goods.view.GoodsRoleInfoDialog;
import com.valvivik.igamebuy.module.goods.view.ReserveRoleInfoDialog;
import com.valvivik.igamebuy.module.goods.view.RoleInfoDialog;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.module.recharge2.bo.UpLoadImgBO;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBDialog;
import com.valvivik.igamebuy.webview.WebViewUserLangCookie;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class IGBGoodsA extends BaseActivity<IGBGoodsP, Igb2ActivtyGoodsBinding>
        implements IGBGoodsC.V, GoodsF.GoodsFListener, RoleQueryHost {

    private ArrayList<UpLoadImgBO> mUpLoadImgList;
    private ReserveBO mReserveBO;
    private RoleInfoDialog dialog;
    private ArrayList<GoodsCouponBO> mGoodsCouponList;
    private List<String> spinnerList2;
    private String mGoodsId;
    private String mUrl; // 免登入進入的網址
    private ReserveRoleInfoDialog reserveRoleInfoDialog;
    private GoodsRoleInfoDialog goodsRoleInfoDialog;
    private GoodsCouponAdapter mGoodsCouponAdapter;
    private GoodsWalletCouponAdapter mGoodsWalletCouponAdapter;
    private GoodsCouponBottomSheetFragment mGoodsCouponDialog;
    private GoodsCouponBottomSheetFragment mGoodsWalletCouponDialog;
    private ArrayList<GoodsCouponBO> mAllGoodsCouponList,mAllGoodsWalletCouponList,mGoodsWalletCouponList;
    /**
     * -1 means no coupon has been chosen in that list yet.
     */
    private int mGoodsCouponPosition = -1, mWalletCouponPosition = -1;
    private WebView webView;
    /**
     * Weak so this static field does not keep a finished activity alive; getCurrentActivity treats
     * a cleared, finishing or destroyed activity as absent.
     */
    private static WeakReference<IGBGoodsA> currentActivityRef;

    @Override
    public void role9FailMessage(String msg) {
        noClickConfirmButton();
        // Each failure resets spinner 2 the same way: clear its data, disable it, drop its adapter
        // and show the message in its place.
        spinnerList2.clear();
        binding.includeContent.include99.igbGoodsSpinner2.setEnabled(false);
        binding.includeContent.include99.igbGoodsSpinner2.setAdapter(null);
        // IGBGoodsA @Override role9FailMessage() 更新錯誤訊息至 igbSpinnerText2
        binding.includeContent.include99.igbSpinnerText2.setVisibility(View.VISIBLE);
        binding.includeContent.include99.igbSpinnerText2.setText(msg);
    }

    @Override
    public void role10Success(List<RoleBean10.DataBean> roleList10) {
        // An empty role list is treated like a failure: confirm is blocked and spinner 2 is
        // cleared, disabled and shows a fixed message.
        if (!roleList10.isEmpty()) {
            initSpinnerRoleData10(roleList10);
            clickConfirmButton();
        } else {
            noClickConfirmButton();
            spinnerList2.clear();
            binding.includeContent.include99.igbGoodsSpinner2.setEnabled(false);
            binding.includeContent.include99.igbGoodsSpinner2.setAdapter(null);
            //IGBGoodsA @Override role10Success() 當 roleList10.isEmpty() 更新錯誤訊息至 igbSpinnerText2
            binding.includeContent.include99.igbSpinnerText2.setVisibility(View.VISIBLE);
            binding.includeContent.include99.igbSpinnerText2.setText(R.string.igb_goods_wallet_pay_data_null);
        }
    }

    @Override
    public void role10FailMessage(String msg) {
        noClickConfirmButton();
        spinnerList2.clear();
        binding.includeContent.include99.igbGoodsSpinner2.setEnabled(false);
        binding.includeContent.include99.igbGoodsSpinner2.setAdapter(null);
        // IGBGoodsA @Override role10FailMessage() 更新錯誤訊息至 igbSpinnerText2
        binding.includeContent.include99.igbSpinnerText2.setVisibility(View.VISIBLE);
        binding.includeContent.include99.igbSpinnerText2.setText(msg);
    }

    @Override
    public void showErrorMsgToast(String msg) {
        IGBToast.makeText(this, msg);
    }

    @Override
    public void getArticleGameRoleSuccess(ReserveBO reserveBO) {
        mReserveBO = reserveBO;
        ArticleGameRoleSharePreferences articleGameRoleSharePreferences = new ArticleGameRoleSharePreferences(this);
        //先清空資料
        articleGameRoleSharePreferences.clearReserve(mGoodsId, "1");
        //再存入
        articleGameRoleSharePreferences.saveReserve(mGoodsId, "1", mReserveBO);

        // The dialog may not exist yet; the role is still stored and used when the dialog is
        // created.
        if (null != reserveRoleInfoDialog) {
            reserveRoleInfoDialog.updateView(mReserveBO);
        }
    }

    @Override
    public void getArticleGameRoleFail(String msg) {
        //查詢角色失敗
        IGBToast.makeText(this, msg);
    }

    @Override
    public void getGoodsWalletCouponListSuccess(List<GoodsCouponBO> goodsCouponList, List<GoodsCouponBO> allGoodsCouponList) {
        // The lists are cleared and refilled in place rather than reassigned, so anything holding
        // these list objects sees the new contents before notifyDataSetChanged.
        mGoodsWalletCouponList.clear();
        mGoodsWalletCouponList.addAll(goodsCouponList);
        mAllGoodsWalletCouponList.clear();
        mAllGoodsWalletCouponList.addAll(allGoodsCouponList);
        //錢包的優惠券更新數據
        mGoodsWalletCouponAdapter.notifyDataSetChanged();

        // 設定錢包優惠券按鈕是否可見 (有可用優惠券才顯示)
        boolean hasCoupon = goodsCouponList != null && !goodsCouponList.isEmpty();
        // Visibility depends only on the usable coupons; the full list has no effect on it.
        int bottomCouponVisible = hasCoupon ? View.VISIBLE : View.GONE;
        binding.includeWalletBottom.goodsWalletBottomCoupon.setVisibility(bottomCouponVisible);
        binding.includeWalletBottom.idIgb2WalletCouponLabel.setVisibility(bottomCouponVisible);
    }

    @Override
    public void getGoodsCouponListSuccess(List<GoodsCouponBO> goodsCouponList, List<GoodsCouponBO> allGoodsCouponList) {
        // Only usable coupons go into mGoodsCouponList; the full list is kept separately for
        // lookups.
        mGoodsCouponList.clear();
        //只存可用的優惠券
        mGoodsCouponList.addAll(goodsCouponList);
        mAllGoodsCouponList.clear();
        //所有的優惠券查詢用
        mAllGoodsCouponList.addAll(allGoodsCouponList);
        //商城的優惠券更新數據
        mGoodsCouponAdapter.notifyDataSetChanged();

        // 設定商城優惠券按鈕是否可見 (有可用優惠券才顯示)
        boolean hasCoupon = goodsCouponList != null && !goodsCouponList.isEmpty();
        int couponVisible = hasCoupon ? View.VISIBLE : View.GONE;
        binding.includeGoodsBottom.goodsBottomCoupon.setVisibility(couponVisible);
        binding.includeGoodsBottom.goodsBottomCouponLabel.setVisibility(couponVisible);
    }

    @Override
    public void getGoodsCouponListFail(int type, String msg) {
        // type 0 hides only the wallet coupon button, 1 only the store coupon button, 2 both.
        if(type == 0 || type == 2) {
            //無資料,錢包查詢優惠券
            binding.includeWalletBottom.goodsWalletBottomCoupon.setVisibility(View.GONE);
            binding.includeWalletBottom.idIgb2WalletCouponLabel.setVisibility(View.GONE);
        }

        if(type == 1 || type == 2) {
            //無資料,商城查詢優惠券
            binding.includeGoodsBottom.goodsBottomCoupon.setVisibility(View.GONE);
            binding.includeGoodsBottom.goodsBottomCouponLabel.setVisibility(View.GONE);
        }
        Log.d("IGBGoodsA", "getGoodsCouponListFail() called with: message = [" + msg + "]");
    }

    @Override
    public void getGameInfoCharactersSuccess(String spinnerKey, List<GameInfoCharactersBean.DataBean> roleList) {
        List<GoodSpinnerBO> spinnerList = new ArrayList<>();
        // A null role list or null entries are skipped, so the dialog gets an empty list rather
        // than null.
        if (roleList != null) {
            for (GameInfoCharactersBean.DataBean bean : roleList) {
                if (bean != null) {
                    spinnerList.add(new GoodSpinnerBO(bean.id, bean.name));
                }
            }
        }
        // Results that arrive after the role dialog is gone are dropped.
        if (goodsRoleInfoDialog != null) {
            goodsRoleInfoDialog.updateDynamicSpinnerData(spinnerKey, spinnerList);
        }
    }

    @Override
    public void getGameInfoCharactersFail(String spinnerKey, String msg) {
        Log.d("IGBGoodsA", "getGameInfoCharactersFail() called with: targetFieldName = [" + spinnerKey + "], message = [" + msg + "]");
        if (goodsRoleInfoDialog != null) {
            goodsRoleInfoDialog.updateDynamicSpinnerError(spinnerKey, msg);
        }
    }

    @Override
    public void couponReceiveSuccess(String msg) {
        //成功領取
        IGBToast.makeText(this, getString(R.string.igb_claim_success));
        
        // 更新商城優惠券列表狀態
        if (mGoodsCouponPosition != -1 && mGoodsCouponAdapter != null) {
            mGoodsCouponAdapter.updateCouponStatus(mGoodsCouponPosition);
        }
        
        // 更新錢包優惠券列表狀態
        if (mWalletCouponPosition != -1 && mGoodsWalletCouponAdapter != null) {
            mGoodsWalletCouponAdapter.updateCouponStatus(mWalletCouponPosition);
        }
        
        // 更新錢包優惠券Dialog狀態
        if (mGoodsWalletCouponDialog != null) {
            mGoodsWalletCouponDialog.updateStatus(mWalletCouponPosition);
            mGoodsWalletCouponDialog.dismiss();
        }
        
        // 更新商城優惠券Dialog狀態  
        if (mGoodsCouponDialog != null) {
            mGoodsCouponDialog.updateStatus(mGoodsCouponPosition);
            mGoodsCouponDialog.dismiss();
        }
    }

    @Override
    public void couponReceiveFail(String msg) {
        //領取失敗
        IGBToast.makeText(this, msg);
        Log.d("IGBGoodsA", "couponReceiveFail() called with: message = [" + msg + "]");
    }

    @Override
    public void changeGoodsCount(int goodsCount, double goodsUnitPrice, int positionId, int itemType) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions,  int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //讀取權限請求結果
        if (requestCode ==  100) {
            //有成功允許權限
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chooseImage();
            } else {
                // After a denial, a false rationale on API 23 and above means the user chose not
                // to be asked again, so only the settings screen can grant the permission.
                if (Build.VERSION.SDK_INT >= 23 && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    //使用者按過「不在詢問」時
                    IGBDialog.newInstance(getString(R.string.igb_permission_request),
                            getString(R.string.igb_to_setting_message),
                            getString(R.string.igb_confirm),
                            getString(R.string.igb_cancel))
                            .setListener(new IGBDialog.Listener() {
                                @Override
                                public void onPositive() {
                                    Uri uri = Uri.parse("package:" + getPackageName());
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                                    startActivity(intent);
                                }

                                @Override
                                public void onNegative() {

                                }
                            }).show(getSupportFragmentManager(), "");
                } else {
                    //拒絕權限
                    IGBToast.makeText(this, getString(R.string.igb_request_permission_fail));
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1 is the EasyPhotos picker, 3 the system picker, 2 login or sign-up, 8
        // login started from the web page.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // 照片選取
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            List<Uri> uris = new ArrayList<>();
            for (Photo photo : resultPhotos){
                uris.add(photo.uri);
            }
            extracted(uris);
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            List<Uri> uris = new ArrayList<>();
            // ClipData is set for multiple selection; a single pick arrives through getData
            // instead.
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                //多選
                int count = clipData.getItemCount();
                // At most 20 images in total, counting ones already queued. With 15 queued,
                // picking 6 gives 6 > 5, so the whole selection is rejected and none are added.
                if (count > 20 - mUpLoadImgList.size()) {
                    IGBToast.makeText(this, getString(R.string.igb2_recharge_over_upload_photos_limit));
                    return;
                }
                for (int i = 0; i < count; i++) {
                    Uri fileUri = clipData.getItemAt(i).getUri();
                    uris.add(fileUri);
                }
            } else {
                //單選
                Uri uri = data.getData();
                if (uri != null) {
                    uris.add(uri);
                } else {
                    IGBToast.makeText(this, getString(R.string.igb_goods_content_url_null));
                }
            }
            if (!uris.isEmpty()) {
                extracted(uris);
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            //登入或註冊成功後
            refreshStart();
            mPresenter.checkLogin(0, "", "", "");
        } else if (requestCode == 8 && resultCode == RESULT_OK) {
            //免登入webView登入成功返回
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("cookie", MODE_PRIVATE);
            // An empty string is used when no cookie was saved.
            String cookieString = prefs.getString("cookie", "");
            String domain = getDomain(mUrl);
            setCookie(cookieString, domain);
            WebViewUserLangCookie.sync(this, webView, mUrl);
            // The reload is posted 500 ms later rather than run at once, after the saved cookie
            // and the language cookie have been set for the page's domain.
            webView.postDelayed(() -> webView.reload(), 500);
        }
    }

    private void extracted(List<Uri> uris) {
        for (int i = 0; i < uris.size(); i++) {
            // One empty UpLoadImgBO is added per Uri before the upload starts, so
            // mUpLoadImgList.size() already counts pending images when the 20 limit is checked.
            mUpLoadImgList.add(new UpLoadImgBO());
        }
        dialog.setResult(mUpLoadImgList);
        Log.d("onActivityResult", "Uris: " + uris);
        mPresenter.uploadPhoto(this, uris);
    }

    /**
     * Static so the JavaScript bridge holds no reference to the activity; it reaches the activity
     * only through currentActivityRef.
     */
    public static class JSAndroid {
        @JavascriptInterface
        public void launchLogin() {
            Log.d("IGBGoodsA", "JS調用了方法：launchLogin()");
            IGBGoodsA activity = getCurrentActivity();
            if (activity != null) {
                Log.d("IGBGoodsA", "获取到Activity实例: " + activity.hashCode());
                // JavascriptInterface methods are not called on the main thread, so starting the
                // login screen is posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again inside the runnable because the activity can finish
                        // between posting and running.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            Log.w("IGBGoodsA", "Activity 已结束，无法启动登录页面");
                            return;
                        }
                        Log.d("IGBGoodsA", "准备启动登录页面");
                        // Request code 8 matches the onActivityResult branch that copies the login
                        // cookie into the WebView and reloads it.
                        IGB2AccountA.startActivityForResult(activity, 8);
                    }
                });
            } else {
                Log.w("IGBGoodsA", "无法获取到有效的Activity实例");
            }
        }
        @JavascriptInterface
        public String getAppName() {
            Log.d("IGBGoodsA", "JS調用了方法：getAppName()");
            // A fixed name the web page uses to recognise this app.
            return "IgApp";
        }

        // H5 切換地區後通知 Native 同步地區。
        @JavascriptInterface
        public void onAreaChanged(String areaCode) {
            IGBGoodsA activity = getCurrentActivity();
            if (activity == null) {
                return;
            }
            // The area code is normalized before posting; an empty result is ignored and no sync
            // runs.
            String newAreaCode = activity.normalizeWebAreaCode(areaCode);
            if (!TextUtils.isEmpty(newAreaCode)) {
                activity.runOnUiThread(() -> {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.syncAppAreaIfChanged(newAreaCode);
                    }
                });
            }
        }

        // 獲取當前Activity實例
        private IGBGoodsA getCurrentActivity() {
            if (currentActivityRef != null) {
                IGBGoodsA activity = currentActivityRef.get();
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    return activity;
                }
            }
            return null;
        }
    }
    
    class InformationClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // 交由 handleWebViewUrlLoading 處理
            Uri url = request.getUrl();
            // URL handling is shared with handleWebViewUrlLoading; its return value decides
            // whether the WebView loads the URL itself.
            return handleWebViewUrlLoading(view, url.toString());
        }
    }

    /**
     * Snapshot of a reserve purchase request, used to check whether the goods, count, query type
     * and role are still the ones currently chosen.
     */
    private static final class PendingReservePurchase {
        private final int loginFlag;
        private final Igb2GoodInfoBO goodInfo;
        private final int goodsCount;
        private final String roleQueryType;
        private final ReserveBO reserveBO;

        private PendingReservePurchase(int loginFlag, Igb2GoodInfoBO goodInfo, int goodsCount,
                                       String roleQueryType, ReserveBO reserveBO) {
            this.loginFlag = loginFlag;
            this.goodInfo = goodInfo;
            this.goodsCount = goodsCount;
            this.roleQueryType = roleQueryType;
            // The reserve is copied on construction so that later changes to the caller's
            // ReserveBO cannot alter this snapshot; matchesCurrent compares the snapshot against
            // live values.
            this.reserveBO = copyReserve(reserveBO);
        }

        private boolean matchesCurrent(Igb2GoodInfoBO currentGoodInfo, int currentGoodsCount,
                                       String currentRoleQueryType, ReserveBO currentReserve) {
            // Goods info is compared by reference, so a new Igb2GoodInfoBO with identical content
            // does not match, and any change in count or query type does not match either.
            if (goodInfo != currentGoodInfo || goodsCount != currentGoodsCount
                    || !TextUtils.equals(roleQueryType, currentRoleQueryType)) {
                return false;
            }
            // For role query type "1" the reserve role is not compared; goods, count and type
            // alone decide the match.
            if ("1".equals(roleQueryType)) {
                return true;
            }
            return sameReserve(reserveBO, currentReserve);
        }

        private static boolean sameReserve(ReserveBO first, ReserveBO second) {
            // Returns false when either side is null, so two null reserves never count as the same
            // role.
            return first != null && second != null
                    && first.role_flag == second.role_flag
                    && TextUtils.equals(first.user_id, second.user_id)
                    && TextUtils.equals(first.role_id, second.role_id)
                    && TextUtils.equals(first.account_id, second.account_id)
                    && TextUtils.equals(first.role_name, second.role_name)
                    && TextUtils.equals(first.server_name, second.server_name)
                    && TextUtils.equals(first.identity_data, second.identity_data)
                    && TextUtils.equals(first.account, second.account)
                    && TextUtils.equals(first.login_info_data, second.login_info_data);
        }

        private static ReserveBO copyReserve(ReserveBO source) {
            if (source == null) {
                return null;
            }
            ReserveBO copy = new ReserveBO(
                    source.user_id,
                    source.role_id,
                    source.account_id,
                    source.role_name,
                    source.server_name,
                    source.identity_data,
                    source.account,
                    source.login_info_data);
            // role_flag is not a constructor argument and must be set separately; without this
            // line the copy would fail sameReserve against its own source.
            copy.role_flag = source.role_flag;
            return copy;
        }
    }

    public class GlideImageGetter implements Html.ImageGetter {
        private final TextView textView;

        public GlideImageGetter(TextView textView) {
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            // A drawable is returned right away with a transparent level 0; once Glide delivers
            // the image it becomes level 1 at the image's own size.
            LevelListDrawable levelListDrawable = new LevelListDrawable();
            Drawable defaultDrawable = new ColorDrawable(Color.TRANSPARENT);
            levelListDrawable.addLevel(0, 0, defaultDrawable);
            levelListDrawable.setBounds(0, 0, defaultDrawable.getIntrinsicWidth(), defaultDrawable.getIntrinsicHeight());

            Glide.with(textView.getContext())
                    .load(source)
                    .placeholder(R.drawable.igb_error_img_icon)
                    .error(R.drawable.igb_error_img_icon)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                            levelListDrawable.addLevel(1, 1, resource);
                            levelListDrawable.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                            levelListDrawable.setLevel(1);
                            // Setting the same text again makes the TextView lay out the span with
                            // the new drawable bounds.
                            textView.setText(textView.getText()); // 重新触发重绘
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });

            return levelListDrawable;
        }
    }
}

/*
 * Base screen for activities that pairs a presenter with a view binding and wires up a shared
 * toolbar with an optional search row. On creation, init inflates the binding, looks up the common
 * toolbar views by id, makes the status bar transparent with dark icons, pads the toolbar below
 * the status bar and builds a non-cancelable progress dialog, then runs the subclass's initData
 * and initView. Every onStart re-attaches the back button, search and clear-text click handlers.
 * Search text is sent to the listener registered with setOnListener. The locale is reapplied from
 * LocaleHelper when the context is attached and on every configuration change.
 */
package com.valvivik.igamebuy.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBinding;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.utils.LocaleHelper;

import java.util.Objects;

public abstract class BaseActivity<T extends BaseMVPPresenter, VB extends ViewBinding> extends BaseMVPActivity<T> {
    private static final String LOCALE_TAG = "BaseActivityLocale";

    protected VB binding;

    public TextView mToolbarTitle;
    public ImageView mSearchClean;
    public LinearLayout mSearchLinear;
    public EditText mSearchEdittext;
    public TextView mToolBarRightTv; //右边文字
    public ImageView mToolbarRightBt; //通用的右边图片按钮

    /**
     * Receives submitted search text; it must be set with setOnListener before the user searches,
     * because the search handlers call it without a null check.
     */
    private BaseActivityListener mListener;
    /**
     * Becomes true on the first tap of the right image button, which opens the search row. Later
     * taps submit the search text instead.
     */
    private boolean isSearch = false;

    public Toolbar mToolbar;
    public ImageView btnClose;

    private AlertDialog mProgressDialog;

    /**
     * Wraps the incoming context with resources updated to the stored language, so every string
     * and layout this activity loads follows the saved choice rather than the system locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        String language = LocaleHelper.getLanguage(newBase);
        Log.d(LOCALE_TAG, getClass().getSimpleName()
                + " attachBaseContext: storedLanguage=" + language);
        super.attachBaseContext(LocaleHelper.updateResources(newBase, language));
    }

    /**
     * The stored language is reapplied after the system delivers a new configuration, which could
     * otherwise bring back the device locale.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleHelper.updateResources(this, LocaleHelper.getLanguage(this));
        Log.d(LOCALE_TAG, getClass().getSimpleName()
                + " onConfigurationChanged: storedLanguage=" + LocaleHelper.getLanguage(this)
                + ", configLocale=" + newConfig.locale);
    }

    /**
     * Called from BaseMVPActivity.onCreate after the presenter exists and before it starts.
     * Subclasses can therefore use getPresenter in initData and initView, but presenter start
     * logic runs only afterwards.
     */
    @Override
    protected void init() {

        binding = getViewBinding();
        setContentView(binding.getRoot());

        // Must follow setContentView, because the lookups search the binding root. Every field may
        // end up null when a layout lacks that id, which is why the other methods null-check them.
        bindCommonViews();
        Log.d(LOCALE_TAG, getClass().getSimpleName()
                + " init: storedLanguage=" + LocaleHelper.getLanguage(this)
                + ", resourcesLocale=" + getResources().getConfiguration().locale);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        makeStatusBarTransparent(this);
        setStatusBarLightMode(this, true);
        applyToolbarStatusBarInsets();

        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            if (mToolbarTitle != null) {
                mToolbarTitle.setText(getTitle());
                // Hides the action bar's own title so it does not show alongside the custom title
                // TextView.
                Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
            }
        }

        setProgressDialog();

        initData();
        initView();
    }

    /**
     * Overridable so subclasses can look up extra shared views. It runs before any toolbar setup
     * in init.
     */
    protected void bindCommonViews() {
        View root = binding.getRoot();
        mToolbarTitle = root.findViewById(R.id.id_toolbar_title);
        mSearchLinear = root.findViewById(R.id.id_search_linear);
        mSearchEdittext = root.findViewById(R.id.id_search_edittext);
        mToolbarRightBt = root.findViewById(R.id.id_toolbar_right_bt);
        mToolBarRightTv = root.findViewById(R.id.id_toolbar_right_tv);
        mSearchClean = root.findViewById(R.id.id_igb_search_clean);
        mToolbar = root.findViewById(R.id.id_toolbar);
        btnClose = root.findViewById(R.id.id_toolbar_close_bt);
    }

    /**
     * The toolbar's original padding is captured once. Each inset pass then sets the top to the
     * original value plus the status bar height instead of adding to the current padding. Example:
     * initial top 8px with a 72px status bar always gives 80px, however many times insets are
     * dispatched.
     */
    private void applyToolbarStatusBarInsets() {
        if (mToolbar == null) {
            return;
        }

        final int initialLeft = mToolbar.getPaddingLeft();
        final int initialTop = mToolbar.getPaddingTop();
        final int initialRight = mToolbar.getPaddingRight();
        final int initialBottom = mToolbar.getPaddingBottom();
        mToolbar.setFitsSystemWindows(false);

        ViewCompat.setOnApplyWindowInsetsListener(mToolbar, (view, insets) -> {
            int topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            view.setPadding(initialLeft, initialTop + topInset, initialRight, initialBottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(mToolbar);
    }

    /**
     * Sets this activity's window width to the screen width minus the margin on each side.
     * Example: density 3 and 16dp gives a 48px margin, so a 1080px screen gets a 984px window;
     * Math.max keeps the width at 0 or more on narrow screens.
     */
    protected void applyDialogWidthWithHorizontalMargin(int marginDp) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        int marginPx = Math.round(getResources().getDisplayMetrics().density * marginDp);
        params.width = Math.max(0, getResources().getDisplayMetrics().widthPixels - marginPx * 2);
        window.setAttributes(params);
    }

    public void setOnListener(BaseActivityListener listener) {
        mListener = listener;
    }

    protected abstract VB getViewBinding();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Subclasses return false to keep the toolbar without a navigation icon.
     */
    protected boolean isShowBacking() {
        return true;
    }

    /**
     * Built once per init and reused by showLoading and disLoading. Because it is not cancelable,
     * only disLoading or onDestroy closes it.
     */
    private void setProgressDialog() {

        mProgressDialog = new AlertDialog.Builder(this, R.style.gd_custom_progress_dialog).create();

        View view = LayoutInflater.from(this).inflate(R.layout.igb_progress_dialog, null);
        mProgressDialog.setView(view);
        mProgressDialog.setCancelable(false);
    }

    @Override
    public void showLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.show();
        }
    }

    @Override
    public void disLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 设置状态栏沉浸式
     **/
    private static void makeStatusBarTransparent(@NonNull Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The layout flags are ORed into the existing visibility bits so flags set elsewhere are
        // kept. They let content draw under the now transparent status bar, which
        // applyToolbarStatusBarInsets then offsets.
        int option = window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 设置状态栏浅色模式（深色图标）
     **/
    private static void setStatusBarLightMode(@NonNull Activity activity, boolean isLight) {
        // Light status bar icons exist only from API 23, so older versions keep the default light
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            int option = window.getDecorView().getSystemUiVisibility();
            if (isLight) {
                option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                option &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }

            window.getDecorView().setSystemUiVisibility(option);
        }
    }


    /**
     * Handlers are set again on every start. Setting the same listeners again simply replaces
     * them.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mToolbar != null && isShowBacking()) {
            showBack();
        }
        clickSearchImage();
        clickCleanEdittext();
        onEditorAction(); //监听搜索
    }

    private void onEditorAction() {
        if (mSearchEdittext != null) {
            mSearchEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the Done IME action submits. Returning false lets the editor still
                    // perform its default handling, such as closing the keyboard.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        String data = mSearchEdittext.getText().toString();
                        mListener.onClickSearch(data);
                    }
                    return false;
                }
            });
        }
    }

    public void visibleRightImage() {
        if (mToolbarRightBt != null) {
            mToolbarRightBt.setVisibility(View.VISIBLE);
        }
    }

    public void visibleRightText() {
        if (mToolBarRightTv != null) {
            mToolBarRightTv.setVisibility(View.VISIBLE);
        }
    }

    public TextView getToolbarTv() {
        return mToolBarRightTv;
    }

    public TextView getToolbarTitle() {
        return mToolbarTitle;
    }

    /**
     * Without a custom title view, the toolbar's own title is used and the toolbar is registered
     * as the action bar again.
     */
    public void setToolBarTitle(CharSequence title) {
        if (mToolbarTitle != null) {
            mToolbarTitle.setText(title);
        } else {
            if (mToolbar != null) {
                mToolbar.setTitle(title);
            }
            setSupportActionBar(mToolbar);
        }
    }

    private void clickSearchImage() {
        if (mToolbarRightBt != null) {
            mToolbarRightBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The first tap shows the search row in place of the title. Since isSearch is
                    // not reset in this class, every later tap sends the current text to the
                    // listener.
                    if (!isSearch) {

                        if (mSearchLinear != null) {
                            mSearchLinear.setVisibility(View.VISIBLE);
                        }

                        if (mToolbarTitle != null) {
                            mToolbarTitle.setVisibility(View.GONE);
                        }

                        isSearch = true;
                    } else {
                        if (mSearchEdittext != null) {
                            mListener.onClickSearch(mSearchEdittext.getText().toString());
                        }
                    }

                }
            });

        }
    }

    private void clickCleanEdittext() {
        if (mSearchClean != null) {
            mSearchClean.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mSearchEdittext != null) {
                        mSearchEdittext.setText("");
                    }
                }
            });
        }
    }

    //通用toolbar后退
    private void showBack() {
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(R.drawable.igb_all_back);
        }
        if (mToolbar != null) {
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
    }


    /**
     * The exit transition is overridden after super.finish so it replaces the default close
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
    }

    /**
     * The dialog is dismissed before destruction so a visible dialog is not left attached to a
     * destroyed window. The binding is released last.
     */
    @Override
    protected void onDestroy() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
        binding = null;
    }

    protected String getStringWithResourceId(int StringResourceId) {
        return getResources().getString(StringResourceId);
    }

    @Deprecated
    public int getLayout() {
        return 0;
    }


    public interface BaseActivityListener {
        void onClickSearch(String data);
    }
}

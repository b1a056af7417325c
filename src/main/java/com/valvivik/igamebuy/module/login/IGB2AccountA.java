/*
 * Hosts the account flow in one content container and swaps login, registration, password-recovery
 * and password-setting pages when those pages call onAction, since each page gets this activity as
 * its listener. A fragment lifecycle callback picks the header title and background by fragment
 * tag each time a page resumes. Facebook sign-in goes through IGBFacebookLogin to the presenter,
 * which answers through fbLoginSuccess, fbLoginRegistration or fbLoginFail. Both success paths end
 * in loginSuccessHandler, which stores the cookie, returns RESULT_OK and closes the activity.
 */
package com.valvivik.igamebuy.module.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.Igb2ActivityAccountBinding;
import com.valvivik.igamebuy.module.area_switch.AreaSelectionLauncher;
import com.valvivik.igamebuy.module.captcha.TurnstileTokenManager;
import com.valvivik.igamebuy.module.information.IGBInformationA;
import com.valvivik.igamebuy.module.login.fragment.account_login.AccountLoginF;
import com.valvivik.igamebuy.module.login.fragment.account_registration.AccountRegistrationF;
import com.valvivik.igamebuy.module.login.fragment.forget_password_email.ForgetPasswordEmailF;
import com.valvivik.igamebuy.module.login.fragment.forget_password_phone.ForgetPasswordPhoneF;
import com.valvivik.igamebuy.module.login.fragment.setting_password.SettingPasswordF;
import com.valvivik.igamebuy.module.login.fragment.validation_login.ValidationLoginF;
import com.valvivik.igamebuy.utils.EventUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.IGBFacebookLogin;

import java.util.Map;
import java.util.Objects;

public class IGB2AccountA extends BaseActivity<IGB2AccountP, Igb2ActivityAccountBinding> implements IGB2AccountC.V, View.OnClickListener, AccountListener {

    /**
     * Tags serve as back stack names and as the keys the resume callback switches on, so a new
     * page needs a tag here and a case in that switch.
     */
    public static final String FRAGMENT_TAG_LOGIN = "login";
    public static final String FRAGMENT_TAG_REGISTER = "register";
    public static final String FRAGMENT_TAG_FORGET_PASSWORD = "forget_password";

    public static final String FRAGMENT_TAG_VALIDATION_LOGIN = "validation_login";
    public static final String FRAGMENT_TAG_PASSWORD_SETTING = "password_setting";
    private static final String FRAGMENT_TAG_FORGET_PASSWORD_EMAIL = "forget_password_email";

    private static final String TAG = "IGB2AccountA";
    /**
     * Kept so onActivityResult can pass results to the sign-in in progress. It stays null until
     * the user first picks Facebook login, and each later pick replaces it.
     */
    private IGBFacebookLogin facebookLogin;

    /**
     * The caller only gets RESULT_OK under requestCode after a login succeeds, because
     * loginSuccessHandler is the only place that sets a result.
     */
    public static void startActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, IGB2AccountA.class), requestCode);
    }

    @Override
    protected IGB2AccountP createPresenter() {
        return new IGB2AccountP(this);
    }

    @Override
    protected void initData() {
        // The true flag also reports fragments nested inside these pages. Every fragment resumed
        // under this manager must carry a tag, or requireNonNull throws.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentResumed(fm, f);
                // Zero means no match, so a tag outside the switch leaves the current title and
                // background as they are.
                int moduleNameRes = 0;
                int bgRes = 0;
                switch (Objects.requireNonNull(f.getTag())) {
                    case FRAGMENT_TAG_LOGIN:
                        moduleNameRes = R.string.igb2_account_login;
                        bgRes = R.drawable.igb2_login_bg1;
                        break;
                    case FRAGMENT_TAG_REGISTER:
                        moduleNameRes = R.string.igb_account_registered;
                        bgRes = R.drawable.igb2_login_bg1;
                        break;
                    case FRAGMENT_TAG_FORGET_PASSWORD:
                    // Phone and email recovery share one title and the second background.
                    case FRAGMENT_TAG_FORGET_PASSWORD_EMAIL:
                        moduleNameRes = R.string.igb2_account_find_password;
                        bgRes = R.drawable.igb2_login_bg2;
                        break;
                    case FRAGMENT_TAG_VALIDATION_LOGIN:
                        moduleNameRes = R.string.igb2_login_validation_login;
                        bgRes = R.drawable.igb2_login_bg1;
                        break;
                    case FRAGMENT_TAG_PASSWORD_SETTING:
                        moduleNameRes = R.string.igb2_account_set_password;
                        bgRes = R.drawable.igb2_login_bg2;
                        break;
                }

                if (moduleNameRes != 0)
                    binding.tvModuleName.setText(moduleNameRes);

                if (bgRes != 0)
                    binding.imgAccountBackground.setImageResource(bgRes);
            }
        }, true);

        // The first page is added without a back stack entry, so Back on it leaves the activity
        // instead of emptying the container.
        AccountLoginF fragment = new AccountLoginF();
        fragment.setListener(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_account_content, fragment, FRAGMENT_TAG_LOGIN)
                .setReorderingAllowed(true)
                .commit();

        binding.imgAccountClose.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Shows the login title before any page resumes; the resume callback then overwrites it
        // for each page.
        binding.tvModuleName.setText(R.string.igb2_account_login);
    }

    @Override
    protected Igb2ActivityAccountBinding getViewBinding() {
        return Igb2ActivityAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_account_close) {
            // The close image acts like the system Back key: it pops one page, or closes the
            // activity when the back stack is empty.
            onBackPressed();
        }
    }

    @Override
    public void onAction(int actionId, Map<String, Object> args) {
        // Only REGISTER, LOGIN_SUCCESS and PASSWORD_SETTING read args, so their callers must pass
        // a non-null map. A missing key reaches the page as a null string. Unknown ids match no
        // case and do nothing.
        switch (actionId) {
            case ACTION_VALIDATION_LOGIN:
                ValidationLoginF validationLoginF = new ValidationLoginF();
                validationLoginF.setListener(IGB2AccountA.this);
                fragmentReplace(validationLoginF, FRAGMENT_TAG_VALIDATION_LOGIN);
                break;
            case ACTION_FORGET_PASSWORD_PHONE:
                ForgetPasswordPhoneF forgetPasswordPhoneF = new ForgetPasswordPhoneF();
                forgetPasswordPhoneF.setListener(IGB2AccountA.this);
                fragmentReplace(forgetPasswordPhoneF, FRAGMENT_TAG_FORGET_PASSWORD);
                break;
            case ACTION_REGISTER:
                // Reads the flag and token as strings. A missing key passes null to newInstance,
                // and a value that is not a String fails the cast.
                AccountRegistrationF registrationF = AccountRegistrationF.newInstance((String) args.get(KEY_FLAG), (String) args.get(KEY_FB_TOKEN));
                registrationF.setListener(this);
                fragmentReplace(registrationF, FRAGMENT_TAG_REGISTER);
                break;
            case ACTION_SWITCH_AREA:
                AreaSelectionLauncher.show(this, new AreaSelectionLauncher.Listener() {
                    @Override
                    public void onConfirm(@NonNull AreaSelectionLauncher.SelectionResult result) {
                        // A language change recreates the activity so its text reloads from
                        // resources, and the area update is skipped.
                        if (result.languageChanged) {
                            recreate();
                            return;
                        }
                        // The login page is found by tag because other pages may have replaced it.
                        // Its area is refreshed only if the manager still holds it and the area
                        // really changed.
                        AccountLoginF loginFragment = (AccountLoginF) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_LOGIN);
                        if (loginFragment != null && result.areaChanged) {
                            loginFragment.updateArea();
                        }
                    }

                    @Override
                    public void onError(@NonNull String message) {
                        IGBToast.makeText(IGB2AccountA.this, message);
                    }
                });
                break;
            case ACTION_TERMS_OF_SERVICE:
                IGBInformationA.launch(this, "https://www.shop.example/terms/service_policy.html");
                break;
            case ACTION_LOGIN_SUCCESS:
                // Pages report a login through this action, with cookie and account type in args.
                // Facebook logins reach the same handler through fbLoginSuccess.
                loginSuccessHandler((String) args.get(KEY_COOKIE), (String) args.get(KEY_ACCOUNT_TYPE));
                break;
            case ACTION_FACEBOOK_LOGIN:
                facebookLogin();
                break;
            case ACTION_PASSWORD_LOGIN:
                AccountLoginF accountLoginF = new AccountLoginF();
                accountLoginF.setListener(IGB2AccountA.this);
                fragmentReplace(accountLoginF, FRAGMENT_TAG_LOGIN);
                break;
            case ACTION_PASSWORD_SETTING:
                SettingPasswordF settingPasswordF = SettingPasswordF.newInstance((String) args.get(KEY_FLAG), (String) args.get(KEY_AREA), (String) args.get(KEY_MOBILE), (String) args.get(KEY_VALIDATION), (String) args.get(KEY_FB_TOKEN));
                settingPasswordF.setListener(IGB2AccountA.this);
                fragmentReplace(settingPasswordF, FRAGMENT_TAG_PASSWORD_SETTING);
                break;
            case ACTION_FORGET_PASSWORD_EMAIL:
                ForgetPasswordEmailF forgetPasswordEmailF = new ForgetPasswordEmailF();
                forgetPasswordEmailF.setListener(IGB2AccountA.this);
                fragmentReplace(forgetPasswordEmailF, FRAGMENT_TAG_FORGET_PASSWORD_EMAIL);
                break;
            case ACTION_RESET_PASSWORD_SUCCESS:
                // Clears the back stack, then removes all current pages and adds a fresh login page
                // in one transaction. No back stack entry is added for this login page.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    transaction.remove(fragment);
                }

                AccountLoginF resetPasswordSuccessAccountLoginF = new AccountLoginF();
                resetPasswordSuccessAccountLoginF.setListener(IGB2AccountA.this);
                transaction.replace(R.id.layout_account_content, resetPasswordSuccessAccountLoginF, FRAGMENT_TAG_LOGIN)
                        .setReorderingAllowed(true).commit();
                break;
        }
    }

    /**
     * Used for most page switches. The four animations cover enter, exit, pop-enter and pop-exit.
     * The transaction is pushed under the tag, so Back returns to the previous page.
     */
    private void fragmentReplace(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.frgament_slide_in, R.anim.fragment_fade_out, R.anim.fragment_fade_in, R.anim.fragment_slide_out)
                .replace(R.id.layout_account_content, fragment, tag)
                .setReorderingAllowed(true)
                .addToBackStack(tag)
                .commit();
        // The prefetch starts as soon as the commit is queued, while the new page is still being
        // shown.
        prefetchTurnstileIfNeeded(tag);
    }

    /**
     * Only the validation-login, registration and both recovery pages start a Turnstile prefetch,
     * so a token fetch is already under way when they open. Login and password setting do not
     * start one.
     */
    private void prefetchTurnstileIfNeeded(String fragmentTag) {
        if (FRAGMENT_TAG_VALIDATION_LOGIN.equals(fragmentTag)
                || FRAGMENT_TAG_REGISTER.equals(fragmentTag)
                || FRAGMENT_TAG_FORGET_PASSWORD.equals(fragmentTag)
                || FRAGMENT_TAG_FORGET_PASSWORD_EMAIL.equals(fragmentTag)) {
            TurnstileTokenManager.prefetch(this);
        }
    }

    private void facebookLogin() {
        facebookLogin = new IGBFacebookLogin(this);
        // The callback passes the account id and token to the presenter, which replies through one
        // of the three fb view methods below.
        facebookLogin.loginFacebook((account_id, fb_token) -> getPresenter().fbLogin(account_id, fb_token));
    }

    @Override
    public void fbLoginSuccess(String cookie, String account_type) {
        loginSuccessHandler(cookie, account_type);
    }

    /**
     * Called when the server answers code 02. The same token goes to the registration page
     * together with flag "1", and the page joins the back stack like any other switch.
     */
    @Override
    public void fbLoginRegistration(String fb_token) {
        //fb_login註冊 跳轉註冊頁
        AccountRegistrationF accountRegistrationF = AccountRegistrationF.newInstance("1", fb_token);
        accountRegistrationF.setListener(IGB2AccountA.this);
        fragmentReplace(accountRegistrationF, FRAGMENT_TAG_REGISTER);
    }

    @Override
    public void fbLoginFail(String msg) {
        IGBToast.makeText(this, msg);
    }

    /**
     * Shared end of both login paths. The static cookie field makes the session visible across the
     * app, the login event is logged with the account type, and finish hands RESULT_OK to the
     * starter.
     */
    private void loginSuccessHandler(String cookie, String account_type) {
        Log.d(TAG, "loginSuccessHandler() called with: accountType = [" + account_type + "]");

        IGBApplication.sCookie = cookie;
        EventUtil.login(this, account_type);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Turnstile sees every result first. When it claims the request, Facebook login never sees
        // it.
        if (TurnstileTokenManager.onActivityResult(this, requestCode, resultCode, data)) {
            return;
        }
        // Null until Facebook login has been started once, so earlier results go nowhere else.
        if (facebookLogin != null) {
            facebookLogin.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public Context getContext() {
        // The presenter uses this as its Context to open SharedPreferences.
        return this;
    }

}

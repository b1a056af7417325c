/*
 * Wraps the Facebook SDK login. Construction initializes the SDK if needed, creates a
 * CallbackManager and registers a result callback on the shared LoginManager. loginFacebook stores
 * the listener, clears the current access token and starts a read-permission login for
 * public_profile. The host activity must pass its onActivityResult calls to this object, or the
 * callback never fires. Only success reaches the listener, with the user id and token; cancel and
 * error show a toast.
 */
package com.valvivik.igamebuy.view;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.valvivik.igamebuy.R;

import java.util.Collections;

/**
 * 登录 Facebook 包裝類
 *
 */
public class IGBFacebookLogin {

    private static final String TAG = "IGBFacebookLogin";

    private final Activity activity;
    private CallbackManager callbackManager;
    private LoginFacebookListener loginFacebookListener;

    public IGBFacebookLogin(Activity activity) {
        this.activity = activity;
        init();
    }

    private void init() {
        // 確保只初始化一次
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(activity.getApplicationContext());
        }

        // 創建 CallbackManager
        callbackManager = CallbackManager.Factory.create();

        // 註冊回調
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.d(TAG, "onSuccess() called with: loginResult = [" + loginResult + "]");
                // 登錄成功，獲取 access token
                if (loginFacebookListener != null) {
                    // Uses the listener from the latest loginFacebook call; with no listener set,
                    // a success is only logged.
                    loginFacebookListener.onFacebook(loginResult.getAccessToken().getUserId(), loginResult.getAccessToken().getToken());
                }
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "onCancel() called");
                // 用戶取消登錄
                Toast.makeText(activity, R.string.igb_login_cancel, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(@NonNull FacebookException exception) {
                Log.d(TAG, "onError() called with: exception = [" + exception.getMessage() + "]");
                // 登錄錯誤
                Toast.makeText(activity, R.string.igb_login_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void loginFacebook(LoginFacebookListener listener) {
        loginFacebookListener = listener;

        AccessToken.setCurrentAccessToken(null); // 清除舊的 token
        // Passes the activity so the SDK can launch its login screen and return the result through
        // that activity.
        LoginManager.getInstance().logInWithReadPermissions(activity, Collections.singletonList("public_profile"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the result to the CallbackManager, which calls onSuccess, onCancel or onError
        // above.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public interface LoginFacebookListener {
        void onFacebook(String id, String accessToken);
    }

}

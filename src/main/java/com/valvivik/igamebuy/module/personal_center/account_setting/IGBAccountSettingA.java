/*
 * Runs the account settings screen as the view half of a presenter: this activity turns row clicks
 * into presenter requests and turns the presenter's success and fail callbacks into label, colour
 * and toast updates. Login data, bind flags, subscription flags, the area code and the area list
 * are stored in fields by those callbacks and read back by onClick, so rows that depend on login
 * data stay inert until checkLoginSuccess has run. Successful binds, Facebook changes and area
 * changes call checkLogin again, and subscription changes call getSubscribe again, so the stored
 * state is refreshed from the server rather than edited locally. Dialogs collect user input, and
 * their listeners forward it to the presenter.
 */
package com.valvivik.igamebuy.module.personal_center.account_setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.valvivik.igamebuy.IGBConstant;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.personal_center.SubscribeBean;
import com.valvivik.igamebuy.databinding.IgbActivityAccountSettingBinding;
import com.valvivik.igamebuy.module.personal_center.account_setting.bean.IGBAccountData;
import com.valvivik.igamebuy.module.personal_center.account_setting.bo.ChooseAreaBO;
import com.valvivik.igamebuy.module.personal_center.account_setting.view.IGBAccountInformationDialog;
import com.valvivik.igamebuy.module.personal_center.account_setting.view.IGBBindEmailDialog;
import com.valvivik.igamebuy.module.personal_center.account_setting.view.IGBBindPhoneDialog;
import com.valvivik.igamebuy.module.personal_center.account_setting.view.IGBChooseAreaDialog;
import com.valvivik.igamebuy.module.personal_center.account_setting.view.IGBSubDialog;
import com.valvivik.igamebuy.sharepreferences.ChooseAreaCodeSharedPreferences;
import com.valvivik.igamebuy.utils.ChooseAreaUtil;
import com.valvivik.igamebuy.view.IGBFacebookLogin;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View, so the presenter reports every result through the methods below,
 * and acts as the click listener for every settings row wired in initView.
 */
public class IGBAccountSettingA extends BaseActivity<IGBAccountSettingP, IgbActivityAccountSettingBinding> implements View.OnClickListener, IGBAccountSettingC.View {

    private static final String TAG = "IGBAccountSettingA";

    /**
     * Null until checkLoginSuccess runs, and replaced with a fresh bean on each later checkLogin
     * result.
     */
    private CheckLoginBean mCheckLoginBean;
    /**
     * Set to 1 when the login data has a verified phone and 0 otherwise; it chooses between the
     * phone display dialog and the bind dialog.
     */
    private int mIsBindPhone;
    /**
     * Set to 1 when the login data has a verified email and 0 otherwise; it is passed to the email
     * dialog to choose its mode.
     */
    private int mIsBindEmail;
    // 是否订阅邮件通知
    private int email_sub;
    // 是否订阅短信通知
    private int phone_sub;
    // 是否订阅营销通知
    private int marketing_sub;
    /**
     * Area options filled by getAreaListSuccess; the same instance is handed to the area dialog,
     * so it may still be empty if that callback has not run yet.
     */
    private List<ChooseAreaBO> mList;
    /**
     * Holds the most recently opened information dialog so the success callbacks can dismiss it;
     * each row click overwrites it.
     */
    private IGBAccountInformationDialog accountInformationDialog;
    /**
     * Kept so sendSuccessMessage can start its code countdown; set to null after a successful bind
     * so later code sends skip it.
     */
    private IGBBindEmailDialog bindEmailDialog;
    /**
     * The current default area code, set from login data, or "hk" when the server gives none; it
     * is passed to the area dialog and sent as the old code on change.
     */
    private String mAreaCode;
    /**
     * Created in initView; onActivityResult forwards results to it so a Facebook login started
     * from the bind row can finish.
     */
    private IGBFacebookLogin mFacebookLogin;

    /**
     * 启动该activity的方法
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, IGBAccountSettingA.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id is matched against each row below; an id with no branch does
        // nothing.
        int i = v.getId();
        // These rows read the login data, so they wait until checkLoginSuccess has set it.
        if (mCheckLoginBean == null && (i == R.id.id_igb_account_setting_phone_bind || i == R.id.id_igb_account_setting_pay_password
                || i == R.id.id_igb_account_setting_fb_bind || i == R.id.id_igb_account_setting_area)) {
            return;
        }
        if (i == R.id.id_igb_account_setting_login_password) {
            // Mode 2 with only onLoginPass wired; this row is not in the guard above, so the bean
            // passed here can still be null.
            accountInformationDialog = new IGBAccountInformationDialog(this, mCheckLoginBean, 2, new IGBAccountInformationDialog.IGBAccountInformationListener() {

                @Override
                public void onLoginPass(String oldPass, String newPass, String confirmPass) {
                    // The three strings go to the presenter as entered; the result comes back
                    // through modifyLoginPassSuccess or modifyLoginPassFail.
                    mPresenter.modifyLoginPass(oldPass, newPass, confirmPass);
                }

                //下面的方法由于登录密码用不到，都留空
                @Override
                public void onModifyData(IGBAccountData accountData) {
                }

                @Override
                public void onBindEmail(String userName, String code) {
                }

                @Override
                public void onBindPhone(String phoneVer, String userName, String code) {
                }

                @Override
                public void onSendEmailCode(String email) {
                }

                @Override
                public void onSendPhoneCode(String phoneVer, String userName) {
                }

                @Override
                public void onPayPass(String oldPass, String newPass, String confirmPass) {
                }

            });
            // The dialog stays referenced in accountInformationDialog, which
            // modifyLoginPassSuccess dismisses.
            accountInformationDialog.show();
        } else if (i == R.id.id_igb_account_setting_email) {
            // The dialog gets the bind flag and the verified email, or null before login data has
            // arrived, since this row is not guarded.
            bindEmailDialog = IGBBindEmailDialog.newInstance(mIsBindEmail, mCheckLoginBean == null ? null : mCheckLoginBean.veri_email).setListener(new IGBBindEmailDialog.BindEmailListener() {
                // Requests a code of type "2" with blank phone fields; a successful send comes
                // back through sendSuccessMessage, which starts this dialog's countdown.
                @Override
                public void getValidation(String email) {
                    //第一个参数类型：1：绑定手机 2：绑定邮箱
                    mPresenter.sendVeRiCode("2", "", "", email);
                }

                @Override
                public void onSave(String verificationCode, String email) {
                    // A successful email bind lands in bindSuccess, which refreshes login data and
                    // dismisses and clears this dialog.
                    mPresenter.emailBind("2", verificationCode, "", email);
                }
            });
            bindEmailDialog.show(getSupportFragmentManager(), "");
        } else if (i == R.id.id_igb_account_setting_phone_bind) {
            // A bound phone only opens a dialog showing the verified number; otherwise a mode 4
            // information dialog collects the number and code for binding.
            if (mIsBindPhone == 1) {
                // mCheckLoginBean is set only in checkLoginSuccess. This branch and the
                // pay-password and Facebook branches read it, so they are skipped above until it is
                // set. The email branch reads it only when it is set.
                IGBBindPhoneDialog bindPhone = IGBBindPhoneDialog.newInstance(mCheckLoginBean.veri_phone);
                bindPhone.show(getSupportFragmentManager(), "");

            } else {
                accountInformationDialog = new IGBAccountInformationDialog(this, mCheckLoginBean, 4, new IGBAccountInformationDialog.IGBAccountInformationListener() {

                    // Type "1" binds a phone, with the email argument left blank; success reaches
                    // bindSuccess, which refreshes mIsBindPhone through checkLogin.
                    @Override
                    public void onBindPhone(String phoneVer, String userName, String code) {
                        //第一个参数类型：1：绑定手机 2：绑定邮箱
                        mPresenter.phoneBind("1", code, phoneVer, userName, "");
                    }

                    // Sends a phone code of type "1" with the number fields and a blank email.
                    @Override
                    public void onSendPhoneCode(String phoneVer, String userName) {
                        //第一个参数类型：1：绑定手机 2：绑定邮箱
                        mPresenter.sendVeRiCode("1", phoneVer, userName, "");
                    }

                    //下面的方法由于绑定手机用不到，都留空
                    @Override
                    public void onModifyData(IGBAccountData accountData) {
                    }

                    @Override
                    public void onBindEmail(String userName, String code) {
                    }

                    @Override
                    public void onSendEmailCode(String email) {
                    }

                    @Override
                    public void onLoginPass(String oldPass, String newPass, String confirmPass) {
                    }

                    @Override
                    public void onPayPass(String oldPass, String newPass, String confirmPass) {
                    }

                });
                accountInformationDialog.show();
            }
        } else if (i == R.id.id_igb_account_setting_pay_password) {
            // Setting a pay password needs a bound phone, because its code is sent with type "3"
            // to the phone fields; without one only a toast is shown.
            if (mCheckLoginBean.veri_phone == null) {
                Toast.makeText(IGBAccountSettingA.this, R.string.igb_please_bind_phone, Toast.LENGTH_SHORT).show();
                return;
            }
            // Mode 5 with only the phone code and pay password callbacks wired.
            accountInformationDialog = new IGBAccountInformationDialog(this, mCheckLoginBean, 5, new IGBAccountInformationDialog.IGBAccountInformationListener() {

                @Override
                public void onSendPhoneCode(String phoneVer, String userName) {
                    //第一个参数类型：1：绑定手机 2：绑定邮箱 3:设置资金密码
                    mPresenter.sendVeRiCode("3", phoneVer, userName, "");
                }

                @Override
                public void onPayPass(String oldPass, String newPass, String confirmPass) {
                    // The result comes back through modifyPayPassSuccess, which dismisses this
                    // dialog, or through modifyPayPassFail.
                    mPresenter.modifyPayPass(oldPass, newPass, confirmPass);
                }

                //下面的方法由于设置资金密码用不到，都留空
                @Override
                public void onModifyData(IGBAccountData accountData) {
                }

                @Override
                public void onBindEmail(String userName, String code) {
                }

                @Override
                public void onBindPhone(String phoneVer, String userName, String code) {
                }

                @Override
                public void onLoginPass(String oldPass, String newPass, String confirmPass) {
                }

                @Override
                public void onSendEmailCode(String email) {
                }

            });
            accountInformationDialog.show();
        } else if (i == R.id.id_igb_account_setting_fb_bind) {
            // fbuser 0 means no linked Facebook account: a Facebook login runs and its token is
            // bound with "1". Any other value unbinds with "0" and an empty token. fbBindSuccess
            // then refreshes login data, which flips fbuser and the row labels.
            if (mCheckLoginBean.fbuser == 0) {
                mFacebookLogin.loginFacebook(new IGBFacebookLogin.LoginFacebookListener() {
                    @Override
                    public void onFacebook(String uid, String accessToken) {
                        // Only the access token is sent; the uid from the login is not used.
                        mPresenter.fbBind("1", accessToken);
                    }

                });
            } else {
                mPresenter.fbBind("0", "");
            }
        } else if (i == R.id.id_igb_account_setting_email_notifications) {
            // Toggles the email subscription (type "2") from the stored flag. Example: email_sub 0
            // sends subscribe("2","1"); goSubscribeSuccess calls getSubscribe, getSubscribeSuccess
            // sets email_sub to 1, and the next tap sends "0". Taps made before that refresh send
            // the same request again.
            if (email_sub == 0) {
                //最后一个参数类型：1：订阅 0：取消订阅
                mPresenter.subscribe("2", "1");
            } else {
                mPresenter.subscribe("2", "0");
            }
        } else if (i == R.id.id_igb_account_setting_phone_notifications) {
            // The same toggle for phone notifications, type "1".
            if (phone_sub == 0) {
                mPresenter.subscribe("1", "1");
            } else {
                mPresenter.subscribe("1", "0");
            }
        } else if (i == R.id.id_igb_account_setting_marketing_notifications) {
            // Marketing (type "3") subscribes at once, but unsubscribing first asks for
            // confirmation.
            if (marketing_sub == 0) {
                mPresenter.subscribe("3", "1");
            } else {
                // onPositive does nothing, so only onNegative sends the unsubscribe request;
                // closing the dialog either other way leaves the subscription unchanged.
                IGBSubDialog.newInstance(getString(R.string.igb_sub_tip), getString(R.string.igb_sub_tip_content), getString(R.string.igb_sub_tip_cancel), getString(R.string.igb_account_setting_cancel_subscribe)).setListener(new IGBSubDialog.Listener() {
                    @Override
                    public void onPositive() {
                    }

                    @Override
                    public void onNegative() {
                        mPresenter.subscribe("3", "0");
                    }
                }).show(getSupportFragmentManager(), "");
            }
        } else if (i == R.id.id_igb_account_cancellation) {
            // Logs the account cancellation link before handing it to an external app.
            Log.d(TAG, "外部跳轉link：" + IGBConstant.IG_ACCOUNT_CANCELLATION_URL);
            // startActivity throws when no installed app handles the VIEW intent; any exception is
            // caught and shown as a toast with the error text and the link.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(IGBConstant.IG_ACCOUNT_CANCELLATION_URL));
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.igb_home_error_url) + IGBConstant.IG_ACCOUNT_CANCELLATION_URL, Toast.LENGTH_LONG).show();
            }
        } else if (i == R.id.id_igb_account_setting_area) {
            // The dialog gets the current code and the shared list, which may still be empty if
            // the area list has not loaded.
            IGBChooseAreaDialog chooseAreaDialog = IGBChooseAreaDialog.newInstance(mAreaCode, mList).setListener(new IGBChooseAreaDialog.ChooseAreaListener() {
                @Override
                public void onConfirm(String areaCode) {
                    // Sends the new and old codes; mAreaCode is not changed here, but is set again
                    // when the checkLogin after chooseAreaSuccess returns.
                    mPresenter.chooseArea(areaCode, mAreaCode);
                }
            });
            chooseAreaDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    protected void initData() {
        // getAreaListSuccess clears and refills this list in place, so it has to exist before that
        // callback runs.
        mList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        // The base activity may give no toolbar title view, so the title is set only when there is
        // one.
        if (getToolbarTitle() != null) {
            getToolbarTitle().setText(R.string.igb_account_setting);
        }
        // Created before the listeners are attached, so the Facebook row never sees it null on
        // click.
        mFacebookLogin = new IGBFacebookLogin(this);
        // Every row shares this activity as its listener and is told apart by id in onClick.
        binding.idIgbAccountSettingLoginPassword.setOnClickListener(this);
        binding.idIgbAccountSettingEmail.setOnClickListener(this);
        binding.idIgbAccountSettingPhoneBind.setOnClickListener(this);
        binding.idIgbAccountSettingPayPassword.setOnClickListener(this);
        binding.idIgbAccountSettingFbBind.setOnClickListener(this);
        binding.idIgbAccountSettingEmailNotifications.setOnClickListener(this);
        binding.idIgbAccountSettingPhoneNotifications.setOnClickListener(this);
        binding.idIgbAccountSettingMarketingNotifications.setOnClickListener(this);
        binding.idIgbAccountCancellation.setOnClickListener(this);
        binding.idIgbAccountSettingArea.setOnClickListener(this);
    }

    @Override
    protected IgbActivityAccountSettingBinding getViewBinding() {
        return IgbActivityAccountSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBAccountSettingP createPresenter() {
        // The presenter gets this activity as its view, plus the application context.
        return new IGBAccountSettingP(this, getApplicationContext());
    }

    @Override
    public void checkLoginSuccess(CheckLoginBean checkLoginBean) {
        // Storing the bean unlocks the rows that onClick skips while it is null.
        mCheckLoginBean = checkLoginBean;
        // fbuser 0 shows the unbound labels in one colour; any other value shows the bound labels
        // in another.
        if (checkLoginBean.fbuser == 0) {
            binding.idIgbAccountSettingIsFbBind.setText(R.string.igb_account_setting_fb_tip);
            binding.idIgbAccountSettingBindFb.setText(R.string.igb_account_setting_bind_fb);
            binding.idIgbAccountSettingBindFb.setTextColor(getResources().getColor(R.color.igb_shop_car_goods_pray));
        } else {
            binding.idIgbAccountSettingIsFbBind.setText(R.string.igb_account_setting_already_fb_bind);
            binding.idIgbAccountSettingBindFb.setText(R.string.igb_account_setting_lifted_fb_bind);
            binding.idIgbAccountSettingBindFb.setTextColor(getResources().getColor(R.color.igb_personal_text_validation));
        }

        // The bind flag comes from a null check alone. For example, a non-null veri_phone sets
        // mIsBindPhone to 1 and the phone row opens the display dialog.
        if (checkLoginBean.veri_phone == null) {
            mIsBindPhone = 0;
            binding.idIgbAccountSettingBindPhone.setText(R.string.igb_account_setting_not_verify);
            binding.idIgbAccountSettingBindPhone.setTextColor(getResources().getColor(R.color.igb_shop_car_goods_pray));
        } else {
            mIsBindPhone = 1;
            binding.idIgbAccountSettingBindPhone.setText(R.string.igb_account_setting_already_bid);
            binding.idIgbAccountSettingBindPhone.setTextColor(getResources().getColor(R.color.igb_personal_text_validation));
        }

        if (checkLoginBean.veri_email == null) {
            mIsBindEmail = 0;
            binding.idIgbAccountSettingBindEmail.setText(R.string.igb_account_setting_not_verify);
            binding.idIgbAccountSettingBindEmail.setTextColor(getResources().getColor(R.color.igb_shop_car_goods_pray));
        } else {
            mIsBindEmail = 1;
            binding.idIgbAccountSettingBindEmail.setText(R.string.igb_account_setting_already_bid);
            binding.idIgbAccountSettingBindEmail.setTextColor(getResources().getColor(R.color.igb_personal_text_validation));
        }
        // A null or empty area shows the plain default label and uses "hk" without saving it. A
        // set area is saved to preferences through ChooseAreaUtil and becomes mAreaCode.
        if (checkLoginBean.choose_default_area == null || checkLoginBean.choose_default_area.isEmpty()) {
            binding.idIgbAccountSettingDefaultArea.setText(R.string.igb_account_setting_default_area);
            mAreaCode = "hk";
        } else {
            ChooseAreaUtil.updateSpChooseArea(this, checkLoginBean.choose_default_area);
            mAreaCode = checkLoginBean.choose_default_area;
            // Only hk, mo, sg and my get a formatted label; any other code leaves the earlier text
            // but still becomes mAreaCode.
            switch (checkLoginBean.choose_default_area) {
                case "hk":
                    binding.idIgbAccountSettingDefaultArea.setText(getDefaultAreaText(R.string.igb_hk));
                    break;
                case "mo":
                    binding.idIgbAccountSettingDefaultArea.setText(getDefaultAreaText(R.string.igb_mo));
                    break;
                case "sg":
                    binding.idIgbAccountSettingDefaultArea.setText(getDefaultAreaText(R.string.igb_sg));
                    break;
                case "my":
                    binding.idIgbAccountSettingDefaultArea.setText(getDefaultAreaText(R.string.igb_my));
                    break;
            }

        }

    }

    @Override
    public void checkLoginFail(String failMessage) {
        Toast.makeText(IGBAccountSettingA.this, failMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendSuccessMessage(String message) {
        // The countdown starts only while the email dialog is on screen; getDialog can be null
        // after dismissal, so it is checked first. Phone code sends only show the toast.
        if (bindEmailDialog != null && bindEmailDialog.getDialog() != null && bindEmailDialog.getDialog().isShowing()) {
            bindEmailDialog.startValidationCountDown();
        }
        Toast.makeText(IGBAccountSettingA.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendFailMessage(String failMessage) {
        Log.d(TAG, "modifyDataFail() called with: failMessage = [" + failMessage + "]");
        Toast.makeText(IGBAccountSettingA.this, failMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void bindSuccess(String message) {
        // Refreshing login data makes checkLoginSuccess reset the bind flags and labels. Both
        // dialogs are then closed, and the email one is dropped so later code sends do not touch
        // it.
        mPresenter.checkLogin();
        if (accountInformationDialog != null) {
            accountInformationDialog.dismiss();
        }
        if (bindEmailDialog != null) {
            bindEmailDialog.dismiss();
            bindEmailDialog = null;
        }
        Toast.makeText(IGBAccountSettingA.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void bindFail(String failMessage) {
        Log.d(TAG, "modifyDataFail() called with: failMessage = [" + failMessage + "]");
        Toast.makeText(IGBAccountSettingA.this, failMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void modifyLoginPassSuccess(String message) {
        // Dismisses the dialog that was opened last from the login password row.
        accountInformationDialog.dismiss();
        Toast.makeText(IGBAccountSettingA.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void modifyLoginPassFail(String failMessage) {
        Log.d(TAG, "modifyDataFail() called with: failMessage = [" + failMessage + "]");
        Toast.makeText(IGBAccountSettingA.this, failMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void modifyPayPassSuccess(String message) {
        // Closes the pay password dialog that was opened last before showing the server message.
        accountInformationDialog.dismiss();
        Toast.makeText(IGBAccountSettingA.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void modifyPayPassFail(String failMessage) {
        Log.d(TAG, "modifyDataFail() called with: failMessage = [" + failMessage + "]");
        Toast.makeText(IGBAccountSettingA.this, failMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getSubscribeSuccess(SubscribeBean.DataBean dataBean) {
        // These flags drive the toggles in onClick; each one is 0 for not subscribed and anything
        // else for subscribed.
        email_sub = dataBean.mail_sub;
        phone_sub = dataBean.phone_sub;
        marketing_sub = dataBean.marketing_sub;
        // A flag of 0 shows the subscribe button style, and any other value shows the cancel
        // style.
        if (dataBean.mail_sub == 0) {
            binding.idIgbAccountSettingEmailNotifications.setText(R.string.igb_account_setting_subscribe_to_notifications);
            binding.idIgbAccountSettingEmailNotifications.setTextColor(getResources().getColor(R.color.color_white));
            binding.idIgbAccountSettingEmailNotifications.setBackground(getResources().getDrawable(R.drawable.igb_subscribe_corners));
        } else {
            binding.idIgbAccountSettingEmailNotifications.setText(R.string.igb_account_setting_cancel_subscribe);
            binding.idIgbAccountSettingEmailNotifications.setTextColor(getResources().getColor(R.color.igb_global_grey));
            binding.idIgbAccountSettingEmailNotifications.setBackground(getResources().getDrawable(R.drawable.igb_subscribe_back));
        }
        if (dataBean.phone_sub == 0) {
            binding.idIgbAccountSettingPhoneNotifications.setText(R.string.igb_account_setting_subscribe_to_notifications);
            binding.idIgbAccountSettingPhoneNotifications.setTextColor(getResources().getColor(R.color.color_white));
            binding.idIgbAccountSettingPhoneNotifications.setBackground(getResources().getDrawable(R.drawable.igb_subscribe_corners));
        } else {
            binding.idIgbAccountSettingPhoneNotifications.setText(R.string.igb_account_setting_cancel_subscribe);
            binding.idIgbAccountSettingPhoneNotifications.setTextColor(getResources().getColor(R.color.igb_global_grey));
            binding.idIgbAccountSettingPhoneNotifications.setBackground(getResources().getDrawable(R.drawable.igb_subscribe_back));
        }
        // Marketing also updates a separate status text next to the button.
        if (dataBean.marketing_sub == 0) {
            binding.idIgbAccountSettingMarketingNotifications.setText(R.string.igb_account_setting_subscribe_to_notifications);
            binding.idIgbAccountSettingMarketingNotifications.setTextColor(getResources().getColor(R.color.color_white));
            binding.idIgbAccountSettingMarketingNotifications.setBackground(getResources().getDrawable(R.drawable.igb_subscribe_corners));
            binding.idIgbAccountSettingMarketingStatus.setText(R.string.igb_account_setting_account_no_sub);
            binding.idIgbAccountSettingMarketingStatus.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            binding.idIgbAccountSettingMarketingStatus.setText(R.string.igb_account_setting_account_sub_ed);
            binding.idIgbAccountSettingMarketingStatus.setTextColor(getResources().getColor(R.color.igb_my_award_completed));
            binding.idIgbAccountSettingMarketingNotifications.setText(R.string.igb_account_setting_cancel_subscribe);
            binding.idIgbAccountSettingMarketingNotifications.setTextColor(getResources().getColor(R.color.igb_global_grey));
            binding.idIgbAccountSettingMarketingNotifications.setBackground(getResources().getDrawable(R.drawable.igb_subscribe_back));
        }
    }

    @Override
    public void getSubscribeFail(String failMessage) {
        // Only logs, so the flags and buttons keep their earlier state.
        Log.d(TAG, "getSubscribeFail() called with: failMessage = [" + failMessage + "]");
    }

    @Override
    public void goSubscribeSuccess(String message) {
        // Fetches the subscription flags again so the button and the next toggle reflect the
        // change.
        mPresenter.getSubscribe();
        Toast.makeText(IGBAccountSettingA.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void goSubscribeFail(String failMessage) {
        Log.d(TAG, "goSubscribeFail() called with: failMessage = [" + failMessage + "]");
        Toast.makeText(IGBAccountSettingA.this, failMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fbBindSuccess(String message) {
        // Refreshes login data so fbuser and the Facebook row labels switch state.
        mPresenter.checkLogin();
        Toast.makeText(IGBAccountSettingA.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fbBindFail(String failMessage) {
        Log.d(TAG, "fbBindFail() called with: failMessage = [" + failMessage + "]");
        Toast.makeText(IGBAccountSettingA.this, failMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void chooseAreaSuccess(String message) {
        // The message is used as the new area code. Example: "sg" sets the label to the igb_sg
        // name in the default area format, saves "sg" to preferences, and the following checkLogin
        // sets mAreaCode from the server. Unknown codes leave the label unchanged but are still
        // saved.
        if (message.equals("hk")) {
            binding.idIgbAccountSettingDefaultArea.setText(getDefaultAreaText(R.string.igb_hk));
        } else if (message.equals("mo")) {
            binding.idIgbAccountSettingDefaultArea.setText(getDefaultAreaText(R.string.igb_mo));

        } else if (message.equals("my")) {
            binding.idIgbAccountSettingDefaultArea.setText(getDefaultAreaText(R.string.igb_my));

        } else if (message.equals("sg")) {
            binding.idIgbAccountSettingDefaultArea.setText(getDefaultAreaText(R.string.igb_sg));
        }
        ChooseAreaCodeSharedPreferences.saveSpChooseAreaCode(this, message);
        mPresenter.checkLogin();
    }

    /**
     * Inserts the area's localized name into the default area format string.
     */
    private String getDefaultAreaText(int resId) {
        String country = getString(resId);
        return getString(R.string.igb_account_setting_default_area_format, country);
    }
    @Override
    public void chooseAreaFail(String message) {
        // Only logs, so the label and mAreaCode keep their previous values.
        Log.d(TAG, "chooseAreaFail() called with: message = [" + message + "]");

    }

    @Override
    public void getAreaListSuccess(List<ChooseAreaBO> list) {
        // Refills the same list instance that the area dialog reads, rather than replacing it.
        mList.clear();
        mList.addAll(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Facebook login helper so a login started from the bind
        // row can finish; the check covers results that arrive before initView has created it.
        if (mFacebookLogin != null) {
            mFacebookLogin.onActivityResult(requestCode, resultCode, data);
        }
    }
}

/*
 * Shows a screen of contact channels grouped by key, fed by IGBCustomerP through showList or
 * getListFail. The activity owns dataList and gives that same list to CustomerAdapter, so
 * refilling it in place is what updates the rows. A tap on a nested row comes back through the
 * adapter callback with the outer position and two content strings. For three key names, the
 * chosen string is copied to the clipboard and a confirmation dialog offers to open either the
 * matching installed package or a view intent built from the string. A separate button opens
 * IGBOnlineCustomerA with IGBConstant.CUSTOMER_URL.
 */
package com.valvivik.igamebuy.module.customer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvivik.igamebuy.IGBConstant;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.IgbCustomerBinding;
import com.valvivik.igamebuy.module.customer.adapter.CustomerAdapter;
import com.valvivik.igamebuy.module.customer.business_object.SubCustomerBo;
import com.valvivik.igamebuy.module.customer.online.IGBOnlineCustomerA;
import com.valvivik.igamebuy.view.dialog.IGBDialog;

import java.util.ArrayList;
import java.util.List;

public class IGBCustomerA extends BaseActivity<IGBCustomerP, IgbCustomerBinding> implements IGBCustomerC.View {

    private static final String TAG = "IGBCustomerA";
    private CustomerAdapter adapter;

    /**
     * CustomerAdapter holds this list by reference. It is only cleared and refilled, never
     * reassigned, so the adapter keeps reading the current data.
     */
    private final ArrayList<SubCustomerBo> dataList = new ArrayList<>();
    /**
     * Package names that isApplicationAvilible looks for and that getLaunchIntentForPackage
     * receives in the matching key-name branches.
     */
    public static final String WE_CHAT_PAGENAME = "com.tencent.mm";
    public static final String LINE_PAGENAME = "jp.naver.line.android";
    public static final String WHATS_APP_PAGENAME = "com.whatsapp";

    /**
     * Starts this screen from any Context, with no extras on the intent.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context,IGBCustomerA.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        if(getToolbarTitle() != null) {
            getToolbarTitle().setText(R.string.igb_mime_connect_cs);
        }

        // Vertical scrolling is turned off on this manager, so the outer list does not scroll by
        // itself.
        LinearLayoutManager lm = new LinearLayoutManager(IGBCustomerA.this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // This must be assigned before showList runs, because showList notifies it. The callback's
        // position indexes dataList, and that entry's keyName picks the branch. Keys other than
        // the three cases do nothing.
        adapter = new CustomerAdapter(this, dataList, (position, contentValue, contentValue2) -> {
            switch (dataList.get(position).keyName) {
                case "WeChat":
                    // A null or empty value only shows a toast; nothing is copied or opened.
                    if(contentValue2 == null || contentValue2.equals("")){
                        Toast.makeText(IGBCustomerA.this, getString(R.string.igb_no_data), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The copy happens before the dialog, so the value stays on the clipboard even
                    // if the user cancels.
                    clipBoarContent(contentValue2);
                    if (isApplicationAvilible(IGBCustomerA.this, WE_CHAT_PAGENAME)){
                        Intent intent = getPackageManager().getLaunchIntentForPackage(WE_CHAT_PAGENAME);
                        goAppDialog(getString(R.string.igb_customer_app_content),intent);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(contentValue2));
                        goAppDialog(getString(R.string.igb_customer_app_content),intent);
                    }
                    break;
                case "Line":
                    if(contentValue2 == null || contentValue2.equals("")){
                        Toast.makeText(IGBCustomerA.this, getString(R.string.igb_no_data), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    clipBoarContent(contentValue2);
                    if (isApplicationAvilible(IGBCustomerA.this, LINE_PAGENAME)){
                        Intent intent = getPackageManager().getLaunchIntentForPackage(LINE_PAGENAME);
                        goAppDialog(getString(R.string.igb_customer_app_content),intent);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(contentValue2));
                        goAppDialog(getString(R.string.igb_customer_app_content),intent);
                    }
                    break;
                // Unlike the two cases above, this branch checks and uses contentValue, not
                // contentValue2.
                case "WhatsAPP":
                    if(contentValue == null || contentValue.equals("")){
                        Toast.makeText(IGBCustomerA.this, getString(R.string.igb_no_data), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    clipBoarContent(contentValue);
                    if (isApplicationAvilible(IGBCustomerA.this, WHATS_APP_PAGENAME)){
                        Intent intent = getPackageManager().getLaunchIntentForPackage(WHATS_APP_PAGENAME);
                        goAppDialog(getString(R.string.igb_customer_app_content),intent);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(contentValue));
                        goAppDialog(getString(R.string.igb_customer_app_content),intent);
                    }
                    break;
                default:
                    break;
            }
        });

        binding.idCustomerList.setAdapter(adapter);
        binding.idCustomerList.setLayoutManager(lm);

        // Opens the in-app web page at the constant URL, with an empty string as the last
        // argument.
        binding.idCustomerOnlineCustomer.setOnClickListener(v -> {
            // web url
            IGBOnlineCustomerA.launch(IGBCustomerA.this, IGBConstant.CUSTOMER_URL, "");
        });
    }

    /**
     * Replaces the primary clip with the given text as plain text under a fixed label.
     */
    private void clipBoarContent(String contentValue2) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", contentValue2);
        cm.setPrimaryClip(mClipData);
    }

    /**
     * The intent is started only from onPositive. onNegative does nothing, so cancelling leaves
     * just the clipboard change.
     */
    private void goAppDialog(String msg,Intent intent){
        IGBDialog.newInstance(getString(R.string.igb_customer_tips), msg, getString(R.string.igb_go), getString(R.string.igb_cancel))
                .setListener(new IGBDialog.Listener() {
                    @Override
                    public void onPositive() {
                        startActivity(intent);
                    }

                    @Override
                    public void onNegative() {
                    }
                }).show(getSupportFragmentManager(),"");
    }

    /**
     * Scans every installed package for an exact name match. It returns false when the list is
     * null or has no match. It is static, so any Context can call it.
     */
    public static boolean isApplicationAvilible(Context context, String appPackageName){
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if(pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (appPackageName.equals(pn))
                    return true;
            }
        }
        return false;
    }

    @Override
    protected IgbCustomerBinding getViewBinding() {
        return IgbCustomerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBCustomerP createPresenter() {
        return new IGBCustomerP(this);
    }

    /**
     * Replaces the shared list's contents in place and tells the adapter to rebind every row. An
     * empty list leaves the screen with no rows.
     */
    @Override
    public void showList(List<SubCustomerBo> beanList) {
        dataList.clear();
        dataList.addAll(beanList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getListFail() {
        Toast.makeText(this, R.string.igb_get_customer_list_fail, Toast.LENGTH_SHORT).show();
    }
}

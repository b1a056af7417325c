/*
 * Activity that shows one help article chosen by article id. It is launched with the id as an
 * extra and lets IGBHelpP read that id through getArid. It then renders the article returned to
 * getNewsContentSuccess, or shows the failure message as a toast.
 */
package com.valvivik.igamebuy.module.help_information;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.personal_center.NewsContentBean;
import com.valvivik.igamebuy.databinding.IgbActivityHelpInformationBinding;
import com.valvivik.igamebuy.utils.IGBToast;

import java.util.List;

/**
 * 帮助信息页面
 */
public class IGBHelpA extends BaseActivity<IGBHelpP, IgbActivityHelpInformationBinding> implements IGBHelpC.V {

    private final static String ARID = "arid";


    /**
     * The arid extra is what getArid later returns; launching the activity any other way leaves it
     * null.
     */
    public static void startActivity(Context context, String arid) {
        Intent intent = new Intent(context, IGBHelpA.class);
        intent.putExtra(ARID, arid);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected IgbActivityHelpInformationBinding getViewBinding() {
        return IgbActivityHelpInformationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBHelpP createPresenter() {
        return new IGBHelpP(this);
    }


    @Override
    public String getArid() {
        return getIntent().getStringExtra(ARID);
    }

    @Override
    public void getNewsContentSuccess(List<NewsContentBean.DataBean> dataBean) {
        // Lets links inside the HTML content respond to taps.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // The flag form of Html.fromHtml exists only from API 24; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Only the first item of the list is shown, so the list must hold at least one item.
            binding.tvContent.setText(Html.fromHtml(dataBean.get(0).content, Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvContent.setText(Html.fromHtml(dataBean.get(0).content));
        }

        if (getToolbarTitle() != null) {
            getToolbarTitle().setText(dataBean.get(0).title);
        }
    }

    @Override
    public void getNewsContentFail(String message) {
        IGBToast.makeText(this, message);
    }
}

/*
 * Developer screen whose buttons open other screens of the app with fixed sample arguments.
 * onCreate only inflates the layout and sets no listeners itself. onClick dispatches on the
 * clicked view's id. Six branches proceed only when ClickUtils.isFastClick() returns true and then
 * apply the same open/close animation, while the others launch directly. An id that matches no
 * branch produces a toast.
 */
package com.valvivik.igamebuy.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.personal_center.stored.StorePicExampleBean;
import com.valvivik.igamebuy.module.active_article.IGBActiveArticleA;
import com.valvivik.igamebuy.module.customer.IGBCustomerA;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;
import com.valvivik.igamebuy.module.information.IGBInformationA;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.module.main.IGBMainA;
import com.valvivik.igamebuy.module.order_record.IGBOrderRecordA;
import com.valvivik.igamebuy.module.personal_center.account_setting.IGBAccountSettingA;
import com.valvivik.igamebuy.module.personal_center.my_active_article.IGBMyActiveArticleA;
import com.valvivik.igamebuy.module.personal_center.transaction_records.IGBTransactionRecordsA;
import com.valvivik.igamebuy.module.recharge2.RechargeA;
import com.valvivik.igamebuy.module.upload_example_photo.IGBUploadExamplePhotoA;
import com.valvivik.igamebuy.module.upload_example_photo.business_object.PhotoBO;
import com.valvivik.igamebuy.utils.ClickUtils;

import java.util.ArrayList;

public class TestActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Starts this screen from the given Context using an explicit Intent.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, TestActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }

    @Override
    public void onClick(View v) {
        // Every branch returns after handling its id, so at most one target opens per click and
        // the final toast is reached only for unmatched ids.
        int viewId = v.getId();
        if (R.id.igb_button_home == viewId) {
            if (ClickUtils.isFastClick()) {
                IGBMainA.startActivity(this);
                // The transition override is called right after starting the next activity, so the
                // custom animations apply to that transition.
                overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
            }
            return;
        }
        if (R.id.id_button_login == viewId) {
            if (ClickUtils.isFastClick()) {
                // The login screen is started for a result with request code 1.
                IGB2AccountA.startActivityForResult(this, 1);
                overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
            }
            return;
        }
        // This id is recognised but opens nothing; returning here keeps it from falling through to
        // the toast.
        if (R.id.account_information == viewId) {
            return;
        }
        if (R.id.button_security == viewId) {
            if (ClickUtils.isFastClick()) {
                IGBAccountSettingA.launch(TestActivity.this);
                overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
            }
            return;
        }
        // Unlike the guarded branches, this one skips both the isFastClick check and the custom
        // animation. The photo, record and article branches below do the same.
        if (R.id.igb_button_goods == viewId) {
            IGBGoodsA.startActivity(TestActivity.this, "2569");
            return;
        }
        if (R.id.button_customer == viewId) {
            if (ClickUtils.isFastClick()) {
                IGBCustomerA.launch(this);
                overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
            }
            return;
        }
        if (R.id.button_information == viewId) {
            if (ClickUtils.isFastClick()) {
                IGBInformationA.launch(TestActivity.this, "https://www.store.example/products/product_19245.html");
                overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
            }
            return;
        }
        if (R.id.button_recharge == viewId) {
            if (ClickUtils.isFastClick()) {
                RechargeA.launch(TestActivity.this);
                overridePendingTransition(R.anim.activity_open_anim, R.anim.activity_close_anim);
            }
            return;
        }
        // Builds a one-item list by putting the sample title and picture URL into a DataBean,
        // copying them into a PhotoBO, and passing the list along with 0 for both int arguments.
        if (R.id.btn_photo == viewId) {
            StorePicExampleBean.DataBean dataBean = new StorePicExampleBean.DataBean("測試圖片",
                    "https://www.store.example/uploadfiles/pic/201811/20181112151910_457.png");
            PhotoBO photoBO = new PhotoBO(dataBean.title, dataBean.pic_url);
            ArrayList<PhotoBO> photoBOS = new ArrayList<>();
            photoBOS.add(photoBO);
            IGBUploadExamplePhotoA.startActivity(TestActivity.this, 0, photoBOS, 0);
            return;
        }
        if (R.id.btn_recharge_record == viewId) {
            // The recharge-record and transaction-record buttons open the same screen and differ
            // only in the int argument, 1 here and 0 below.
            IGBTransactionRecordsA.launch(this, 1);
            return;
        }

        if (R.id.btn_order_record == viewId) {
            IGBOrderRecordA.startActivity(this, 0);
            return;
        }

        if (R.id.btn_transaction_record == viewId) {
            IGBTransactionRecordsA.launch(this, 0);
            return;
        }

        if (R.id.btn_my_active_item == viewId) {
            IGBMyActiveArticleA.startActivity(this);
            return;
        }

        if (R.id.btn_acitive_item == viewId) {
            IGBActiveArticleA.startActivity(this);
            return;
        }

        // Reached only when the clicked id matched none of the branches above.
        Toast.makeText(this, "沒識別view id.", Toast.LENGTH_SHORT).show();
    }
}

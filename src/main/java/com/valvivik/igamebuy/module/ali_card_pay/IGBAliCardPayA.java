/*
 * Shows an order's id and amount and lets the user pay it either with a saved card or with a new
 * card entry, handing all network and SDK work to IGBAliCardPayP. The launch method packs five
 * string extras that both initView and createPresenter read back from the Intent. When the
 * presenter delivers the card list, this activity fills mAliPayCardBoList and dropItemList, and
 * the dropdown shows dropItemList, so all three must stay index-aligned because selection and
 * deletion look cards up by position. Only setSuccessResult sets RESULT_OK before finishing.
 */
package com.valvivik.igamebuy.module.ali_card_pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.IGBConstant;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.IgbAliPayCardCreditCardDialogBinding;
import com.valvivik.igamebuy.module.ali_card_pay.bo.AlipayCardBO;
import com.valvivik.igamebuy.module.ali_card_pay.bo.DropItem;
import com.valvivik.igamebuy.module.ali_card_pay.view.AliCardDropdown;
import com.valvivik.igamebuy.module.customer.online.IGBOnlineCustomerA;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.dialog.IGBDialog;

import java.util.ArrayList;
import java.util.List;

public class IGBAliCardPayA extends BaseActivity<IGBAliCardPayP, IgbAliPayCardCreditCardDialogBinding> implements
        IGBAliCardPayC.V, View.OnClickListener {
    private static final String ORDER_ID = "order_id";
    private static final String ORDER_AMOUNT = "order_amount";
    private static final String PAY_TYPE = "pay_type";
    private static final String PAY_CHANNEL_NAME = "pay_channel_name";
    private static final String DISCOUNT_TYPE = "discount_type";
    /**
     * The card used by the saved-card pay button; it stays null until setDefaultCard first runs.
     */
    private AlipayCardBO mSelectedCardBo;
    /**
     * Cards in server order, where index i matches dropItemList index i and the dropdown's row i.
     */
    private List<AlipayCardBO> mAliPayCardBoList;
    private List<DropItem> dropItemList;
    private AliCardDropdown dropdown;
    /**
     * Starts the screen for a result, so requestCode comes back to the caller's onActivityResult;
     * any extra that is not supplied reads back as null from getStringExtra.
     */
    public static void launch(Activity activity, String orderId, String orderAmount,
                              String payType, String channelName, String discountType, int requestCode){
        Intent intent = new Intent(activity, IGBAliCardPayA.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(ORDER_AMOUNT, orderAmount);
        intent.putExtra(PAY_TYPE, payType);
        intent.putExtra(PAY_CHANNEL_NAME, channelName);
        intent.putExtra(DISCOUNT_TYPE, discountType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding.textView90.setText(getIntent().getStringExtra(ORDER_ID));
        binding.textView91.setText(getIntent().getStringExtra(ORDER_AMOUNT));
        // The one-argument Html.fromHtml is deprecated from API 24 (N), so newer devices pass
        // FROM_HTML_MODE_COMPACT and older ones fall back to the old form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.textView94.setText(Html.fromHtml(getString(R.string.igb_ali_card_pay_tips), Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.textView94.setText(Html.fromHtml(getString(R.string.igb_ali_card_pay_tips)));
        }

        binding.idIgbAwardClose2.setOnClickListener(this);
        binding.layoutCreditCardItem.getRoot().setOnClickListener(this);
        binding.button2.setOnClickListener(this);
        binding.button3.setOnClickListener(this);

    }

    /**
     * The title bar is removed before the layout is inflated, because window features have to be
     * requested before any content is added to the window.
     */
    @Override
    protected IgbAliPayCardCreditCardDialogBinding getViewBinding() {
        // 设置布局
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        return IgbAliPayCardCreditCardDialogBinding.inflate(getLayoutInflater());
    }

    /**
     * The presenter gets the same Intent extras as the view, so it can build the pay request and
     * open the result screen on its own.
     */
    @Override
    protected IGBAliCardPayP createPresenter() {
        return new IGBAliCardPayP(this,
                getIntent().getStringExtra(PAY_TYPE),
                getIntent().getStringExtra(DISCOUNT_TYPE),
                getIntent().getStringExtra(PAY_CHANNEL_NAME),
                getIntent().getStringExtra(ORDER_ID),
                getIntent().getStringExtra(ORDER_AMOUNT));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_igb_award_close2) {
            finish();
        } else if (id == R.id.layout_credit_card_item) {
            // A new dropdown is built on every tap and given the shared dropItemList, so the
            // selection flags set earlier carry over.
            dropdown = new AliCardDropdown(this);
            dropdown.setItems(dropItemList);

            dropdown.setSelectedListener(new AliCardDropdown.OnItemsSelectedListener() {
                @Override
                public void onItemsSelected(int position, DropItem item) {
                    // The position indexes mAliPayCardBoList directly, which relies on
                    // dropItemList having been built from it in the same order.
                    AlipayCardBO payCardBO = mAliPayCardBoList.get(position);
                    setDefaultCard(payCardBO);
                    // Keeps exactly one row flagged; for example, picking position 2 out of 3 rows
                    // sets the flags to false, false, true.
                    for (int i = 0; i < dropItemList.size(); i++) {
                        dropItemList.get(i).isSelected = position == i;
                    }
                    dropdown.refresh();
                    dropdown.dismiss();
                }
            });
            dropdown.setDeletedListener(new AliCardDropdown.OnItemDeletedListener() {
                @Override
                public void onItemDeleted(int position, DropItem item) {
                    IGBDialog dialog = IGBDialog.newInstance(
                            getString(R.string.igb_ali_card_pay_delete_title),
                            getString(R.string.igb_ali_card_pay_delete_content),
                            getString(R.string.igb_ali_card_pay_delete_confirm),
                            getString(R.string.igb_ali_card_pay_delete_negative));
                    dialog.setListener(new IGBDialog.Listener() {
                        @Override
                        public void onNegative() {

                        }

                        @Override
                        public void onPositive() {
                            // Deletion is sent by card id, and the local entries are removed only
                            // later in delCardSuccess, once the server accepts it.
                            getPresenter().deletedCard(item.id);
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "");
                }
            });
            dropdown.show(binding.layoutCreditCardItem.getRoot());
        } else if (id == R.id.button2) {
            // Pays with the currently selected saved card.
            getPresenter().getPaymentSessionData(mSelectedCardBo);
        } else if (id == R.id.button3) {
            // A null card makes the model leave the card token, number and holder keys out of the
            // request.
            getPresenter().getPaymentSessionData(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open dropdown and keeps the screen open.
        if (dropdown != null && dropdown.isShowing()) {
            dropdown.dismiss();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void payFail(String message) {
        // The positive button opens online customer service and passes the failure message along
        // as the opening text.
        IGBDialog.newInstance(getString(R.string.igb_pay_error), message,
                getString(R.string.igb_contact_customer_service),
                getString(R.string.igb_order_record_dialog_close)).setListener(new IGBDialog.Listener() {
            @Override
            public void onNegative() {

            }

            @Override
            public void onPositive() {
                IGBOnlineCustomerA.launch(IGBAliCardPayA.this, IGBConstant.CUSTOMER_URL,
                        "顯示“【支付錯誤】" + message + "”");
            }
        }).show(getSupportFragmentManager(), "");
    }

    @Override
    public void showToast(String message) {
        IGBToast.makeLongText(this, message);
    }

    @Override
    public void getCardListSuccess(List<AlipayCardBO> cardBoList) {
        // The presenter skips this call when the list is null or empty, so get(0) below always has
        // an element to read.
        binding.group.setVisibility(View.VISIBLE);

        setDefaultCard(cardBoList.get(0));
        mAliPayCardBoList = cardBoList;

        dropItemList = new ArrayList<>();
        for (int i = 0; i < cardBoList.size(); i++) {
            AlipayCardBO cardBO = cardBoList.get(i);
            // Only the first row starts out selected, which matches the default card chosen above.
            dropItemList.add(new DropItem(cardBO.id, cardBO.cardNo, cardBO.picUrl, i == 0));
        }
    }

    @Override
    public void delCardSuccess(int cardId) {
        // Removes the same index from all three lists so they stay aligned; with cards A, B and C,
        // deleting B's id removes index 1 everywhere.
        for (int i = 0; i < mAliPayCardBoList.size(); i++) {
            if (mAliPayCardBoList.get(i).id == cardId) {
                mAliPayCardBoList.remove(i);
                dropItemList.remove(i);
                dropdown.remove(i);
                break;
            }
        }


        // With no cards left, the whole saved-card section is hidden and the previous selection is
        // left as it is.
        if (mAliPayCardBoList.isEmpty()) {
            binding.group.setVisibility(View.GONE);
            return;
        }

        // If the deleted card was the active one, the first remaining card becomes active and its
        // row is flagged; the other rows are already unflagged because only the deleted row was
        // selected.
        if (mSelectedCardBo.id == cardId) {
            setDefaultCard(mAliPayCardBoList.get(0));
            dropItemList.get(0).isSelected = true;
            dropdown.refresh();
        }
    }

    @Override
    public void setSuccessResult() {
        // RESULT_OK tells the launching activity that the payment succeeded.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void setFailResult(String message) {
        finish();
    }

    /**
     * Updates the selection and its row: the card number text, the card image loaded by Glide with
     * the same fallback image shown while loading and on error, and the indicator icon.
     */
    private void setDefaultCard(AlipayCardBO cardBO) {
        mSelectedCardBo = cardBO;
        binding.layoutCreditCardItem.textView93.setText(cardBO.cardNo);
        Glide.with(this)
                .load(cardBO.picUrl)
                .placeholder(R.drawable.igb_error_img_icon)
                .error(R.drawable.igb_error_img_icon)
                .into(binding.layoutCreditCardItem.imageView26);
        binding.layoutCreditCardItem.imageView27.setVisibility(View.VISIBLE);
    }

    @Override
    public Activity getMyActivity() {
        return this;
    }
}

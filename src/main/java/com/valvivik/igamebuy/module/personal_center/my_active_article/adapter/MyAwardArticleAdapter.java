/*
 * Renders award cards as rows followed by one footer row that shows whether more pages remain. The
 * list belongs to the caller, who changes it and sends the notifications; setMaxCount supplies the
 * server total that the footer compares against mList.size(). Each card row chooses which detail
 * block to show from the card's type and type_ii. It fills that block either from the card number
 * and password or from a RoleInfo parsed out of the game_info JSON string. The card number and
 * password each have a copy button that puts the value on the system clipboard and shows a toast.
 */
package com.valvivik.igamebuy.module.personal_center.my_active_article.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.active_item.ListAwardCardBean;
import com.valvivik.igamebuy.databinding.IgbAdapterMyActiveArticleBinding;
import com.valvivik.igamebuy.databinding.IgbRechargeRecodrItemFootBinding;
import com.valvivik.igamebuy.module.goods.business_object.RoleInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

public class MyAwardArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types for the real card rows and the single trailing footer.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOT = 2;

    private final Context mContext;
    private final List<ListAwardCardBean.DataBean> mList;
    /**
     * Fetched once from the context in the constructor and reused by copy2Clipboard.
     */
    private final ClipboardManager mClipboardManager;
    /**
     * Server total set through setMaxCount. It is 0 until then, which makes the footer show the
     * no-more text.
     */
    private int mMaxCount;

    public MyAwardArticleAdapter(Context context, List<ListAwardCardBean.DataBean> list) {
        mContext = context;
        mList = list;
        mClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public int getItemViewType(int position) {
        if (mList.size() == 0) {
            return TYPE_FOOT;
        } else {
            if (position + 1 <= mList.size()) {
                return TYPE_ITEM;
            } else {
                return TYPE_FOOT;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TYPE_ITEM gets the footer layout.
        if (viewType == TYPE_ITEM) {
            // Inflated against the parent without attaching, so the row gets RecyclerView layout
            // params while RecyclerView attaches it itself.
            IgbAdapterMyActiveArticleBinding binding = IgbAdapterMyActiveArticleBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new ViewHolder(binding);
        } else {
            IgbRechargeRecodrItemFootBinding binding = IgbRechargeRecodrItemFootBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new FootViewHolder(binding);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // position is below mList.size() here, because only those positions map to TYPE_ITEM.
            final ListAwardCardBean.DataBean dataBean = mList.get(position);
            viewHolder.binding.igbMyActiveTime.setText(dataBean.use_time);

            // The same icon is shown while loading and when loading fails.
            RequestBuilder requestBuilder = Glide.with(mContext).load(dataBean.pic_url)
                                                .placeholder(R.drawable.igb_error_img_icon)
                                                .error(R.drawable.igb_error_img_icon);
            // Glide's RoundedCorners takes its radius in pixels, so the corners are 14 px at any
            // screen density.
            requestBuilder.apply(RequestOptions.bitmapTransform(new RoundedCorners(14))).into(viewHolder.binding.igbMyActiveImage);

            viewHolder.binding.igbMyActiveTitle.setText(dataBean.title);

            // Only statuses -1, 0 and 1 set the label, and each of them sets both the text and the
            // colour.
            switch (dataBean.rec_status) {
                case -1:
                    viewHolder.binding.igbMyActiveState.setText(mContext.getString(R.string.igb_activity_my_active_article_info_error));
                    viewHolder.binding.igbMyActiveState.setTextColor(mContext.getResources().getColor(R.color.igb_home_text_light_grey));
                    break;
                case 0:
                    viewHolder.binding.igbMyActiveState.setText(mContext.getString(R.string.igb_activity_my_active_article_shipped));
                    viewHolder.binding.igbMyActiveState.setTextColor(mContext.getResources().getColor(R.color.igb_my_award_shipped));
                    break;
                case 1:
                    viewHolder.binding.igbMyActiveState.setText(mContext.getString(R.string.igb_mine_completed));
                    viewHolder.binding.igbMyActiveState.setTextColor(mContext.getResources().getColor(R.color.igb_my_award_completed));
                    break;
            }


            int type = dataBean.type;
            String typeIi = dataBean.type_ii;

            // game_info holds role details as JSON. It is parsed only when non-null and non-empty;
            // otherwise roleInfo stays null and the branches below show the bare labels without
            // values.
            Gson gson = new GsonBuilder().serializeNulls().create();
            RoleInfo roleInfo = null;
            if (dataBean.game_info != null && !dataBean.game_info.isEmpty()) {
                roleInfo = gson.fromJson(dataBean.game_info, RoleInfo.class);
            }

            // Each branch makes one detail block visible and hides the others, because row views
            // are recycled and may still show a previous card's block.
            if (type == 1) {

                viewHolder.binding.igbMyActiveL1.setVisibility(View.VISIBLE);
                viewHolder.binding.igbMyActiveL2.setVisibility(View.GONE);
                viewHolder.binding.igbMyActiveGameId.setVisibility(View.GONE);
                viewHolder.binding.igbMyActiveAccountRl.setVisibility(View.GONE);
                viewHolder.binding.igbMyActiveL3.setVisibility(View.GONE);

                // Each line is a localized label followed by the raw value from the card.
                viewHolder.binding.igbMyActiveCardNo.setText(mContext.getString(R.string.igb_order_record_dialog_card_number_title) + dataBean.cardno);
                viewHolder.binding.igbMyActiveCardPass.setText(mContext.getString(R.string.igb_order_record_dialog_card_password_title) + dataBean.cardpass);
                // The listener captures this position's dataBean and is replaced on each bind, so
                // a recycled row always copies its current card's values.
                viewHolder.binding.igbMyActiveCardNoCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        copy2Clipboard(dataBean.cardno);
                        showToast();
                    }
                });
                viewHolder.binding.igbMyActiveCardPassCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        copy2Clipboard(dataBean.cardpass);
                        showToast();
                    }
                });
            } else if (type == 2) {
                // type_ii is a string code: "0" shows the account block, "1" only the role id, and
                // "2" the role name and server.
                if (typeIi.equals("0")) {
                    viewHolder.binding.igbMyActiveAccountRl.setVisibility(View.VISIBLE);
                    viewHolder.binding.igbMyActiveL3.setVisibility(View.GONE);
                    viewHolder.binding.igbMyActiveGameId.setVisibility(View.GONE);
                    viewHolder.binding.igbMyActiveL1.setVisibility(View.GONE);
                    viewHolder.binding.igbMyActiveL2.setVisibility(View.GONE);
                    if (roleInfo != null) {
                        // Each field is its label followed by the parsed value. When there is no
                        // RoleInfo, the else branch shows the labels alone.
                        viewHolder.binding.igbMyActiveAccount.setText(mContext.getString(R.string.igb_order_record_account)+roleInfo.account);
                        viewHolder.binding.igbMyActiveServerId.setText(mContext.getString(R.string.igb_order_record_server)+roleInfo.server);
                        viewHolder.binding.igbMyActiveRoleNameId.setText(mContext.getString(R.string.igb_order_record_role)+roleInfo.role);
                        viewHolder.binding.igbMyActiveLevel.setText(mContext.getString(R.string.igb_order_record_level)+roleInfo.level);
                        // When the comment is null or empty, the comment label is shown on its
                        // own.
                        if (roleInfo.comment != null && !roleInfo.comment.isEmpty()) {
                            viewHolder.binding.igbMyActiveContent.setText(mContext.getString(R.string.igb_order_record_comment)+roleInfo.comment);
                        } else {
                            viewHolder.binding.igbMyActiveContent.setText(mContext.getString(R.string.igb_order_record_comment));
                        }
                    } else {
                        viewHolder.binding.igbMyActiveAccount.setText(mContext.getString(R.string.igb_order_record_account));
                        viewHolder.binding.igbMyActiveServerId.setText(mContext.getString(R.string.igb_order_record_server));
                        viewHolder.binding.igbMyActiveRoleNameId.setText(mContext.getString(R.string.igb_order_record_role));
                        viewHolder.binding.igbMyActiveLevel.setText(mContext.getString(R.string.igb_order_record_level));
                        viewHolder.binding.igbMyActiveContent.setText(mContext.getString(R.string.igb_order_record_comment));
                    }
                    // The expand and put-away buttons toggle only the L3 block inside the account
                    // area. Rebinding this branch hides L3 again.
                    viewHolder.binding.igbMyActiveExpand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewHolder.binding.igbMyActiveL3.setVisibility(View.VISIBLE);
                        }
                    });
                    viewHolder.binding.igbMyActivePutAway.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewHolder.binding.igbMyActiveL3.setVisibility(View.GONE);
                        }
                    });

                } else if (typeIi.equals("1")) {
                    viewHolder.binding.igbMyActiveGameId.setVisibility(View.VISIBLE);
                    viewHolder.binding.igbMyActiveAccountRl.setVisibility(View.GONE);
                    viewHolder.binding.igbMyActiveL1.setVisibility(View.GONE);
                    viewHolder.binding.igbMyActiveL2.setVisibility(View.GONE);
                    viewHolder.binding.igbMyActiveL3.setVisibility(View.GONE);
                    if (roleInfo != null) {
                        // Only the role id is shown for this type_ii.
                        viewHolder.binding.igbMyActiveGameId.setText(mContext.getString(R.string.igb_order_record_roleid) + roleInfo.roleid);
                    } else {
                        viewHolder.binding.igbMyActiveGameId.setText(mContext.getString(R.string.igb_order_record_roleid));
                    }

                } else if (typeIi.equals("2")) {
                    viewHolder.binding.igbMyActiveL2.setVisibility(View.VISIBLE);
                    viewHolder.binding.igbMyActiveAccountRl.setVisibility(View.GONE);
                    viewHolder.binding.igbMyActiveL1.setVisibility(View.GONE);
                    viewHolder.binding.igbMyActiveGameId.setVisibility(View.GONE);
                    viewHolder.binding.igbMyActiveL3.setVisibility(View.GONE);
                    if (roleInfo != null) {
                        // The role name and server are shown in the separate L2 block, not in the
                        // account block's views.
                        viewHolder.binding.igbMyActiveRoleName.setText(mContext.getString(R.string.igb_order_record_role) + roleInfo.role);
                        viewHolder.binding.igbMyActiveServer.setText(mContext.getString(R.string.igb_order_record_server) + roleInfo.server);
                    } else {
                        viewHolder.binding.igbMyActiveRoleName.setText(mContext.getString(R.string.igb_order_record_role));
                        viewHolder.binding.igbMyActiveServer.setText(mContext.getString(R.string.igb_order_record_server));
                    }
                }
            }
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // While fewer cards are loaded than the server total, the footer shows the spinner and
            // the load-more text. For example, 20 of 25 shows load-more, and 25 of 25 shows
            // no-more.
            if (mList.size() < mMaxCount) {
                footViewHolder.binding.progressbarFoot.setVisibility(View.VISIBLE);
                footViewHolder.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_load_more));
            } else {
                footViewHolder.binding.progressbarFoot.setVisibility(View.GONE);
                footViewHolder.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_no_more));
            }
        }
    }

    // One extra row for the footer
    @Override
    public int getItemCount() {
        return mList.size() + 1;
    }

    /**
     * Called by the activity on each page result. It does not notify by itself, so the activity's
     * notify calls that follow refresh the footer.
     */
    public void setMaxCount(int count) {
        mMaxCount = count;
    }

    /**
     * Holder for a card row. It keeps the generated binding so onBindViewHolder can reach its
     * views directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final IgbAdapterMyActiveArticleBinding binding;
        public ViewHolder(IgbAdapterMyActiveArticleBinding igbAdapterMyActiveArticleBinding) {
            super(igbAdapterMyActiveArticleBinding.getRoot());
            binding = igbAdapterMyActiveArticleBinding;
        }
    }


    /**
     * Holder for the trailing footer, which has a progress bar and a text line.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        private final IgbRechargeRecodrItemFootBinding binding;
        FootViewHolder(IgbRechargeRecodrItemFootBinding igbRechargeRecodrItemFootBinding) {
            super(igbRechargeRecodrItemFootBinding.getRoot());
            binding = igbRechargeRecodrItemFootBinding;
        }
    }

    /**
     * Skips the toast when no context is held.
     */
    private void showToast() {
        if (mContext != null) {
            Toast.makeText(mContext,R.string.igb_award_card_copy_tip, Toast.LENGTH_SHORT).show();
        }
    }

    private void copy2Clipboard(CharSequence cs) {
        // Builds a plain-text clip with a fixed label and makes it the primary clip, replacing
        // whatever the clipboard held before.
        ClipData clipData = ClipData.newPlainText("IGameBuy",cs);
        mClipboardManager.setPrimaryClip(clipData);
    }
}

/*
 * Shows side-mission rows with a description, amount, currency, a starting-amount line and one
 * action button. The button's label, enabled state and gray tint come from the login flag and the
 * row's recordType and status. A tap turns the row into an integer type code and passes it with
 * the row position to the listener, or shows a login toast when logged out. The login flag is read
 * both while binding and at tap time, so updateLoginStatus rebinds every row to keep labels and
 * click handling in step.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.goods.business_object.SGSideMissionBO;
import com.valvivik.igamebuy.utils.IGBToast;

import java.util.List;

public class GoodsSideMissionAdapter extends RecyclerView.Adapter<GoodsSideMissionAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Read again inside each click listener when the tap happens; change it through
     * updateLoginStatus so visible rows are redrawn too.
     */
    private       boolean             mIsLogin;
    private final List<SGSideMissionBO> mList;
    private final GoodsSideMissionAdapterListener mListener;
    /**
     * One flag for the whole adapter, not per row: the first tap on any share row with status "1"
     * sets it, nothing here clears it, and from then on such taps send type 10.
     */
    private       boolean                         isCopyUrl = false;

    public GoodsSideMissionAdapter(Context                       context,
                                   boolean                       isLogin,
                                   List<SGSideMissionBO>         list,
                                   GoodsSideMissionAdapterListener listener)
    {
        this.mContext = context;
        this.mIsLogin = isLogin;
        this.mList = list;
        this.mListener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.igb2_side_mission_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SGSideMissionBO sgSideMissionBO = mList.get(position);
        holder.textView79.setText(sgSideMissionBO.desc);
        holder.textView80.setText(sgSideMissionBO.desc);

        holder.textView81.setText(sgSideMissionBO.amount);
        holder.textView85.setText(sgSideMissionBO.currency);
        holder.textView101.setText(String.format(mContext.getString(R.string.igb2_activity_order_amount), sgSideMissionBO.startAmount));

        String recordType = sgSideMissionBO.recordType; // 类型
        String status = sgSideMissionBO.status; // 状态
        // Start enabled and in color; each branch below only turns these off, and every branch
        // assigns text. In the share and invite cases the button stays enabled even when grayed,
        // so those taps still reach the listener.
        boolean isOnClick =  true;
        int text;
        boolean isStyle = false;
        if (mIsLogin) {
            // recordType and status must be non-null here: a switch on a null String and equals
            // called on a null status both throw NullPointerException.
            switch (recordType) {
                case "sign": // 签到
                    // For sign rows only status "1" stays enabled and in color; "4", "2" and any
                    // other value disable and gray the button.
                    if (status.equals("1")) {
                        text = R.string.igb_active_item_receive;
                    } else if (status.equals("4")) {
                        isOnClick = false;
                        text = R.string.igb_active_status_received;
                        isStyle = true;
                    } else if (status.equals("2")) {
                        isOnClick = false;
                        text = R.string.igb2_activity_collected;
                        isStyle = true;
                    } else{
                        isOnClick = false;
                        text = R.string.igb_active_item_receive;
                        isStyle = true;
                    }
                    break;
                case "share": // 分享
                    // Status "1" shows the share label in color; every other status grays the
                    // button but leaves it clickable.
                    if (status.equals("1")) {
                        text = R.string.igb2_activity_share_url; //  去分享
                    } else if (status.equals("2")) {
                        text = R.string.igb2_activity_collected;
                        isStyle = true;
                    } else if (status.equals("4")) {
                        text = R.string.igb_active_status_received;
                        isStyle = true;
                    } else {
                        text = R.string.igb_active_item_receive;
                        isStyle = true;
                    }
                    break;
                case "invite": // 邀请
                    if (status.equals("1")) {
                        text = R.string.igb_active_item_receive;
                    } else if (status.equals("4")) {
                        text = R.string.igb_active_status_received;
                        isStyle = true;
                    } else if (status.equals("2")) {
                        text = R.string.igb2_activity_collected;
                        isStyle = true;
                    } else if (status.equals("3")) {
                        text = R.string.igb2_activity_share_url;
                    } else {
                        text = R.string.igb_active_item_receive;
                        isStyle = true;
                    }
                    break;
                default:
                    // Any other recordType is enabled only for status "1"; "3" shows the not-met
                    // label, and all other values disable and gray it.
                    if (status.equals("1")) {
                        text = R.string.igb_active_item_receive;
                    } else if (status.equals("4")) {
                        isOnClick = false;
                        text = R.string.igb_active_status_received;
                        isStyle = true;
                    } else if (status.equals("2")) {
                        isOnClick = false;
                        text = R.string.igb2_activity_collected;
                        isStyle = true;
                    } else if (status.equals("3")) {
                        isOnClick = false;
                        text = R.string.igb2_activity_not_met;
                        isStyle = true;
                    } else {
                        isOnClick = false;
                        text = R.string.igb_active_item_receive;
                        isStyle = true;
                    }
                    break;
            }
            holder.button4.setText(text);
            holder.button4.setEnabled(isOnClick);
            Drawable drawable = holder.button4.getBackground();
            if (drawable != null) {
                if (isStyle) {
                    // mutate gives this button its own drawable state, so the gray filter does not
                    // spread to other views that share the background. Saturation 0 renders it in
                    // grayscale.
                    drawable = DrawableCompat.wrap(drawable.mutate());
                    ColorMatrix collMatrix = new ColorMatrix();
                    collMatrix.setSaturation(0f);
                    ColorMatrixColorFilter grayColorFilter = new ColorMatrixColorFilter(collMatrix);
                    drawable.setColorFilter(grayColorFilter);
                    holder.button4.setBackground(drawable);
                } else {
                    // Holders are recycled, so a row that was grayed for an earlier item would
                    // keep the filter unless it is cleared here.
                    holder.button4.getBackground().clearColorFilter();
                }
            }
        }else {
            // The button is re-enabled and its gray tint cleared so taps reach the login prompt.
            holder.button4.setText(R.string.igb2_activity_no_login);
            holder.button4.setEnabled(true);
            if (holder.button4.getBackground() != null) {
                holder.button4.getBackground().clearColorFilter();
            }
        }

        // The lambda captures this row's item. Type codes: sign gives 0; share with status "1"
        // gives 1 on the first such tap and 10 afterwards; other share statuses give 11; invite
        // gives 2 for status "1" and 3 otherwise; any other recordType sends -1.
        holder.button4.setOnClickListener(view -> {
            if (mIsLogin) {
                int type = -1;
                if (mListener != null) {
                    if (sgSideMissionBO.recordType.equals("sign")) {
                        type = 0;
                    }else if (sgSideMissionBO.recordType.equals("share")) {
                        if (sgSideMissionBO.status.equals("1")) {
                            if (isCopyUrl) {
                                type = 10;
                            }else {
                                // Relabels the button in place without rebinding; status is not
                                // changed, so a later rebind of this share row shows the share
                                // label again.
                                holder.button4.setText(R.string.igb_active_item_receive);
                                type = 1;
                                isCopyUrl = true;
                            }
                        }else {
                            type = 11;
                        }
                    }else if (sgSideMissionBO.recordType.equals("invite")) {
                        if (sgSideMissionBO.status.equals("1")) {
                            type = 2;
                        }else {
                            type = 3;
                        }
                    }
                    // The position is read at tap time, so it follows any moves made since the row
                    // was bound.
                    mListener.onReceive(type, holder.getAbsoluteAdapterPosition());
                }
            }else {
                IGBToast.makeText(mContext, mContext.getString(R.string.igb2_activity_login));
            }
        });
    }

    /**
     * A full rebind is needed because every row's label, enabled state and tint depend on this
     * flag.
     */
    public void updateLoginStatus(boolean isLogin) {
        this.mIsLogin = isLogin;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Receives the type code worked out in the click listener and the tapped row's position.
     */
    public interface GoodsSideMissionAdapterListener {
        void onReceive(int type, int position);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textView79)
        public TextView textView79;
        @BindView(R.id.textView80)
        public TextView textView80;
        @BindView(R.id.textView81)
        public TextView textView81;
        @BindView(R.id.textView85)
        public TextView textView85;
        @BindView(R.id.button4)
        public Button   button4;
        @BindView(R.id.textView101)
        public TextView textView101;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching ViewBinding class,
            // which assigns them directly, so the fields cannot be private.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Binds saved game roles to list rows, one row per entry in the list passed in, showing the game
 * name and the account read from that entry's JSON role data. A single flag, switched by
 * setVisible, chooses between two row modes. In delete mode the trailing image is a tappable minus
 * icon that reports onDelete. Otherwise the whole row is tappable and reports onItem. Both
 * callbacks get the row's current adapter position, so the listener resolves it against the same
 * list the adapter holds.
 */
package com.valvivik.igamebuy.module.personal_center.role_manage.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.personal_center.role_manage.GameRoleManageBean;
import com.valvivik.igamebuy.databinding.IgbRoleManageItemBinding;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

public class IGBRoleManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "IGBRoleManageAdapter";

    private final Context mContext;
    /**
     * Held by reference rather than copied, and getItemCount and binding read it live, so changes
     * to it show only once the affected rows are bound again.
     */
    private final List<GameRoleManageBean.DataBean> mList;
    private final IGBRoleManageListener mListener;
    /**
     * Delete-mode flag. It starts false, so rows begin in tap-to-open mode.
     */
    private boolean mIsVisible = false;

    public IGBRoleManageAdapter(Context context, List<GameRoleManageBean.DataBean> list, IGBRoleManageListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IgbRoleManageItemBinding binding = IgbRoleManageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GameRoleManageBean.DataBean dataBean = mList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.idRoleManageGameName.setText(dataBean.game_name);
        Gson gson = new GsonBuilder().serializeNulls().create();
        UserGameInfo userGameInfo;
        String account;
        // game_info holds the role fields as a JSON string. If parsing fails, the row shows the
        // error text in the account field.
        try {
            userGameInfo = gson.fromJson(dataBean.game_info, UserGameInfo.class);
            account = userGameInfo != null ? userGameInfo.account : null;
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: ", e);
            account = e.getLocalizedMessage();
        }

        viewHolder.binding.idRoleManageGameAccount.setText(account);
        // A recycled view keeps the listener set in the other mode, so only the clickable flags
        // set in each branch decide whether the image or the whole row responds.
        if (mIsVisible) {
            viewHolder.binding.idRoleImage.setBackgroundResource(R.drawable.igb_svg_delete_minus);
            viewHolder.binding.idRoleImage.setClickable(true);
            viewHolder.itemView.setClickable(false);
            viewHolder.binding.idRoleImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind, so it
                    // follows later moves. It can be RecyclerView.NO_POSITION while the row is
                    // being removed.
                    mListener.onDelete(holder.getAdapterPosition());
                }
            });
        } else {
            viewHolder.binding.idRoleImage.setBackgroundResource(R.drawable.igb_login_next);
            viewHolder.binding.idRoleImage.setClickable(false);
            viewHolder.itemView.setClickable(true);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItem(holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Only stores the flag. Rows already on screen keep their old mode and listeners until they
     * are bound again.
     */
    public void setVisible(boolean mIsVisible) {
        this.mIsVisible = mIsVisible;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final IgbRoleManageItemBinding binding;

        public ViewHolder(@NonNull IgbRoleManageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface IGBRoleManageListener {

        void onItem(int position);

        void onDelete(int position);
    }
}

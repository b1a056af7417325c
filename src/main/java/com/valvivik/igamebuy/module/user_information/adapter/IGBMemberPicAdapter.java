/*
 * Shows at most MAX_ITEMS avatars in a RecyclerView and keeps one of them marked as selected by
 * index. onBindViewHolder loads each image with Glide and has the holder draw the selected or
 * normal frame, check mark and scale. A click moves selectedPosition, rebinds the old and new rows
 * and notifies the optional listener. setSelectedPosition makes the same move from code but
 * ignores indexes outside the shown range. updateAvatarList replaces the data but keeps the
 * current index.
 */
package com.valvivik.igamebuy.module.user_information.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.user_information.business_object.PicBO;

import java.util.ArrayList;
import java.util.List;

public class IGBMemberPicAdapter extends RecyclerView.Adapter<IGBMemberPicAdapter.PicViewHolder> {
    /**
     * Caps getItemCount. For example, a list of 8 avatars shows only the first 5, and entries from
     * index 5 on are never bound.
     */
    private static final int MAX_ITEMS = 5;
    private List<PicBO> avatarList;
    /**
     * Index 2 applies even before any data arrives. With fewer than three avatars, no row is drawn
     * as selected and getSelectedAvatar returns null.
     */
    private int selectedPosition = 2; // 默认选中的位置
    private OnAvatarClickListener listener;

    public interface OnAvatarClickListener {
        void onAvatarClick(int position, PicBO avatar);
    }

    public IGBMemberPicAdapter(List<PicBO> avatarList) {
        // A null list becomes an empty one, so getItemCount and getSelectedAvatar can call size()
        // without a null check.
        this.avatarList = avatarList == null ? new ArrayList<>() : avatarList;
    }

    @Override
    public PicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pic_item_avatar, parent, false);
        return new PicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PicViewHolder holder, int position) {
        PicBO avatar = avatarList.get(position);
        holder.bind(avatar, position == selectedPosition);

        // The position captured here is the one from this bind. A click rebinds only the
        // previously selected row and the clicked row, so only those two redraw and animate.
        holder.itemView.setOnClickListener(v -> {
            int oldPosition = selectedPosition;
            selectedPosition = position;
            // Notifying the old row shrinks the previous selection back to 1.0, and the second
            // call enlarges the clicked row to 1.3. Clicking the row that is already selected just
            // rebinds it twice.
            notifyItemChanged(oldPosition);
            notifyItemChanged(selectedPosition);

            if (listener != null) {
                listener.onAvatarClick(position, avatar);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list of 3 gives 3 rows and a list of 8 gives 5; an empty list gives 0.
        return Math.min(avatarList.size(), MAX_ITEMS);
    }

    public void updateAvatarList(List<PicBO> newList) {
        this.avatarList = newList == null ? new ArrayList<>() : newList;
        // selectedPosition is not reset here. After swapping in a list of 2, the default index 2
        // matches no row, so nothing appears selected.
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        // The bound is the shown count, not the list size. With 8 avatars only indexes 0 to 4 are
        // accepted, and any other value leaves the selection unchanged.
        if (position >= 0 && position < getItemCount()) {
            int oldPosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(oldPosition);
            notifyItemChanged(selectedPosition);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public PicBO getSelectedAvatar() {
        // This checks against the full list size rather than the shown count. It returns null when
        // the list is shorter than the selected index.
        if (selectedPosition >= 0 && selectedPosition < avatarList.size()) {
            return avatarList.get(selectedPosition);
        }
        return null;
    }

    public void setOnAvatarClickListener(OnAvatarClickListener listener) {
        this.listener = listener;
    }

    static class PicViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout flAvatarContainer;
        private ImageView ivAvatar;
        private LinearLayout ivCheck;

        public PicViewHolder(View itemView) {
            super(itemView);
            flAvatarContainer = itemView.findViewById(R.id.fl_avatar_container);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }

        public void bind(PicBO avatar, boolean isSelected) {
            // 使用 Glide 加载头像
            if (avatar.url != null && !avatar.url.isEmpty()) {
                Glide.with(itemView.getContext())
                        .load(avatar.url)
                        .circleCrop()
                        .into(ivAvatar);
            } else {
                // 设置默认头像
                Glide.with(itemView.getContext()).clear(ivAvatar);
                // For a null or empty url, any Glide request on this recycled ImageView is cleared
                // first, so a late image from an earlier row cannot replace the default drawable.
                ivAvatar.setImageResource(R.drawable.igb_svg_login_avatar);
            }

            // 更新选中状态
            updateSelectedState(isSelected);
        }

        private void updateSelectedState(boolean isSelected) {
            if (isSelected) {
                // 选中状态
                flAvatarContainer.setBackground(ContextCompat.getDrawable(itemView.getContext(),
                        R.drawable.avatar_border_selected));
                ivCheck.setVisibility(View.VISIBLE);

                // 放大效果
                animateScale(itemView, 1.3f);
            } else {
                // 非选中状态
                flAvatarContainer.setBackground(ContextCompat.getDrawable(itemView.getContext(),
                        R.drawable.avatar_border_normal));
                ivCheck.setVisibility(View.GONE);

                // 恢复原始大小
                animateScale(itemView, 1.0f);
            }
        }

        /**
         * With a single target value, each animator starts from the view's current scale.
         * Rebinding a row that already has its scale therefore causes no visible jump, yet every
         * bind still starts a new 200 ms animation.
         */
        private void animateScale(View view, float scale) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", scale);

            AnimatorSet scaleSet = new AnimatorSet();
            scaleSet.playTogether(scaleX, scaleY);
            scaleSet.setDuration(200);
            scaleSet.start();
        }
    }
}

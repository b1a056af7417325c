/*
 * Dialog showing a game account's details (account, password, server, role name, role ID, level
 * and comment) and optional gift images. newInstance stores the UserGameInfo parcelable in the
 * arguments, and it stores the gift URLs only when the list is non-empty. onViewCreated reads both
 * back and reveals each label and value pair only for a non-empty field. Gifts are laid out in a
 * three-column grid, and tapping one opens the photo activity with that single URL. Both the
 * confirm button and the close icon just dismiss the dialog.
 */
package com.valvivik.igamebuy.module.order_record.view;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.base.BaseDialogFragment;
import com.valvivik.igamebuy.databinding.Igb2OrderRecordGoodsDialogGameInfoBinding;
import com.valvivik.igamebuy.module.goods.business_object.UserGameInfo;
import com.valvivik.igamebuy.module.order_record.adapter.GameInfoGiftAdapter;
import com.valvivik.igamebuy.module.upload_example_photo.IGBUploadExamplePhotoA;
import com.valvivik.igamebuy.module.upload_example_photo.business_object.PhotoBO;
import com.valvivik.igamebuy.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class GameInfoDialog extends BaseDialogFragment {
    private static final String USER_GIFT_INFO = "user_gift_info";
    private static final String USER_GAME_INFO = "user_game_info";

    private Igb2OrderRecordGoodsDialogGameInfoBinding binding;

    /**
     * Null when newInstance got a null or empty gift list, because the key is then never written
     * to the arguments.
     */
    private List<String> giftList;

    /**
     * 创建实例
     *
     * @param userGameInfo 游戏账号信息
     * @param giftInfo 赠品信息
     */
    public static GameInfoDialog newInstance(UserGameInfo userGameInfo, List<String> giftInfo) {
        GameInfoDialog dialog = new GameInfoDialog();
        Bundle args = new Bundle();
        // An empty list is not stored, so reading it back gives null, which onViewCreated treats
        // the same as having no gifts.
        if (giftInfo != null && giftInfo.size() > 0) {
            // The input is copied into an ArrayList because putStringArrayList only accepts that
            // type; a later change to the caller's list also no longer affects the stored copy.
            args.putStringArrayList(USER_GIFT_INFO, new ArrayList<>(giftInfo));
        }
        args.putParcelable(USER_GAME_INFO, userGameInfo);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets the dialog layout's own background show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = Igb2OrderRecordGoodsDialogGameInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            UserGameInfo userGameInfo = getArguments().getParcelable(USER_GAME_INFO);
            giftList = getArguments().getStringArrayList(USER_GIFT_INFO);
            // The gift title and grid are made visible only here; with no gifts they keep whatever
            // visibility the layout gives them.
            if (giftList != null && giftList.size() > 0) {
                binding.tvGift.setVisibility(View.VISIBLE);
                binding.rlRoleGiftImage.setVisibility(View.VISIBLE);
                // Three columns in vertical scroll, so for example seven gifts take three rows of
                // 3, 3 and 1.
                binding.rlRoleGiftImage.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
                binding.rlRoleGiftImage.setAdapter(
                        new GameInfoGiftAdapter(getActivity(), giftList, new GameInfoGiftAdapter.GameInfoGiftListener() {
                            @Override
                            public void onDetail(String url) {
                                ArrayList<PhotoBO> list = new ArrayList<>();
                                // The tapped URL is wrapped in a one-element PhotoBO list, which
                                // is the form the photo activity's launcher takes.
                                list.add(new PhotoBO("", url));
                                IGBUploadExamplePhotoA.startActivity(getContext(), 0, list, 0);
                            }
                        })
                );
                binding.rlRoleGiftImage.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // A 16dp gap goes to the right of every grid cell, including those in the
                        // last column.
                        outRect.right = ScreenUtils.dpToPx(getContext(), 16);
                    }
                });
            }

            // Each block below follows the same rule: the label and value become visible and the
            // value is set only when the string is non-null and non-empty; otherwise both keep
            // their layout visibility.
            if (userGameInfo.account != null && !userGameInfo.account.isEmpty()) {
                binding.tvGameAccount.setVisibility(View.VISIBLE);
                binding.tvGameAccountValue.setVisibility(View.VISIBLE);
                binding.tvGameAccountValue.setText(userGameInfo.account);
            }

            if (userGameInfo.password != null && !userGameInfo.password.isEmpty()) {
                binding.tvPassword.setVisibility(View.VISIBLE);
                binding.tvPasswordValue.setVisibility(View.VISIBLE);
                binding.tvPasswordValue.setText(userGameInfo.password);
            }

            if (userGameInfo.server != null && !userGameInfo.server.isEmpty()) {
                binding.tvServerName.setVisibility(View.VISIBLE);
                binding.tvServerNameValue.setVisibility(View.VISIBLE);
                binding.tvServerNameValue.setText(userGameInfo.server);
            }

            if (userGameInfo.role != null && !userGameInfo.role.isEmpty()) {
                binding.tvRoleName.setVisibility(View.VISIBLE);
                binding.tvRoleNameValue.setVisibility(View.VISIBLE);
                binding.tvRoleNameValue.setText(userGameInfo.role);
            }

            if (userGameInfo.roleid != null && !userGameInfo.roleid.isEmpty()) {
                binding.tvRoleId.setVisibility(View.VISIBLE);
                binding.tvRoleIdValue.setVisibility(View.VISIBLE);
                binding.tvRoleIdValue.setText(userGameInfo.roleid);
            }

            if (userGameInfo.level != null && !userGameInfo.level.isEmpty()) {
                binding.tvRoleLevel.setVisibility(View.VISIBLE);
                binding.tvRoleLevelValue.setVisibility(View.VISIBLE);
                binding.tvRoleLevelValue.setText(userGameInfo.level);
            }

            if (userGameInfo.comment != null && !userGameInfo.comment.isEmpty()) {
                binding.tvComment.setVisibility(View.VISIBLE);
                binding.tvCommentValue.setVisibility(View.VISIBLE);
                binding.tvCommentValue.setText(userGameInfo.comment);
            }
        }

        // These listeners are set outside the arguments block, so the dialog can still be closed
        // when no arguments were supplied.
        binding.btnConfirm.setOnClickListener(v -> dismiss());
        binding.imgClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view so the fragment does not keep the destroyed view
        // hierarchy alive.
        binding = null;
    }
}

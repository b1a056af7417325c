/*
 * Shows one member-level card. newInstance packs a MemberCardData into the arguments and onCreate
 * reads it back. onCreateView inflates the layout, finds the views and calls bindData, which sets
 * the background, texts, colors, visibility, icon and progress from the data's level status.
 * Status 1 marks the user's current level and shows the badge, validity, tips icon and progress
 * bar; status 0 and 2 show an overlay text instead, and status 2 also hides the growth value.
 * updateCardData swaps in new data and rebinds in place when the view exists, and clicks go to a
 * host that must implement MemberListener.
 */
package com.valvivik.igamebuy.module.member.fragment;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.member.model.CurrentUserLevel;
import com.valvivik.igamebuy.module.member.model.MemberCardData;
import com.valvivik.igamebuy.module.member.model.MemberLevel;

/**
 * 会员等级卡片Fragment
 * 展示单张会员等级卡片的UI
 */
public class MemberCardFragment extends Fragment {

    /**
     * Argument key under which newInstance stores the card data, onCreate reads it and
     * updateCardData replaces it.
     */
    private static final String ARG_CARD_DATA = "card_data";
    private static final String TAG = "MemberCardFragment";

    /**
     * Data bound by bindData; it stays null when there are no arguments, and bindData then leaves
     * the layout's defaults.
     */
    private MemberCardData cardData;
    /**
     * Host callback set in onAttach and cleared in onDetach, so the click handlers check it for
     * null.
     */
    private MemberListener mListener;

    // UI组件
    private View cardContainer;
    private TextView overLevelText;
    private TextView currentLevelText2;
    private TextView levelText;
    private TextView validityPeriodText;
    private ImageView tipsIcon;
    private ImageView imageView;
    private TextView growthValueText;
    private TextView growthText;
    private TextView progressHintText;
    private ProgressBar progressBar;
    private TextView lookupTV;

    /**
     * 创建Instance
     */
    public static MemberCardFragment newInstance(MemberCardData cardData) {
        MemberCardFragment fragment = new MemberCardFragment();
        Bundle args = new Bundle();
        // The data travels as a Serializable in the arguments bundle, so it is restored when the
        // fragment is recreated; MemberCardData must be Serializable.
        args.putSerializable(ARG_CARD_DATA, cardData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The attaching context must implement MemberListener, otherwise attaching fails with a
        // RuntimeException.
        if (context instanceof MemberListener) {
            mListener = (MemberListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement MemberListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cardData = (MemberCardData) getArguments().getSerializable(ARG_CARD_DATA);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_member_card, container, false);

        // 初始化视图
        initViews(view);

        // 绑定数据
        bindData();

        return view;
    }

    /**
     * 初始化视图组件
     */
    private void initViews(View view) {
        cardContainer = view.findViewById(R.id.card_container);
        overLevelText = view.findViewById(R.id.textView107);// 超越等级文本
        currentLevelText2 = view.findViewById(R.id.textView104);// 当前等级
        levelText = view.findViewById(R.id.level_text);// 等级文本
        imageView = view.findViewById(R.id.imageView);// 卡片图标
        growthValueText = view.findViewById(R.id.growth_value_text);// 成长值数值文本
        growthText = view.findViewById(R.id.textView105);// 成长值描述文本
        lookupTV = view.findViewById(R.id.textView106);// 查看成长值文本
        validityPeriodText = view.findViewById(R.id.validity_period_text);// 有效期文本
        tipsIcon = view.findViewById(R.id.tips_icon);
        progressBar = view.findViewById(R.id.progress_bar);// 升级进度条
        progressHintText = view.findViewById(R.id.progress_hint_text);// 升级提示文本
    }

    /**
     * 绑定数据到UI
     */
    private void bindData() {
        // With no data the views keep their layout defaults.
        if (cardData == null) {
            return;
        }

        MemberLevel level = cardData.getLevel();
        // Status drives most branches below: 0 gets the over-level text, 1 the current-level badge
        // and extras, 2 the lock text with growth info hidden.
        int status = cardData.getLevelStatus();

        // Density turns the badge's 16dp corner radius into pixels in applyBadge.
        float density = requireContext().getResources().getDisplayMetrics().density;
        int cardBackResId = level.getCardBackName();
        // A resource id of 0 means the level has no card back, so any background from an earlier
        // bind is cleared.
        if (cardBackResId != 0) {
            cardContainer.setBackground(ContextCompat.getDrawable(requireContext(), cardBackResId));
        } else {
            cardContainer.setBackground(null);
        }

        // Dereferenced for the badge and, for every status, for the progress values below, so it
        // must not be null.
        CurrentUserLevel currentUserLevel = cardData.getCurrentLevel();
        //文字颜色等
        overLevelText.setTextColor(level.getOverLeverTextColorResId(getContext()));
        // Status 0 and 2 each format the card's own level code into a different overlay string;
        // status 1 hides the overlay and shows the badge instead.
        if (status == 0) {
            overLevelText.setVisibility(View.VISIBLE);
            overLevelText.setText(String.format(getString(R.string.igb_over_level), cardData.getLeverCode()));
        } else if (status == 2) {
            overLevelText.setVisibility(View.VISIBLE);
            overLevelText.setText(String.format(getString(R.string.igb_level_lock), cardData.getLeverCode()));
        } else {
            overLevelText.setVisibility(View.GONE);
        }
        if (status == 1) {
            // The badge shows the user's current level code, not the code of this card.
            String currentLevelStr = String.format(getString(R.string.igb_current_level), currentUserLevel.getLevelCode());
            applyBadge(currentLevelText2, currentLevelStr, level, density);

            currentLevelText2.setTextColor(level.getBadgeTextColorResId(this.requireContext()));

            currentLevelText2.setVisibility(View.VISIBLE);
        } else {
            currentLevelText2.setVisibility(View.GONE);
        }
        //等级文本
        levelText.setText(cardData.getTitle());


        levelText.setTextColor(level.getTextColorTitle(this.requireContext()));

        //有效期，当前等级才会显示
        validityPeriodText.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        // The text is set for every status, though only status 1 makes it visible.
        validityPeriodText.setText(String.format(getString(R.string.igb_validity_period), cardData.getValidityPeriod()));


        //如果状态等于当前等级，显示提示图标
        tipsIcon.setVisibility(status == 1 ? View.VISIBLE : View.GONE);

        //点击图标，通知监听器
        tipsIcon.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onTipsClick();
            }
        });

        //未到待解锁状态时显示成长值
        if (status < 2) {
            //成长值，待解锁等级，不显示
            growthValueText.setVisibility(View.VISIBLE);
            // The growth value is truncated to a whole number before formatting, so 1234.9 shows
            // as "1234".
            growthValueText.setText(String.format("%d", (int) cardData.getCurrentGrowthValue()));
            growthText.setVisibility(View.VISIBLE);
            lookupTV.setVisibility(View.VISIBLE);
        } else {
            //隐藏查看成长值的入口
            growthValueText.setVisibility(View.INVISIBLE);
            // INVISIBLE rather than GONE keeps the space these views take, so the card layout does
            // not shift for status 2.
            growthText.setVisibility(View.INVISIBLE);
            lookupTV.setVisibility(View.INVISIBLE);
        }
        //升级提示文本，已超越的等级不显示
        if (status < 1) {
            // Status 0 hides the hint but keeps its space; status 1 and 2 show the data's progress
            // hint.
            progressHintText.setVisibility(View.INVISIBLE);
        } else {
            progressHintText.setVisibility(View.VISIBLE);
            progressHintText.setText(cardData.getProgressHint());
        }
        //换文字颜色
        if (cardData.getLevel().isInvert()) {
            // Inverted levels get white secondary text and others deep black; the title and badge
            // colors come from the level itself.
            int colorRes = ContextCompat.getColor(requireContext(), R.color.color_white);
            validityPeriodText.setTextColor(colorRes);
            progressHintText.setTextColor(colorRes);
            growthValueText.setTextColor(colorRes);
            growthText.setTextColor(colorRes);
        } else {
            int colorRes = ContextCompat.getColor(requireContext(), R.color.igb_global_text_deep_black);
            validityPeriodText.setTextColor(colorRes);
            progressHintText.setTextColor(colorRes);
            growthValueText.setTextColor(colorRes);
            growthText.setTextColor(colorRes);
        }


        // The same drawable serves as placeholder and error image, so a missing or failing picture
        // URL still shows a default icon.
        Glide.with(this)
                .load(cardData.getPicUrl())
                .placeholder(R.drawable.level_basic_image)
                .error(R.drawable.level_basic_image)
                .into(imageView);

        // 更新进度条
        progressBar.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        double curValue = currentUserLevel.getCurrentConsumption();
        double criteriaValue = currentUserLevel.getCurrentLevelNeedValue();
        double nextCriteriaValue = currentUserLevel.getNextLevelConsumption();

        // The bar's maximum is the next level's consumption when positive, otherwise the current
        // level's requirement, all truncated to int. For example, consumption 350.7 with next 1000
        // gives 350 of 1000; with next 0 and requirement 500 it gives 350 of 500.
        if (nextCriteriaValue <= 0d) {
            progressBar.setMax((int) criteriaValue);
            progressBar.setProgress((int) curValue);
        } else {
            progressBar.setMax((int) nextCriteriaValue);
            progressBar.setProgress((int) curValue);
        }


        // Each bind sets the listener again, replacing the earlier one rather than adding another.
        lookupTV.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onLookUpTvClick();
            }
        });
    }

    /**
     * Sets the text and a rounded-rectangle background in the level's badge color; the radius is
     * 16 scaled by density, e.g. 48 px at density 3. A null badge view is skipped.
     */
    private void applyBadge(TextView badge, String text, MemberLevel memberLevel, float density) {
        if (badge == null) {
            return;
        }
        //设置文字
        badge.setText(text);
        //设置背景颜色
        int backgroundColor = memberLevel.getBadgeBackColor(this.requireContext());
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(16f * density);
        drawable.setColor(backgroundColor);
        badge.setBackground(drawable);
    }


    /**
     * 更新卡片数据，局部刷新状态
     */
    public void updateCardData(MemberCardData newCardData) {
        Log.d(TAG, "updateCardData() called with: newCardData = [" + newCardData + "]");
        if (newCardData == null) {
            return;
        }


        // Null input is ignored above; the new data is also written back into the arguments so a
        // recreated fragment's onCreate reads the newest data.
        this.cardData = newCardData;

        // 更新参数
        if (getArguments() != null) {
            getArguments().putSerializable(ARG_CARD_DATA, newCardData);
        }

        // 重新绑定数据 - 这会触发局部刷新效果
        if (getView() != null) {
            // Without a view the new data is only kept, and onCreateView binds it later.
            bindData();
        }
    }

    /**
     * 通信接口
     */
    public interface MemberListener {
        /**
         * Called when the look-up growth text is tapped; onTipsClick fires from the tips icon,
         * which is visible only for status 1.
         */
        void onLookUpTvClick();

        void onTipsClick();
    }
}

/*
 * Maps each member tier number (0 to 6) to a fixed set of Android color and drawable resource ids
 * used to style tier screens. Each constant passes its ids to the constructor, which stores them
 * in final fields. Getters then do one of two things: those taking a Context resolve a color
 * through ContextCompat.getColor and return a packed ARGB int, and the rest hand back the raw
 * resource id for the caller to load. fromLevel turns a tier number back into a constant, falling
 * back to LEVEL_GRAY. No field changes after the constants are built.
 */
package com.valvivik.igamebuy.module.member.model;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.valvivik.igamebuy.R;

import java.io.Serializable;

/**
 * 会员等级枚举
 * 定义各等级对应的样式资源映射
 */
public enum MemberLevel implements Serializable {

    /**
     * Tier 0. Arguments are read in constructor parameter order, so the first color is the title
     * color and the second the body text color. Three values differ from LEVEL_BASIC: the badge
     * background color, the page background drawable and the card background drawable. Every other
     * value matches.
     */
    LEVEL_GRAY(0,
            R.color.member_level_basic_title_text,
            R.color.member_level_basic_text,
            R.color.member_level_basic_over_text,
            R.color.member_level_badge_text_basic,
            R.color.member_level_grey_text_back,
            R.drawable.level_register_bg,
            R.drawable.level_register_card_bg,
            R.color.member_level_benefit_icon_color_basic,
            R.drawable.level_basic_scale_bar_selected,
            false,
            R.color.member_level_basic_indicator_bar,
            R.drawable.level_basic_indicator_selected,
            R.drawable.level_basic_indicator_unselected,
            R.drawable.level_benefit_lock_1,
            R.color.member_level_basic_back,
            R.color.member_level_basic_back_2,
            R.color.member_level_benefits_theme_color_basic,
            R.drawable.igb_discount_off_basic),

    /**
     * Tier 1. It reuses the basic color set and differs from tier 0 only in the three resources
     * noted there.
     */
    LEVEL_BASIC(1,
            R.color.member_level_basic_title_text,
            R.color.member_level_basic_text,
            R.color.member_level_basic_over_text,
            R.color.member_level_badge_text_basic,
            R.color.member_level_basic_text_back,
            R.drawable.level_basic_bg,
            R.drawable.level_basic_card_bg,
            R.color.member_level_benefit_icon_color_basic,
            R.drawable.level_basic_scale_bar_selected,
            false,
            R.color.member_level_basic_indicator_bar,
            R.drawable.level_basic_indicator_selected,
            R.drawable.level_basic_indicator_unselected,
            R.drawable.level_benefit_lock_1,
            R.color.member_level_basic_back,
            R.color.member_level_basic_back_2,
            R.color.member_level_benefits_theme_color_basic,
            R.drawable.igb_discount_off_basic),

    /**
     * Tiers 2 to 4 follow the same pattern with tier-specific resources. Silver and gold take
     * their over-level text colors from ids named level_*_over_text rather than
     * member_level_*_over_text.
     */
    LEVEL_BRONZE(2,
            R.color.member_level_bronze_title_text,
            R.color.member_level_bronze_text,
            R.color.member_level_bronze_over_text,
            R.color.member_level_badge_text_bronze,
            R.color.member_level_bronze_text_back,
            R.drawable.level_bronze_bg,
            R.drawable.level_bronze_card_bg,
            R.color.member_level_benefit_icon_color_bronze,
            R.drawable.level_bronze_scale_bar_selected,
            false,
            R.color.member_level_bronze_indicator_bar,
            R.drawable.level_bronze_indicator_selected,
            R.drawable.level_bronze_indicator_unselected,
            R.drawable.level_benefit_lock_1,
            R.color.member_level_bronze_back,
            R.color.member_level_bronze_back_2,
            R.color.member_level_benefits_theme_color_bronze,
            R.drawable.igb_discount_off_bronze),

    LEVEL_SILVER(3,
            R.color.member_level_silver_title_text,
            R.color.member_level_silver_text,
            R.color.level_silver_over_text,
            R.color.member_level_badge_text_silver,
            R.color.member_level_silver_text_back,
            R.drawable.level_silver_bg,
            R.drawable.level_silver_card_bg,
            R.color.member_level_benefit_icon_color_silver,
            R.drawable.level_silver_scale_bar_selected,
            false,
            R.color.member_level_silver_indicator_bar,
            R.drawable.level_silver_indicator_selected,
            R.drawable.level_silver_indicator_unselected,
            R.drawable.level_benefit_lock_1,
            R.color.member_level_silver_back,
            R.color.member_level_silver_back_2,
            R.color.member_level_benefits_theme_color_silver,
            R.drawable.igb_discount_off_silver),

    LEVEL_GOLD(4,
            R.color.member_level_gold_title_text,
            R.color.member_level_gold_text,
            R.color.level_gold_over_text,
            R.color.member_level_badge_text_gold,
            R.color.member_level_gold_text_back,
            R.drawable.level_gold_bg,
            R.drawable.level_gold_card_bg,
            R.color.member_level_benefit_icon_color_gold,
            R.drawable.level_gold_scale_bar_selected,
            false,
            R.color.member_level_gold_indicator_bar,
            R.drawable.level_gold_indicator_selected,
            R.drawable.level_gold_indicator_unselected,
            R.drawable.level_benefit_lock_1,
            R.color.member_level_gold_back,
            R.color.member_level_gold_back_2,
            R.color.member_level_benefits_theme_color_gold,
            R.drawable.igb_discount_off_gold),

    /**
     * The tenth argument is true only here and for LEVEL_BLACKDIAMOND, so these two are the only
     * tiers for which isInvert() reports true.
     */
    LEVEL_DIAMOND(5,
            R.color.member_level_diamond_title_text,
            R.color.member_level_diamond_text,
            R.color.member_level_diamond_over_text,
            R.color.member_level_badge_text_diamond,
            R.color.member_level_diamond_text_back,
            R.drawable.level_diamond_bg,
            R.drawable.level_diamond_card_bg,
            R.color.member_level_benefit_icon_color_diamond,
            R.drawable.level_diamond_scale_bar_selected,
            true,
            R.color.member_level_diamond_indicator_bar,
            R.drawable.level_diamond_indicator_selected,
            R.drawable.level_diamond_indicator_unselected,
            R.drawable.level_benefit_lock_1,
            R.color.member_level_diamond_back,
            R.color.member_level_diamond_back_2,
            R.color.member_level_benefits_theme_color_diamond,
            R.drawable.igb_discount_off_diamond),

    /**
     * Last constant, tier 6. All seven tiers pass the same level_benefit_lock_1 drawable as the
     * benefit lock image.
     */
    LEVEL_BLACKDIAMOND(6,
            R.color.member_level_blackdiamond_title_text,
            R.color.member_level_blackdiamond_text,
            R.color.member_level_blackdiamond_over_text,
            R.color.member_level_badge_text_blackdiamond,
            R.color.member_level_blackdiamond_text_back,
            R.drawable.level_blackdiamond_bg,
            R.drawable.level_blackdiamond_card_bg,
            R.color.member_level_benefit_icon_color_blackdiamond,
            R.drawable.level_blackdiamond_scale_bar_selected,
            true,
            R.color.member_level_blackdiamond_indicator_bar,
            R.drawable.level_blackdiamond_indicator_selected,
            R.drawable.level_blackdiamond_indicator_unselected,
            R.drawable.level_benefit_lock_1,
            R.color.member_level_blackdiamond_back,
            R.color.member_level_blackdiamond_back_2,
            R.color.member_level_benefits_theme_color_blackdiamond,
            R.drawable.igb_discount_off_blackdiamond);

    /**
     * Tier number matched by fromLevel. The values 0 to 6 are unique, so each number selects
     * exactly one constant.
     */
    private final int level;
    private final int textColorResId;
    private final int textColorTitle;
    private final int overLeverTextColorResId;
    private final int badgeTextColorResId;
    private final int badgeBackColorResId;
    /**
     * Despite the Name suffix, this field and cardBackName hold drawable resource ids, not
     * strings.
     */
    private final int backImageName;
    private final int cardBackName;
    private final int benefitBackResId;
    private final int benefitIconColor;
    /**
     * Flag set per constant. Nothing in this enum uses it beyond reporting it through isInvert().
     */
    private final boolean isInvert;
    private final int levelIndicatorSelectedName;
    private final int levelIndicatorUnselectedName;
    private final int levelIndicatorColorResId;
    private final int backColorResId;
    private final int benefitBackColorResId;
    private final int benefitLockName;
    private final int imageOffBackResId;
    private final int benefitsThemeColor;

    /**
     * Parameter order differs from field order. textColorTitle comes before textColorResId,
     * benefitIconColor before benefitBackResId, levelIndicatorColorResId before the two indicator
     * drawables, and benefitsThemeColor before imageOffBackResId. Adding or reordering a resource
     * means editing the argument lists of all seven constants to match this order, because the
     * values are plain ints and a swap still compiles.
     */
    MemberLevel(int level,
                int textColorTitle,
                int textColorResId,
                int overLeverTextColorResId,
                int badgeTextColorResId,
                int badgeBackColorResId,
                int backImageName,
                int cardBackName,
                int benefitIconColor,
                int benefitBackResId,
                boolean isInvert,
                int levelIndicatorColorResId,
                int levelIndicatorSelectedName,
                int levelIndicatorUnselectedName,
                int benefitLockName,
                int backColorResId,
                int benefitBackColorResId,
                int benefitsThemeColor,
                int imageOffBackResId) {
        this.level = level;
        this.textColorResId = textColorResId;
        this.textColorTitle = textColorTitle;
        this.overLeverTextColorResId = overLeverTextColorResId;
        this.badgeTextColorResId = badgeTextColorResId;
        this.badgeBackColorResId = badgeBackColorResId;
        this.backImageName = backImageName;
        this.cardBackName = cardBackName;
        this.benefitIconColor = benefitIconColor;
        this.benefitBackResId = benefitBackResId;
        this.isInvert = isInvert;
        this.levelIndicatorColorResId = levelIndicatorColorResId;
        this.levelIndicatorSelectedName = levelIndicatorSelectedName;
        this.levelIndicatorUnselectedName = levelIndicatorUnselectedName;
        this.benefitLockName = benefitLockName;
        this.backColorResId = backColorResId;
        this.benefitBackColorResId = benefitBackColorResId;
        this.benefitsThemeColor = benefitsThemeColor;
        this.imageOffBackResId = imageOffBackResId;
    }

    /**
     * Resolves the stored color id against the given Context. The result is an ARGB int chosen for
     * that Context's configuration and theme.
     */
    public int getTextColorTitle(Context context) {
        return ContextCompat.getColor(context, textColorTitle);
    }

    public int getTextColor(Context context) {
        return ContextCompat.getColor(context, textColorResId);
    }

    /**
     * Returns a resolved ARGB color, not a resource id, as every getter taking a Context does
     * here. Pass the result straight to a color setter.
     */
    public int getOverLeverTextColorResId(Context context) {
        return ContextCompat.getColor(context, overLeverTextColorResId);
    }

    public int getBadgeTextColorResId(Context context) {
        return ContextCompat.getColor(context, badgeTextColorResId);
    }

    public int getBadgeBackColor(Context context) {
        return ContextCompat.getColor(context, badgeBackColorResId);
    }

    public int getBenefitIconColor(Context context) {
        return ContextCompat.getColor(context, benefitIconColor);
    }

    /**
     * Getters without a Context return raw drawable or color ids, which the caller must load, for
     * example with setBackgroundResource.
     */
    public int getBackImageName() {
        return backImageName;
    }

    public int getCardBackName() {
        return cardBackName;
    }

    public int getBenefitBackResId() {
        return benefitBackResId;
    }

    public boolean isInvert() {
        return isInvert;
    }

    public int getLevelIndicatorSelectedName() {
        return levelIndicatorSelectedName;
    }

    public int getLevelIndicatorUnselectedName() {
        return levelIndicatorUnselectedName;
    }

    public int getBenefitLockName() {
        return benefitLockName;
    }

    /**
     * Resolved page background color. GradientBackgroundView fades toward this value in
     * animateToLevel.
     */
    public int getBackColor(Context context) {
        return ContextCompat.getColor(context, backColorResId);
    }

    /**
     * Returns the back_2 color id unresolved, unlike getBackColor, which resolves the other
     * background color.
     */
    public int getBenefitBackColorResId() {
        return benefitBackColorResId;
    }

    public int getBenefitsThemeColor(Context context) {
        return ContextCompat.getColor(context, benefitsThemeColor);
    }

    public int getImageOffBackResId() {
        return imageOffBackResId;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelIndicatorColor(Context context) {
        return ContextCompat.getColor(context, levelIndicatorColorResId);
    }

    /**
     * 根据等级数字获取枚举
     */
    public static MemberLevel fromLevel(int level) {
        // Linear scan over the seven constants in declaration order. For example, fromLevel(4)
        // stops at LEVEL_GOLD on the fifth iteration.
        for (MemberLevel memberLevel : values()) {
            if (memberLevel.getLevel() == level) {
                return memberLevel;
            }
        }
        // Any number outside 0 to 6, such as -1 or 7, falls back to tier 0 rather than null.
        // Callers therefore need no null check, but they cannot tell an unknown tier from a real
        // gray one.
        return LEVEL_GRAY; // 默认返回灰色
    }


}

/*
 * Styles ViewPager2 pages by their offset from the centre. Pages more than one page away are
 * hidden, while nearer pages shrink and fade as they move off centre, and the exactly centred page
 * is raised highest.
 */
package com.valvivik.igamebuy.module.member.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class CardPageTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.95f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        // Position is the page's offset in page widths: 0 is centred, -1 is one page left and 1 is
        // one page right. Outside that range the page is only made transparent.
        if (position < -1) {
            // 页面在左侧之外
            page.setAlpha(0f);
        } else if (position <= 1) {
            // 页面在屏幕内
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position) * 0.2f);
            // Scale drops 0.2 per page of offset but is floored at MIN_SCALE, so it reaches 0.95
            // at |position| 0.25 and stays there. Alpha then runs linearly from 1 at the centre to
            // 0.5 at one page away; for example, position 0.5 gives 0.75.
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

            // 设置透明度
            page.setAlpha(MIN_ALPHA + (1 - Math.abs(position)) * (1 - MIN_ALPHA));

            // 居中效果
            if (position == 0) {
                // Only an exact 0 gets elevation 8, so during a swipe every visible page sits at 4
                // until the pager settles.
                page.setElevation(8f); // 当前页面阴影更强
            } else {
                page.setElevation(4f);
            }
        } else {
            // 页面在右侧之外
            page.setAlpha(0f);
        }
    }
}

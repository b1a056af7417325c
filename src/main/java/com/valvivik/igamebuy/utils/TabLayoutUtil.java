/*
 * Turns the long-press tooltip of every tab in a TabLayout off or back on, using the view tooltip
 * text on API 26 and later and the long-click handling below that. Only tabs present when a pass
 * runs are touched, so the delayed and listener variants schedule further passes on the layout's
 * message queue to cover tabs built after the first call.
 */
package com.valvivik.igamebuy.utils;

import android.os.Build;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutUtil {

    /**
     * 禁用TabLayout中所有Tab的Tooltip
     *
     * @param tabLayout 目标TabLayout
     */
    public static void disableTabTooltip(TabLayout tabLayout) {
        if (tabLayout == null) {
            return;
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // setTooltipText exists only from API 26, hence the version check; empty text
                    // leaves no tooltip to show.
                    tab.view.setTooltipText("");
                } else {
                    // Android 8.0以下，取消长按事件来禁用tooltip
                    tab.view.setLongClickable(false);
                    // A listener returning true marks each long press as handled, so nothing else
                    // reacts to it.
                    tab.view.setOnLongClickListener(v -> true);
                }
            }
        }
    }

    /**
     * 启用TabLayout中所有Tab的Tooltip
     *
     * @param tabLayout 目标TabLayout
     */
    public static void enableTabTooltip(TabLayout tabLayout) {
        if (tabLayout == null) {
            return;
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Android 8.0+，恢复显示Tab的文本内容
                    CharSequence text = tab.getText();
                    // Restores the tab's own text as its tooltip; a tab without text gets a null
                    // tooltip.
                    tab.view.setTooltipText(text);
                } else {
                    // Android 8.0以下，恢复长按事件
                    tab.view.setLongClickable(true);
                    // Clearing the listener undoes the consuming listener set by
                    // disableTabTooltip.
                    tab.view.setOnLongClickListener(null);
                }
            }
        }
    }

    /**
     * 在TabLayout布局完成后安全设置无Tooltip
     * 使用延迟执行确保Tab已经生成
     *
     * @param tabLayout 目标TabLayout
     */
    public static void disableTabTooltipDelayed(TabLayout tabLayout) {
        disableTabTooltipDelayed(tabLayout, 100); // 延迟100ms执行
    }

    /**
     * 在TabLayout布局完成后安全设置无Tooltip
     * 使用延迟执行确保Tab已经生成
     *
     * @param tabLayout 目标TabLayout
     * @param delayMillis 延迟时间（毫秒）
     */
    public static void disableTabTooltipDelayed(TabLayout tabLayout, long delayMillis) {
        if (tabLayout == null) {
            return;
        }
        // Runs one pass after the delay on the layout's thread; tabs added after that pass keep
        // their tooltips.
        tabLayout.postDelayed(() -> disableTabTooltip(tabLayout), delayMillis);
    }

    /**
     * 监听TabLayout的Tab变化，动态处理Tooltip
     *
     * @param tabLayout 目标TabLayout
     */
    public static void disableTabTooltipWithListener(TabLayout tabLayout) {
        if (tabLayout == null) {
            return;
        }

        disableTabTooltip(tabLayout);

        // The listener is never removed, so each call adds another one, and every later selection
        // schedules a new pass 50 ms later.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabLayout.postDelayed(() -> TabLayoutUtil.disableTabTooltip(tabLayout), 50);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 无需处理
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 无需处理
            }
        });
    }
}

/*
 * Holds one process-wide member level and pushes each change to registered listeners. The single
 * instance is created on the first getInstance call, and the level starts at LEVEL_GRAY. Listeners
 * run synchronously on the thread that called setCurrentLevel.
 */
package com.valvivik.igamebuy.module.member.manager;

import com.valvivik.igamebuy.module.member.model.MemberLevel;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 主题管理器 - 单例模式
 * 管理应用全局的主题状态，支持主题切换和监听
 */
public class ThemeManager {
    
    /**
     * 主题变化监听器
     */
    public interface ThemeChangeListener {
        void onThemeChanged(MemberLevel newLevel);
    }
    
    /**
     * The JVM initializes this nested class on first access, which gives lazy, thread-safe
     * creation without locks.
     */
    private static class InstanceHolder {
        private static final ThemeManager INSTANCE = new ThemeManager();
    }

    public static ThemeManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Copy-on-write lets listeners register or unregister during a notification; each loop sees
     * the list as it stood when the loop began.
     */
    private final CopyOnWriteArrayList<ThemeChangeListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * volatile, so a level set on one thread is seen by getCurrentLevel on other threads.
     */
    private volatile MemberLevel currentLevel = MemberLevel.LEVEL_GRAY;


    private ThemeManager() {
    }



    /**
     * 设置当前主题等级
     */
    public void setCurrentLevel(MemberLevel level) {
        // Identity comparison: setting the level already held notifies nobody.
        if (currentLevel != level) {
            currentLevel = level;
            notifyThemeChanged();
        }
    }
    
    /**
     * 获取当前主题等级
     */
    public MemberLevel getCurrentLevel() {
        return currentLevel;
    }
    
    /**
     * 注册主题监听器
     */
    public void registerListener(ThemeChangeListener listener) {
        // Null is ignored and the contains check blocks duplicates, so each listener is called
        // once per change.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
    
    /**
     * 取消注册主题监听器
     */
    public void unregisterListener(ThemeChangeListener listener) {
        listeners.remove(listener);
    }
    
    /**
     * 通知所有监听器主题变化
     */
    private void notifyThemeChanged() {
        // Read once, so every listener receives the same level even if another thread changes it
        // mid-loop.
        MemberLevel level = currentLevel;
        for (ThemeChangeListener listener : listeners) {
            if (listener != null) {
                listener.onThemeChanged(level);
            }
        }
    }
}

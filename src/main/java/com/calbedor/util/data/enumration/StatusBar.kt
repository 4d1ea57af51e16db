package com.calbedor.util.data.enumration

/**
 * 设置状态栏:
 *
 * @param DEFAULT: 默认状态栏, 灰色状态栏 内容占满屏幕
 * @param IMMERSIVE: 无状态栏, 默认模式 根布局需添加 android:fitsSystemWindows="true" 或者 container 布局添加
 * @param IMMERSIVE_DARK: 无状态栏, 暗黑模式
 * @param FULL: 立体全屏模式, 侧边栏上划, 内容随之扩展成全屏, 根布局需添加 android:fitsSystemWindows="true" 或者 container 布局添加
 */
enum class StatusBar {
    /**
     * IMMERSIVE and FULL rely on fitsSystemWindows in the layout, otherwise content runs under the
     * status bar.
     */
    DEFAULT, IMMERSIVE, IMMERSIVE_DARK, FULL
}

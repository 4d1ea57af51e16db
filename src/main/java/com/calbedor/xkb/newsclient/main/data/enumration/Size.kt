/*
 * Lists the text-size choices, each with a title string and a percentage value, and maps a stored
 * percentage back to its constant.
 */
package com.calbedor.xkb.newsclient.main.data.enumration

import androidx.annotation.StringRes
import com.calbedor.xkb.newsclient.R

/**
 * 字号类型枚举
 */
enum class Size(@StringRes val title: Int, val value: Int) {
    /**
     * 小
     */
    SMALL(R.string.font_view_small, 80),

    /**
     * 正常
     */
    NORMAL(R.string.font_view_normal, 100),

    /**
     * 大
     */
    BIG(R.string.font_view_big, 120),

    /**
     * 超大
     */
    LARGE(R.string.font_view_large, 140);

    companion object {
        /**
         * Any unmatched value, for example 95, falls to NORMAL, the same result as 100; this
         * overloads the enum's name-based valueOf.
         */
        fun valueOf(value: Int) = when (value) {
            SMALL.value -> SMALL
            BIG.value -> BIG
            LARGE.value -> LARGE
            else -> NORMAL
        }
    }
}

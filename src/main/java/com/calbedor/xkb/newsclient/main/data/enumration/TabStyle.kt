package com.calbedor.xkb.newsclient.main.data.enumration

/**
 * 选项卡样式
 */
enum class TabStyle {
    /**
     * 2 : 2
     */
    TWO_TWO,

    /**
     * 3 : 2
     */
    THREE_TWO,

    /**
     * 4 : 2
     */
    FOUR_TWO;
}

/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which the registry does
 * not serve: what listeners may do to the layout that called them.
 */
package com.scwang.smartrefresh.layout.api

interface RefreshLayout {
    /** Ends a refresh; nothing happens when none is running. */
    fun finishRefresh(): RefreshLayout

    /** Ends a load-more; nothing happens when none is running. */
    fun finishLoadMore(): RefreshLayout

    fun setEnableLoadMore(enabled: Boolean): RefreshLayout
}

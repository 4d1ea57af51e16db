/*
 * Base for paged list adapters. setData replaces the list and addData appends a later page, and
 * both decide when to show the footer that marks the end of the list. checkSignInState gates
 * actions on sign-in.
 */
package com.calbedor.xkb.newsclient.main.adapter

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.activity.AccountLoginActivity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.view.EmptyView
import com.calbedor.xkb.newsclient.main.view.FooterView

abstract class BaseListAdapter<T>(

    @LayoutRes layoutId: Int,
    @StringRes private val emptyMessageId: Int? = null

) : BaseQuickAdapter<T, BaseViewHolder>(layoutId, null) {

    fun setData(list: List<T>?) {
        super.setNewInstance(list?.toMutableList())
        removeAllFooterView()
        // Fewer than 20 items is read as the only page, so the footer is shown at once.
        if (data.size < 20) {
            setFooterView(FooterView(context))
        }
        if (!hasEmptyView() && emptyMessageId != null) {
            setEmptyView(EmptyView(context, emptyMessageId))
        }
    }

    override fun addData(newData: Collection<T>) {
        // Items already in the list are dropped, so an overlapping page adds no duplicates. A page
        // with nothing new shows the footer.
        val added = newData.filterNot { data.contains(it) }
        super.addData(added)
        if (!hasFooterLayout() && added.isEmpty()) {
            setFooterView(FooterView(context))
        }
    }

    fun checkSignInState(onLoggedIn: () -> Unit) {
        // When signed out, the user gets a toast and the login screen instead, and onLoggedIn is
        // not called.
        if (AppInfo.isSignedIn()) {
            onLoggedIn()
        } else {
            ToastUtils.toast(R.string.toast_sign_in)
            AccountLoginActivity.go(context)
        }
    }
}

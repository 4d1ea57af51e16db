/*
 * Shows a paged list of users matching a search keyword. The keyword travels in the fragment
 * arguments, and refresh and load-more both ask the view model for users with it. Each returned
 * batch has its style set to 0 before the base list fragment receives it.
 */
package com.calbedor.xkb.newsclient.account.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.adapter.AccountAdapter
import com.calbedor.xkb.newsclient.account.data.User
import com.calbedor.xkb.newsclient.account.viewmodel.AccountViewModel
import com.calbedor.xkb.newsclient.main.adapter.BaseListAdapter
import com.calbedor.xkb.newsclient.main.fragment.BaseListFragment

class AccountSearchFragment : BaseListFragment<User>() {
    companion object {
        fun newInstance(keyword: String): AccountSearchFragment {
            return AccountSearchFragment().apply {
                arguments = Bundle().apply {
                    putString(String::class.java.name, keyword)
                }
            }
        }
    }

    private val viewModel: AccountViewModel by viewModels()
    /**
     * Falls back to an empty keyword when no argument was stored under that key.
     */
    private val keyword: String by lazy { requireArguments().getString(String::class.java.name, "") }
    override val baseListAdapter: BaseListAdapter<User> by lazy { AccountAdapter(childFragmentManager, viewModel, R.string.empty_result) }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refreshUsers(keyword = keyword) {
            // A null result skips the style reset but is still handed to toRefresh.
            it?.onEach { user -> user.style = 0 }
            toRefresh(it)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.moreUsers(keyword = keyword) {
            // Same style reset as in refresh, so loaded pages match the first page.
            it?.onEach { user -> user.style = 0 }
            toLoadMore(it)
        }
    }
}

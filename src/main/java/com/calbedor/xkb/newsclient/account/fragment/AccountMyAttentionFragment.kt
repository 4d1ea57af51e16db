/*
 * Shows a pageable list of users that supports pull-to-refresh. Refresh and load-more both ask the
 * view model for users with argument 0. Each returned user's style is set to 0, and the list then
 * goes to the base class's toRefresh or toLoadMore. The adapter and these callbacks share one view
 * model instance.
 */
package com.calbedor.xkb.newsclient.account.fragment

import androidx.fragment.app.viewModels
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.adapter.AccountAdapter
import com.calbedor.xkb.newsclient.account.data.User
import com.calbedor.xkb.newsclient.account.viewmodel.AccountViewModel
import com.calbedor.xkb.newsclient.main.adapter.BaseListAdapter
import com.calbedor.xkb.newsclient.main.fragment.BaseListFragment

class AccountMyAttentionFragment : BaseListFragment<User>() {

    private val viewModel: AccountViewModel by viewModels()
    override val baseListAdapter: BaseListAdapter<User> by lazy {
        AccountAdapter(childFragmentManager,
            viewModel,
            R.string.empty_attention_user
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refreshUsers(0) { result ->
            result?.forEach {
                it.style = 0
            }
            toRefresh(result)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.moreUsers(0) { result ->
            result?.forEach {
                it.style = 0
            }
            toLoadMore(result)
        }
    }
}

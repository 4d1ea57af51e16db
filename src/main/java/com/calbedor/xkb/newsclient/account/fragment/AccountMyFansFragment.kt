/*
 * Shows a paged list of users: refresh and load-more each ask the view model for users with
 * argument 1, set every returned user's style to 0, then pass the list to the base class.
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

/**
 * 个人中心-我的粉丝
 */
class AccountMyFansFragment : BaseListFragment<User>() {

    private val viewModel by viewModels<AccountViewModel>()
    /**
     * Created lazily on first access, so the view model and child fragment manager are read only
     * when the adapter is first needed.
     */
    override val baseListAdapter: BaseListAdapter<User> by lazy {
        AccountAdapter(
            this.childFragmentManager,
            viewModel,
            R.string.empty_fans
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refreshUsers(1) {
            // A null result skips the loop but is still passed on to toRefresh.
            it?.forEach { user ->
                user.style = 0
            }
            toRefresh(it)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.moreUsers(1) {
            it?.forEach { user ->
                user.style = 0
            }
            toLoadMore(it)
        }
    }
}

/*
 * Shows a refreshable, pageable list of recommended users. Pull-to-refresh and load-more both go
 * through one AccountViewModel, whose callbacks pass results to the base list's toRefresh and
 * toLoadMore.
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

class AccountRecommendationFragment: BaseListFragment<User>() {

    /**
     * viewModels() scopes this to the fragment, so the gestures and the adapter share one
     * instance.
     */
    private val viewModel: AccountViewModel by viewModels()

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refreshUsers { toRefresh(it) }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.moreUsers { toLoadMore(it) }
    }

    /**
     * lazy defers building the adapter until its first access.
     */
    override val baseListAdapter by lazy {
        AccountAdapter(
            childFragmentManager, viewModel, R.string.empty_recommendation
        )
    }

}

/*
 * Lists the user's own clues, with BaseListFragment handling the pull-to-refresh and load-more
 * gestures. Each gesture asks the fragment-scoped ClueViewModel for clues and hands the callback
 * result to toRefresh or toLoadMore.
 */
package com.calbedor.xkb.newsclient.clue.fragment

import androidx.fragment.app.viewModels
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.clue.adapter.ClueAdapter
import com.calbedor.xkb.newsclient.clue.data.Clue
import com.calbedor.xkb.newsclient.clue.viewmodel.ClueViewModel
import com.calbedor.xkb.newsclient.main.adapter.BaseListAdapter
import com.calbedor.xkb.newsclient.main.fragment.BaseListFragment

class ClueMineFragment : BaseListFragment<Clue>() {
    /**
     * viewModels() ties the model to this fragment, so it outlives configuration changes but not
     * the fragment itself.
     */
    private val clueViewModel: ClueViewModel by viewModels()

    override val baseListAdapter: BaseListAdapter<Clue> = ClueAdapter(R.string.empty_break)

    override fun onRefresh(refreshLayout: RefreshLayout) {
        clueViewModel.refreshClues { toRefresh(it) }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        clueViewModel.moreClues { toLoadMore(it) }
    }
}

/*
 * Shows a scrolling list of activity news with pull-to-refresh, paged loading and a share button.
 * onCreate sets up the list and listeners, then starts a refresh, which calls onRefresh. onRefresh
 * and onLoadMore ask ColumnViewModel (built for the activity column) for data and apply the result
 * in callbacks. The share button opens a QR dialog, and onActivityResult passes share results to
 * UMShareAPI.
 */
package com.calbedor.xkb.newsclient.news.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.NewsActivityActivityBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu
import com.calbedor.xkb.newsclient.main.dialog.QrDialog
import com.calbedor.xkb.newsclient.main.factory.ViewModelFactory
import com.calbedor.xkb.newsclient.main.util.ShareUtils
import com.calbedor.xkb.newsclient.news.adapter.NewsAdapter
import com.calbedor.xkb.newsclient.news.data.enumration.ColumnEnum
import com.calbedor.xkb.newsclient.news.viewmodel.ColumnViewModel
import com.umeng.socialize.UMShareAPI

/**
 * 活动集锦
 */
class NewsActivityActivity : BaseBindingActivity<NewsActivityActivityBinding>(R.layout.news_activity_activity, StatusBar.IMMERSIVE_DARK),
        OnRefreshLoadMoreListener {

    companion object {
        /**
         * Takes no arguments because the screen loads its own content when it is created.
         */
        fun go(context: Context) {
            context.startActivity(Intent(context, NewsActivityActivity::class.java))
        }
    }

    // ViewModel
    private val viewModel by viewModels<ColumnViewModel> {
        // The factory receives the activity column's id, so this ViewModel works on that column's
        // news list.
        ViewModelFactory(ColumnEnum.ACTIVITY.id)
    }

    // 适配器
    private val adapter = NewsAdapter(R.string.i_empty_activity, false)

    /**
     * The adapter and refresh listener are attached before autoRefresh, so the first onRefresh
     * callback has somewhere to put its data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置 RecyclerView 属性
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@NewsActivityActivity)
            adapter = this@NewsActivityActivity.adapter
        }

        // 设置下拉监听
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        // 设置顶部菜单监听
        binding.toolbar.setOnNegativeListener {
            finish()
        }
        binding.toolbar.setOnMenuClickListener {
            onShare()
        }

        // 自动刷新
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results to UMShareAPI so share flows started from the QR dialog get their
        // outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 刷新数据
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refreshNewsList {
            binding.smartRefreshLayout.finishRefresh()
            // Load-more turns on only when the first page has exactly 20 items. For example, 13
            // items disables it, and a null result gives null == 20, which is false.
            binding.smartRefreshLayout.setEnableLoadMore(it?.size == 20)
            adapter.setData(it?.toMutableList())
            // Returns to the top, since the refreshed data replaces the old list.
            binding.recyclerView.scrollTo(0, 0)
        }
    }

    /**
     * 加载数据
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.moreNewsList {
            binding.smartRefreshLayout.finishLoadMore()
            // A null page is treated as empty, so the adapter is still updated.
            adapter.addData(it ?: emptyList())
            // Load-more stays enabled only while the adapter has no footer layout.
            refreshLayout.setEnableLoadMore(!adapter.hasFooterLayout())
        }
    }

    /**
     * 分享活动集锦
     */
    private fun onShare() {
        QrDialog.Builder(supportFragmentManager)
                .setUrl(Page.ACTIVITY_QR.url)
                .setText(getString(R.string.news_activity))
                .setOnItemClickListener { shareMenu: ShareMenu, bitmap: Bitmap ->
                    ShareUtils(this).shareImage(shareMenu, bitmap) {
                        // The loading dialog is closed when the share callback runs.
                        LoadingDialog.dismissLoading(this)
                    }
                }
                .show()
    }

}

/*
 * Shows a swipeable video detail screen: a ViewPager2 pages through drafts passed in the launching
 * intent, and more drafts are loaded a page at a time when the user reaches either end. pageList
 * keeps the loaded page numbers in order, so its first and last entries tell which page to request
 * next from ColumnViewModel. After the first selection, and after any load that selection starts,
 * setCurrent jumps once to the tapped draft by id. Callers launch the screen through go, which
 * writes the extras under the same keys the lazy fields read.
 */
package com.calbedor.xkb.newsclient.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.NewsActivityDetailVideoBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.factory.ViewModelFactory
import com.calbedor.xkb.newsclient.news.adapter.VideoFragmentStateAdapter
import com.calbedor.xkb.newsclient.news.data.Draft
import com.calbedor.xkb.newsclient.news.data.enumration.ColumnEnum
import com.calbedor.xkb.newsclient.news.viewmodel.ColumnViewModel
import com.umeng.socialize.UMShareAPI

/**
 * @desc 短视频详情
 */
class NewsDetailVideoActivity : BaseBindingActivity<NewsActivityDetailVideoBinding>(R.layout.news_activity_detail_video) {
    /**需要的新闻列表*/
    private val newsList by lazy { (intent.getParcelableArrayExtra(Draft::class.java.name)?.toMutableList() as? MutableList<Draft>) ?: mutableListOf() }

    /**当前点击的新闻id*/
    private val currentId by lazy { intent.getStringExtra(String::class.java.name) ?: "" }

    /**
     * The view model is created for the video column id.
     */
    private val columnViewModel by viewModels<ColumnViewModel> { ViewModelFactory(ColumnEnum.VIDEO.id) }

    //请求到的所有页码
    private val pageList = mutableListOf<Int>()

    //当前页
    private var page = 0

    /**
     * Reads the same key as INTENT_KEYWORD.
     */
    private val keyword by lazy { intent.getStringExtra("Keyword") ?: "" }

    var isStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).reset().init()
        // Starting page number from the caller, defaulting to 0 when the extra is absent.
        page = intent.getIntExtra(Int::class.java.name, 0)
        pageList.add(page)
        binding.toolbar.setOnNegativeListener { finish() }
        val adapter = VideoFragmentStateAdapter(supportFragmentManager, lifecycle, newsList)
        binding.viewPager2.adapter = adapter
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                adapter.initFragmentRefresh(position)
                // Example: launched with page 3, pageList is [3]; showing position 0 requests page
                // 2. At page 0 there is no earlier page, so nothing is requested.
                if (position == 0 && pageList.first() > 0) {
                    val page = pageList.first() - 1
                    columnViewModel.requestNewsList(page = page, keyword = keyword) { data ->
                        if (!data.isNullOrEmpty()) {
                            // Inserting at the front keeps pageList ascending, so first() is
                            // always the lowest loaded page.
                            pageList.add(0, page)
                            adapter.addData(data, true)
                            // The jump waits until the prepended drafts are in the list, so the id
                            // lookup in setCurrent sees the shifted positions.
                            if (isFirst) {
                                setCurrent()
                            }
                        } else if (isFirst) {
                            setCurrent()
                        }
                    }
                } else if (position == newsList.lastIndex) {
                    // Example: with pageList [2, 3], reaching the last item requests page 4.
                    val page = pageList.last() + 1
                    columnViewModel.requestNewsList(page, keyword) { data ->
                        if (!data.isNullOrEmpty()) {
                            pageList.add(page)
                            adapter.addData(data, false)
                            if (isFirst) {
                                setCurrent()
                            }
                        }
                    }
                } else {
                    if (isFirst) {
                        setCurrent()
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result to the share SDK so it can finish a share started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Cleared by setCurrent, so the jump to the tapped item happens at most once.
     */
    private var isFirst = true

    //跳转到当前点击的的position
    private fun setCurrent() {
        isFirst = false
        // indexOfFirst returns -1 when no draft has the id, and then the pager stays where it is.
        val currentPosition = newsList.indexOfFirst { it.id == currentId }
        if (currentPosition >= 0) {
            binding.viewPager2.setCurrentItem(currentPosition, false)
        }
    }

    companion object {
        private const val INTENT_KEYWORD = "Keyword"
        fun go(context: Context, list: List<Draft>, currentId: String, page: Int, keyword: String = "") {
            val intent = Intent(context, NewsDetailVideoActivity::class.java)
            intent.putExtra(Draft::class.java.name, list.toTypedArray())
            intent.putExtra(String::class.java.name, currentId)
            intent.putExtra(Int::class.java.name, page)
            intent.putExtra(INTENT_KEYWORD, keyword)
            context.startActivity(intent)
        }
    }
}

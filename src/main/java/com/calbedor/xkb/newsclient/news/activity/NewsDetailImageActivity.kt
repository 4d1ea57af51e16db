/*
 * Shows a draft news item as a swipeable gallery of image previews, with a caption that follows
 * the selected page and a bottom bar for comment, collect, like, commentary and share. The Draft
 * arrives as a parcelable extra keyed by its class name and is bound at once. It is then replaced
 * by the result of a detail request, which runs again whenever an account login event is posted.
 * The binding holds the current news and page index, which the share menu reads for download and
 * report.
 */
package com.calbedor.xkb.newsclient.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.dialog.LoadingDialog.Companion.showLoading
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.NewsActivityDetailImageBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.activity.ReportActivity
import com.calbedor.xkb.newsclient.main.adapter.NormalFragmentStateAdapter
import com.calbedor.xkb.newsclient.main.data.Report
import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu
import com.calbedor.xkb.newsclient.main.dialog.CommentDialog
import com.calbedor.xkb.newsclient.main.dialog.CommentaryDialog
import com.calbedor.xkb.newsclient.main.dialog.PosterDialog
import com.calbedor.xkb.newsclient.main.dialog.ShareDialog
import com.calbedor.xkb.newsclient.main.fragment.PreviewImageFragment
import com.calbedor.xkb.newsclient.main.util.KtxUtils.checkLoginState
import com.calbedor.xkb.newsclient.main.util.ShareUtils
import com.calbedor.xkb.newsclient.main.viewmodel.DownloadViewModel
import com.calbedor.xkb.newsclient.news.data.Draft
import com.calbedor.xkb.newsclient.news.viewmodel.NewsViewModel
import com.umeng.socialize.UMShareAPI

class NewsDetailImageActivity :
    BaseBindingActivity<NewsActivityDetailImageBinding>(
        R.layout.news_activity_detail_image, StatusBar.IMMERSIVE
    ) {

    private val newsViewModel by viewModels<NewsViewModel>()

    private val downloadViewModel by viewModels<DownloadViewModel>()

    companion object {

        // Returns null without launching when ctx is null and Unit otherwise, so a caller can tell
        // whether the screen was started. The extra key must match the one read in onCreate.
        fun go(ctx: Context?, news: Draft): Unit? {
            if (ctx == null) {
                return null
            }
            val intent = Intent(ctx, NewsDetailImageActivity::class.java)
            println(news.toString())
            intent.putExtra(Draft::class.java.name, news)
            ctx.startActivity(intent)
            return Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null if the activity was started without the extra, and every later step then finds no
        // news.
        binding.news = intent?.getParcelableExtra<Draft>(Draft::class.java.name)

        binding.isCollectClickable = true
        binding.isLikeClickable = true

        // toolbar
        binding.toolbar.setOnNegativeListener { this.finish() }
        binding.toolbar.setOnMenuClickListener {
            if (it.itemId == R.id.action_share) {
                onShare()
            }
        }

        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The DOWNLOAD share item reads this index to pick which image url to fetch.
                binding.current = position
                binding.description = binding.news?.getImageDescription(position) ?: ""
            }
        })

        // One preview fragment per image; a missing info or images list gives an empty pager.
        val fragments = binding.news?.info?.images?.map {
            PreviewImageFragment.newInstance(it)
        } ?: listOf()

        binding.viewPager2.adapter = NormalFragmentStateAdapter(supportFragmentManager, lifecycle, fragments)
        // Setting the limit to the page count keeps every page alive. It is skipped for an empty
        // list because ViewPager2 rejects a limit of 0.
        if (fragments.isNotEmpty()) {
            binding.viewPager2.offscreenPageLimit = fragments.size
        }
        binding.tvComment.click { onComment() }
        binding.tvCollect.click { onCollect() }
        binding.tvLike.click { onLike() }
        binding.tvCommentary.click { onCommentary() }
        binding.tvShare.click { onShare() }

        // without an id neither the detail request nor the login observer is set up
        val id = binding.news?.id ?: return
        newsViewModel.getDetail(id) {
            binding.news = it
        }

        // The id is read again when the event fires, since binding.news may by then be the object
        // returned by the detail request.
        LiveEventBus.get<Boolean>("account_event_login").observe(this) {
            val aId = binding.news?.id ?: return@observe
            newsViewModel.getDetail(aId) {
                binding.news = it
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Closes the loading dialog opened by the share branch once the activity is visible again,
        // for example after returning from a share target.
        LoadingDialog.dismissLoading(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands results to UMShareAPI so share flows started from this screen get their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    private fun onShare() {
        val news = binding.news ?: return
        ShareDialog.Builder(supportFragmentManager)
            .setStyle(ShareDialog.STYLE_IMG)
            .onItemClicked { menu ->
                when (menu) {
                    ShareMenu.DOWNLOAD -> {
                        // getOrNull skips the download silently when the current index has no
                        // image, for example in an empty gallery.
                        val url = news.info?.images?.getOrNull(binding.current)?.url ?: return@onItemClicked
                        downloadViewModel.downloadImage(url)
                    }
                    ShareMenu.COPY_URL -> AppUtils.copyToPasteboard(this, news.shareUrl)
                    // Reporting the news needs a logged-in user.
                    ShareMenu.REPORT -> checkLoginState { ReportActivity.go(this, Report.TYPE_DRAFT, news.id) }
                    ShareMenu.POSTER -> PosterDialog.Builder(supportFragmentManager)
                        .setData(news)
                        .setOnItemClickListener { share, bitmap ->
                            ShareUtils(this).shareImage(share, bitmap) {
                                LoadingDialog.dismissLoading(this)
                            }
                        }.show()
                    else -> {
                        // All other menu items are share targets. The share is recorded through
                        // the view model, loading is shown, and the callback or the next onStart
                        // dismisses it. binding.news is read again here rather than the captured
                        // news.
                        newsViewModel.share(news.id)
                        showLoading(R.string.loading)
                        ShareUtils(this).shareDraft(binding.news, menu) {
                            LoadingDialog.dismissLoading(this)
                        }
                    }
                }
            }.show()
    }

    /**
     * Opens the comment dialog only after the login check. On success the comment count is raised
     * by one on the bound object, with no reload.
     */
    private fun onComment() = checkLoginState {
        val news = binding.news ?: return@checkLoginState
        CommentDialog(
            0,
            news.id,
            getString(R.string.hint_comment)
        ).apply {
            setOnSuccessfulListener {
                news.numberOfCommentary = news.numberOfCommentary + 1
            }
        }.show(supportFragmentManager, null)
    }

    private fun onLike() {
        val news = binding.news ?: return
        // The like button stays disabled until the callback runs. At that point the flag and count
        // flip, so liked false with 10 likes becomes liked true with 11.
        binding.isLikeClickable = false
        newsViewModel.likeOrUnlike(news) {
            binding.isLikeClickable = true
            news.isLiked = !news.isLiked
            if (news.isLiked) {
                news.numberOfLikes = news.numberOfLikes + 1
            } else {
                news.numberOfLikes = news.numberOfLikes - 1
            }
        }
    }

    /**
     * Works like onLike but needs a logged-in user first; liking has no login check.
     */
    private fun onCollect() = checkLoginState {
        val news = binding.news ?: return@checkLoginState
        binding.isCollectClickable = false
        newsViewModel.collectOrUncollect(news) {
            binding.isCollectClickable = true
            news.isCollected = !news.isCollected
            if (news.isCollected) {
                news.numberOfCollection = news.numberOfCollection + 1
            } else {
                news.numberOfCollection = news.numberOfCollection - 1
            }
        }
    }

    /**
     * Anyone can open the commentary list; only the report entry in its per-item menu asks for
     * login.
     */
    private fun onCommentary() {
        val news = binding.news ?: return
        CommentaryDialog(news.id).apply {
            setOnMenuClickListener { id ->
                ShareDialog.Builder(supportFragmentManager)
                    .setStyle(ShareDialog.STYLE_COMMENTARY)
                    .onItemClicked { menu ->
                        when (menu) {
                            // Here the id is the one handed to the menu listener, not the news id,
                            // and it is reported as a commentary.
                            ShareMenu.REPORT -> checkLoginState { ReportActivity.go(this@NewsDetailImageActivity, Report.TYPE_COMMENTARY, id) }
                            else -> {}
                        }
                    }.show()
            }
        }.show(supportFragmentManager, null)
    }
}

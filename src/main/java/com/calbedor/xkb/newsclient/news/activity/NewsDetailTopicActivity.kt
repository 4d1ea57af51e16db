/*
 * Shows the detail screen of a topic draft whose id arrives as an Intent extra. Once the view
 * model returns the draft, it binds it, loads the topic cover image at the view's width, builds
 * one list page per topic group with a tab indicator, and fades the toolbar in as the app bar
 * collapses. The share button opens a dialog whose choices copy the link, report the draft, build
 * a poster or share to a platform. The share actions read binding.draft and id, so they work on
 * the same draft that was loaded.
 */
package com.calbedor.xkb.newsclient.news.activity

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.dialog.LoadingDialog.Companion.showLoading
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.AppUtils.marginStatusBar
import com.calbedor.util.util.AppUtils.toPx
import com.calbedor.util.util.ViewUtils
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.util.util.ViewUtils.setMagicIndicator
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.NewsActivityDetailTopicBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.activity.ReportActivity
import com.calbedor.xkb.newsclient.main.adapter.NormalCommonNavigatorAdapter
import com.calbedor.xkb.newsclient.main.adapter.NormalFragmentStateAdapter
import com.calbedor.xkb.newsclient.main.adapter.SearchHistoryAdapter
import com.calbedor.xkb.newsclient.main.data.Report
import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu
import com.calbedor.xkb.newsclient.main.dialog.PosterDialog
import com.calbedor.xkb.newsclient.main.dialog.ShareDialog
import com.calbedor.xkb.newsclient.main.util.KtxUtils
import com.calbedor.xkb.newsclient.main.util.ShareUtils
import com.calbedor.xkb.newsclient.news.data.Draft
import com.calbedor.xkb.newsclient.news.fragment.NewsListTopicFragment
import com.calbedor.xkb.newsclient.news.viewmodel.NewsViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import kotlin.math.abs
import kotlin.math.floor

class NewsDetailTopicActivity : BaseBindingActivity<NewsActivityDetailTopicBinding>(
    R.layout.news_activity_detail_topic, StatusBar.IMMERSIVE
) {
    companion object {
        /**
         * Stores the id under the key String::class.java.name, which is the same key that the id
         * property reads back.
         */
        fun go(context: Context, id: String) {
            val pop = Intent(context, NewsDetailTopicActivity::class.java)
            pop.putExtra(String::class.java.name, id)
            context.startActivity(pop)
        }
    }

    private val viewModel: NewsViewModel by viewModels()
    /**
     * Falls back to an empty string when the extra is absent. It is lazy so that the Intent is
     * read only after the activity exists.
     */
    private val id: String by lazy {
        intent.getStringExtra(String::class.java.name) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.dark = AppUtils.isDark()
        // A dark theme keeps the dark status bar style throughout, and the collapse listener below
        // then leaves the status bar alone.
        if (binding.dark == true) setStatusBar(StatusBar.IMMERSIVE_DARK)

        binding.toolbar.marginStatusBar(10f.toPx())
        binding.toolbar.setNavigationOnClickListener { finish() }

        // All the binding, paging and scroll listeners are set up inside this callback, so none of
        // them exist until the draft has loaded.
        viewModel.getDetail(id) { draft ->
            binding.draft = draft
            draft.info?.topic?.thumb?.apply {
                Glide.with(this@NewsDetailTopicActivity)
                    .load(this)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) = initImage(resource)

                        // Nothing needs releasing here, because the drawable is handed straight to
                        // the image view.
                        override fun onLoadCleared(placeholder: Drawable?) {}

                    })
            }
            initFragment(draft)

            // Both listeners share this value. It is refreshed on every layout of clScroll to its
            // height plus its bottom margin, which is the scroll distance over which the toolbar
            // fades in.
            var viewHeight = 0
            binding.clScroll.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                viewHeight = v.height + (binding.clScroll.layoutParams as LinearLayout.LayoutParams).bottomMargin
            }
            binding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
                val scale = abs(verticalOffset) / viewHeight.toFloat()
                val bgColor = ArgbEvaluator().evaluate(
                    scale,
                    0,
                    getColor(R.color.bg_window)
                ) as Int
                val textColor = ArgbEvaluator().evaluate(
                    scale,
                    0,
                    getColor(R.color.text_normal)
                ) as Int
                // The icons start white so they show on the cover image, then move to text_normal
                // so they show on the window background.
                val imgTintColor = ArgbEvaluator().evaluate(
                    scale,
                    Color.WHITE,
                    getColor(R.color.text_normal)
                ) as Int
                binding.clToolbar.setBackgroundColor(bgColor)
                binding.tvTitle.setTextColor(textColor)
                binding.ivShare.imageTintList = ColorStateList.valueOf(imgTintColor)
                // mutate() keeps the tint from changing other users of the same icon drawable.
                binding.toolbar.navigationIcon?.mutate()?.setTint(imgTintColor)
                // In the light theme, dark status bar icons are used only when the bar is fully
                // collapsed, that is when scale is exactly 1.0.
                if (binding.dark != true) setStatusBar(if (scale == 1.0f) StatusBar.IMMERSIVE_DARK else StatusBar.IMMERSIVE)
            }

            binding.ivShare.click {
                showShare()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Closes any loading dialog still showing when the screen comes back, such as one opened
        // by the share flow.
        LoadingDialog.dismissLoading(this)
    }

    private fun initImage(drawable: Drawable){
        val width = binding.roundedImageView.width
        // Keeps the image's aspect ratio at the view's current width. For example, an 800x400
        // image in a view 1080 wide gets a height of 540.
        val height = floor(drawable.intrinsicHeight.toDouble() * width / drawable.intrinsicWidth).toInt()
        (binding.roundedImageView.layoutParams as ConstraintLayout.LayoutParams).height = height
        binding.roundedImageView.setImageDrawable(drawable)
    }

    private fun initFragment(draft: Draft) {
        val groups = draft.info?.topic?.groups
        val data = groups?.map { it.name }
        // Without groups there are no tabs or pages, so the pager stays empty.
        if (groups.isNullOrEmpty()) return
        if (data.isNullOrEmpty()) return

        // The tab strip is hidden when there is only one group.
        binding.rlIndicator.visibility = if (data.size > 1) View.VISIBLE else View.GONE
        // The tab titles are the group names, and binding the adapter to the pager lets a tab tap
        // switch pages.
        NormalCommonNavigatorAdapter(data.toMutableList()).apply {
            setViewPager2(binding.viewPager2)
        }.apply {
            CommonNavigator(this@NewsDetailTopicActivity).let {
                it.adapter = this
                binding.magicIndicator.navigator = it
            }
        }

        val fragments: ArrayList<Fragment> = ArrayList()
        // Fragments are added in group order, so tab i and page i refer to the same group.
        groups.forEach {
            fragments.add(NewsListTopicFragment.newInstance(it.topicNews))
        }

        binding.viewPager2.apply {
            adapter = NormalFragmentStateAdapter(
                supportFragmentManager,
                lifecycle,
                fragments
            )
            // Sets the limit to the page count, so every group's page is kept alive instead of
            // being recreated on swipe.
            offscreenPageLimit = fragments.size
        }
        binding.viewPager2.setMagicIndicator(binding.magicIndicator)
        ViewUtils.setSensitivity(binding.viewPager2, 3)
    }

    private val tabAdapter: SearchHistoryAdapter = SearchHistoryAdapter()

    private fun showShare() {
        ShareDialog.Builder(supportFragmentManager)
            .setStyle(ShareDialog.STYLE_TOPIC)
            .onItemClicked { type ->
                when (type) {
                    // Copies the share URL of the loaded draft.
                    ShareMenu.COPY_URL -> {
                        AppUtils.copyToPasteboard(this, binding.draft?.shareUrl)
                    }
                    ShareMenu.REPORT -> {
                        // Opens the report screen for this draft only after the login check
                        // passes.
                        KtxUtils.checkLoginState(this) {
                            ReportActivity.go(this, Report.TYPE_DRAFT, id)
                        }
                    }
                    ShareMenu.POSTER -> {
                        // The poster dialog renders the draft. The chosen target then shares the
                        // bitmap, and the loading dialog is closed when sharing completes.
                        PosterDialog.Builder(supportFragmentManager)
                            .setData(binding.draft)
                            .setOnItemClickListener { type, bitmap ->
                                ShareUtils(this).shareImage(type, bitmap) {
                                    LoadingDialog.dismissLoading(this)
                                }
                            }.show()
                    }
                    else -> {
                        // Any other menu type records the share through the view model, shows
                        // loading, and shares the draft to that target. The callback then closes
                        // the loading dialog.
                        viewModel.share(id)
                        showLoading(R.string.loading)
                        ShareUtils(this).shareDraft(binding.draft, type) {
                            LoadingDialog.dismissLoading(this)
                        }
                    }
                }
            }
            .show()
    }
}

/*
 * Shows one dynamic post with its text, media, like state and a paged list of comments, and offers
 * share, report, comment, like and delete actions. It can be opened with a full Dynamic in the
 * intent, which is shown at once, or with only an id, which is fetched first and may come back as
 * deleted. Both paths end in initData, which lays out the text, picks a media layout from itemType
 * and loads the first page of comments. onLoadMore then appends further pages. Event-bus observers
 * keep the shown like state in step and close the screen when the matching post is deleted.
 */
package com.calbedor.xkb.newsclient.dynamic.activity

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.calbedor.util.custom.SimpleTarget
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.dialog.LoadingDialog.Companion.showLoading
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.activity.AccountPersonalActivity
import com.calbedor.xkb.newsclient.databinding.DynamicActivityDetailBinding
import com.calbedor.xkb.newsclient.dynamic.adapter.DynamicCommentaryAdapter
import com.calbedor.xkb.newsclient.dynamic.adapter.DynamicImageAdapter
import com.calbedor.xkb.newsclient.dynamic.data.Dynamic
import com.calbedor.xkb.newsclient.dynamic.viewmodel.DynamicViewModel
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.activity.ReportActivity
import com.calbedor.xkb.newsclient.main.custom.NormalClickableSpan
import com.calbedor.xkb.newsclient.main.custom.SpacingGridItemDecoration
import com.calbedor.xkb.newsclient.main.data.Report
import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu
import com.calbedor.xkb.newsclient.main.dialog.CommentDialog
import com.calbedor.xkb.newsclient.main.dialog.PreviewImageDialog
import com.calbedor.xkb.newsclient.main.dialog.PreviewVideoDialog
import com.calbedor.xkb.newsclient.main.dialog.ShareDialog
import com.calbedor.xkb.newsclient.main.util.KtxUtils
import com.calbedor.xkb.newsclient.main.util.ShareUtils
import com.calbedor.xkb.newsclient.topic.activity.TopicDetailActivity
import com.umeng.socialize.UMShareAPI
import kotlin.math.abs

/**
 * The activity is its own load-more listener for the comment list, registered on the refresh
 * layout in onCreate.
 */
class DynamicDetailActivity : BaseBindingActivity<DynamicActivityDetailBinding>(
    R.layout.dynamic_activity_detail, StatusBar.IMMERSIVE_DARK
), OnLoadMoreListener {

    private val dynamicViewModel by viewModels<DynamicViewModel>()
    /**
     * Filled by initData with the first page of comments and extended by onLoadMore. Its footer
     * state decides whether more pages can be requested.
     */
    val dynamicCommentaryAdapter = DynamicCommentaryAdapter()
    private var isLiking = false
    /**
     * Guards delete() so a second confirm does nothing while a delete request is still pending.
     * The request's callback clears it.
     */
    var isDeleting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every value the view model's result emits is passed on to toNext while this activity is
        // observing.
        val result = dynamicViewModel.result
        result.observe(this) {
            it.toNext()
        }
        binding.toolbar.setOnNegativeListener { finish() }
        binding.toolbar.setOnMenuClickListener { share() }
        binding.rivAvatar.click {
            AccountPersonalActivity.go(this, binding.dynamic?.user?.username)
        }
        binding.ivDelete.click { delete() }
        binding.tvComment.click { comment() }
        binding.tvLike.click { likeUnlike() }
        binding.tvShare.click { share() }
        // This is captured by the offset listener below and updated on each layout of clContent,
        // so the fade always uses the header's current height.
        var viewHeight = 0
        binding.clContent.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            viewHeight = v.height
        }
        // Fade the toolbar title from white to the normal text color as the header collapses
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val evaluator = ArgbEvaluator()
            // The collapse fraction is the scrolled distance over the header height. For example,
            // an offset of -150 with a 300px header gives 0.5, which puts the title color halfway
            // between white and text_normal.
            val fraction = abs(verticalOffset).toFloat() / viewHeight
            val startValue = Color.WHITE
            val endValue = getColor(R.color.text_normal)
            val evaluate = evaluator.evaluate(fraction, startValue, endValue) as Int
            binding.toolbar.setCenterTitleColor(evaluate)
        })
        binding.rvCommentary.layoutManager = LinearLayoutManager(this)
        binding.rvCommentary.adapter = dynamicCommentaryAdapter
        binding.smartRefreshLayout.setOnLoadMoreListener(this)
        // The intent keys are class names, matching the two go() overloads in the companion
        // object. A String extra means only an id was passed.
        val dynamicId = intent.getStringExtra(String::class.java.name)
        if (dynamicId.isNullOrEmpty()) {
            // This path shows the passed Dynamic directly, without a network request.
            val dynamic = intent.getParcelableExtra<Dynamic>(Dynamic::class.java.name)
            binding.dynamic = dynamic
            initData()
        } else {
            // The callback either marks the screen as deleted, and then initData is never run, or
            // shows the fetched data and initializes the screen from it.
            dynamicViewModel.requestDetail(dynamicId) { isDeleted, data ->
                if (isDeleted) {
                    binding.deleted = true
                } else {
                    binding.dynamic = data
                    initData()
                }
            }
        }
        // Closes the screen when the deleted id equals the id extra this screen was opened with.
        LiveEventBus.get<String>("dynamic_event_delete").observe(this) {
            if (it == dynamicId) finish()
        }
        // Mutates the shown Dynamic in place, and only when the event's id matches it. Events for
        // other posts are ignored.
        val likeDynamicObserver = Observer<String> {
            val data = binding.dynamic ?: return@Observer
            if (it != data.id) return@Observer
            // Within this file, isLiked and numberOfLike change only here and in the unlike
            // observer; likeUnlike() itself leaves them untouched.
            data.isLiked = true
            data.numberOfLike += 1
        }
        LiveEventBus.get<String>("dynamic_event_like").observe(this, likeDynamicObserver)
        val unlikeDynamicObserver = Observer<String> {
            val data = binding.dynamic ?: return@Observer
            if (it != data.id) return@Observer
            data.isLiked = false
            data.numberOfLike -= 1
        }
        LiveEventBus.get<String>("dynamic_event_unlike").observe(this, unlikeDynamicObserver)
    }

    override fun onResume() {
        super.onResume()
        // Closes any loading dialog left open by share(), which shows one before handing the post
        // to a share channel.
        LoadingDialog.dismissLoading(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results on to the share SDK so it can finish the share it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        dynamicViewModel.moreCommentaries(binding.dynamic?.id) { data ->
            refreshLayout.finishLoadMore()
            dynamicCommentaryAdapter.addData(data ?: listOf())
            // Load-more stays enabled until the adapter has a footer layout.
            refreshLayout.setEnableLoadMore(!dynamicCommentaryAdapter.hasFooterLayout())
        }
    }

    private fun initData() {

        // Comment count is copied into its own binding variable so that comment() can update it
        // without rebinding the whole dynamic.
        binding.numberOfCommentary = binding.dynamic?.numberOfCommentary ?: 0

        val content = binding.dynamic?.content ?: ""
        val topicTitle = binding.dynamic?.topicTitle
        if (topicTitle.isNullOrEmpty()) {
            binding.tvContent.text = content
        } else {
            // The topic title comes first, then two spaces, then the content. The clickable span
            // covers only the title; for a title "abc" the span is 0..3.
            val spannableString = SpannableString("$topicTitle  $content")
            spannableString.setSpan(NormalClickableSpan(this) {
                TopicDetailActivity.go(this, binding.dynamic?.topicId)
            }, 0, topicTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A link movement method is required for the clickable span to receive taps. The
            // transparent highlight stops the tapped title from being tinted.
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            binding.tvContent.highlightColor = Color.TRANSPARENT
            binding.tvContent.text = spannableString
        }

        // 1 means one image, 2 or 3 means an image grid, and 4 means a video. Any other value, or
        // a null dynamic, shows no media, and clMedia stays in its layout state.
        when (binding.dynamic?.itemType) {
            1 -> {
                initImageSingle()
            }
            2, 3 -> {
                initImageMultiple()
            }
            4 -> {
                initVideo()
            }
        }

        // Load-more is enabled only when the first page has items.
        dynamicViewModel.refreshCommentaries(binding.dynamic?.id) { data ->
            binding.smartRefreshLayout.setEnableLoadMore(!data.isNullOrEmpty())
            dynamicCommentaryAdapter.setData(data?.toMutableList())
        }
        // The boolean extra from go(context, dynamic, true) collapses the app bar so the comment
        // list is in view on arrival.
        val toComment = intent.getBooleanExtra(Boolean::class.java.name, false)
        if (toComment) binding.appBarLayout.setExpanded(false)

    }

    private fun initImageSingle() {
        // Returns early when there are no images.
        val image = binding.dynamic?.imageList?.firstOrNull() ?: return
        val target = object : SimpleTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable, transition: Transition<in Drawable>?
            ) {
                super.onResourceReady(resource, transition)
                // The media container is made visible only once the image is ready, so a failed
                // load leaves it as laid out.
                binding.clMedia.visibility = View.VISIBLE
                val layoutParams = binding.ivThumb.layoutParams as ConstraintLayout.LayoutParams
                // Width share follows the aspect: portrait 33%, square 50%, landscape 66%. An
                // 800×600 image gets 0.66 and the ratio "800:600".
                layoutParams.matchConstraintPercentWidth = when {
                    resource.intrinsicWidth < resource.intrinsicHeight -> {
                        0.33F
                    }
                    resource.intrinsicWidth == resource.intrinsicHeight -> {
                        0.5F
                    }
                    else -> {
                        0.66F
                    }
                }
                layoutParams.dimensionRatio = "${resource.intrinsicWidth}:${resource.intrinsicHeight}"
                binding.ivThumb.layoutParams = layoutParams
                binding.ivThumb.setImageDrawable(resource)
                binding.ivThumb.visibility = View.VISIBLE
                binding.ivThumb.click {
                    PreviewImageDialog(listOf(image), 0).show(supportFragmentManager, null)
                }
            }
        }
        // The thumbnail is requested alongside the full image, so the target may first receive the
        // thumbnail and then the full image. Each delivery reapplies the sizing.
        Glide.with(this).load(image.url).thumbnail(Glide.with(this).load(image.thumbnail)).into(target)
    }

    private fun initImageMultiple() {
        val imageList = binding.dynamic?.imageList ?: return
        binding.clMedia.visibility = View.VISIBLE
        val layoutParams = binding.rvMedia.layoutParams as ConstraintLayout.LayoutParams
        // Four images use a 2×2 grid at 66% width. Any other count uses three columns stretched to
        // the container's end.
        val isFourItems = imageList.size == 4
        if (isFourItems) {
            layoutParams.matchConstraintPercentWidth = 0.66F
        } else {
            layoutParams.endToEnd = binding.clMedia.id
        }
        binding.rvMedia.layoutParams = layoutParams
        binding.rvMedia.layoutManager = if (isFourItems) {
            GridLayoutManager(this, 2)
        } else {
            GridLayoutManager(this, 3)
        }
        // Both decorations are built, but only the one matching the column count is added.
        val threeDecoration = SpacingGridItemDecoration(3, AppUtils.toPx(5F))
        val twoDecoration = SpacingGridItemDecoration(2, AppUtils.toPx(5F))
        binding.rvMedia.addItemDecoration(if (isFourItems) twoDecoration else threeDecoration)
        binding.rvMedia.adapter = DynamicImageAdapter(imageList, supportFragmentManager)
        binding.rvMedia.visibility = View.VISIBLE
    }

    private fun initVideo() {
        val dynamic = binding.dynamic ?: return
        // The first video URL is used for playback and, through the error fallback below, as the
        // source of a thumbnail frame. It may be null.
        val url = dynamic.videos?.firstOrNull()
        val thumbUrl = dynamic.videoThumb
        val target = object : SimpleTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable, transition: Transition<in Drawable>?
            ) {
                super.onResourceReady(resource, transition)
                binding.clMedia.visibility = View.VISIBLE
                val layoutParams = binding.ivThumb.layoutParams as ConstraintLayout.LayoutParams
                // Unlike the single-image case there is no square branch, so a square frame gets
                // 66% width.
                layoutParams.matchConstraintPercentWidth = when {
                    resource.intrinsicWidth < resource.intrinsicHeight -> {
                        0.33F
                    }
                    else -> {
                        0.66F
                    }
                }
                layoutParams.dimensionRatio = "${resource.intrinsicWidth}:${resource.intrinsicHeight}"
                binding.ivThumb.layoutParams = layoutParams
                binding.ivThumb.setImageDrawable(resource)
                binding.ivThumb.visibility = View.VISIBLE
                binding.ivPlay.visibility = View.VISIBLE
                binding.ivThumb.click {
                    PreviewVideoDialog(url).show(supportFragmentManager, null)
                }
            }
        }
        // Fall back to the video itself when the thumbnail fails to load
        val request = Glide.with(this).load(url)
        Glide.with(this).load(thumbUrl).error(request).into(target)
    }

    private fun share() {
        val dynamic = binding.dynamic ?: return
        // Copying the URL and reporting act locally. Every other menu item shares through
        // ShareUtils, with a loading dialog that its callback dismisses.
        val onItemClicked: (ShareMenu) -> Unit = {
            when (it) {
                ShareMenu.COPY_URL -> AppUtils.copyToPasteboard(this, dynamic.shareUrl)
                ShareMenu.REPORT -> ReportActivity.go(this, Report.TYPE_DYNAMIC, dynamic.id)
                else -> {
                    showLoading()
                    ShareUtils(this).shareDynamic(dynamic, it) {
                        LoadingDialog.dismissLoading(this)
                    }
                }
            }
        }
        ShareDialog.Builder(supportFragmentManager).setStyle(ShareDialog.STYLE_DYNAMIC).onItemClicked(onItemClicked).show()
    }

    private fun comment() {
        // The body runs only through checkLoginState. A missing dynamic or id ends it silently.
        KtxUtils.checkLoginState(this) {
            val dynamic = binding.dynamic ?: return@checkLoginState
            val dynamicId = dynamic.id ?: return@checkLoginState
            val dialog = CommentDialog(CommentDialog.ACTION_DYNAMIC, dynamicId, getString(R.string.hint_comment))
            dialog.setOnSuccessfulListener {
                // On a successful comment the count is raised locally, with no refetch, and pushed
                // to the binding.
                dynamic.numberOfCommentary += 1
                binding.numberOfCommentary = dynamic.numberOfCommentary
            }
            dialog.show(supportFragmentManager, null)
        }
    }

    private fun likeUnlike() {
        val dynamic = binding.dynamic ?: return
        // The liking flag is set before the request and cleared by its callback, whichever of like
        // or unlike was sent.
        binding.liking = true
        if (dynamic.isLiked) {
            dynamicViewModel.unlike(dynamic.id) { binding.liking = false }
        } else {
            dynamicViewModel.like(dynamic.id) { binding.liking = false }
        }
    }

    private fun delete() {
        val dynamic = binding.dynamic ?: return
        AlertDialog.Builder(supportFragmentManager)
            .setMessage(R.string.tips_delete_dynamic)
            .onPositive {
                // Ignores repeat confirmations while a delete is in flight.
                if (isDeleting) return@onPositive
                isDeleting = true
                dynamicViewModel.delete(dynamic.id){ isDeleting = false }
            }.show()
    }

    companion object {

        /**
         * Opens the screen with a full Dynamic; toCommentary asks initData to collapse the header.
         */
        fun go(context: Context, dynamic: Dynamic, toCommentary: Boolean) {
            val intent = Intent(context, DynamicDetailActivity::class.java)
            intent.putExtra(Dynamic::class.java.name, dynamic)
            intent.putExtra(Boolean::class.java.name, toCommentary)
            context.startActivity(intent)
        }

        fun go(context: Context, id: String?) {
            // A null or empty id starts nothing.
            if (id.isNullOrEmpty()) return
            val intent = Intent(context, DynamicDetailActivity::class.java)
            intent.putExtra(String::class.java.name, id)
            context.startActivity(intent)
        }
    }
}

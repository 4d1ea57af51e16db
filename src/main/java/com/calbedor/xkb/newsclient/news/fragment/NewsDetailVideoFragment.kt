/*
 * Plays one news draft's video in a fragment, with a seek bar, a tap-to-pause toggle and the
 * comment, commentary and share actions. The draft arrives through the arguments built by
 * newInstance and is bound to the layout. It is then replaced by the detail fetched from the
 * activity-scoped NewsViewModel. Playback is driven by the video view's state listener: when the
 * video is prepared, it decides whether to keep playing, sets the seek bar range in seconds, and
 * starts a once-per-second runnable on the main-thread handler. onResume, initRefresh and
 * onDestroyView share the isRefresh and isPaused flags to decide whether to restart, resume or
 * release the player.
 */
package com.calbedor.xkb.newsclient.news.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.NetworkUtils
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.NewsFragmentDetailVideoBinding
import com.calbedor.xkb.newsclient.main.activity.ReportActivity
import com.calbedor.xkb.newsclient.main.custom.SimpleSeekBarChangeListener
import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.dialog.CommentDialog
import com.calbedor.xkb.newsclient.main.dialog.CommentaryDialog
import com.calbedor.xkb.newsclient.main.dialog.LongImageDialog
import com.calbedor.xkb.newsclient.main.dialog.PosterDialog
import com.calbedor.xkb.newsclient.main.dialog.ShareDialog
import com.calbedor.xkb.newsclient.main.fragment.BaseBindingFragment
import com.calbedor.xkb.newsclient.main.util.KtxUtils.checkLoginState
import com.calbedor.xkb.newsclient.main.util.KtxUtils.toFormatDuration
import com.calbedor.xkb.newsclient.main.util.ShareUtils
import com.calbedor.xkb.newsclient.news.activity.NewsDetailVideoActivity
import com.calbedor.xkb.newsclient.news.data.Draft
import com.calbedor.xkb.newsclient.news.viewmodel.NewsViewModel
import xyz.doikki.videoplayer.player.BaseVideoView

class NewsDetailVideoFragment : BaseBindingFragment<NewsFragmentDetailVideoBinding>(R.layout.news_fragment_detail_video) {

    companion object {
        /**
         * The draft is stored under the class name of Draft, the same key onViewCreated reads with
         * requireArguments, so the fragment must be created through this method.
         */
        fun newInstance(news: Draft) = NewsDetailVideoFragment().apply {
            arguments = Bundle().apply {
                putParcelable(Draft::class.java.name, news)
            }
        }
    }

    private val newsViewModel: NewsViewModel by activityViewModels()
    /**
     * Holds the user's pause choice, set by onPageClick and by the prepared state; onResume
     * resumes only when it is false, so a paused video stays paused after returning.
     */
    private var isPaused = false
    /**
     * Bound to the main looper so the runnable can touch views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    // Moves the seek bar along with playback once per second
    private val runnable = object: Runnable {
        override fun run() {
            if (binding.videoView.isPlaying) {
                // The position in milliseconds becomes whole seconds to match the seek bar's max,
                // which is also in seconds; for example, 65400 ms gives 65.
                binding.seekBar.progress = (binding.videoView.currentPosition / 1000L).toInt()
            }
            // Reposts itself even while the video is not playing, so the tick keeps going until
            // removeCallbacks stops it.
            handler.postDelayed(this, 1000L)
        }
    }
    /**
     * Starts true so the first onResume seeks to zero and starts, instead of calling resume.
     */
    private var isRefresh = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            news = requireArguments().getParcelable(Draft::class.java.name)
            current = "00:00"
            sum = "00:00"

            tvDetail.click {
                Draft.goDetail(news, requireContext())
            }
            detailEndBar.setOnCommentaryClickListener {
                onCommentary()
            }
            detailEndBar.setOnShareClickListener {
                onShare()
            }
            tvComment.click {
                onComment()
            }
            videoView.click {
                onPageClick()
            }

            videoView.setLooping(true)
            videoView.setOnStateChangeListener(MyOnStateChangeListener())
            // The URL comes from the draft in the arguments, before the detail request returns.
            videoView.setUrl(news?.info?.video?.url)

            // The like and collect listeners are attached only in this callback, so taps made
            // before the detail arrives do not reach the view model.
            newsViewModel.getDetail(news?.id) {
                news = it
                detailEndBar.setOnLikeClickListener {
                    // The flag stays true until the view model's callback clears it, which keeps
                    // the button from firing again while the request is running.
                    isLikeUnclickable = true
                    newsViewModel.likeOrUnlike(news) {
                        isLikeUnclickable = false
                    }
                }
                detailEndBar.setOnCollectClickListener {
                    // Collecting requires a login, while liking above does not.
                    checkLoginState { 
                        isCollectUnclickable = true
                        newsViewModel.collectOrUncollect(news) {
                            isCollectUnclickable = false
                        }
                    }
                }
            }
            // Events carry a draft id; only events for this draft flip the local like state, and
            // events for other drafts are ignored.
            LiveEventBus.get<String>("news_event_like_unlike").observe(viewLifecycleOwner) {
                if (it == news?.id) {
                    initLikeState()
                }
            }
            LiveEventBus.get<String>("news_event_collect_uncollect").observe(viewLifecycleOwner) {
                if (it == news?.id) {
                    initCollectState()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        LoadingDialog.dismissLoading(this)
    }

    override fun onResume() {
        super.onResume()
        // If news is null, this falls through to the resume branch. A refresh with a loaded draft
        // restarts from zero and clears the flag, so later resumes only continue playback.
        if (isRefresh && binding.news != null) {
            isRefresh = false
            binding.videoView.seekTo(0L)
            binding.videoView.start()
        } else if (!isPaused) {
            binding.videoView.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The runnable is removed before release so no further tick reads the video view after it
        // is torn down.
        handler.removeCallbacks(runnable)
        binding.videoView.release()
    }

    fun initRefresh() {
        // runCatching absorbs any failure here, for example when the binding is not available
        // because the view is gone.
        runCatching {
            isRefresh = true
            // Releasing the player and setting isRefresh make the next onResume seek to zero and
            // start again. The spinner and thumbnail stay visible until the state listener hides
            // them.
            binding.videoView.release()
            binding.progressBar.visibility = View.VISIBLE
            binding.ivThumb.visibility = View.VISIBLE
            binding.ivPlay.visibility = View.GONE
        }
    }

    private fun onPageClick() {
        with(binding) {
            // Each tap flips the state; resuming also sets isStarted on the host activity, so
            // videos prepared later in that activity keep playing.
            isPaused = !isPaused
            ivPlay.visibility = if (isPaused) View.VISIBLE else View.GONE
            if (isPaused) {
                videoView.pause()
            } else {
                videoView.resume()
                (requireActivity() as NewsDetailVideoActivity).isStarted = true
            }
        }
    }

    private fun onCommentary() {
        // Without a draft id, no dialog is shown.
        binding.news?.id?.let {
            CommentaryDialog(it)
                .apply {
                    setOnMenuClickListener { id ->
                        ShareDialog.Builder(this@NewsDetailVideoFragment.childFragmentManager)
                            .setStyle(ShareDialog.STYLE_COMMENTARY)
                            .onItemClicked {
                                if (it == ShareMenu.REPORT) {
                                    this@NewsDetailVideoFragment.checkLoginState {
                                        // The report uses the id passed in by the commentary menu
                                        // callback rather than the draft's id.
                                        ReportActivity.go(this@NewsDetailVideoFragment.requireContext(), 3, id)
                                    }
                                }
                            }.show()
                    }
                }
                .show(childFragmentManager, null)
        }
    }

    private fun onComment() {
        checkLoginState {
            CommentDialog(CommentDialog.ACTION_COMMENT, binding.news?.id ?: "", getString(R.string.hint_commentary))
                .apply {
                    setOnSuccessfulListener {
                        // After a successful comment, the detail is fetched again and rebound, so
                        // the page shows the updated draft.
                        newsViewModel.getDetail(this@NewsDetailVideoFragment.binding.news?.id) {
                            this@NewsDetailVideoFragment.binding.news = it
                        }
                    }
                }
                .show(childFragmentManager, null)
        }
    }

    private fun onShare() {
        ShareDialog.Builder(childFragmentManager)
            .setStyle(ShareDialog.STYLE_VDO)
            .onItemClicked {
                when (it) {
                    ShareMenu.COPY_URL -> {
                        AppUtils.copyToPasteboard(this, binding.news?.shareUrl)
                    }
                    ShareMenu.REPORT -> {
                        checkLoginState {
                            // If the draft id is null, the return leaves the login callback
                            // without opening the report screen.
                            ReportActivity.go(requireContext(), 0, binding.news?.id ?: return@checkLoginState)
                        }
                    }
                    ShareMenu.POSTER -> {
                        PosterDialog.Builder(childFragmentManager)
                            .setData(binding.news)
                            .setOnItemClickListener { shareMenu, bitmap ->
                                ShareUtils(requireActivity())
                                    .shareImage(shareMenu, bitmap) { LoadingDialog.dismissLoading(this) }
                            }
                            .show()
                    }
                    ShareMenu.LONG_IMAGE -> {
                        LongImageDialog.Builder(childFragmentManager)
                            .setData(binding.news)
                            .setOnItemClickListener { shareMenu, bitmap ->
                                ShareUtils(requireActivity())
                                    .shareImage(shareMenu, bitmap) { LoadingDialog.dismissLoading(this) }
                            }
                            .show()
                    }
                    else -> {
                        // Records the share, then shows a loading dialog that the share callback
                        // dismisses when it finishes.
                        newsViewModel.share(binding.news?.id)
                        LoadingDialog.showLoading(this, R.string.loading)
                        ShareUtils(requireActivity())
                            .shareDraft(binding.news, it) { LoadingDialog.dismissLoading(this) }
                    }
                }
            }
            .show()
    }

    private fun initLikeState() {
        binding.news?.apply {
            isLiked = !isLiked
            // The count moves with the flag; for example, a draft with isLiked false and 10 likes
            // becomes true with 11.
            numberOfLikes = if (isLiked) numberOfLikes + 1 else numberOfLikes - 1
        }
    }

    private fun initCollectState() {
        binding.news?.apply {
            isCollected = !isCollected
            // Mirrors initLikeState for the collected flag and its count.
            numberOfCollection = if (isCollected) numberOfCollection + 1 else numberOfCollection - 1
        }
    }

    /**
     * Declared inner so it can reach the binding, the handler, the runnable and isPaused.
     */
    inner class MyOnStateChangeListener: BaseVideoView.SimpleOnStateChangeListener() {
        override fun onPlayStateChanged(playState: Int) {
            super.onPlayStateChanged(playState)
            when (playState) {
                // playing
                3 -> {
                    // Once frames are playing, the spinner, thumbnail and play icon all hide.
                    binding.progressBar.visibility = View.GONE
                    binding.ivThumb.visibility = View.GONE
                    binding.ivPlay.visibility = View.GONE
                }
                // prepared
                2 -> {
                    binding.progressBar.visibility = View.GONE
                    // Playback continues if the wifi-auto setting is on and the device is on wifi,
                    // or if the user already started a video in this activity. Otherwise the video
                    // pauses right after preparing, with the thumbnail left visible and the play
                    // icon shown.
                    if ((AppInfo.isWifiAuto && NetworkUtils.isWifi) || (requireActivity() as NewsDetailVideoActivity).isStarted) {
                        isPaused = false
                        binding.ivThumb.visibility = View.GONE
                        binding.ivPlay.visibility = View.GONE
                    } else {
                        isPaused = true
                        binding.videoView.pause()
                        binding.ivPlay.visibility = View.VISIBLE
                    }
                    (binding.videoView.duration / 1000L).toInt().let {
                        binding.seekBar.max = it
                        binding.current = "00:00"
                        binding.sum = it.toFormatDuration()

                        // Set on each prepared state, replacing any earlier listener on the seek
                        // bar.
                        binding.seekBar.setOnSeekBarChangeListener(object: SimpleSeekBarChangeListener(){
                            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                                if (fromUser) {
                                    // Only drags by the user seek the video, converting seconds
                                    // back to milliseconds. Updates made by the runnable also
                                    // arrive here with fromUser false and just refresh the
                                    // current-time label.
                                    binding.videoView.seekTo(progress.toLong() * 1000L)
                                }
                                binding.current = progress.toFormatDuration()
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                                super.onStartTrackingTouch(seekBar)
                                // Stops the ticking while the user drags, so the runnable does not
                                // pull the thumb back to the playback position.
                                handler.removeCallbacks(runnable)
                            }

                            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                                super.onStopTrackingTouch(seekBar)
                                // Restarts the ticking once the drag ends.
                                handler.post(runnable)
                            }
                        })
                        handler.post(runnable)
                    }
                }
            }
        }
    }
}

/*
 * Plays the given URL on loop inside a dialog, with a seek bar and elapsed and total labels, all
 * counted in whole seconds. A main-thread handler reposts one runnable every second to copy the
 * play position into the seek bar. Once the player reports prepared, the bar's maximum and total
 * label are set and the seek listener is attached. A tap dismisses the dialog, and a long press
 * offers a save option that passes the URL to downloadVideo.
 */
package com.calbedor.xkb.newsclient.main.dialog

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import com.calbedor.util.dialog.BaseDialog
import com.calbedor.util.dialog.OptionDialog
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.DialogPreviewVideoBinding
import com.calbedor.xkb.newsclient.main.custom.SimpleSeekBarChangeListener
import com.calbedor.xkb.newsclient.main.util.KtxUtils
import com.calbedor.xkb.newsclient.main.viewmodel.DownloadViewModel
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * url may be null and is passed unchanged to both setUrl and downloadVideo.
 */
class PreviewVideoDialog(val url : String? = null) : BaseDialog<DialogPreviewVideoBinding>(R.layout.dialog_preview_video) {

    private val downloadViewModel: DownloadViewModel by viewModels()

    private val handler = android.os.Handler(Looper.getMainLooper())
    /**
     * The runnable reschedules itself each second even while paused, and stops only through
     * removeCallbacks.
     */
    private val runnable = object : Runnable {
        override fun run() {
            if (binding.videoView.isPlaying) {
                // Playback position is in milliseconds, so 65400 becomes 65; this programmatic
                // change reaches onProgressChanged with fromUser false, updating only the label.
                binding.seekBar.progress = (binding.videoView.currentPosition / 1000).toInt()
            }
            handler.postDelayed(this, 1000) // 每秒更新一次
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.sum = "00:00"
        binding.current = "00:00"

        binding.videoView.setLooping(true)
        binding.videoView.setUrl(url)

        binding.videoView.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.videoView.setOnLongClickListener {
            OptionDialog.Builder(childFragmentManager)
                    .setData(R.array.options_save)
                    .onWitch {
                        downloadViewModel.downloadVideo(url)
                    }
                    .show()

            true
        }

        binding.videoView.setOnStateChangeListener(object :
            BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                super.onPlayStateChanged(playState)
                if (playState == VideoView.STATE_PREPARED) {
                    binding.progressBar.visibility = View.GONE

                    // Milliseconds are truncated to seconds, so 125900 gives a maximum of 125.
                    val duration = binding.videoView.duration / 1000
                    binding.seekBar.max = duration.toInt()
                    binding.current = "00:00"
                    binding.sum = KtxUtils.toFormatDuration(duration.toInt())

                    // Until the player is prepared there is no listener, so moving the bar neither
                    // seeks nor relabels.
                    binding.seekBar.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {

                        override fun onProgressChanged(
                            seekBar: SeekBar,
                            progress: Int,
                            fromUser: Boolean
                        ) {
                            if (fromUser) {
                                // Seconds are converted back to milliseconds for the player.
                                binding.videoView.seekTo(progress * 1000L) // 直接seek进度
                            }

                            binding.current = KtxUtils.toFormatDuration(progress)
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar) {
                            super.onStartTrackingTouch(seekBar)
                            // The ticker is paused during a drag so it cannot pull the thumb away
                            // from the user's finger.
                            handler.removeCallbacks(runnable)
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar) {
                            super.onStopTrackingTouch(seekBar)
                            handler.post(runnable)
                        }
                    })

                    handler.post(runnable)
                }
            }
        })

        binding.videoView.start()
    }
    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }
    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ticker is removed before release because the runnable reads the video view.
        handler.removeCallbacks(runnable)
        binding.videoView.release()
    }
}

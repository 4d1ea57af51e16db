/*
 * Shows the launch ad from AppInfo.ad, either as an image banner (type 1) or a video (type 2),
 * then moves on to MainActivity. Any other type, a missing ad or an empty media list sends the
 * user straight to the main screen. A CountDownTimer of ad.duration seconds shows the remaining
 * seconds, and when it ends it opens the main screen once the activity is resumed; the skip text
 * opens it at once. A click on the ad content is recorded through the view model, then opens
 * either an external-app chooser for the two listed carrier hosts or the in-app browser. The
 * lifecycle callbacks resume, pause and release the video only for type 2, and onDestroy cancels
 * the timer.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.TheApplication
import com.calbedor.xkb.newsclient.databinding.MainActivityAdBinding
import com.calbedor.xkb.newsclient.main.adapter.AdAdapter
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.viewmodel.AdViewModel
import com.calbedor.xkb.newsclient.news.activity.NewsDetailLinkActivity
import kotlin.math.ceil

/**
 * 广告页
 */
class AdActivity : BaseBindingActivity<MainActivityAdBinding>(R.layout.main_activity_ad, StatusBar.FULL) {

    private val viewModel by viewModels<AdViewModel>()
    /**
     * Kept so that onDestroy can cancel the countdown; it stays null when the ad type is
     * unsupported.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.ad = AppInfo.ad
        when (binding.ad?.type) {
            // 广告形式为图片
            1 -> onInitImg()
            // 广告形式为视频
            2 -> onInitVod()
            else -> {
                MainActivity.go(this)
                finish()
                // Returning here skips the countdown and the skip handler for an ad that is not
                // shown.
                return
            }
        }
        // 构造广告倒计时
        binding.ad?.apply {
            // The total time is duration seconds, with a tick each second; for example, duration 5
            // gives 5000 ms.
            object : CountDownTimer(duration * 1000L, 1000L) {
                /**
                 * With 4300 ms left the display shows 5, not 4.
                 */
                override fun onTick(millisUntilFinished: Long) {
                    // 剩余秒数向上取整
                    binding.count = ceil(millisUntilFinished / 1000f).toInt()
                }

                override fun onFinish() {
                    // Navigation waits until the activity is resumed. If the timer ends while the
                    // user is in a page opened from the ad, the main screen opens only when they
                    // come back.
                    lifecycleScope.launchWhenResumed {
                        MainActivity.go(this@AdActivity)
                        finish()
                    }
                }
            }.also {
                countDownTimer = it
            }.start()
        }

        ViewUtils.click(binding.tvPass) {
            MainActivity.go(this)
            finish()
        }
    }

    private fun onInitImg() {
        binding.ad?.apply {
            // With no images there is nothing to show, so the main screen opens at once.
            if (mediaList.isNullOrEmpty()) {
                MainActivity.go(this@AdActivity)
                finish()
                return@apply
            }
            val adapter = AdAdapter(
                this@AdActivity,
                TheApplication.screenWidth,
                TheApplication.getScreenHeight(),
                mediaList
            )
            // The click is counted with the ad id and the clicked link before the jump.
            adapter.setOnJumpClickListener {
                viewModel.countAd(id, it)
                handleAdJump(it)
            }
            // Each image gets an equal share of the ad duration; duration 5 with 3 images changes
            // pages every ceil(5000/3) = 1667 ms. Swiping is disabled, so only the timer moves the
            // pages.
            binding.banner
                // 绑定Activity生命周期
                .addBannerLifecycleObserver(this@AdActivity)
                .setAdapter(adapter)
                .setUserInputEnabled(false)
                .setLoopTime(ceil(duration * 1000f / mediaList.size).toLong())
                .start()
        } ?: run {
            MainActivity.go(this)
            finish()
        }
    }

    /**
     * 处理广告跳转，特殊处理移动运营商小程序
     * @param url 广告链接
     */
    private fun handleAdJump(url: String) {
        // 检查是否为移动运营商小程序链接
        if (tryOpenExternalApp(url)) {
            return
        }
        
        // 普通网页链接，添加 channel 参数并使用内置浏览器打开
        val finalUrl = if (url.contains("?")) {
            "${url}&channel=android"
        } else {
            "${url}?channel=android"
        }
        // channel=android is appended as one more query parameter: a.com/x becomes
        // a.com/x?channel=android, and a.com/x?id=1 becomes a.com/x?id=1&channel=android.
        NewsDetailLinkActivity.go(this@AdActivity, finalUrl)
    }

    /**
     * 尝试打开外部应用（主要用于移动运营商小程序）
     * @param url 广告链接
     * @return true-已打开外部应用，false-未打开外部应用
     */
    private fun tryOpenExternalApp(url: String): Boolean {
        // Any exception while building or starting the intent is printed and reported as false, so
        // the caller falls back to the in-app browser.
        return try {
            // 检测是否为移动运营商小程序链接
            if (url.contains("wx.10086.cn") || url.contains("app.coc.10086.cn")) {
                // 尝试打开其他应用
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                
                // 检查是否有应用能处理此Intent
                val chooserIntent = Intent.createChooser(intent, "选择打开方式")
                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                
                // The chooser is started only when it resolves to an activity; otherwise the
                // result is false.
                if (chooserIntent.resolveActivity(packageManager) != null) {
                    startActivity(chooserIntent)
                    true
                } else {
                    false
                }
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun onInitVod() {
        binding.ad?.apply {
            if (mediaList.isNullOrEmpty()) {
                MainActivity.go(this@AdActivity)
                finish()
                return@apply
            }
            // A checked box means the sound is on, and the video starts muted.
            binding.cbVolume.setOnCheckedChangeListener { _, isChecked ->
                binding.videoView.setMute(!isChecked)
            }
            // The video plays the ad's path, while the jump link comes from the srcUrl of the
            // first media item.
            binding.videoView.setUrl(path)
            binding.videoView.setMute(true) // 默认静音
            binding.videoView.start()

            val videoUrl = mediaList.first().srcUrl
            // An empty srcUrl hides the jump button, so there is no link to count or open.
            binding.tvJump.visibility = if (videoUrl.isEmpty()) View.GONE else View.VISIBLE
            ViewUtils.click(binding.tvJump) {
                viewModel.countAd(id, videoUrl)
                handleAdJump(videoUrl)
            }
        } ?: run {
            MainActivity.go(this)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.ad?.apply {
            // 如果是视频类型，打开时需要继续播放视频
            if (type == 2) binding.videoView.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.ad?.apply {
            // 如果是视频类型，关闭时需要暂停视频
            if (type == 2) binding.videoView.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from firing after the activity is destroyed, including after a
        // skip or a jump.
        countDownTimer?.cancel()
        binding.ad?.apply {
            // 如果是视频类型，退出时需要释放资源
            if (type == 2) binding.videoView.release()
        }
    }

    companion object {
        /**
         * A null context makes this do nothing.
         */
        fun go(ctx: Context?) = ctx?.startActivity(Intent(ctx, AdActivity::class.java))
    }
}

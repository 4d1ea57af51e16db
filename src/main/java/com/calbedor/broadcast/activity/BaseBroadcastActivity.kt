/*
 * Base Activity that adds a floating audio bar near the bottom of the screen and keeps it in step
 * with BroadcastService. Each instance gets its own random tag, so its float is created and found
 * separately from other activities' floats. onCreate listens for State events through
 * LiveEventBus, which build, expand, collapse or dismiss the float or switch it between playing
 * and paused looks. onResume rebuilds the float if the service exists but this activity's float is
 * not showing. showFloat(Boolean) inflates the layout and stores the view references that every
 * other method reaches through nullable fields, so those calls do nothing until it has run.
 */
package com.calbedor.broadcast.activity

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzf.easyfloat.EasyFloat
import com.calbedor.broadcast.R
import com.calbedor.broadcast.data.State
import com.calbedor.broadcast.service.BroadcastService
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.util.view.MarqueeTextView

/**
 * 音频的Activity，需要音频悬浮窗的Activity继承此类
 */
abstract class BaseBroadcastActivity : AppCompatActivity() {
    /**
     * Horizontal offset used when the float is built and when it is expanded; hideFloat uses 0
     * instead.
     */
    private val marginStart = AppUtils.toPx(10f)

    // 生成随机的标签
    private val broadcastTag = (1000..9999).random().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LiveEventBus.get<State>(State::class.java.name).observe(this) {
            when (it as State?) {
                // If this tag's float already exists it is only expanded and reset to playing;
                // otherwise it is built as event-triggered, which starts the animation and leaves
                // the play button unselected.
                State.CREATE -> if (EasyFloat.isShow(broadcastTag)) {
                    // 如果音频界面已经创建，则初始化
                    initFloat()
                } else {
                    // 如果音频界面没有创建，则创建界面
                    showFloat(true)
                }
                State.SHOW -> showFloat()
                State.HIDE -> hideFloat()
                State.DISMISS -> EasyFloat.dismiss(broadcastTag)
                // ivPlay unselected means playing, and its click handler reads this flag to choose
                // between pause and resume.
                State.PLAY -> {
                    tvTitle?.updateDistance()
                    (ivAudio?.drawable as? AnimationDrawable)?.start()
                    ivPlay?.isSelected = false
                }
                State.PAUSE -> { // 需标题定位、动画停止、播放按钮状态
                    tvTitle?.stop()
                    (ivAudio?.drawable as? AnimationDrawable)?.stop()
                    ivPlay?.isSelected = true
                }
                null -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // With no service there is nothing to show, so the float is neither rebuilt nor refreshed.
        if (!BroadcastService.isCreated) {
            return
        }
        if (EasyFloat.isShow(broadcastTag)) {
            if (BroadcastService.isPlaying) {
                tvTitle?.updateDistance()
            } else {
                tvTitle?.stop()
            }
        } else {
            // Built with isFromEvent false, so the animation and play button follow the service's
            // current playing state.
            showFloat(false)
        }
    }

    private fun initFloat() {
        showFloat()
        tvTitle?.setTxt(BroadcastService.title)
        ivPlay?.isSelected = false
        (ivAudio?.drawable as? AnimationDrawable)?.start()
    }

    private var ivAudio: AppCompatImageView? = null
    private var tvTitle: MarqueeTextView? = null
    private var ivPlay: AppCompatImageView? = null
    internal var ivClose: AppCompatImageView? = null

    /**
     * 创建并显示悬浮窗，isFromEvent表示是否由播放事件触发
     */
    private fun showFloat(isFromEvent: Boolean) {
        EasyFloat.with(this)
            .setLayout(R.layout.layout_broadcast) {
                ivAudio = it.findViewById(R.id.iv_audio)
                val drawable = ivAudio?.drawable as? AnimationDrawable
                tvTitle = it.findViewById(R.id.tv_title)
                tvTitle?.text = BroadcastService.title
                // 由事件触发时直接开始动画；否则按当前播放状态开始或停止动画
                if (isFromEvent) {
                    drawable?.start()
                } else {
                    if (BroadcastService.isPlaying) {
                        drawable?.start()
                    } else {
                        tvTitle?.stop()
                        drawable?.stop()
                    }
                }
                ivPlay = it.findViewById(R.id.iv_play)
                // Selected (the paused look) only when built outside an event while the service is
                // not playing.
                ivPlay?.isSelected = (!isFromEvent && !BroadcastService.isPlaying)
                ivPlay.click {
                    if (ivPlay!!.isSelected) {
                        BroadcastService.resumePlay(this)
                    } else {
                        BroadcastService.pausePlay()
                    }
                }
                ivClose = it.findViewById(R.id.iv_close)
                ivClose.click {
                    // A selected close button marks a collapsed float, set by hideFloat, so a
                    // click calls BroadcastService.showPlay(); otherwise it stops the service.
                    if (ivClose?.isSelected == true) {
                        BroadcastService.showPlay()
                    } else {
                        BroadcastService.stop(this)
                    }
                }
                // If the service reports it is not showing, the float starts collapsed; the timer
                // is updated only when the float was not built from an event.
                if (BroadcastService.isShowing) {
                    if (!isFromEvent){
                        BroadcastService.updateTimer()
                    }
                } else {
                    hideFloat()
                }
            }
            .setDragEnable(false)
            .setGravity(Gravity.BOTTOM, marginStart, -AppUtils.toPx(120f))
            .setAnimator(null)
            .setTag(broadcastTag)
            .show()
    }

    private fun showFloat() {
        EasyFloat.updateFloat(broadcastTag, marginStart)
        ivAudio?.visibility = View.VISIBLE
        tvTitle?.visibility = View.VISIBLE
        ivPlay?.visibility = View.VISIBLE
        ivClose?.isSelected = false
    }

    private fun hideFloat() {
        // Collapses the float to offset 0 and leaves only the close button visible.
        EasyFloat.updateFloat(broadcastTag, 0)
        tvTitle?.visibility = View.GONE
        ivAudio?.visibility = View.GONE
        ivPlay?.visibility = View.GONE
        ivClose?.isSelected = true
    }
}

/*
 * Removes the ellipsis from text whose first line is cut off, then scrolls it sideways at a steady
 * speed, pausing INTERVAL at each end before jumping back to the start. The init task measures the
 * text and starts the first scroll, and computeScroll drives the cycle each time the Scroller
 * finishes.
 */
package com.calbedor.xkb.newsclient.main.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import androidx.appcompat.widget.AppCompatTextView
import com.calbedor.xkb.newsclient.TheApplication

/**
 * 会滚动的TextView
 */
class MarqueeTextView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
  private var duration = 0//动画执行时间
  private var mLength = 0//滚动距离
  private val mScroller by lazy { Scroller(context, LinearInterpolator()) }
  private var mPosted = false//是否已有待执行的延时任务

  init {
    setScroller(mScroller)
    Handler(Looper.getMainLooper()).postDelayed({
      if (layout != null) {
        if (layout.getEllipsisCount(0) != 0) {//文本需要滚动显示
          //设置TextView的ellipsize属性为null来实现TextView的滚动
          ellipsize = null
          val screenWidth = TheApplication.screenWidth * 7 / 10// 取出屏幕宽度的十分之七
          val text: CharSequence = text.reversed()
          var ellipseWidth = 0 //逐字符测量的文本总宽度
          var textWidth = 0 //屏幕上面显示的文本宽度
          // Widths are summed from the last character backwards, and textWidth stops growing once
          // it reaches screenWidth, so it can overshoot by one character.
          for (index in text.indices) {
            val i = paint.measureText(text[index].toString()).toInt()
            ellipseWidth += i
            if (textWidth < screenWidth) {
              textWidth += i
            }
          }
          val allTextWidth = paint.measureText(this.text.toString()).toInt()
          // For example, a full width of 1000, textWidth of 700 and per-character sum of 1040 give
          // 300 + 20 = 320 pixels.
          mLength = allTextWidth - textWidth + (ellipseWidth - allTextWidth) / 2
          //设置文本滚动的时候执行动画的时间（毫秒为单位）
          duration = 20 * mLength
          startScroll()
        }
      }
    }, INTERVAL)
  }

  /**
   * 执行滚动
   */
  override fun computeScroll() {
    super.computeScroll()
    if (!mScroller.computeScrollOffset()) {
      if (mLength <= 0 || mPosted) return
      // Set before posting so that further draws while idle don't queue duplicate tasks.
      mPosted = true
      if (mScroller.currX == mLength) {//滚动到了终点
        //2秒之后回到起点
        Handler(Looper.getMainLooper()).postDelayed({
          mPosted = false
          // This zero-length scroll ends at 0, so the next computeScroll takes the else branch and
          // restarts after another pause.
          mScroller.startScroll(0, 0, 0, 0, 0)
          invalidate()
        }, INTERVAL)
      } else {
        //2秒之后重新开始滚动
        Handler(Looper.getMainLooper()).postDelayed({
          mPosted = false
          startScroll()
        }, INTERVAL)
      }
    }
  }

  /***
   * 开始滚动
   */
  private fun startScroll() {
    if (mLength <= 0 || duration < 0) return
    mScroller.startScroll(0, 0, mLength, 0, duration)
    invalidate()
  }

  companion object {
    private const val INTERVAL: Long = 2000 //文本结束滚动之后的间隔时间（2秒）
  }
}

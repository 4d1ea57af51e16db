/*
 * Extension helpers for Android views that measure a view, debounce clicks, gray out its
 * rendering, and tune a ViewPager2. Every helper accepts a null receiver and then does nothing, or
 * returns 0 when it measures. The pager helpers forward paging events to a MagicIndicator and
 * change the pager's inner RecyclerView by reflection. The static forms at the end delegate to the
 * extensions so callers can pass the view as an argument.
 */
package com.calbedor.util.util

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxbinding4.view.clicks
import net.lucode.hackware.magicindicator.MagicIndicator
import java.util.concurrent.TimeUnit

object ViewUtils {
    /**
     * Measures with UNSPECIFIED on both axes, so the result is the view's natural content size,
     * ignoring parent limits. This overwrites the view's stored measured size.
     */
    fun View?.toMeasuredWidth(): Int {
        if (this == null) return 0
        this.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        return this.measuredWidth
    }

    fun View?.toMeasuredHeight(): Int {
        if (this == null) return 0
        this.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        val height = this.measuredHeight
        return height
    }

    /**
     * throttleFirst passes the first click and drops the rest until the duration ends. Three taps
     * within 1000 ms run onNext once.
     */
    fun View?.click(duration: Long = 1000, onNext: () -> Unit) {
        if (this == null) return
        this.clicks().throttleFirst(
            duration,
            TimeUnit.MILLISECONDS
        ).subscribe {
            onNext.invoke()
        }
    }

    fun View?.toGray(isGray: Boolean) {
        if (this == null) return
        // Saturation 0 turns colors to grayscale. When not gray, the paint is null and the
        // hardware layer is drawn without a filter.
        var paint = if (isGray) Paint() else null
        if (isGray) {
            val cm = ColorMatrix()
            cm.setSaturation(0f)
            paint!!.colorFilter = ColorMatrixColorFilter(cm)
        }
        this.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    fun ViewPager2?.setMagicIndicator(
        magicIndicator: MagicIndicator?,
        onPageSelected: ((Int) -> Unit)? = null
    ) {
        // Each call adds another callback, so calling it twice sends every page event to the
        // indicator twice.
        this?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                magicIndicator?.onPageSelected(position)
                onPageSelected?.invoke(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                magicIndicator?.onPageScrollStateChanged(state)
            }
        })
    }


    /**
     * The drag needed to start paging grows by the factor. A touch slop of 8 px with sensitivity 3
     * becomes 24 px, and a second call makes it 72 px. Any reflection failure is swallowed and
     * leaves the pager unchanged.
     */
    fun ViewPager2?.setSensitivity(sensitivity: Int) {
        try {
            this ?: return
            //ViewPager2里面一个RecyclerView 获取 getDeclaredField
            val mRecyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            mRecyclerView.isAccessible = true
            val recyclerView = mRecyclerView[this] as RecyclerView
            //RecyclerView
            val mTouchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            mTouchSlop.isAccessible = true
            val touchSlop = mTouchSlop[recyclerView] as Int
            //按灵敏度倍数放大 touchSlop
            mTouchSlop.set(recyclerView, touchSlop * sensitivity)
        } catch (e: Throwable) {
        }
    }

    // 静态调用形式：接收者作为第一个参数
    @JvmName("clickOf") fun click(view: View?, duration: Long = 1000, onNext: () -> Unit) = view.click(duration, onNext)
    /**
     * An extension compiles to a method that takes its receiver as the first parameter, so these
     * forms need their own JVM names to avoid clashing signatures.
     */
    @JvmName("toGrayOf") fun toGray(view: View?, isGray: Boolean) = view.toGray(isGray)
    @JvmName("setMagicIndicatorOf") fun setMagicIndicator(viewPager2: ViewPager2?, magicIndicator: MagicIndicator?, onPageSelected: ((Int) -> Unit)? = null) = viewPager2.setMagicIndicator(magicIndicator, onPageSelected)
    @JvmName("setSensitivityOf") fun setSensitivity(viewPager2: ViewPager2?, sensitivity: Int) = viewPager2.setSensitivity(sensitivity)
}

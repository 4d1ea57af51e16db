/*
 * A picker with four tappable size rows, each paired with an image whose selected state marks the
 * current choice, reporting the picked size (80, 100, 120 or 140) to one listener. Taps and
 * setSelected both update selectedView, the shared reference to the highlighted image. setSelected
 * only restores the highlight and never calls the listener.
 */
package com.calbedor.xkb.newsclient.main.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.ViewTextSizeViewBinding

class TextSizeView : ConstraintLayout {
    companion object {
        /**
         * These four values are the only ones setSelected recognises and the only ones the
         * listener receives.
         */
        const val SIZE_SMALL = 80
        const val SIZE_MIDDLE = 100
        const val SIZE_BIG = 120
        const val SIZE_LAGER = 140
    }

    private var onSizeChangeListener: ((Int) -> Unit)? = null
    private lateinit var binding: ViewTextSizeViewBinding
    /**
     * Null before the first tap or after setSelected with an unknown size, so the first tap has
     * nothing to clear.
     */
    private var selectedView: AppCompatImageView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewTextSizeViewBinding.bind(inflate(context, R.layout.view_text_size_view, this))
        binding.run {
            // Each row clears the previous highlight, marks its own image, remembers it, then
            // notifies; tapping the same row again still notifies.
            viewTextSizeSelectorSmall.setOnClickListener {
                selectedView?.isSelected = false
                viewTextSizeSelectorIvSmall.isSelected = true
                selectedView = viewTextSizeSelectorIvSmall
                onSizeChangeListener?.invoke(SIZE_SMALL)
            }
            viewTextSizeSelectorMiddle.setOnClickListener {
                selectedView?.isSelected = false
                viewTextSizeSelectorIvMiddle.isSelected = true
                selectedView = viewTextSizeSelectorIvMiddle
                onSizeChangeListener?.invoke(SIZE_MIDDLE)
            }

            viewTextSizeSelectorBig.setOnClickListener {
                selectedView?.isSelected = false
                viewTextSizeSelectorIvBig.isSelected = true
                selectedView = viewTextSizeSelectorIvBig
                onSizeChangeListener?.invoke(SIZE_BIG)
            }

            viewTextSizeSelectorLarge.setOnClickListener {
                selectedView?.isSelected = false
                viewTextSizeSelectorIvLarge.isSelected = true
                selectedView = viewTextSizeSelectorIvLarge
                onSizeChangeListener?.invoke(SIZE_LAGER)
            }
        }
    }

    /**
     * For example, 120 selects only the big image, while 90 clears all four and nulls
     * selectedView.
     */
    fun setSelected(size: Int) {
        selectedView = when (size) {
            80 -> binding.viewTextSizeSelectorIvSmall
            100 -> binding.viewTextSizeSelectorIvMiddle
            120 -> binding.viewTextSizeSelectorIvBig
            140 -> binding.viewTextSizeSelectorIvLarge
            else -> null
        }

        binding.viewTextSizeSelectorIvSmall.isSelected = size == SIZE_SMALL
        binding.viewTextSizeSelectorIvMiddle.isSelected = size == SIZE_MIDDLE
        binding.viewTextSizeSelectorIvBig.isSelected = size == SIZE_BIG
        binding.viewTextSizeSelectorIvLarge.isSelected = size == SIZE_LAGER
    }

    /**
     * Replaces any previous listener; only one is kept.
     */
    fun setOnSizeChangeListener(onSizeChangeListener: (Int) -> Unit) {
        this.onSizeChangeListener = onSizeChangeListener
    }
}

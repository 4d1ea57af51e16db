/*
 * Four clickable areas pick a font size code. Through setSelected, each choice marks the matching
 * icon as selected and reports the code to the listener stored by onChanged.
 */
package com.calbedor.xkb.newsclient.main.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.MainViewFontViewBinding

class FontView : ConstraintLayout {
    private val binding: MainViewFontViewBinding

    private var _onChanged: ((Int) -> Unit)? = null

    companion object {
        /**
         * Size codes are compared only by equality in setSelected.
         */
        const val SIZE_SMALL = 80
        const val SIZE_NORMAL = 100
        const val SIZE_BIG = 120
        const val SIZE_LAGER = 140
    }

    constructor(context: Context) : super(context) {
        binding = MainViewFontViewBinding.bind(inflate(context, R.layout.main_view_font_view, this))

        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = MainViewFontViewBinding.bind(inflate(context, R.layout.main_view_font_view, this))

        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = MainViewFontViewBinding.bind(inflate(context, R.layout.main_view_font_view, this))

        init()
    }

    /**
     * An Int overload, separate from View.setSelected(Boolean). A matching code selects exactly
     * one icon, and any other value clears all four. The listener fires on every call, even for an
     * unchanged or unknown size: setSelected(100) selects the normal icon and invokes the callback
     * with 100.
     */
    fun setSelected(size: Int) = apply {
        binding.mainFontViewIvSmall.isSelected = size == SIZE_SMALL
        binding.mainFontViewIvNormal.isSelected = size == SIZE_NORMAL
        binding.mainFontViewIvBig.isSelected = size == SIZE_BIG
        binding.mainFontViewIvLarge.isSelected = size == SIZE_LAGER
        _onChanged?.invoke(size)
    }

    /**
     * Calling setSelected before this registers a listener updates the icons without notifying
     * anyone.
     */
    fun onChanged(action: (Int) -> Unit) = this.apply { _onChanged = action }

    /**
     * The click targets are the View* areas, while the Iv* icons are the ones whose selected state
     * changes.
     */
    private fun init() {
        binding.mainFontViewViewSmall.setOnClickListener { setSelected(SIZE_SMALL) }
        binding.mainFontViewViewNormal.setOnClickListener { setSelected(SIZE_NORMAL) }
        binding.mainFontViewViewBig.setOnClickListener { setSelected(SIZE_BIG) }
        binding.mainFontViewViewLarge.setOnClickListener { setSelected(SIZE_LAGER) }
    }
}

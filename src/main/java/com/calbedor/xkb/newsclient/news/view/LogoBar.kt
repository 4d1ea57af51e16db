/*
 * Builds a logo bar from the view_logo_bar layout with a search button and a newspaper icon, which
 * open SearchActivity and NewspaperActivity. A skin flag, read from XML in init and settable
 * later, switches the icon tint and the search button background together.
 */
package com.calbedor.xkb.newsclient.news.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.ViewLogoBarBinding
import com.calbedor.xkb.newsclient.main.activity.NewspaperActivity
import com.calbedor.xkb.newsclient.main.activity.SearchActivity

/**
 * @title: logo栏自定义view
 */
@Suppress("LeakingThis")
class LogoBar : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private val binding = ViewLogoBarBinding.bind(inflate(context, R.layout.view_logo_bar, this))

    /**
     * 当处于皮肤模式的时候切换图标 及 背景色
     */
    var skinValid: Boolean = false
        set(value) {
            field = value
            // Skin mode tints the icon white; otherwise the icon uses the theme color resolved
            // from the view's context.
            binding.logoBarIvNewspaper.imageTintList = if (value)
                ColorStateList.valueOf(Color.WHITE)
            else ColorStateList.valueOf(context.getColor(R.color.color_theme))
            binding.logoBarTvSearch.background = if (value) AppCompatResources.getDrawable(context, R.drawable.bg_button_c360_skin)
            else AppCompatResources.getDrawable(context, R.drawable.bg_button_c360)
        }

    private fun init(attrs: AttributeSet? = null) {
        AppUtils.marginStatusBar(binding.logoBarTvSearch, AppUtils.toPx(10f))
        val arr = context.obtainStyledAttributes(attrs, R.styleable.LogoBar)
        // The property initializer does not run the setter, so this assignment is what first
        // applies the tint and background, even when the attribute is absent and false is used.
        skinValid = arr.getBoolean(R.styleable.LogoBar_skinValid, false)
        arr.recycle()
        // Both clicks start their activity from the view's own context.
        ViewUtils.click(binding.logoBarTvSearch) { SearchActivity.go(context) }
        ViewUtils.click(binding.logoBarIvNewspaper) { NewspaperActivity.go(context) }
    }
}

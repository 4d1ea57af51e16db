/*
 * A deprecated toolbar composite that inflates view_toolbar into itself and configures its
 * navigation icon, centered title, menu and positive text button from the Toolbar styleable
 * attributes. Construction reads every attribute first and applies each through the public
 * properties, so XML and code take the same path. It then recycles the TypedArray and wires the
 * three click sources to nullable lambdas. Because those lambdas are read only at click time, the
 * setOn… methods can be called any time after construction; clicks before then do nothing.
 */
package com.calbedor.xkb.newsclient.main.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MenuItem
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getDrawableOrThrow
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.view.isVisible
import com.calbedor.util.util.AppUtils.marginStatusBar
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.ViewToolbarBinding

/**
 * Describe: 导航栏
 */

@Deprecated("")
class Toolbar constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewToolbarBinding
    private var positiveState = true
    /**
     * Null until the navigation-icon fallback runs. The menu block reads it, so a share menu is
     * possible only when no explicit icon attribute was given.
     */
    private var navigationStyle: Int? = null
    private var onNegativeListener: (() -> Unit)? = null
    private var onMenuClickListener: ((MenuItem) -> Unit)? = null
    private var onPositiveListener: (() -> Unit)? = null

    var navigationIcon: Drawable?
        get() = binding.toolbarToolbar.navigationIcon
        set(value) {
            binding.toolbarToolbar.navigationIcon = value
        }

    var centerTitle: String?
        get() = binding.toolbarTvTitle.text.toString()
        set(value) {
            binding.toolbarTvTitle.run {
                // Null or empty text hides the title view as well as setting its text.
                isVisible = !value.isNullOrEmpty()
                text = value
            }
        }

    @get:ColorInt
    @setparam:ColorInt
    var centerTitleColor: Int
        get() = binding.toolbarTvTitle.currentTextColor
        set(value) {
            binding.toolbarTvTitle.setTextColor(value)
        }

    var positiveText: String?
        get() = binding.toolbarTvPositive.text.toString()
        set(value) {
            binding.toolbarTvPositive.run {
                isVisible = !value.isNullOrEmpty()
                text = value
            }
        }

    /**
     * Unlike positive, this changes whether the button reacts to taps, then applies the same
     * enabled or disabled styling.
     */
    @get:JvmName("getPositiveClickable")
    var positiveClickable: Boolean
        get() = binding.toolbarTvPositive.isClickable
        set(value) {
            binding.toolbarTvPositive.run {
                isClickable = value
                setBackgroundResource(
                    if (value) R.drawable.bg_theme_c5 else R.drawable.toolbar_bg_positive
                )
                setTextColor(
                    context.getColor(if (value) R.color.text_button else R.color.text_extra)
                )
            }
        }

    /**
     * Only restyles the button and records positiveState. Clickability is untouched, and the
     * getter reports clickability rather than the value last set here.
     */
    var positive: Boolean
        get() = binding.toolbarTvPositive.isClickable
        set(value) {
            positiveState = value
            binding.toolbarTvPositive.run {
                setBackgroundResource(
                    if (value) R.drawable.bg_theme_c5 else R.drawable.toolbar_bg_positive
                )
                setTextColor(
                    context.getColor(if (value) R.color.text_button else R.color.text_extra)
                )
            }
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        binding = ViewToolbarBinding.bind(
            inflate(context, R.layout.view_toolbar, this)
        )
        positiveState = true
        // attrs is null for the code-only constructors, in which case every styleable default
        // below applies.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.Toolbar)

        // margin status bar
        val marginStatusBar = ta.getBoolean(R.styleable.Toolbar_margin_status_bar, true)
        // margin_status_bar defaults to true, so marginStatusBar is applied unless the layout
        // turns it off.
        if (marginStatusBar) binding.toolbarToolbar.marginStatusBar()

        // navigation icon
        runCatching {
            // getDrawableOrThrow throws when the attribute is missing, which sends control to the
            // navigationStyle fallback. There, 0, 1 and 2 pick a back icon, and the -1 default
            // leaves no icon.
            navigationIcon = ta.getDrawableOrThrow(R.styleable.Toolbar_toolbar_navigationIcon)
        }.getOrElse {
            navigationStyle = ta.getInt(R.styleable.Toolbar_navigationStyle, -1)
            when (navigationStyle) {
                1 -> {
                    setNavigationIcon(R.drawable.ic_back_detail)
                }
                2 -> {
                    setNavigationIcon(R.drawable.ic_back_light)
                }
                0 -> {
                    setNavigationIcon(R.drawable.ic_back_normal)
                }
                else -> {}
            }
        }

        // center title
        centerTitle = ta.getString(R.styleable.Toolbar_toolbar_centerTitle)

        // center title color
        centerTitleColor = ta.getColor(
            R.styleable.Toolbar_toolbar_centerTitleColor,
            context.getColor(R.color.text_normal)
        )

        // menu
        runCatching {
            // Same pattern: an explicit toolbar_menu wins. Otherwise handleShare inflates a share
            // menu matching navigationStyle, and inflates nothing when the style is null or
            // outside 0–2.
            inflateMenu(ta.getResourceIdOrThrow(R.styleable.Toolbar_toolbar_menu))
        }.getOrElse {
            if (ta.getBoolean(R.styleable.Toolbar_handleShare, false)) {
                // 分享菜单 navigation = 0、1、2 时可用
                when (navigationStyle) {
                    0 -> inflateMenu(R.menu.menu_share)
                    1 -> inflateMenu(R.menu.menu_share_detail)
                    2 -> inflateMenu(R.menu.menu_share_light)
                }
            }
        }

        // positive text
        positiveText = ta.getString(R.styleable.Toolbar_toolbar_positiveText)

        // positive clickable
        positiveClickable = ta.getBoolean(R.styleable.Toolbar_toolbar_positiveClickable, true)

        // positive
        positive = ta.getBoolean(R.styleable.Toolbar_toolbar_positive, true)

        // All reads happen above, since the TypedArray must not be used after recycling. Because
        // positive is applied after positiveClickable, its styling is the one that remains. For
        // example, clickable true with positive false gives a tappable button drawn in the
        // disabled style.
        ta.recycle()

        // listener
        binding.toolbarToolbar.setNavigationOnClickListener {
            onNegativeListener?.let { it() }
        }
        binding.toolbarToolbar.setOnMenuItemClickListener { item ->
            onMenuClickListener?.let { it(item) }
            // Returning true marks every menu click as handled, even when no listener is set.
            true
        }
        binding.toolbarTvPositive.click {
            onPositiveListener?.let { it() }
        }
    }

    fun setNavigationIcon(@DrawableRes resId: Int) {
        navigationIcon = AppCompatResources.getDrawable(context, resId)
    }

    fun inflateMenu(@MenuRes menuId: Int) {
        binding.toolbarToolbar.inflateMenu(menuId)
    }

    fun setCenterTitle(@StringRes resId: Int) {
        centerTitle = context.getString(resId)
    }

    /**
     * JvmName keeps this overload and setCenterTitleColor below from clashing on the JVM with the
     * setters generated for centerTitle and centerTitleColor.
     */
    @JvmName("setCenterTitleText") fun setCenterTitle(title: String?) { centerTitle = title }

    @JvmName("setCenterTitleColorFn") fun setCenterTitleColor(@ColorInt color: Int) { centerTitleColor = color }

    fun setOnNegativeListener(listener: () -> Unit) {
        onNegativeListener = listener
    }

    fun setOnMenuClickListener(listener: (MenuItem) -> Unit) {
        onMenuClickListener = listener
    }

    fun setOnPositiveClickListener(listener: () -> Unit) {
        onPositiveListener = listener
    }
}

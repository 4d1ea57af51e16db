/*
 * Builds a web page title bar with back, finish and more buttons, a title and optional status-bar
 * spacing, all configured from XML attributes in init. Button clicks forward to nullable callbacks
 * that callers set afterwards through the chainable onBack, onFinish and onMore methods.
 */
package com.calbedor.xkb.newsclient.main.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.calbedor.util.util.AppUtils.marginStatusBar
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.MainViewWebToolbarBinding

/**
 * WebView界面的标题栏
 */
open class WebToolbar : ConstraintLayout {
    /**
     * Initialized after the super call and before any constructor body, so init can use it.
     */
    protected val binding: MainViewWebToolbarBinding =
        MainViewWebToolbarBinding.bind(inflate(context, R.layout.main_view_web_toolbar, this))

    /**
     * Without attrs, init falls back to defaults: status-bar margin on, no title, and finish and
     * more hidden.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * Subclasses may override this, but an override runs during the base constructor, before the
     * subclass's own properties are initialized.
     */
    protected open fun init(attrs: AttributeSet? = null) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.WebToolbar)

        // margin_status_bar defaults to true, so the back/finish area is moved below the status bar unless
        // the layout turns this off.
        if (typedArray.getBoolean(R.styleable.WebToolbar_margin_status_bar, true)) {
            binding.mainWebToolbarClBackFinish.marginStatusBar()
        }
        setTitle(typedArray.getString(R.styleable.WebToolbar_android_title))
        setFinishVisible(typedArray.getBoolean(R.styleable.WebToolbar_showFinish, false))
        setMoreVisible(typedArray.getBoolean(R.styleable.WebToolbar_showMore, false))

        typedArray.recycle()

        binding.mainWebToolbarIvBack.setOnClickListener {
            _onBack?.invoke()
        }
        binding.mainWebToolbarIvFinish.setOnClickListener {
            _onFinish?.invoke()
        }
        binding.mainWebToolbarIvMore.click {
            _onMore?.invoke()
        }
    }

    fun setTitle(title: String?) {
        binding.mainWebToolbarTvTitle.text = title
    }

    fun setFinishVisible(finishVisible: Boolean) {
        // GONE rather than INVISIBLE, so hidden buttons take no space in the layout.
        binding.mainWebToolbarIvFinish.visibility = if (finishVisible) VISIBLE else GONE
    }

    fun setMoreVisible(moreVisible: Boolean) {
        binding.mainWebToolbarIvMore.visibility = if (moreVisible) VISIBLE else GONE
    }

    fun getTitle(): String = binding.mainWebToolbarTvTitle.text.toString()
    /**
     * True only for VISIBLE; INVISIBLE and GONE both read as false.
     */
    fun getFinishVisible(): Boolean = binding.mainWebToolbarIvFinish.visibility == VISIBLE
    fun getMoreVisible(): Boolean = binding.mainWebToolbarIvMore.visibility == VISIBLE


    /**
     * Null until set; the click listeners use safe calls, so a click before setup does nothing.
     */
    private var _onBack: (() -> Unit)? = null //返回
    private var _onFinish: (() -> Unit)? = null //结束
    private var _onMore: (() -> Unit)? = null //更多

    /**
     * Returns this so calls can be chained; each call replaces the previous action.
     */
    fun onBack(action: () -> Unit): WebToolbar {
        _onBack = action
        return this
    }

    fun onFinish(action: () -> Unit): WebToolbar {
        _onFinish = action
        return this
    }

    fun onMore(action: () -> Unit): WebToolbar {
        _onMore = action
        return this
    }
}

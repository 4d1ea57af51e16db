/*
 * A bottom bar for a detail screen that inflates a layout holding comment, collect, like,
 * commentary and share views and exposes their state as properties. The visibility, clickable and
 * selected flags read and write the child views directly, while the three counters keep a backing
 * field and also write formatted text into their views. Each constructor binds the layout before
 * calling init, because init's attribute reads go through setters that touch the binding. Taps are
 * routed to nullable lambdas held in private fields, so listeners can be set or replaced at any
 * time.
 */
package com.calbedor.xkb.newsclient.news.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getBooleanOrThrow
import androidx.core.content.res.getIntOrThrow
import androidx.core.view.isVisible
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.NewsViewDetailBottomBarBinding
import com.calbedor.xkb.newsclient.main.util.KtxUtils.toFormatNumber

class DetailBottomBar : ConstraintLayout {

    /**
     * Stays null until the matching setter is called; a tap before then does nothing because of
     * the safe call.
     */
    private var onCommentClickListener: (() -> Unit)? = null
    private var onCollectClickListener: (() -> Unit)? = null
    private var onLikeClickListener: (() -> Unit)? = null
    private var onCommentaryClickListener: (() -> Unit)? = null
    private var onShareClickListener: (() -> Unit)? = null

    var isLikeVisible: Boolean
        get() = binding.newsDetailBottomBarTvLike.isVisible
        set(value) {
            binding.newsDetailBottomBarTvLike.isVisible = value
        }

    var isCommentaryVisible: Boolean
        get() = binding.newsDetailBottomBarTvCommentary.isVisible
        set(value) {
            binding.newsDetailBottomBarTvCommentary.isVisible = value
        }

    /**
     * The collect click handler also checks this flag, so setting it false stops the collect
     * listener from firing.
     */
    var isCollectClickable: Boolean
        get() = binding.newsDetailBottomBarTvCollect.isClickable
        set(value) {
            binding.newsDetailBottomBarTvCollect.isClickable = value
        }

    var isLikeClickable: Boolean
        get() = binding.newsDetailBottomBarTvLike.isClickable
        set(value) {
            binding.newsDetailBottomBarTvLike.isClickable = value
        }

    /**
     * Kept only as the view's selected state, with no separate field.
     */
    var isCollected: Boolean
        get() = binding.newsDetailBottomBarTvCollect.isSelected
        set(value) {
            binding.newsDetailBottomBarTvCollect.isSelected = value
        }

    var isLiked: Boolean
        get() = binding.newsDetailBottomBarTvLike.isSelected
        set(value) {
            binding.newsDetailBottomBarTvLike.isSelected = value
        }

    /**
     * The initial 0 goes straight into the backing field without running the setter, so the view
     * text changes only when the setter is called, from init or by a caller.
     */
    var numberOfCollection: Int = 0
        set(value) {
            field = value
            binding.newsDetailBottomBarTvCollect.text = value.toFormatNumber()
        }

    var numberOfLikes: Int = 0
        set(value) {
            field = value
            binding.newsDetailBottomBarTvLike.text = value.toFormatNumber()
        }

    var numberOfCommentary: Int = 0
        set(value) {
            field = value
            binding.newsDetailBottomBarTvCommentary.text = value.toFormatNumber()
        }

    /**
     * Assigned in every constructor before init runs, since the property setters above dereference
     * it.
     */
    private val binding: NewsViewDetailBottomBarBinding

    constructor(context: Context) : super(context) {
        // Inflating with this bar as the root attaches the layout to it and returns the bar, whose
        // children bind then looks up.
        binding = NewsViewDetailBottomBarBinding.bind(inflate(context, R.layout.news_view_detail_bottom_bar, this))
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = NewsViewDetailBottomBarBinding.bind(inflate(context, R.layout.news_view_detail_bottom_bar, this))
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = NewsViewDetailBottomBarBinding.bind(inflate(context, R.layout.news_view_detail_bottom_bar, this))
        init(attrs)
    }

    fun setOnCommentClickListener(listener: () -> Unit) {
        onCommentClickListener = listener
    }

    fun setOnCollectClickListener(listener: () -> Unit) {
        onCollectClickListener = listener
    }

    fun setOnLikeClickListener(listener: () -> Unit) {
        onLikeClickListener = listener
    }

    fun setOnCommentaryClickListener(listener: () -> Unit) {
        onCommentaryClickListener = listener
    }

    fun setOnShareClickListener(listener: () -> Unit) {
        onShareClickListener = listener
    }

    private fun init(attrs: AttributeSet? = null) {
        // With null attrs, the defaults below apply: the like view is visible and the commentary
        // view is hidden.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DetailBottomBar)
        isLikeVisible = ta.getBoolean(R.styleable.DetailBottomBar_isLikeVisible, true)
        isCommentaryVisible = ta.getBoolean(R.styleable.DetailBottomBar_isCommentaryVisible, false)
        // Optional attributes: leave the current state untouched when they are not set
        kotlin.runCatching { isCollectClickable = ta.getBooleanOrThrow(R.styleable.DetailBottomBar_isCollectClickable) }
        kotlin.runCatching { isLikeClickable = ta.getBooleanOrThrow(R.styleable.DetailBottomBar_isLikeClickable) }
        kotlin.runCatching { isCollected = ta.getBooleanOrThrow(R.styleable.DetailBottomBar_isCollected) }
        kotlin.runCatching { isLiked = ta.getBooleanOrThrow(R.styleable.DetailBottomBar_isLiked) }
        // getIntOrThrow throws when the attribute is absent, and runCatching swallows that, so the
        // counter stays 0 and its view keeps the layout's text.
        kotlin.runCatching { numberOfCollection = ta.getIntOrThrow(R.styleable.DetailBottomBar_numberOfCollection) }
        kotlin.runCatching { numberOfLikes = ta.getIntOrThrow(R.styleable.DetailBottomBar_numberOfLikes) }
        kotlin.runCatching { numberOfCommentary = ta.getIntOrThrow(R.styleable.DetailBottomBar_numberOfCommentary) }
        // The typed array must not be read after recycling, so every attribute read happens above.
        ta.recycle()
        // The handlers read the listener fields only when tapped, so listeners set after
        // construction still take effect.
        binding.newsDetailBottomBarTvComment.click { onCommentClickListener?.invoke() }
        binding.newsDetailBottomBarTvCollect.click { if (isCollectClickable) onCollectClickListener?.invoke() }
        binding.newsDetailBottomBarTvLike.click { if (isLikeClickable) onLikeClickListener?.invoke() }
        binding.newsDetailBottomBarTvCommentary.click { onCommentaryClickListener?.invoke() }
        binding.newsDetailBottomBarTvShare.click { onShareClickListener?.invoke() }
    }
}

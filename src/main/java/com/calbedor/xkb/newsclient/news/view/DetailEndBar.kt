/*
 * Builds a bar from the news_view_detail_end_bar layout and exposes its like, collect, comment,
 * share, avatar and follow controls as properties and callbacks. Every constructor inflates
 * through the binding initializer and then runs init, which copies XML attributes into the
 * properties and wires each child click to a stored listener slot. Most flags have no field of
 * their own; they read and write the child views' visibility, clickable and selected states. The
 * three counts also keep a backing field. Listener setters can be called at any time after
 * construction, and a click that arrives before its listener is set does nothing.
 */
package com.calbedor.xkb.newsclient.news.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getBooleanOrThrow
import androidx.core.content.res.getIntOrThrow
import androidx.core.content.res.getStringOrThrow
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.NewsViewDetailEndBarBinding
import com.calbedor.xkb.newsclient.main.util.BindingUtils
import com.calbedor.xkb.newsclient.main.util.KtxUtils

/**
 * @title: 文章详情页底部bar自定义view
 */
@Suppress("LeakingThis")
class DetailEndBar : ConstraintLayout {

    /**
     * With no attribute set, init gets the styled defaults, so every getBoolean default applies
     * and every OrThrow lookup fails and is skipped.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * Kotlin runs property initializers before the body of each secondary constructor, so binding
     * is ready when init is called.
     */
    private val binding = NewsViewDetailEndBarBinding.bind(inflate(context, R.layout.news_view_detail_end_bar, this))

    /**
     * 是否显示点赞按钮
     */
    var isLikeVisible: Boolean
        set(value) {
            // True shows the like view and false hides it as GONE; the getter also returns false
            // when the view is INVISIBLE.
            binding.viewDetailEndViewTvLike.isVisible = value
        }
        get() = binding.viewDetailEndViewTvLike.isVisible

    /**
     * 是否已经被关注了
     */
    var isFollowed: Boolean
        set(value) {
            // The mapping is inverted: true hides the follow view and false shows it, so a
            // followed author has no follow button.
            binding.viewDetailEndViewTvFollowed.isGone = value
        }
        get() = binding.viewDetailEndViewTvFollowed.isGone

    /**
     * 是否可点赞
     */
    var isLikeClickable: Boolean
        set(value) {
            binding.viewDetailEndViewTvLike.isClickable = value
        }
        get() = binding.viewDetailEndViewTvLike.isClickable

    /**
     * 是否可收藏
     */
    var isCollectClickable: Boolean
        set(value) {
            binding.viewDetailEndViewTvCollect.isClickable = value
        }
        get() = binding.viewDetailEndViewTvCollect.isClickable

    /**
     * 是否已经被点赞了
     */
    var isLiked: Boolean
        set(value) {
            // The liked state is the like view's selected state, with no separate field.
            binding.viewDetailEndViewTvLike.isSelected = value
        }
        get() = binding.viewDetailEndViewTvLike.isSelected

    /**
     * 是否已经被收藏了
     */
    var isCollected: Boolean
        set(value) {
            binding.viewDetailEndViewTvCollect.isSelected = value
        }
        get() = binding.viewDetailEndViewTvCollect.isSelected

    /**
     * 点赞数
     */
    var numOfLikes: Int = 0
        set(value) {
            // The initializer does not call this setter, so the view keeps its layout text until a
            // count is assigned here or in init; the field keeps the raw number while the text is
            // formatted.
            field = value
            binding.viewDetailEndViewTvLike.text = KtxUtils.toFormatNumber(value)
        }

    /**
     * 收藏数
     */
    var numOfCollection: Int = 0
        set(value) {
            field = value
            binding.viewDetailEndViewTvCollect.text = KtxUtils.toFormatNumber(value)
        }

    /**
     * 评论数
     */
    var numOfCommentary: Int = 0
        set(value) {
            field = value
            binding.viewDetailEndViewBtnCommentary.text = KtxUtils.toFormatNumber(value)
        }


    /**
     * 设置头像
     * @param url 作者头像的链接地址
     */
    fun setAvatar(url: String) {
        BindingUtils.loadAvatar(binding.viewDetailEndViewRivAvatar, url)
    }

    /**
     * There is one slot per control, and each setter below replaces the previous listener. A null
     * slot makes the matching click do nothing.
     */
    private var onAvatarClickListener: (() -> Unit)? = null
    private var onFollowClickListener: (() -> Unit)? = null
    private var onLikeClickListener: (() -> Unit)? = null
    private var onCollectClickListener: (() -> Unit)? = null
    private var onCommentaryClickListener: (() -> Unit)? = null
    private var onShareClickListener: (() -> Unit)? = null

    /**
     * 点击头像监听
     */
    fun setOnAvatarClickListener(listener: () -> Unit) {
        onAvatarClickListener = listener
    }

    /**
     * 点击 + 监听
     */
    fun setOnFollowClickListener(listener: () -> Unit) {
        onFollowClickListener = listener
    }

    /**
     * 点击点赞监听
     */
    fun setOnLikeClickListener(listener: () -> Unit) {
        onLikeClickListener = listener
    }

    /**
     * 点击收藏监听
     */
    fun setOnCollectClickListener(listener: () -> Unit) {
        onCollectClickListener = listener
    }

    /**
     * 点击评论监听
     */
    fun setOnCommentaryClickListener(listener: () -> Unit) {
        onCommentaryClickListener = listener
    }


    /**
     * 点击分享监听
     */
    fun setOnShareClickListener(listener: () -> Unit) {
        onShareClickListener = listener
    }

    private fun init(attrs: AttributeSet? = null) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.DetailEndBar)
        isLikeVisible = arr.getBoolean(R.styleable.DetailEndBar_likeVisible, true)
        isFollowed = arr.getBoolean(R.styleable.DetailEndBar_followed, false)
        isLikeClickable = arr.getBoolean(R.styleable.DetailEndBar_likeClickable, true)
        isCollectClickable = arr.getBoolean(R.styleable.DetailEndBar_collectClickable, true)
        // getBooleanOrThrow throws when the attribute is absent and runCatching swallows the
        // exception. As a result, missing liked, collected, avatar and count attributes leave the
        // current state untouched.
        runCatching { isLiked = arr.getBooleanOrThrow(R.styleable.DetailEndBar_liked) }
        runCatching { isCollected = arr.getBooleanOrThrow(R.styleable.DetailEndBar_collected) }
        runCatching { setAvatar(arr.getStringOrThrow(R.styleable.DetailEndBar_avatar)) }
        runCatching { numOfLikes = arr.getIntOrThrow(R.styleable.DetailEndBar_numOfLikes) }
        runCatching { numOfCollection = arr.getIntOrThrow(R.styleable.DetailEndBar_numOfCollection) }
        runCatching { numOfCommentary = arr.getIntOrThrow(R.styleable.DetailEndBar_numOfCommentary) }
        arr.recycle()

        // The flags are captured before ViewUtils.click runs so that the XML values survive and
        // can be restored below.
        val likeClickable = isLikeClickable
        val collectClickable = isCollectClickable
        // isCollectClickable and isLikeClickable are read at click time, so a later change to
        // either takes effect without rewiring.
        ViewUtils.click(binding.viewDetailEndViewTvCollect) { if (isCollectClickable) onCollectClickListener?.invoke() }
        ViewUtils.click(binding.viewDetailEndViewTvLike) { if (isLikeClickable) onLikeClickListener?.invoke() }
        // Comment, share, avatar and follow clicks have no clickable check and forward to their
        // listener whenever one is set.
        ViewUtils.click(binding.viewDetailEndViewBtnCommentary) { onCommentaryClickListener?.invoke() }
        ViewUtils.click(binding.viewDetailEndViewBtnShare) { onShareClickListener?.invoke() }
        ViewUtils.click(binding.viewDetailEndViewRivAvatar) { onAvatarClickListener?.invoke() }
        ViewUtils.click(binding.viewDetailEndViewTvFollowed) { onFollowClickListener?.invoke() }
        // Attaching a click listener makes a view clickable, so the flags read from XML are applied again.
        isLikeClickable = likeClickable
        isCollectClickable = collectClickable
    }
}

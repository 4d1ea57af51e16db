/*
 * Builds the bottom bar of a news detail page by inflating its layout into this ConstraintLayout
 * and exposing setters for its collect, like and commentary counts, selected states, clickability
 * and commentary visibility. The constructor attaches click handlers first, then applies any
 * values given as XML attributes through those same setters. Each click handler forwards to a
 * callback field that callers fill in later with the setOn…ClickListener methods.
 */
package com.calbedor.xkb.newsclient.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getBooleanOrThrow
import androidx.core.content.res.getIntOrThrow
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.NewsViewDetailBottomBarBinding
import com.calbedor.xkb.newsclient.main.util.KtxUtils

/**
 * 新闻详情-底部栏
 * 包括评论、收藏、点赞、分享等数量的展示以及相关的交互处理
 */
class NewsDetailBottomBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding:NewsViewDetailBottomBarBinding = NewsViewDetailBottomBarBinding.bind(
        View.inflate(context, R.layout.news_view_detail_bottom_bar, this)
    )

    /**
     * These callback fields start null and are read only when a click happens, so each can be set
     * or replaced at any time after construction; until one is set, a click on its view does
     * nothing.
     */
    private var onCommentClickListener:(()->Unit)?= null
    private var onCollectClickListener:(()->Unit)?= null
    private var onLikeClickListener:(()->Unit)?= null
    private var onCommentaryClickListener:(()->Unit)?= null
    private var onShareClickListener:(()->Unit)?= null

    init {
        // Listeners go first: setting one makes its view clickable, which the clickable
        // attributes below may then turn off.
        with(ViewUtils) {
            binding.newsDetailBottomBarTvComment.click {
                onCommentClickListener?.invoke()
            }
            binding.newsDetailBottomBarTvCollect.click {
                onCollectClickListener?.invoke()
            }
            binding.newsDetailBottomBarTvLike.click {
                onLikeClickListener?.invoke()
            }
            binding.newsDetailBottomBarTvCommentary.click {
                onCommentaryClickListener?.invoke()
            }
            binding.newsDetailBottomBarTvShare.click {
                onShareClickListener?.invoke()
            }
        }

        var array = context.obtainStyledAttributes(attrs, R.styleable.NewsDetailBottomBar)

        // indices into R.styleable.NewsDetailBottomBar; attributes not set are skipped
        runCatching {this.setCollected(array.getBooleanOrThrow(R.styleable.NewsDetailBottomBar_collected))}
        runCatching {this.setLiked(array.getBooleanOrThrow(R.styleable.NewsDetailBottomBar_liked))}
        runCatching {this.setNumberOfCollection(array.getIntOrThrow(R.styleable.NewsDetailBottomBar_numberOfCollection))}
        runCatching {this.setNumberOfLikes(array.getIntOrThrow(R.styleable.NewsDetailBottomBar_numberOfLikes))}
        runCatching {this.setNumberOfCommentary(array.getIntOrThrow(R.styleable.NewsDetailBottomBar_numberOfCommentary))}
        runCatching {this.setCollectClickable(array.getBooleanOrThrow(R.styleable.NewsDetailBottomBar_collectClickable))}
        runCatching {this.setLikeClickable(array.getBooleanOrThrow(R.styleable.NewsDetailBottomBar_likeClickable))}
        runCatching {this.setCommentaryVisible(array.getBooleanOrThrow(R.styleable.NewsDetailBottomBar_commentaryVisible))}

        // Recycling hands the TypedArray back for reuse, so it must come after every read above;
        // reading it afterwards is not allowed.
        array.recycle()
    }

    /**
     * 设置是否被收藏的状态
     */
    fun setCollected(isCollected:Boolean){
        // Only the view's selected state changes here, which state-list drawables or colors can
        // react to; the count text is separate, so callers update both when toggling.
        binding.newsDetailBottomBarTvCollect.isSelected = isCollected
    }

    /**
     * 设置是否被点赞的状态
     */
    fun setLiked(isLiked:Boolean){
        binding.newsDetailBottomBarTvLike.isSelected = isLiked
    }

    /**
     * 设置收藏数
     */
    fun setNumberOfCollection(numberOfCollection:Int){
        // The count is passed through KtxUtils.toFormatNumber before display; the stored number is
        // not kept anywhere else in this class.
        binding.newsDetailBottomBarTvCollect.text = KtxUtils.toFormatNumber(numberOfCollection)
    }

    /**
     * 设置点赞数
     */
    fun setNumberOfLikes(numberOfLikes:Int){
        binding.newsDetailBottomBarTvLike.text = KtxUtils.toFormatNumber(numberOfLikes)
    }

    /**
     * 设置评论数
     */
    fun setNumberOfCommentary(numberOfCommentary:Int){
        binding.newsDetailBottomBarTvCommentary.text = KtxUtils.toFormatNumber(numberOfCommentary)
    }

    /**
     * 设置收藏是否可点击
     */
    fun setCollectClickable(isClickable:Boolean){
        // A call here overrides any collectClickable value from XML, but the callback field is
        // left as it is, so turning clicking back on restores the same callback.
        binding.newsDetailBottomBarTvCollect.isClickable = isClickable
    }

    /**
     * 设置点赞是否可点击
     */
    fun setLikeClickable(isClickable:Boolean){
        binding.newsDetailBottomBarTvLike.isClickable = isClickable
    }

    /**
     * 评论点击事件
     */
    fun setOnCommentClickListener(simpleListener:()->Unit){
        this.onCommentClickListener = simpleListener
    }

    /**
     * 收藏点击事件
     */
    fun setOnCollectClickListener(simpleListener:()->Unit){
        this.onCollectClickListener = simpleListener
    }

    /**
     * 点赞点击事件
     */
    fun setOnLikeClickListener(simpleListener:()->Unit){
        this.onLikeClickListener = simpleListener
    }

    /**
     * 评论点击事件
     */
    fun setOnCommentaryClickListener(simpleListener:()->Unit){
        this.onCommentaryClickListener = simpleListener
    }

    /**
     * 分享点击事件
     */
    fun setOnShareClickListener(simpleListener:()->Unit){
        this.onShareClickListener = simpleListener
    }

    /**
     * 设置评论是否可见
     */
    fun setCommentaryVisible(isVisible:Boolean){
        // GONE rather than INVISIBLE takes the view out of layout, so the constraints of the other
        // views are resolved as if it were absent.
        binding.newsDetailBottomBarTvCommentary.setVisibility(if(isVisible) View.VISIBLE else View.GONE)
    }
}

/*
 * Binds news Draft items into a multi-type list. The init block maps each integer item type to a
 * layout, and convert dispatches on item.itemType to a binder for that layout. The text-style
 * binders share initText and initBottom, which colour the title by read state and show or hide the
 * source, release date and comment count. Most rows open the detail screen through Draft.goDetail,
 * and some first mark the item read via setRead. Video rows instead forward clicks to the listener
 * given to setOnItemClickListener.
 */
package com.calbedor.xkb.newsclient.news.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.main.adapter.BaseMultiListAdapter
import com.calbedor.xkb.newsclient.main.custom.TextSpan
import com.calbedor.xkb.newsclient.main.util.KtxUtils
import com.calbedor.xkb.newsclient.news.data.Draft
import com.calbedor.xkb.newsclient.news.view.NewsMarqueeTextView

/**
 * emptyMessageId is passed straight to the base adapter. needCheckRead decides whether clicks
 * handled by initRecommendation and initBottom call setRead before navigating.
 */
class NewsAdapter(@StringRes emptyMessageId: Int? = null, private val needCheckRead: Boolean = true) :
    BaseMultiListAdapter<Draft>(emptyMessageId) {
    /**
     * These ids must match the values convert switches on. Type 3 reuses initNormal with its own
     * big-image layout.
     */
    init {
        addItemType(-1, R.layout.news_item_recommendation)
        addItemType(0, R.layout.news_item_normal)
        addItemType(1, R.layout.news_item_multiple)
        addItemType(2, R.layout.news_item_text)
        addItemType(3, R.layout.news_item_big)
        addItemType(4, R.layout.news_item_narrow)
        addItemType(-2, R.layout.news_item_video)
        addItemType(-4, R.layout.news_item_live)
    }

    override fun convert(holder: BaseViewHolder, item: Draft) {
        // Any type not listed here falls to the empty else branch, so its layout is left unbound.
        when (item.itemType) {
            -4 -> initLive(holder, item)
            -2 -> initVideo(holder, item)
            -1 -> {//类型为推荐
                // RecyclerView counts setIsRecyclable(false) calls, so the guard keeps rebinds
                // from stacking extra counts. Once set, the holder is not recycled for other
                // items.
                if (holder.isRecyclable) {
                    holder.setIsRecyclable(false)
                }
                initRecommendation(holder, item)
            }
            0, 3 -> initNormal(holder, item)//默认新闻和大图
            1 -> initMultiple(holder, item)//多图
            2 -> initText(holder, item)//纯文字
            4 -> initNarrow(holder, item)//窄图
            else -> {

            }
        }
    }

    /**
     * Only initVideo invokes this, and it is skipped while null.
     */
    private var onItemClickListener: ((item: Draft, position: Int) -> Unit)? = null

    fun setOnItemClickListener(
        onItemClickListener: (item: Draft, position: Int) -> Unit
    ) {
        this.onItemClickListener = onItemClickListener
    }

    private fun initRecommendation(holder: BaseViewHolder, item: Draft) {
        // Read items here use text_content, while initText uses text_read for the same state.
        holder.getView<NewsMarqueeTextView>(R.id.tv_title).let {
            it.setTextColor(
                context.getColor(
                    if (item.isRead) R.color.text_content
                    else R.color.text_normal
                )
            )
            it.text = item.title
        }
        ViewUtils.click(holder.getView(R.id.layout_parent)) {
            if (needCheckRead)
                // bindingAdapterPosition is read at click time, so the refreshed row is the item's
                // current position.
                setRead(item, holder.bindingAdapterPosition)
            Draft.goDetail(item, context)
        }
    }

    private fun initNormal(holder: BaseViewHolder, item: Draft) {
        KtxUtils.setImage(holder.getView(R.id.riv_thumb), item.thumb)
        // The play icon shows only for type 7.
        holder.setGone(R.id.iv_play, item.type != 7)
        initText(holder, item)
    }

    private fun initText(holder: BaseViewHolder, item: Draft) {
        holder.getView<AppCompatTextView>(R.id.tv_title).let {
            //已读状态处理
            it.setTextColor(
                context.getColor(
                    if (item.isRead) R.color.text_read
                    else R.color.text_normal
                )
            )
            // For type 3 the title goes into the title_topic format. The first two characters,
            // indices 0 and 1, get a 12dp size and the white-on-theme TextSpan, and the rest keeps
            // the view's style.
            if (item.type == 3) {
                val format = context.getString(R.string.title_topic, item.title)
                val spanString = SpannableString(format)
                val textSpan = TextSpan(
                    Color.WHITE,
                    context.getColor(R.color.color_theme),
                    10f,
                    null,
                    5f
                )
                val sizeSpan = AbsoluteSizeSpan(12, true)
                spanString.setSpan(sizeSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanString.setSpan(textSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.text = spanString
            } else {
                // This sets the same view as it, through the holder.
                holder.setText(R.id.tv_title, item.title)
            }
        }

        initBottom(holder, item)
    }

    /**
     * 文章底部信息
     */
    private fun initBottom(holder: BaseViewHolder, item: Draft) {
        // original 1 shows the app name as the source, and any other value uses item.source.
        val source = when (item.original) {
            1 -> context.getString(R.string.app_name)
            else -> item.source
        }
        // The source is hidden for type 3 or an empty source, even though its text is still set.
        val isGone = item.type == 3 || source.isEmpty()
        val data = context.getString(R.string.num_of_comments, item.numberOfCommentary.toString())
        // Each setGone or setText returns the holder, so the chain ends with getView giving the
        // parent that takes the click.
        ViewUtils.click(
            holder.setGone(R.id.tv_source, isGone)
                .setText(R.id.tv_source, source)
                .setGone(R.id.tv_release_time, item.releaseDate.isEmpty())
                .setText(R.id.tv_release_time, item.releaseDate)
                .setGone(R.id.tv_number_of_commentary, item.numberOfCommentary <= 0)
                .setText(R.id.tv_number_of_commentary, data)
                .getView(R.id.layout_parent)
        ) {
            if (needCheckRead)
                setRead(item, holder.bindingAdapterPosition)
            Draft.goDetail(item, context)
        }
    }

    /**
     * 窄图
     */
    private fun initNarrow(holder: BaseViewHolder, item: Draft) {
        KtxUtils.setImage(holder.getView(R.id.riv_thumb), item.thumb)
        // Narrow rows navigate without calling setRead, whatever needCheckRead is.
        ViewUtils.click(holder.getView(R.id.layout_parent)) {
            Draft.goDetail(item, context)
        }
        holder.setGone(R.id.tv_topic, item.type != 3)
    }

    /**
     * 多图
     */
    private fun initMultiple(holder: BaseViewHolder, item: Draft) {
        // Missing thumbs fall back to "". For example, with two thumbs the right image gets "",
        // and with a null info all three do.
        KtxUtils.setImage(
            holder.getView(R.id.riv_left),
            item.info?.thumbs?.firstOrNull() ?: ""
        )
        KtxUtils.setImage(
            holder.getView(R.id.riv_middle),
            item.info?.thumbs?.getOrNull(1) ?: ""
        )
        KtxUtils.setImage(
            holder.getView(R.id.riv_right),
            item.info?.thumbs?.getOrNull(2) ?: ""
        )
        initText(holder, item)
    }

    /**
     * 视频
     */
    private fun initVideo(holder: BaseViewHolder, item: Draft) {
        // The cover uses the first thumb, then the video url, then "".
        KtxUtils.setImage(holder.getView(R.id.iv_thumb),
            item.info?.thumbs?.firstOrNull() ?: item.info?.video?.url ?: "")

        val source =
            if (item.original == 1) context.getString(R.string.app_name) else item.source
        val isGone = item.type == 3 || source.isEmpty()

        ViewUtils.click(
            holder.setText(R.id.tv_title, item.title)
                .setGone(R.id.tv_duration, item.duration == "00:00")
                .setText(R.id.tv_duration, item.duration)
                .setGone(R.id.tv_source, isGone)
                .setText(R.id.tv_source, source)
                .setGone(R.id.tv_release_time, item.releaseDate.isEmpty())
                .setText(R.id.tv_release_time, item.releaseDate)
                .setText(R.id.tv_like, item.numberOfLikes.toString())
                .setText(R.id.tv_number_of_commentary, item.numberOfCommentary.toString())
                .getView(R.id.layout_parent)
        ) {
            // Nothing happens on click if no listener was set.
            onItemClickListener?.invoke(item, holder.bindingAdapterPosition)
        }
    }

    /**
     * 直播
     */
    private fun initLive(holder: BaseViewHolder, item: Draft) {
        KtxUtils.setImage(holder.getView(R.id.riv_thumb), item.thumb)
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left in that
        // order, so only the mask's top corners are rounded by 10.
        Glide.with(context).load(R.mipmap.mask_banner)
            .transform(
                GranularRoundedCorners(
                    10f,
                    10f,
                    0f,
                    0f
                )
            )
            .into(holder.getView<ImageView>(R.id.iv_mask))
        ViewUtils.click(holder
            .setText(R.id.tv_title, item.title)
            .getView(R.id.layout_parent)
        ) { Draft.goDetail(item, context) }
        // initBottom runs after the click above and passes the same layout_parent to
        // ViewUtils.click again, with its read-marking handler.
        initBottom(holder, item)
    }

    /**
     * setRead stores the id through AccountInfo and flips the in-memory flag. It then notifies the
     * row so convert rebinds it with the read colour.
     */
    private fun setRead(draft: Draft, position: Int) {
        AccountInfo.setRead(draft.id)
        draft.isRead = true
        notifyItemChanged(position)
    }
}

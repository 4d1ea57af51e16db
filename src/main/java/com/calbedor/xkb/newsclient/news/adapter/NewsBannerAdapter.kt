/*
 * Binds a list of Draft items into banner pages, using one of three layouts picked once by the
 * style argument. onCreateHolder inflates the layout for that style and makes it fill the page.
 * onBindView then hands each non-null item to the binder for that style. Both binders set a
 * thumbnail and a title, and make a tap on cl_parent call goDetail. The live binder also sets a
 * time label from the item's live window.
 */
package com.calbedor.xkb.newsclient.news.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.util.KtxUtils.setImage
import com.calbedor.xkb.newsclient.news.data.Draft
import com.calbedor.xkb.newsclient.news.data.Draft.Companion.goDetail
import com.youth.banner.adapter.BannerAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The nullable collection is copied to a list for the base adapter. The style never changes after
 * construction, so every page uses the same layout.
 */
class NewsBannerAdapter(
    val context: Context,
    data: Collection<Draft>? = null,
    private val style: Int = STYLE_NORMAL,
) : BannerAdapter<Draft, BaseViewHolder>(data?.toList()) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = when (style) {
            STYLE_LIVE -> View.inflate(context, R.layout.banner_item_live, null)
            STYLE_COMMUNITY -> View.inflate(context, R.layout.banner_item_community, null)
            else -> View.inflate(context, R.layout.banner_item_normal, null)
        }
        // A view inflated with a null parent has no layout params, so full-size params are set
        // here so each page fills the banner.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BaseViewHolder(view)
    }

    override fun onBindView(holder: BaseViewHolder?, data: Draft?, position: Int, size: Int) {
        if (holder == null || data == null) return
        when (style) {
            STYLE_LIVE -> initLive(holder, data)
            STYLE_COMMUNITY -> {}
            else -> initNormal(holder, data)
        }
    }

    private fun initLive(holder: BaseViewHolder, item: Draft) {
        holder.getView<RoundedImageView>(R.id.riv_thumb).setImage(item.info?.thumbs?.firstOrNull())

        val now = System.currentTimeMillis()
        val start = item.info?.live?.startTime ?: 0L
        val end = item.info?.live?.endTime ?: 0L
        // The range check is inclusive: with start 1000, end 2000 and now 1500, the living label
        // is shown. With no live info both bounds default to 0, so the preview branch runs.
        val text = if (now in start..end) {
            context.getString(R.string.living)
        } else {
            // For example, March 5 at 09:30 formats as "3/5 09:30" and is placed into the preview
            // string.
            val time = SimpleDateFormat("M/d HH:mm", Locale.CHINA).format(Date(start))
            String.format(context.getString(R.string.preview), time)
        }
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_time, text)
            .getView<View>(R.id.cl_parent).click {
                item.goDetail(context)
            }
    }

    private fun initNormal(holder: BaseViewHolder, item: Draft) {
        holder.getView<RoundedImageView>(R.id.riv_thumb).setImage(item.info?.focusMap ?: "")
        holder.setText(R.id.tv_title, item.info?.focusTitle)
            .getView<View>(R.id.cl_parent).click {
                item.goDetail(context)
            }
    }

    companion object {
        const val STYLE_NORMAL = 0 //普通资讯
        const val STYLE_LIVE = 1 //直播
        const val STYLE_COMMUNITY = 2 //社区新闻
    }
}

/*
 * Builds a share poster from a Draft and offers share targets for it. initData shows an optional
 * thumbnail, title and QR code, and sets binding.prepared once the poster can be captured. toClick
 * then snapshots clPoster as a bitmap. DOWNLOAD sends that bitmap to the view model, and other
 * entries send it to the caller's listener; both then dismiss the dialog. Builder stores the draft
 * and listener, creates the dialog, applies them, then shows it.
 */
package com.calbedor.xkb.newsclient.main.dialog

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.king.zxing.util.CodeUtils
import com.calbedor.util.custom.SimpleTarget
import com.calbedor.util.dialog.BaseDialog
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.DialogPosterBinding
import com.calbedor.xkb.newsclient.main.adapter.ShareMenuAdapter
import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu
import com.calbedor.xkb.newsclient.main.viewmodel.DownloadViewModel
import com.calbedor.xkb.newsclient.news.data.Draft

/**
 * 海报dialog
 */
class PosterDialog : BaseDialog<DialogPosterBinding>(R.layout.dialog_poster) {
    /**
     * Scoped to this dialog and used only by the DOWNLOAD entry to save the captured poster.
     */
    private val viewModel: DownloadViewModel by viewModels()

    /**
     * Stays null until setData. While it is null, initData returns early and prepared is never
     * set, so every menu tap is ignored.
     */
    private var news: Draft? = null

    /**
     * Gets the snapshot for every entry except DOWNLOAD. When it is unset, those taps only dismiss
     * the dialog.
     */
    private var onItemClickListener: ((shareMenu: ShareMenu, bitmap: Bitmap) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps on clParent and on the cancel text dismiss without sharing.
        binding.clParent.setOnClickListener { dismissAllowingStateLoss() }
        binding.viewShare.tvNegative.setOnClickListener { dismissAllowingStateLoss() }

        // 适配
        val menus = listOf(ShareMenu.WECHAT, ShareMenu.WECHAT_CIRCLE, ShareMenu.QQ, ShareMenu.QQ_ZONE, ShareMenu.SINA, ShareMenu.DOWNLOAD)
        // The adapter shows these six entries in list order and reports each tapped one to
        // toClick.
        val shareMenuAdapter = ShareMenuAdapter(menus)
        shareMenuAdapter.setOnItemClickListener { shareMenu -> toClick(shareMenu)}
        binding.viewShare.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
            adapter = shareMenuAdapter
        }

        // 数据
        initData()
    }


    /**
     * 设置数据
     */
    fun setData(data: Draft?){
        // This may run before the view exists. onViewCreated calls initData again, so a stored
        // draft is still rendered once the binding is available.
        news = data
        initData()
    }

    /**
     * 设置选项监听
     */
    fun setOnItemClickListener(listener: (shareMenu: ShareMenu, bitmap: Bitmap) -> Unit){
        onItemClickListener = listener
    }

    /**
     * 设置数据
     */
    private fun initData(){
        // runCatching discards any exception thrown while filling the views. The e label lets the
        // null check leave the block without running the later steps.
        runCatching e@{
            // 海报缩略图
            if (news == null) return@e
            // With no thumbnail, the poster is complete as it is, so it becomes clickable at once.
            if (news?.posterThumb.isNullOrEmpty()){
                binding.rivThumb.visibility = View.GONE
                binding.prepared = true
            } else {
                // The load is asynchronous, so the rest of initData fills the title and QR code
                // before the image arrives.
                Glide.with(requireContext())
                    .load(news?.posterThumb)
                    .into(object : SimpleTarget<Drawable>(){
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            super.onResourceReady(resource, transition)

                        binding.rivThumb.visibility = View.VISIBLE
                        val layoutParams = binding.rivThumb.layoutParams as ConstraintLayout.LayoutParams
                        // A 750×1334 drawable gives the ratio "750:1334", so the view keeps the
                        // image's shape.
                        layoutParams.dimensionRatio = "${resource.intrinsicWidth}:${resource.intrinsicHeight}"
                        binding.rivThumb.setImageDrawable(resource)
                        // With a thumbnail, the poster is ready only once it loads. toClick
                        // ignores every menu item until then.
                        binding.prepared = true
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // After a failed load, prepared would never become true, so the dialog
                            // tells the user and closes.
                            ToastUtils.toast(R.string.share_poster_error)
                            dismissAllowingStateLoss()
                        }
                    })
            }
            // 海报标题
            if (news?.shareTitle.isNullOrEmpty()){
                // Without a share title, the title view is hidden instead of showing stale or
                // blank text.
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = news?.shareTitle
            }

            // 二维码
            if (news?.shareUrl.isNullOrEmpty()){
                binding.ivQr.visibility = View.GONE
            } else {
                binding.ivQr.visibility = View.VISIBLE
                // The QR code encodes shareUrl at the size returned by AppUtils.toPx(50f).
                val bitmap = CodeUtils.createQRCode(news?.shareUrl, AppUtils.toPx(50f))
                binding.ivQr.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * 点击事件
     */
    private fun toClick(shareMenu: ShareMenu?){
        // 准备后才能响应事件
        if (shareMenu == null || binding.prepared != true) return

        // The bitmap is drawn from clPoster before dismissal, while the view is still attached.
        if (shareMenu == ShareMenu.DOWNLOAD){
            // 下载
            viewModel.downloadImage(binding.clPoster.drawToBitmap())
            dismissAllowingStateLoss()
        } else {
            onItemClickListener?.invoke(shareMenu, binding.clPoster.drawToBitmap())
            dismissAllowingStateLoss()
        }
    }

    /**
     * Builder
     */
    class Builder(
        private val fragmentManager: FragmentManager? = null
    ){
        /**
         * The Builder keeps the draft until show, because no dialog exists before then.
         */
        private var news: Draft? = null

        private var onItemClickListener: ((shareMenu: ShareMenu, bitmap: Bitmap) -> Unit)? = null

        /**
         * 设置数据
         */
        fun setData(data: Draft?) = apply {
            news = data
        }

        /**
         * 设置选项监听
         */
        fun setOnItemClickListener(listener: (shareMenu: ShareMenu, bitmap: Bitmap) -> Unit) = apply {
            onItemClickListener = listener
        }

        /**
         * 展示
         */
        fun show(tag: String? = null){
            // Without a FragmentManager, show does nothing.
            fragmentManager ?: return
            PosterDialog().run {
                setData(this@Builder.news)
                this@Builder.onItemClickListener?.also { setOnItemClickListener(it) }

                // Data and listener are set before show, so onViewCreated's initData already has
                // the draft.
                show(this@Builder.fragmentManager, tag)
            }
        }
    }
}

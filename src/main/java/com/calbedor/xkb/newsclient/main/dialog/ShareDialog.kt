/*
 * Shows a share sheet with two horizontal rows of ShareMenu entries, chosen by an integer style
 * passed at construction. Both lists are fixed when the dialog object is created, and
 * onViewCreated binds each non-empty list to its own RecyclerView through ShareMenuAdapter. Every
 * item click goes through onClick: TEXT_SIZE opens FontActivity inside the dialog, and every other
 * entry is handed to the listener set by the caller. The dialog then dismisses itself. The nested
 * Builder gathers a style and a callback, and only creates and shows the dialog when it was given
 * a FragmentManager.
 */
package com.calbedor.xkb.newsclient.main.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbedor.util.dialog.BaseDialog
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.DialogShareBinding
import com.calbedor.xkb.newsclient.main.activity.FontActivity
import com.calbedor.xkb.newsclient.main.adapter.ShareMenuAdapter
import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu
import com.calbedor.xkb.newsclient.main.data.info.AppInfo

/**
 * A null style, or any value not named in a branch, falls through to the else branch of both
 * lists.
 */
class ShareDialog(
    private val style: Int? = null,
) : BaseDialog<DialogShareBinding>(R.layout.dialog_share) {

    companion object {
        const val STYLE_NEWS = 0
        const val STYLE_IMG = 1
        const val STYLE_VDO = 2
        const val STYLE_TOPIC = 3
        const val STYLE_LIVE = 4
        const val STYLE_LINK = 5
        const val STYLE_COMMENTARY = 6
        const val STYLE_NEWSPAPER = 7

        /**
         * STYLE_DYNAMIC is matched only by menuList, so its share row is the default five-platform
         * list.
         */
        const val STYLE_DYNAMIC = 8
        const val STYLE_PERSONAL = 9
        const val STYLE_INVITATION = 10
    }

    /**
     * Top row of share targets. For example, STYLE_LINK, STYLE_NEWSPAPER and a null style all get
     * WECHAT, WECHAT_CIRCLE, QQ, QQ_ZONE and SINA, while COMMENTARY and PERSONAL get no share row
     * at all.
     */
    private val shareList = when (style) {
        STYLE_NEWS, STYLE_VDO -> listOf(
            ShareMenu.POSTER, ShareMenu.LONG_IMAGE,
            ShareMenu.WECHAT, ShareMenu.WECHAT_CIRCLE,
            ShareMenu.QQ, ShareMenu.QQ_ZONE, ShareMenu.SINA
        )
        STYLE_IMG, STYLE_TOPIC, STYLE_LIVE -> listOf(
            ShareMenu.POSTER, ShareMenu.WECHAT, ShareMenu.WECHAT_CIRCLE,
            ShareMenu.QQ, ShareMenu.QQ_ZONE, ShareMenu.SINA
        )
        STYLE_INVITATION -> listOf(
            ShareMenu.WECHAT, ShareMenu.WECHAT_CIRCLE,
            ShareMenu.QQ_ZONE, ShareMenu.SINA
        )
        STYLE_COMMENTARY, STYLE_PERSONAL -> emptyList()
        else -> listOf(
            ShareMenu.WECHAT, ShareMenu.WECHAT_CIRCLE,
            ShareMenu.QQ, ShareMenu.QQ_ZONE, ShareMenu.SINA
        )
    }

    /**
     * Bottom row of actions. It is a property initializer, so the debug check runs once when the
     * dialog is constructed, not when it is shown. With a null style in a debug build the row is
     * COPY_URL, REFRESH, TEXT_SIZE, REPORT, CHANGE_URL.
     */
    private val menuList = when (style) {
        STYLE_VDO, STYLE_TOPIC, STYLE_DYNAMIC -> listOf(
            ShareMenu.COPY_URL, ShareMenu.REPORT
        )
        STYLE_IMG -> listOf(
            ShareMenu.COPY_URL, ShareMenu.DOWNLOAD, ShareMenu.REPORT
        )
        STYLE_INVITATION -> listOf(
            ShareMenu.COPY
        )
        STYLE_COMMENTARY, STYLE_PERSONAL -> listOf(
            ShareMenu.REPORT
        )
        STYLE_NEWSPAPER -> listOf(
            ShareMenu.COPY_URL, ShareMenu.TEXT_SIZE
        )
        STYLE_LINK -> listOf(
            ShareMenu.COPY_URL, ShareMenu.REFRESH
        )
        else -> mutableListOf(
            ShareMenu.COPY_URL, ShareMenu.REFRESH,
            ShareMenu.TEXT_SIZE, ShareMenu.REPORT
        ).apply {
            if (AppInfo.isDebug()) {
                add(ShareMenu.CHANGE_URL)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These flags let the layout react to an empty row. For example, STYLE_COMMENTARY sets
        // shareEmpty to true and menuEmpty to false.
        binding.shareEmpty = shareList.isEmpty()
        binding.menuEmpty = menuList.isEmpty()

        // 分享列表
        if (shareList.isNotEmpty()) {
            val shareAdapter = ShareMenuAdapter(shareList)
            shareAdapter.setOnItemClickListener {
                onClick(it)
            }

            binding.rvShare.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            binding.rvShare.adapter = shareAdapter
        }

        // 菜单列表
        if (menuList.isNotEmpty()) {
            val menuAdapter = ShareMenuAdapter(menuList)
            menuAdapter.setOnItemClickListener {
                onClick(it)
            }

            binding.rvMenu.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            binding.rvMenu.adapter = menuAdapter
        }

        binding.clParent.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvNegative.setOnClickListener { dismissAllowingStateLoss() }
    }

    /**
     * Set by Builder.show. If it is never set, clicks on entries other than TEXT_SIZE only dismiss
     * the dialog.
     */
    private var onItemClickListener: ((ShareMenu) -> Unit)? = null

    fun setOnItemClickListener(listener: ((ShareMenu) -> Unit)) {
        this.onItemClickListener = listener
    }

    /**
     * TEXT_SIZE is handled here and never reaches onItemClickListener. The dismiss call after the
     * when runs for every entry.
     */
    private fun onClick(shareMenu: ShareMenu) {
        when (shareMenu) {
            ShareMenu.TEXT_SIZE -> {
                FontActivity.go(requireContext())
            }
            else -> {
                onItemClickListener?.invoke(shareMenu)
            }
        }
        dismissAllowingStateLoss()
    }

    class Builder(private val fragmentManager: FragmentManager? = null) {

        private var style: Int? = null

        private var _onItemClicked: ((ShareMenu) -> Unit)? = null

        /**
         * 设置Dialog样式
         */
        fun setStyle(style: Int): Builder {
            this.style = style
            return this
        }

        /**
         * 按钮点击回调
         */
        fun onItemClicked(action: (ShareMenu) -> Unit): Builder {
            this._onItemClicked = action
            return this
        }

        /**
         * 显示
         */
        fun show(tag: String? = null) {
            fragmentManager ?: return
            // The wrapper reads _onItemClicked when an item is clicked, not when the dialog is
            // shown.
            ShareDialog(style).let {
                it.setOnItemClickListener { shareMenu -> _onItemClicked?.invoke(shareMenu) }
                it.show(fragmentManager, tag)
            }
        }
    }

}

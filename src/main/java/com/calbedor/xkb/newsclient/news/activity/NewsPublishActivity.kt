/*
 * Hosts the rich-text news composer: editor HTML is copied into the view model's news model, the
 * toolbar's positive action starts publishing, and the progress and result LiveData drive a
 * loading dialog and the next step. The keyboard-height listener and the cursor-rectangle listener
 * share the height fields so that the nested scroll view keeps the caret between the top toolbar
 * and the keyboard plus formatting toolbar. The image and video buttons open option or permission
 * dialogs whose handlers return results through the formatting toolbar's onNext callback. Leaving
 * with content asks whether to store the model via AccountInfo or clear it.
 */
package com.calbedor.xkb.newsclient.news.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.calbedor.util.data.Option
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.dialog.OptionDialog2
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.PermissionUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.databinding.NewsActivityPublishBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.util.MediaUtils
import com.calbedor.xkb.newsclient.news.viewmodel.NewsPublishViewModel

class NewsPublishActivity : BaseBindingActivity<NewsActivityPublishBinding>(R.layout.news_activity_publish, StatusBar.IMMERSIVE_DARK) {

    /**
     * Margin added to every scroll so that the caret stops clear of the bar edges rather than
     * flush against them.
     */
    private val offset = AppUtils.toPx(60f)
    private var windowHeight = ScreenUtils.getScreenHeight()
    /**
     * The lowest cursor bottom that stays visible. It is set only by the keyboard listener and is
     * 0 until that listener fires, so until then any positive cursor bottom counts as hidden.
     */
    private var currentHeight = 0
    private var cursor: Rect? = null
    /**
     * The first positive keyboard height, kept afterwards. The selection listener relies on it
     * because the keyboard may not be reporting its height at that moment.
     */
    private var softInputHeight = 0
    private var loadingDialog: LoadingDialog? = null
    val viewModel by viewModels<NewsPublishViewModel>()

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Reads the HTML directly so that the emptiness check sees the current text; a null HTML
        // becomes an empty string.
        viewModel.newsModel.content = binding.richEditor.html ?: ""
        when {
            !viewModel.newsModel.isEmpty() -> {
                AlertDialog.Builder(supportFragmentManager)
                        .setMessage(R.string.alert_save)
                        .onNegative(R.string.alert_not_retained) {
                            // Choosing not to retain clears any stored model by passing null.
                            AccountInfo.setNewsModel(null)
                            super.onBackPressed()
                        }.onPositive(R.string.alert_retain) {
                            AccountInfo.setNewsModel(viewModel.newsModel)
                            super.onBackPressed()
                        }.show()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keep the cursor visible above the soft keyboard and the rich-text toolbar
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (softInputHeight == 0 && height > 0) {
                softInputHeight = height
            }
            val top = height + binding.reToolbar.height
            // Example: window 2000, keyboard 800, formatting toolbar 100 and offset 150 give top
            // 900 and currentHeight 950.
            currentHeight = windowHeight - top - offset
            val h = binding.toolbar.height
            val focus = binding.focus
            if (focus == true && cursor != null) {
                cursor?.let {
                    // Example: with the values above and a cursor bottom of 1200, dy is 900 -
                    // (2000 - 1200) + 150 = 250, so the view scrolls down by 250.
                    if (h > it.bottom || it.bottom > currentHeight) {
                        val dy = top - (windowHeight - it.bottom) + offset
                        binding.nestedScrollView.scrollBy(0, dy)
                        // Shifts the stored rectangle by the scrolled amount (1200 becomes 950) so
                        // that a repeated keyboard event does not scroll again.
                        it.bottom -= dy
                    }
                }
            }
        }
        binding.model = viewModel.newsModel
        viewModel.result.observe(this) {
            LoadingDialog.dismissLoading(this)
            toNext(it)
        }
        binding.toolbar.setOnNegativeListener { onBackPressed() }
        binding.toolbar.setOnPositiveClickListener {
            viewModel.publish(PublishCallback(this))
        }


        binding.clEditor.setOnClickListener {
            binding.richEditor.focusEditor()
            binding.reToolbar.setBlockTxt(false)
            binding.reToolbar.setBlockAlign(false)
            getSystemService(InputMethodManager::class.java).showSoftInput(binding.richEditor, 0)
        }

        binding.richEditor.setEditorFontColor(getColor(R.color.text_normal))
        binding.richEditor.setEditorBackgroundColor(getColor(R.color.bg_window_solid))
        binding.richEditor.setOnTextChangeListener {
            viewModel.newsModel.content = it ?: ""
        }
        binding.richEditor.setOnFocusChangeListener { _, hasFocus ->
            binding.focus = hasFocus
        }



        // Scroll the cursor back into the visible area between the toolbar and the keyboard
        binding.richEditor.setOnSelectionChangeListener { it ->
            cursor = it
            val h = binding.toolbar.height
            if (cursor != null) {
                cursor?.run {
                    if (h > this.bottom || this.bottom > currentHeight) {
                        when {
                            this.bottom <= h -> {
                                // Example: toolbar height 150, cursor bottom 100 and offset 150
                                // give dy 200, which is scrolled upward.
                                val dy = h - this.bottom + offset
                                binding.nestedScrollView.scrollBy(0, -dy)
                            }
                            else -> {
                                // Uses the remembered softInputHeight instead of the current
                                // keyboard height to clear the keyboard and the formatting
                                // toolbar.
                                val dy = windowHeight - bottom
                                val scroll = softInputHeight + binding.reToolbar.height - dy + offset
                                binding.nestedScrollView.scrollBy(0, scroll)
                            }
                        }
                    }
                }
            }
        }
        // Values outside 0..100 are ignored. A value of 100 means the upload has finished, so the
        // message switches to the inserting text.
        viewModel.progress.observe(this) {
            when (it) {
                in 0..100 -> {
                    when (it) {
                        100 -> LoadingDialog.showLoading(this, R.string.news_publish_inserting)
                        else -> LoadingDialog.showLoading(this, getString(R.string.uploading_progress, it.toString()))
                    }
                }
            }
        }
        binding.reToolbar.setRichEditor(binding.richEditor)
        binding.reToolbar.setOnImageClickListener { onNext ->
            OptionDialog2.Builder(supportFragmentManager)
                    .setData(listOf(
                            Option(getString(R.string.option_photograph)),
                            Option(getString(R.string.option_album), getString(R.string.option_hint_img))
                    )).onWitch(OnPictureOptionSelected(this, onNext))
                    .show()
        }

        binding.reToolbar.setOnVideoClickListener { onNext ->
            when {
                // When both storage permissions are granted, exactly one video is picked.
                // Otherwise a rationale dialog tagged "permission" defers the choice to the
                // handlers.
                PermissionUtils.isPermissionsGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                    MediaUtils(this).getVideos(1, VideoPickedHandler(this, onNext))
                }
                else -> {
                    AlertDialog.Builder(supportFragmentManager)
                            .setTitle("权限申请")
                            .setMessage("晨光资讯需要访问相册和视频权限，以便为您提供选择照片功能，从而完成添加视频操作")
                            .onNegative(R.string.deny, PermissionDeniedHandler(this))
                            .onPositive(R.string.allow, PermissionAllowedHandler(this, onNext))
                            .show("permission")
                }
            }
        }

        when {
            // Restores content the view model already holds; a fresh editor instead starts at font
            // size 3.
            viewModel.newsModel.content.isNotEmpty() -> binding.richEditor.html = viewModel.newsModel.content
            else -> binding.richEditor.setFontSize(3)
        }
    }

    companion object {
        /**
         * Starts the composer with a plain intent that carries no extras.
         */
        fun go(ctx: Context) {
            ctx.startActivity(Intent(ctx, NewsPublishActivity::class.java))
        }
    }
}

/*
 * Feedback screen: the user picks a feedback type, writes text bound to the view model and
 * attaches up to MAX screenshots in a three-column grid. After each change to the adapter's media,
 * the media list is pushed to MainSuggestionViewModel so that submit sees the current list.
 * Deletions made in LocalMediaManagerActivity come back through a LiveEventBus event and replace
 * the adapter contents. Submitting drives a loading dialog from upload progress and closes the
 * screen on success.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.PermissionUtils
import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.MainActivitySuggestionBinding
import com.calbedor.xkb.newsclient.main.adapter.LocalMediaAdapter
import com.calbedor.xkb.newsclient.main.custom.SpacingGridItemDecoration
import com.calbedor.xkb.newsclient.main.util.MediaUtils
import com.calbedor.xkb.newsclient.main.viewmodel.MainSuggestionViewModel

/**
 * 意见反馈页面
 */
class MainSuggestionActivity :
    BaseBindingActivity<MainActivitySuggestionBinding>(R.layout.main_activity_suggestion, StatusBar.IMMERSIVE_DARK) {

    /**
     * Scoped to this activity through viewModels(), so entered state survives configuration
     * changes.
     */
    private val viewModel: MainSuggestionViewModel by viewModels()

    private val adapter = LocalMediaAdapter(listOf(null), MAX)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.suggestion = viewModel.suggestion
        adapter.setOnAddClickListener {
            addImages()
        }
        adapter.setOnItemClickListener {
            // Passes the current items and the clicked position; edits made there return through
            // the delete event observed below.
            LocalMediaManagerActivity.go(this@MainSuggestionActivity, adapter.items, it)
        }
        binding.rvScreenshot.layoutManager = GridLayoutManager(this, 3)
        // The decoration's column count of 3 matches the grid span so the spacing lines up.
        binding.rvScreenshot.addItemDecoration(SpacingGridItemDecoration(3, AppUtils.toPx(5f)))
        binding.rvScreenshot.adapter = adapter
        binding.rgType.setOnCheckedChangeListener { _, checkedId ->
            setType(checkedId)
        }
        binding.toolbar.setOnNegativeListener { finish() }
        binding.toolbar.setOnPositiveClickListener { onPositive() }
        // The observer is tied to this activity's lifecycle; the posted list replaces the adapter
        // data wholesale, then the view model is resynced.
        LiveEventBus.get<List<LocalMedia>>("app_event_local_media_delete").observe(this, Observer<List<LocalMedia>> {
            setMedia(it)
        })
    }

    private fun addImages() {
        PermissionUtils.queryMediaPermission(this) {
            // Requests only the remaining room: with 2 items in the adapter, the picker may return
            // at most 4.
            MediaUtils(this).getImages(MAX - adapter.items.size) {
                adapter.addAnnexData(it)
                viewModel.setMediaList(adapter.items)
            }
        }
    }

    private fun setType(checkedId: Int) {
        // Radio ids map to type codes 0 to 3; an unknown id returns early and leaves the view
        // model's type unchanged.
        val i = when (checkedId) {
            R.id.rb_function -> 0
            R.id.rb_bug -> 1
            R.id.rb_article -> 2
            R.id.rb_other -> 3
            else -> return
        }
        viewModel.setType(i)
    }

    private fun setMedia(data: Collection<LocalMedia>) {
        adapter.setNewInstance(data.toMutableList())
        viewModel.setMediaList(adapter.items)
    }

    private fun onPositive() {
        viewModel.submit()
            .onPrepare { ToastUtils.toast(it) }
            .onStart {
                // The dialog opens at 0 percent, and its cancel callback stops the submission
                // through viewModel.cancel().
                LoadingDialog.showLoading(
                    this@MainSuggestionActivity,
                    getString(R.string.account_info_uploading, 0.toString())
                ) { viewModel.cancel() }
            }
            .onFinish { LoadingDialog.dismissLoading(this@MainSuggestionActivity) }
            .onProgress {
                // Progress of 100 or more switches to the submitting text; a lower value such as
                // 40 redraws the uploading text with 40.
                if (it >= 100) {
                    LoadingDialog.showLoading(this@MainSuggestionActivity, R.string.submitting)
                } else {
                    LoadingDialog.showLoading(
                        this@MainSuggestionActivity,
                        getString(R.string.account_info_uploading, it.toString())
                    )
                }
            }
            .onSuccessful {
                // Only success finishes the screen; failure shows the returned tips, error a
                // generic message.
                ToastUtils.toast(R.string.submit_successful)
                finish()
            }
            .onFailure { _, tips -> ToastUtils.toToast(tips) }
            .onError { ToastUtils.toast(R.string.submit_failure) }
    }

    companion object {
        private const val MAX = 6

        fun go(context: Context) {
            context.startActivity(Intent(context, MainSuggestionActivity::class.java))
        }
    }
}

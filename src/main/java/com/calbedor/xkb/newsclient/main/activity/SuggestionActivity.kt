/*
 * Lets the user compose a suggestion, choose its category and attach up to MAX images, then
 * submits it through MainSuggestionViewModel. Images come from the camera or the album after a
 * permission check, and they land in the adapter first. After every change the adapter's items are
 * copied into the view model, so the submitted media always match the grid. Deletions made in
 * LocalMediaManagerActivity come back as a LiveEventBus event that replaces the whole list. The
 * toolbar's positive action calls submit, whose callbacks drive the loading dialog, the toasts and
 * closing the screen.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.util.data.Option
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.dialog.OptionDialog2
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.PermissionUtils
import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.MainActivitySuggestionBinding
import com.calbedor.xkb.newsclient.main.adapter.LocalMediaAdapter
import com.calbedor.xkb.newsclient.main.custom.SpacingGridItemDecoration
import com.calbedor.xkb.newsclient.main.util.MediaUtils
import com.calbedor.xkb.newsclient.main.viewmodel.MainSuggestionViewModel

class SuggestionActivity : BaseBindingActivity<MainActivitySuggestionBinding>(
    R.layout.main_activity_suggestion,
    StatusBar.IMMERSIVE_DARK
) {
    companion object {
        /**
         * Upper bound on attached media; it is passed to the adapter and also sets how many album
         * images may still be picked.
         */
        private const val MAX = 6

        fun go(ctx: Context) {
            ctx.startActivity(Intent(ctx, SuggestionActivity::class.java))
        }
    }

    private val vm: MainSuggestionViewModel by viewModels()

    /**
     * Starts with a single null entry and the MAX limit; adapter.items is the list handed to both
     * the view model and the media manager.
     */
    val adapter = LocalMediaAdapter(listOf<LocalMedia?>(null), MAX)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 绑定 Suggestion
        binding.suggestion = vm.suggestion

        // 添加图像点击事件
        adapter.setOnAddClickListener {
            // Opens the camera/album chooser; the items added there reach the view model through
            // the callbacks in addImages.
            addImages()
        }
        // 媒体项点击事件，打开本地媒体管理
        adapter.setOnItemClickListener { pos ->
            LocalMediaManagerActivity.go(this, adapter.items, pos)
        }

        // The decoration gets the same span count of 3 as the layout manager, so its spacing
        // matches the columns; 5 is converted to pixels by AppUtils.toPx.
        binding.rvScreenshot.layoutManager = GridLayoutManager(this, 3)
        binding.rvScreenshot.addItemDecoration(SpacingGridItemDecoration(3, AppUtils.toPx(5f)))
        binding.rvScreenshot.adapter = adapter

        // Maps the checked radio button to a numeric type on the shared suggestion object.
        binding.rgType.setOnCheckedChangeListener { _, id -> setType(id) }
        binding.toolbar.setOnNegativeListener { finish() }
        binding.toolbar.setOnPositiveClickListener { onPositive() }

        // 本地媒体删除
        LiveEventBus.get<List<LocalMedia>>("app_event_local_media_delete")
            .observe(this) {
                // The event carries the full remaining list, not a single removal, so setMedia
                // replaces the adapter contents.
                setMedia(it)
            }
    }

    private fun addImages() {
        OptionDialog2.Builder(supportFragmentManager)
            .setData(
                listOf<Option>(
                    Option(getString(R.string.option_photograph)),
                    Option(getString(R.string.option_album), getString(R.string.option_hint_img))
                )
            )
            .onWitch { pos ->
                when (pos) {
                    // Index 0 is the first Option (photograph) and index 1 the album, matching the
                    // order passed to setData.
                    0 -> {
                        // Taking a photo requires camera and both storage permissions; if any is
                        // missing, an explanation dialog is shown before the runtime request.
                        if (PermissionUtils.isPermissionsGranted(
                                this,
                                android.Manifest.permission.CAMERA,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            MediaUtils(this)
                                .photography{
                                    // A null result means nothing was captured, so neither the
                                    // adapter nor the view model is touched.
                                    it ?: return@photography
                                    adapter.addAnnexData(listOf(it))
                                    // The view model gets the adapter's list after it has been
                                    // updated, so the two stay in step.
                                    vm.setMediaList(adapter.items)
                                }
                        } else {
                            AlertDialog.Builder(supportFragmentManager)
                                .setTitle("权限申请")
                                .setMessage("蓝鲸资讯需要相机权限、访问相册和视频权限，以便为您提供拍照功能，从而完成添加图片操作")
                                .onNegative(R.string.deny) {
                                    Toast.makeText(this, "您已拒绝授予相机，或访问相册和视频权限，部分功能将不可用", Toast.LENGTH_LONG).show()
                                }
                                .onPositive(R.string.allow) {
                                    // The block passed here repeats the granted-branch capture
                                    // path, so a photo can be taken as soon as permission is
                                    // requested from this dialog.
                                    PermissionUtils.queryCameraPermission(this) {
                                        MediaUtils(this)
                                            .photography{
                                                it ?: return@photography
                                                adapter.addAnnexData(listOf(it))
                                                vm.setMediaList(adapter.items)
                                            }
                                    }
                                }
                                .show("permission")
                        }
                    }
                    1 -> {
                        if (PermissionUtils.isPermissionsGranted(
                                this,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            // Requests only the remaining capacity: with 2 items already in the
                            // adapter, at most 4 more can be picked.
                            MediaUtils(this)
                                .getImages(MAX - adapter.items.size) {
                                    adapter.addAnnexData(it)
                                    vm.setMediaList(adapter.items)
                                }
                        } else {
                            AlertDialog.Builder(supportFragmentManager)
                                .setTitle("权限申请")
                                .setMessage("蓝鲸资讯需要访问相册和视频权限，以便为您提供选择照片功能，从而完成添加图片操作")
                                .onNegative(R.string.deny) {
                                    Toast.makeText(this, "您已拒绝授予访问相册和视频权限，部分功能将不可用", Toast.LENGTH_LONG).show()
                                }
                                .onPositive(R.string.allow) {
                                    PermissionUtils.queryMediaPermission(this) {
                                        MediaUtils(this)
                                            .getImages(MAX - adapter.items.size) {
                                                adapter.addAnnexData(it)
                                                vm.setMediaList(adapter.items)
                                            }
                                    }
                                }
                                .show("permission")
                        }
                    }
                }
            }
            .show()
    }

    private fun setType(id: Int) {
        // Radio ids map to 0 function, 1 bug, 2 article and 3 other; an unknown id returns early
        // and leaves the previous type unchanged.
        vm.suggestion.type = when (id) {
            R.id.rb_function -> 0
            R.id.rb_bug -> 1
            R.id.rb_article -> 2
            R.id.rb_other -> 3
            else -> return
        }
    }

    private fun setMedia(data: Collection<LocalMedia>) {
        // A fresh mutable copy is given to the adapter, so later edits to the adapter do not
        // change the event's list.
        adapter.setNewInstance(data.toMutableList())
        vm.setMediaList(adapter.items)
    }

    private fun onPositive() {
        // onPrepare gets a message that is shown as a toast; progress below 100 shows the upload
        // percentage, and 100 or more switches the dialog to the submitting text.
        vm.submit()
            .onPrepare { ToastUtils.toast(it) }
            .onStart {
                // The dialog opens at 0 percent, and its cancel callback aborts the submission
                // through vm.cancel.
                LoadingDialog.run {
                    showLoading(
                        getString(R.string.account_info_uploading, 0.toString())
                    ) {
                        vm.cancel()
                    }
                }
            }
            .onFinish { LoadingDialog.run { dismissLoading() } }
            .onProgress { progress ->
                if (progress >= 100) LoadingDialog.run { showLoading(R.string.submitting) }
                else LoadingDialog.run {
                    showLoading(
                        getString(R.string.account_info_uploading, progress.toString())
                    )
                }
            }
            .onSuccessful {
                ToastUtils.toast(R.string.submit_successful)
                // The screen closes only after a successful submit; on failure it stays open so
                // the user can retry.
                finish()
            }
            .onFailure { _, message ->
                ToastUtils.run { message.toToast() }
            }
            .onError {
                // onError shows a generic failure text, while onFailure shows the message returned
                // with the failure.
                ToastUtils.toast(R.string.submit_failure)
            }
    }
}

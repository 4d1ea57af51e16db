/*
 * Lets a signed-in user compose and submit a news clue with image and video attachments, kept in
 * the ViewModel's clue object that the layout binding also shows. Two grid adapters hold the
 * picked attachments. Their lists are copied back into the clue only when the user submits or
 * leaves. Submitting runs the ViewModel's upload chain and drives a loading dialog from its
 * callbacks. Leaving with unsaved content asks whether to keep the draft in AccountInfo.clue or
 * clear it.
 */
package com.calbedor.xkb.newsclient.clue.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.calbedor.util.data.Option
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.dialog.OptionDialog2
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.PermissionUtils
import com.calbedor.util.util.ToastUtils
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.activity.AccountLoginActivity
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.clue.adapter.ClueAnnexAdapter
import com.calbedor.xkb.newsclient.clue.data.Clue
import com.calbedor.xkb.newsclient.clue.viewmodel.ClueViewModel
import com.calbedor.xkb.newsclient.databinding.ClueActivityBreakBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.custom.SpacingGridItemDecoration
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.dialog.QrDialog
import com.calbedor.xkb.newsclient.main.util.MediaUtils
import com.calbedor.xkb.newsclient.main.util.ShareUtils

/**
 * Uses the immersive dark status bar and inflates clue_activity_break into the typed binding.
 */
class ClueBreakActivity : BaseBindingActivity<ClueActivityBreakBinding>(
    R.layout.clue_activity_break,
    StatusBar.IMMERSIVE_DARK
) {

    /**
     * Scoped to this activity, so vm.clue is the same object across configuration changes and is
     * the one the binding shows.
     */
    private val vm: ClueViewModel by viewModels()
    /**
     * Built lazily, on first use in onCreate. The string resource is the label given to this
     * adapter's add control.
     */
    private val imageAnnexAdapter: ClueAnnexAdapter by lazy { ClueAnnexAdapter(supportFragmentManager, R.string.add_img) }
    private val videoAnnexAdapter: ClueAnnexAdapter by lazy { ClueAnnexAdapter(supportFragmentManager, R.string.add_vdo) }

    companion object {

        /**
         * Needs no extras, because all state comes from the ViewModel.
         */
        fun go(ctx: Context) {
            ctx.startActivity(Intent(ctx, ClueBreakActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Boolean result is ignored here. When signed out the page still builds, and only the
        // sign-in prompt is shown.
        checkLoginState()
        binding.clue = vm.clue

        // Loads the clue's existing images into the adapter at position 0. From then on the
        // adapter, not vm.clue, holds the current list until it is copied back.
        imageAnnexAdapter.addData(0, vm.clue.images)
        videoAnnexAdapter.addData(0, vm.clue.videos)

        // Three columns, with the same 3 passed to the spacing decoration so gaps match the column
        // count.
        binding.rvImage.layoutManager = GridLayoutManager(this, 3)
        binding.rvImage.addItemDecoration(SpacingGridItemDecoration(3, AppUtils.toPx(5f)))
        binding.rvImage.adapter = imageAnnexAdapter
        // Choice 0 is photographing and choice 1 is picking from the album, matching the order of
        // the options list.
        imageAnnexAdapter.setOnAddClickListener {
            OptionDialog2.Builder(supportFragmentManager)
                .setData(listOf(Option(getString(R.string.option_photograph)), Option(getString(R.string.option_album), getString(R.string.option_hint_img))))
                .onWitch { witch ->
                    when (witch) {
                        0 -> {
                            // Photographing checks camera plus storage permissions. If any is
                            // missing, an explanation dialog appears before the system request.
                            if (PermissionUtils.isPermissionsGranted(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                // The capture callback may give null, for example when no photo is
                                // taken. Only a non-null result is added.
                                MediaUtils(this).photography { if (it != null) imageAnnexAdapter.addData(0, listOf(it)) }
                            } else {
                                AlertDialog.Builder(supportFragmentManager)
                                    .setTitle("权限申请")
                                    .setMessage("示例应用需要相机权限、访问相册和视频权限，以便为您提供拍照功能，从而完成添加图片操作")
                                    .onNegative(R.string.deny) { Toast.makeText(this, "您已拒绝授予相机，或访问相册和视频权限，部分功能将不可用", Toast.LENGTH_LONG).show() }
                                    .onPositive(R.string.allow) { PermissionUtils.queryCameraPermission(this) { MediaUtils(this).photography { if (it != null) imageAnnexAdapter.addData(0, listOf(it)) } } }
                                    .show("permission")
                            }
                        }
                        1 -> {
                            if (PermissionUtils.isPermissionsGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                // Album picks arrive as a list and are passed to the adapter
                                // whole, with no null check.
                                MediaUtils(this).getImages { imageAnnexAdapter.addData(0, it) }
                            } else {
                                AlertDialog.Builder(supportFragmentManager)
                                    .setTitle("权限申请")
                                    .setMessage("示例应用需要访问相册和视频权限，以便为您提供选择照片功能，从而完成添加图片操作")
                                    .onNegative(R.string.deny) { Toast.makeText(this, "您已拒绝授予访问相册和视频权限，部分功能将不可用", Toast.LENGTH_LONG).show() }
                                    .onPositive(R.string.allow) { PermissionUtils.queryMediaPermission(this) { MediaUtils(this).getImages { imageAnnexAdapter.addData(0, it) } } }
                                    .show("permission")
                            }
                        }
                    }
                }
                .show()
        }

        binding.rvVideo.layoutManager = GridLayoutManager(this, 3)
        binding.rvVideo.addItemDecoration(SpacingGridItemDecoration(3, AppUtils.toPx(5f)))
        binding.rvVideo.adapter = videoAnnexAdapter
        // The video dialog offers one option, so the selected index is ignored and every choice
        // opens the gallery video picker.
        videoAnnexAdapter.setOnAddClickListener {
            OptionDialog2.Builder(supportFragmentManager)
                .setData(listOf(Option(getString(R.string.option_album), getString(R.string.option_hint_vdo))))
                .onWitch { witch ->
                    if (PermissionUtils.isPermissionsGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        MediaUtils(this).getVideos { videoAnnexAdapter.addData(0, it) }
                    } else {
                        AlertDialog.Builder(supportFragmentManager)
                            .setTitle("权限申请")
                            .setMessage("示例应用需要访问相册和视频权限，以便为您提供选择照片功能，从而完成添加视频操作")
                            .onNegative(R.string.deny) { Toast.makeText(this, "您已拒绝授予访问相册和视频权限，部分功能将不可用", Toast.LENGTH_LONG).show() }
                            .onPositive(R.string.allow) { PermissionUtils.queryMediaPermission(this) { MediaUtils(this).getVideos { videoAnnexAdapter.addData(0, it) } } }
                            .show("permission")
                    }
                }
                .show()
        }

        // Back in the toolbar goes through onBackPressed, so it gets the same draft-saving prompt
        // as the system back key.
        binding.toolbar.setOnNegativeListener { onBackPressed() }
        binding.toolbar.setOnMenuClickListener {
            QrDialog.Builder(supportFragmentManager)
                .setUrl(Page.CLUE_BREAK_QR.url)
                .setText(getString(R.string.clue))
                .setOnItemClickListener { shareMenu, bitmap ->
                    ShareUtils(this).shareImage(shareMenu, bitmap) {
                        // Once the share callback runs, any loading dialog attached to this
                        // activity is dismissed.
                        LoadingDialog.dismissLoading(this)
                    }
                }
                .show()
        }
        // click is an extension from ViewUtils, brought into scope with with.
        with(ViewUtils) { binding.tvSubmit.click { submit() } }
    }

    override fun onBackPressed() {
        // Copies the adapters' lists into the bound clue first, so the emptiness check and any
        // saved draft include the attachments.
        binding.clue?.images = imageAnnexAdapter.annexList
        binding.clue?.videos = videoAnnexAdapter.annexList
        // An empty clue leaves at once. If binding.clue is null, the comparison with true fails
        // and the save prompt is shown.
        if (binding.clue?.isEmpty() == true) {
            super.onBackPressed()
        } else {
            AlertDialog.Builder(supportFragmentManager)
                .setMessage(R.string.alert_save)
                .onNegative(R.string.alert_not_retained) {
                    // Discarding replaces the stored draft with a fresh Clue, so a leftover draft
                    // does not persist.
                    AccountInfo.clue = Clue()
                    super.onBackPressed()
                }
                .onPositive(R.string.alert_retain) {
                    // Keeps the current clue as the draft. If binding.clue is null, nothing is
                    // stored, yet the screen still closes.
                    binding.clue?.let { AccountInfo.clue = it }
                    super.onBackPressed()
                }
                .show()
        }
    }

    /**
     * 检查是否登录
     */
    private fun checkLoginState(): Boolean {
        // Shows a sign-in prompt when signed out and returns the state, so callers can stop early.
        val isSignIn = AppInfo.isSignedIn()
        if (!isSignIn) {
            AlertDialog.Builder(supportFragmentManager)
                .setMessage(R.string.clue_no_login)
                .onPositive(R.string.sign_in) { AccountLoginActivity.go(this) }
                .show()
        }
        return isSignIn
    }

    private fun submit() {
        // Re-checked on each submit because the user may have dismissed the prompt from onCreate.
        if (!checkLoginState()) {
            return
        }
        // Attachments are synced into vm.clue just before the request, because breakNews works
        // from that object.
        vm.clue.images = imageAnnexAdapter.annexList
        vm.clue.videos = videoAnnexAdapter.annexList
        // onStart shows the upload message and onProgress switches it to the submitting message.
        // Both let the dialog cancel through vm.cancel, and onFinish closes it.
        vm.breakNews()
            .onPrepare { ToastUtils.toast(it) }
            .onStart { LoadingDialog.showLoading(this, R.string.annex_is_uploading) { vm.cancel() } }
            .onProgress { LoadingDialog.showLoading(this, R.string.submitting) { vm.cancel() } }
            .onFinish { LoadingDialog.dismissLoading(this) }
            .onFailure { _, message -> with(ToastUtils) { message.toToast() } }
            .onError { ToastUtils.toast(R.string.submit_failure) }
            .onSuccessful {
                ToastUtils.toast(R.string.submit_successful)
                // After success the stored draft is reset to an empty Clue before the screen
                // closes.
                AccountInfo.clue = Clue()
                finish()
            }
    }
}

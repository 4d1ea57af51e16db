/*
 * Shows the pending app update from AppInfo and lets the user start, decline or cancel a download
 * run by UpdateService. A mandatory update makes the dialog non-cancelable and keeps it open while
 * the download runs. Progress, cancel and complete events arrive over LiveEventBus and update the
 * binding's progress and isDownloading. The positive path starts the service directly above
 * Android Q. Below that, it first checks storage permissions or asks for them through an
 * AlertDialog. The negative path either warns about a mandatory version or records the version to
 * ignore.
 */
package com.calbedor.xkb.newsclient.main.dialog

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.util.dialog.BaseDialog
import com.calbedor.util.util.PermissionUtils
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.DialogUpdateBinding
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.service.UpdateService

class UpdateDialog : BaseDialog<DialogUpdateBinding>(R.layout.dialog_update) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If getApp yields null, isMandatory reads as non-true, so the dialog stays cancelable,
        // and onNegative simply dismisses.
        binding.app = AppInfo.getApp()

        // 根据是否强制更新设置Dialog是否可取消
        this.isCancelable = this.binding.app?.isMandatory != true

        binding.tvNegative.click { onNegative() }
        binding.tvPositive.click { onPositive() }
        binding.tvCancel.click { UpdateService.stop(requireContext()); binding.isDownloading = false }

        // Values outside 0..100 are dropped, so the bound progress only ever holds a percentage.
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        LiveEventBus.get<Int>("app_event_download_progress").observe(viewLifecycleOwner) {
            if (it in 0..100) {
                binding.progress = it
            }
        }
        LiveEventBus.get<Boolean>("app_event_download_cancel").observe(viewLifecycleOwner) {
            binding.isDownloading = false
        }
        LiveEventBus.get<Boolean>("app_event_download_complete").observe(viewLifecycleOwner) {
            binding.isDownloading = false
        }
    }

    /**
     * Commits a removal of this same fragment, allowing state loss, before super.show adds it
     * again under the given tag.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // 保证多次Show也只有一个实例
        manager.beginTransaction().remove(this).commitAllowingStateLoss()
        super.show(manager, tag)
    }

    private var onGiveUpClickListener: (() -> Unit)? = null

    fun setOnGiveUpClickListener(listener: (() -> Unit)) {
        this.onGiveUpClickListener = listener
    }

    /**
     * Two different sources are used here: the null check reads the bound app, while the branch
     * reads AppInfo.mandatoryApp. The version shown in the warning comes from mandatoryApp.
     */
    private fun onNegative() {
        val mandatoryApp = AppInfo.mandatoryApp
        if (binding.app == null) {
            dismiss()
            return
        }
        if (mandatoryApp != null) {
            val message = String.format(getString(R.string.force_update_tips), mandatoryApp.versionName)
            // This confirmation cannot be dismissed by the user. Giving up is delegated to the
            // caller, and accepting reruns the normal update path.
            AlertDialog.Builder(childFragmentManager)
                .setCancelable(false)
                .setMessage(message)
                .onNegative { onGiveUpClickListener?.invoke() }
                .onPositive { onPositive() }
                .show()
        } else {
            // binding.app was checked for null above. Storing its versionCode marks this version
            // as ignored.
            AppInfo.ignoreVersionCode = binding.app!!.versionCode
            dismiss()
        }
    }

    private fun onPositive() {
        // Above Q the storage permission check is skipped. In every branch, after
        // UpdateService.start a mandatory update shows the progress state, and a non-mandatory one
        // dismisses the dialog.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            UpdateService.start(requireContext())
            if (binding.app?.isMandatory ?: false) {
                binding.isDownloading = true
            } else {
                dismissAllowingStateLoss()
            }
        } else {
            val granted = PermissionUtils.isPermissionsGranted(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (granted) {
                UpdateService.start(requireContext())
                if (binding.app?.isMandatory ?: false) {
                    binding.isDownloading = true
                } else {
                    dismissAllowingStateLoss()
                }
            } else {
                // When permission is missing, denying only shows a toast and leaves the dialog
                // open. Allowing starts the download only from within the queryMediaPermission
                // callback.
                AlertDialog.Builder(childFragmentManager)
                    .setTitle("权限申请")
                    .setMessage("新快报需要存储空间权限，以便为您提供文件下载功能，从而完成版本更新操作")
                    .onNegative(R.string.deny) {
                        Toast.makeText(requireContext(), "您已拒绝授予存储空间权限，部分功能将不可用", Toast.LENGTH_LONG).show()
                    }
                    .onPositive(R.string.allow) {
                        PermissionUtils.queryMediaPermission(requireActivity()) {
                            UpdateService.start(requireContext())
                            if (binding.app?.isMandatory ?: false) {
                                binding.isDownloading = true
                            } else {
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                    .show("permission")
            }
        }
    }
}

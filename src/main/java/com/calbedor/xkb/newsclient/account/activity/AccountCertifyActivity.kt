/*
 * Drives the real-name certification screen: the layout is bound to the view model's certification
 * data, the two ID-card image views pick photos into that view model, and the toolbar's positive
 * action submits it. A submit shows a cancellable loading dialog, and the view model's result
 * LiveData closes that dialog and passes the result on to toNext. Picking a photo first checks
 * storage permissions and, when they are missing, explains the need in a dialog before requesting
 * them.
 */
package com.calbedor.xkb.newsclient.account.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.util.PermissionUtils
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.viewmodel.AccountCertifyViewModel
import com.calbedor.xkb.newsclient.databinding.AccountActivityCertifyBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.util.MediaUtils

/**
 * 个人实名信息认证界面
 */
class AccountCertifyActivity :
    BaseBindingActivity<AccountActivityCertifyBinding>(
        R.layout.account_activity_certify,
        StatusBar.IMMERSIVE_DARK
    ) {
    /**
     * Obtained through viewModels(), so the same instance is kept across configuration changes of
     * this activity and the entered data and pending submission survive a rotation.
     */
    internal val viewModel: AccountCertifyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout reads and shows the view model's certification object directly, so the picked
        // ID-card images appear through this binding.
        binding.certification = viewModel.certification
        // Observing with the activity as lifecycle owner delivers results only while it is active;
        // each result first closes any loading dialog so the screen is not left blocked behind it.
        viewModel.result.observe(this) {
            LoadingDialog.dismissLoading(this)
            toNext(it)
        }
        binding.toolbar.setOnNegativeListener {
            finish()
        }
        binding.toolbar.setOnPositiveClickListener {
            // The block given to submit shows the loading dialog; cancelling that dialog calls
            // viewModel.cancel(), so the user can abort a submission in progress.
            viewModel.submit {
                LoadingDialog.showLoading(this, R.string.submitting) {
                    viewModel.cancel()
                }
            }
        }
        binding.rivIdCardBack.click {
            // Both read and write storage permissions must already be granted to open the picker
            // directly; otherwise the rationale dialog below is shown first.
            if (PermissionUtils.isPermissionsGranted(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                MediaUtils(this).getIdCard {
                    viewModel.setBackIdCard(it)
                }
            } else {
                AlertDialog.Builder(supportFragmentManager)
                    .setTitle("权限申请")
                    .setMessage("晨光资讯需要访问相册和视频权限，以便为您提供选择照片功能，从而完成添加图片操作")
                    .onNegative(R.string.deny) {
                        // Denying only informs the user with a long toast; no permission request
                        // is made and no picker opens.
                        Toast.makeText(
                            this,
                            "您已拒绝授予访问相册和视频权限，部分功能将不可用",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    .onPositive(R.string.allow) {
                        // The picker is opened from the callback of the media permission query
                        // rather than immediately, so it follows the permission prompt.
                        PermissionUtils.queryMediaPermission(this) {
                            MediaUtils(this).getIdCard {
                                viewModel.setBackIdCard(it)
                            }
                        }
                    }
                    .show("permission")
            }
        }
        // Same flow as the back side, but the picked image goes to setFrontIdCard.
        binding.rivIdCardFront.click {
            if (PermissionUtils.isPermissionsGranted(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                MediaUtils(this).getIdCard {
                    viewModel.setFrontIdCard(it)
                }
            } else {
                AlertDialog.Builder(supportFragmentManager)
                    .setTitle("权限申请")
                    .setMessage("晨光资讯需要访问相册和视频权限，以便为您提供选择照片功能，从而完成添加图片操作")
                    .onNegative(R.string.deny) {
                        Toast.makeText(
                            this,
                            "您已拒绝授予访问相册和视频权限，部分功能将不可用",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    .onPositive(R.string.allow) {
                        PermissionUtils.queryMediaPermission(this) {
                            MediaUtils(this).getIdCard {
                                viewModel.setFrontIdCard(it)
                            }
                        }
                    }
                    .show("permission")
            }
        }
    }

    companion object {
        /**
         * Starts this screen with a plain explicit intent carrying no extras.
         */
        fun go(ctx: Context) {
            ctx.startActivity(
                Intent(
                    ctx,
                    AccountCertifyActivity::class.java
                ),
            )
        }
    }
}

/*
 * Shows the signed-in user's profile and lets them change the avatar, gender and birthday in
 * place. The name, introduction and invitation code rows open separate screens instead. The layout
 * binding starts from AppInfo.getUser() and is replaced whenever a User is posted under
 * "account_event_refresh", so edits made on other screens show up here. Each in-place edit calls
 * an AccountViewModel method and attaches start, finish, success, failure and error callbacks to
 * what it returns, which drive a loading dialog and toasts. An avatar change first goes through an
 * option dialog and a permission check before MediaUtils passes the chosen media to uploadAvatar.
 */
package com.calbedor.xkb.newsclient.account.activity

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.util.data.Option
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.dialog.OptionDialog
import com.calbedor.util.dialog.OptionDialog2
import com.calbedor.util.util.PermissionUtils
import com.calbedor.util.util.ToastUtils
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.data.User
import com.calbedor.xkb.newsclient.account.data.enumration.Gender
import com.calbedor.xkb.newsclient.account.viewmodel.AccountViewModel
import com.calbedor.xkb.newsclient.databinding.AccountActivityInfoBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.activity.MainInvitationActivity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.util.MediaUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AccountInfoActivity: BaseBindingActivity<AccountActivityInfoBinding>(R.layout.account_activity_info, StatusBar.IMMERSIVE_DARK) {
    private var isSubmittingBirthday = false
    private var isSubmittingGender = false
    private val vm by viewModels<AccountViewModel>()
    companion object{
        // Starts the screen from any Context with no extras, so all data comes from AppInfo and
        // the event bus.
        fun go(ctx: Context) {
            Intent(ctx, AccountInfoActivity::class.java).let {
                ctx.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the binding before any refresh event arrives; the bus observer below replaces it
        // later.
        binding.user = AppInfo.getUser()
        binding.toolbar.setOnNegativeListener { finish() }
        with(ViewUtils) {
            binding.rivAvatar.click { modifyAvatar() }
            binding.tvName.click { AccountModifyNameActivity.go(this@AccountInfoActivity) }
            binding.tvGender.click { onModifyGender() }
            binding.tvBirthday.click { onModifyBirthday() }
            binding.tvIntroduction.click { AccountModifyIntroductionActivity.go(this@AccountInfoActivity) }
            // The media variants of the name and introduction rows open the same edit screens as
            // the plain rows.
            binding.tvNameMedia.click { AccountModifyNameActivity.go(this@AccountInfoActivity) }
            binding.tvIntroductionMedia.click { AccountModifyIntroductionActivity.go(this@AccountInfoActivity) }
            binding.tvInvitationCode.click {
                MainInvitationActivity.go(this@AccountInfoActivity)
            }
        }
        // The subscription is bound to this activity's lifecycle, and each posted User is rebound
        // so the whole layout redraws from it.
        LiveEventBus.get<User>("account_event_refresh")
            .observe(this) {
                binding.user = it as User
            }
    }

    /**
     * Offers two choices: position 0 takes a photo and position 1 picks from the album; any other
     * position falls through both branches and does nothing.
     */
    private fun modifyAvatar() {
        OptionDialog2.Builder(supportFragmentManager)
            .setData(
                listOf(
                    Option(
                        getString(R.string.option_photograph)
                    ),
                    Option(
                        getString(R.string.option_album),
                        getString(R.string.option_hint_img)
                    )
                )
            )
            .onWitch { pos ->
                if (pos == 0) {
                    // The camera route needs the camera permission plus both storage permissions.
                    // If any of them is missing, an explanation dialog is shown instead of
                    // requesting straight away, and only its allow button leads to the actual
                    // request.
                    if (PermissionUtils.isPermissionsGranted(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        MediaUtils(this).photographyAvatar {
                            uploadAvatar(it)
                        }
                    } else {
                        AlertDialog.Builder(supportFragmentManager)
                            .setTitle("权限申请")
                            .setMessage("新快报需要相机权限、访问相册和视频权限，以便为您提供拍照及编辑功能，从而完成更换头像操作")
                            .onNegative(R.string.deny) {
                                Toast.makeText(this, "您已拒绝授予相机，或访问相册和视频权限，部分功能将不可用", Toast.LENGTH_LONG).show()
                            }
                            .onPositive(R.string.allow) {
                                // On allow, capture is started from the request's callback rather
                                // than right after the call, so it waits for the request to report
                                // back.
                                PermissionUtils.queryCameraPermission(this) {
                                    MediaUtils(this).photographyAvatar {
                                        uploadAvatar(it)
                                    }
                                }
                            }
                            .show("permission")
                    }
                } else if (pos == 1) {
                    // The album route checks only the two storage permissions, not the camera.
                    if (PermissionUtils.isPermissionsGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        MediaUtils(this).getAvatar {
                            uploadAvatar(it)
                        }
                    } else {
                        AlertDialog.Builder(supportFragmentManager)
                            .setTitle("权限申请")
                            .setMessage("新快报需要访问相册和视频权限，以便为您提供选择照片及编辑功能，从而完成更换头像操作")
                            .onNegative(R.string.deny) {
                                Toast.makeText(this, "您已拒绝授予访问相册和视频权限，部分功能将不可用", Toast.LENGTH_LONG).show()
                            }
                            .onPositive(R.string.allow) {
                                // Follows the same pattern as the camera branch: the media request
                                // is made, and the picker opens from its callback.
                                PermissionUtils.queryMediaPermission(this) {
                                    MediaUtils(this).getAvatar {
                                        uploadAvatar(it)
                                    }
                                }
                            }
                            .show("permission")
                    }
                }
            }
            .show()
    }

    private fun uploadAvatar(localMedia: LocalMedia?) {
        // launchWhenResumed runs the block only while the activity is at least resumed and
        // suspends it when paused, so the toasts and dialog calls happen with this screen in
        // front.
        lifecycleScope.launchWhenResumed {
            vm.modifyAvatar(localMedia)
                .onPrepare {
                    // Whatever value onPrepare delivers is shown as a toast as is.
                    ToastUtils.toast(it)
                }
                .onStart {
                    Toast.makeText(this@AccountInfoActivity, "开始上传", Toast.LENGTH_SHORT).show()
                }
                .onFinish {
                    LoadingDialog.dismissLoading(this@AccountInfoActivity)
                }
                .onSuccessful {
                    ToastUtils.toast(R.string.toast_modify_successful)
                }
                .onFailure { _, msg ->
                    ToastUtils.run { msg.toToast(R.string.toast_modify_failure) }
                }
                .onError { ToastUtils.toast(R.string.toast_modify_failure) }
        }
    }

    private fun onModifyGender() {
        OptionDialog.Builder(supportFragmentManager)
            .setData(R.array.options_gender)
            .onWitch {
                // Maps the dialog position from R.array.options_gender, where 0 is male and 1 is
                // female. Any other index returns from the lambda without sending a request.
                val gender = when(it) {
                    0 -> Gender.MALE
                    1 -> Gender.FEMALE
                    else -> return@onWitch
                }
                vm.modifyGender(gender.value!!)
                    .onStart {
                        // The loading dialog's cancel action calls vm.cancel(), so dismissing it
                        // asks the view model to stop the pending gender submission.
                        LoadingDialog.showLoading(this, R.string.submitting) {
                            vm.cancel()
                        }
                    }
                    .onFinish {
                        // The dialog is dismissed in onFinish, not in the success or failure
                        // handlers, so a single place closes it whatever the outcome.
                        LoadingDialog.dismissLoading(this)
                    }
                    .onSuccessful {
                        ToastUtils.toast(R.string.toast_modify_successful)
                    }
                    .onFailure { _, msg ->
                        ToastUtils.run { msg.toToast() }
                    }
                    .onError {
                        ToastUtils.toast(R.string.toast_modify_failure)
                    }
            }
            .show()
    }

    private fun onModifyBirthday() {
        // The same formatter both parses the stored birthday and formats the picked date, so the
        // value sent back keeps the yyyy-MM-dd shape it was read in.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val birday = binding.user?.birthday ?: ""
        // An empty or malformed birthday falls back to today
        val date = runCatching { sdf.parse(birday) }.getOrElse { Date() }
        val calendar = Calendar.getInstance()
        calendar.time = date
        DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                // DatePickerDialog reports months counted from 0, the same base Calendar.MONTH
                // uses, so no offset is needed. For example, picking 17 May 1990 gives month 4,
                // and sdf.format then yields "1990-05-17".
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DATE, dayOfMonth)
                val time = sdf.format(calendar.time)
                // Sends the formatted date. This method does not set binding.user itself, so the
                // shown birthday changes only when a refresh event arrives.
                vm.modifyBirthday(time)
                    .onStart {
                        LoadingDialog.showLoading(this, R.string.submitting) {
                            // As in the gender flow, cancelling the loading dialog asks the view
                            // model to cancel the submission.
                            vm.cancel()
                        }
                    }
                    .onFinish {
                        LoadingDialog.dismissLoading(this)
                    }
                    .onSuccessful {
                        ToastUtils.toast(R.string.toast_modify_successful)
                    }
                    .onFailure { _, msg ->
                        ToastUtils.run { msg.toToast() }
                    }
                    .onError {
                        ToastUtils.toast(R.string.toast_modify_failure)
                    }
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
            .show()

    }
}

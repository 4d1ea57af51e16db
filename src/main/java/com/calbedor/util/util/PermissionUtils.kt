/*
 * Wraps RxPermissions requests for camera, storage and location behind extension functions on a
 * nullable FragmentActivity, running an optional callback once the permissions are held. The two
 * query functions skip the request when every permission is already granted, while the get
 * functions always go through RxPermissions and hand the result to toNext. A denial that Android
 * still allows a rationale for gets a toast or no message. Any other denial gets an AlertDialog
 * whose positive button opens the app's settings page through goSystemSetting. The JvmName
 * wrappers at the end let callers pass the activity as a plain argument.
 */
package com.calbedor.util.util

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import com.calbedor.util.R
import com.calbedor.util.dialog.AlertDialog

object PermissionUtils {

    /**
     * 根据原生权限申请将存储读写、位置和相机权限的申请封装
     */
    private val permissionsStorage = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Location group checked and requested together, so both coarse and fine must be held for
     * isLocationPermissionsGranted to be true.
     */
    private val permissionsLocation = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION)
    private val permissionsCamera = arrayOf(
        Manifest.permission.CAMERA)
    //跳转到相册或摄像,授权调用请求
    fun FragmentActivity?.queryCameraPermission(onGranted: (() -> Unit)? = null) {
        // A null receiver returns silently and onGranted is never invoked, so callers cannot tell
        // this apart from a pending request.
        val activity = this ?: return
        // Fast path: only when all three are already held is the callback run synchronously on the
        // calling thread, with no prompt shown.
        if (RxPermissions(activity).isGranted(Manifest.permission.CAMERA)
            && RxPermissions(activity).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
            && RxPermissions(activity).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            onGranted?.invoke()
        } else {
            // requestEachCombined emits one merged Permission for the three names, so the
            // subscriber runs once and granted is true only if all were granted.
            RxPermissions(activity)
                .requestEachCombined(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { permission ->
                    if (permission.granted) {
                        onGranted?.invoke()
                    } else {
                        // Rationale true means the user can still be prompted again, so a toast is
                        // enough. When it is false after a denial, Android will not show the
                        // prompt again, so the settings dialog is offered instead.
                        if (permission.shouldShowRequestPermissionRationale) {
                            Toast.makeText(activity, activity.getString(R.string.permission_denied_toast,"相机，或访问相册和视频"),Toast.LENGTH_LONG).show()
                        }
                        else {
                            AlertDialog.Builder(activity.supportFragmentManager).setTitle("示例应用权限申请").setMessage("示例应用需要相机权限、访问相册和视频权限，以便为您提供拍照或摄影及编辑功能，点击跳转到系统设置开启")
                                .onNegative {
                                    Toast.makeText(activity, activity.getString(R.string.permission_denied_toast,"相机，或访问相册和视频"), Toast.LENGTH_LONG).show()
                                }
                                .onPositive {
                                    // Sends the user to the app details page, since only there can
                                    // a suppressed permission be granted.
                                    activity.goSystemSetting()
                                }
                                .show()
                        }
                    }
                }
        }
    }
    //跳转到相册选择，授权调用请求
    fun FragmentActivity?.queryMediaPermission(onGranted: (() -> Unit)? = null) {
        // Same flow as queryCameraPermission but for storage alone, with wording that depends on
        // the SDK level.
        val activity = this ?: return
        if (RxPermissions(activity).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
            && RxPermissions(activity).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ){
            onGranted?.invoke()
        }
        else {
            RxPermissions(activity)
                .requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { permission ->
                    val target = when {
                        // SDK above 29 labels the request as photo and video access, while 29 and
                        // below say storage space; the same target fills both the toast and the
                        // dialog text.
                        Build.VERSION.SDK_INT > 29 -> "访问相册和视频" //Android 11 及以上
                        else -> "存储空间"
                    }
                    // Built on every emission, including granted ones, even though only the dialog
                    // branch reads it.
                    val message = StringBuilder("示例应用需要").append(target)
                        .append(if (Build.VERSION.SDK_INT > 29) "权限，以便为您提供选择照片或视频功能" else "权限，以便为您提供文件读写功能")
                        .append("，点击跳转到系统设置开启")
                        .toString()
                    if (permission.granted) {
                        onGranted?.invoke()
                    }
                    else {
                        if (permission.shouldShowRequestPermissionRationale) {
                            Toast.makeText(activity, activity.getString(R.string.permission_denied_toast,target),Toast.LENGTH_LONG).show()
                        }
                        else {
                            AlertDialog.Builder(activity.supportFragmentManager).setTitle("示例应用权限申请").setMessage(message)
                                .onNegative {
                                    Toast.makeText(activity, activity.getString(R.string.permission_denied_toast,target), Toast.LENGTH_LONG).show()
                                }
                                .onPositive {
                                    activity.goSystemSetting()
                                }
                                .show()
                        }
                    }
                }
        }
    }

    /**
     * 检查是否获取存储权限
     */
    fun FragmentActivity?.isStoragePermissionsGranted(): Boolean {
        // Delegates to isPermissionsGranted, so a null receiver yields false.
        return isPermissionsGranted(*permissionsStorage)
    }

    /**
     * 检查是否获取位置权限
     */
    fun FragmentActivity?.isLocationPermissionsGranted(): Boolean {
        return isPermissionsGranted(*permissionsLocation)
    }
    /**
     * 检查是否获取相机权限
     */
    fun FragmentActivity?.isCameraPermissionsGranted(): Boolean {
        return isPermissionsGranted(*permissionsCamera)
    }

    /**
     * 检查是否拥有指定的所有权限
     */
    fun FragmentActivity?.isPermissionsGranted(vararg permissions: String) : Boolean {
        // Null activity counts as not granted.
        val activity = this ?: return false
        permissions.forEach {
            // Stops at the first missing permission. For example, with the location pair, holding
            // only coarse returns false when fine is checked.
            if (!RxPermissions(activity).isGranted(it)) {
                return false
            }
        }
        // Reached only if every entry is held, including the empty-vararg case, which returns
        // true.
        return true
    }

    /**
     * 获取存储权限
     */
    fun FragmentActivity?.getStoragePermissions(onGranted: (() -> Unit)? = null) {
        // Passes a copy so the private array is never exposed to the request path.
        getPermissions(permissionsStorage.copyOf()) { onGranted?.invoke() }
    }

    /**
     * 获取相机权限
     */
    fun FragmentActivity?.getCameraPermissions(onGranted: (() -> Unit)? = null) {
        getPermissions(permissionsCamera.copyOf()) { onGranted?.invoke() }
    }

    /**
     * 获取位置权限
     */
    fun FragmentActivity?.getLocationPermissions(onGranted: (() -> Unit)? = null) {
        getPermissions(permissionsLocation.copyOf()) { onGranted?.invoke() }
    }

    /**
     * 获取权限
     */
    fun FragmentActivity?.getPermissions(permissions: Array<String>, onGranted: (() -> Unit)? = null) {
        val activity = this ?: return
        // Unlike the query functions there is no already-granted check; RxPermissions still emits
        // a granted result in that case, so toNext runs the callback asynchronously.
        RxPermissions(activity).requestEachCombined(*permissions).subscribe {
            it.toNext(activity, onGranted)
        }
    }

    /**
     * 直接调用权限设置页面
     */
    fun FragmentActivity?.goSystemSetting() {
        val activity = this ?: return
        // The package: scheme with this app's package name selects its own details page for
        // ACTION_APPLICATION_DETAILS_SETTINGS.
        val uri = Uri.parse("package:" + activity.packageName)
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
    }

    /**
     * 通知权限设置页面
     */
    fun FragmentActivity?.goNotificationSetting() {
        val activity = this ?: return
        // If starting the notification settings screen throws, for example because no activity
        // handles the action, the general app details page is opened instead.
        try {
            val intent = Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                putExtra(Settings.EXTRA_CHANNEL_ID, activity.applicationInfo.uid)
            }
            activity.startActivity(intent)
        } catch (e: Throwable) {
            activity.goSystemSetting()
        }
    }

    /**
     * Result handler for getPermissions. It shows nothing when the user can still be asked again,
     * and shows a one-button settings dialog when prompts are suppressed.
     */
    private fun Permission?.toNext(activity: FragmentActivity?, onGranted: (() -> Unit)? = null) {
        val permission = this
        if (permission == null || activity == null) {
            return
        }
        if (permission.granted) {
            onGranted?.invoke()
        } else {
            if (!permission.shouldShowRequestPermissionRationale) {
                val message = when {
                    // contains is used because a combined result's name can list several
                    // permissions, so a request including either storage permission matches here.
                    // Camera falls to the else branch with the generic wording.
                    permission.name.contains(Manifest.permission.READ_EXTERNAL_STORAGE) || permission.name.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) ->
                        activity.getString(R.string.permission_denied_never, activity.getString(R.string.permission_storage))
                    permission.name.contains(Manifest.permission.ACCESS_COARSE_LOCATION) || permission.name.contains(Manifest.permission.ACCESS_FINE_LOCATION) ->
                        activity.getString(R.string.permission_denied_never, activity.getString(R.string.permission_location))
                    else -> activity.getString(R.string.permission_denied_never, "")
                }
                // No negative handler is attached, so dismissing only closes the dialog and
                // onGranted is not called.
                AlertDialog.Builder(activity.supportFragmentManager)
                    .setMessage(message)
                    .onPositive {
                        activity.goSystemSetting()
                    }.show()
            }
        }
    }

    // 静态调用形式：接收者作为第一个参数
    @JvmName("isPermissionsGrantedOf") fun isPermissionsGranted(activity: FragmentActivity?, vararg permissions: String) = activity.isPermissionsGranted(*permissions)
    /**
     * The JvmName suffixes are required because each extension function compiles to the same JVM
     * signature, with the activity as first parameter, as its plain counterpart.
     */
    @JvmName("isStoragePermissionsGrantedOf") fun isStoragePermissionsGranted(activity: FragmentActivity?) = activity.isStoragePermissionsGranted()
    @JvmName("isLocationPermissionsGrantedOf") fun isLocationPermissionsGranted(activity: FragmentActivity?) = activity.isLocationPermissionsGranted()
    @JvmName("isCameraPermissionsGrantedOf") fun isCameraPermissionsGranted(activity: FragmentActivity?) = activity.isCameraPermissionsGranted()
    @JvmName("queryCameraPermissionOf") fun queryCameraPermission(activity: FragmentActivity?, onGranted: (() -> Unit)? = null) = activity.queryCameraPermission(onGranted)
    @JvmName("queryMediaPermissionOf") fun queryMediaPermission(activity: FragmentActivity?, onGranted: (() -> Unit)? = null) = activity.queryMediaPermission(onGranted)
    @JvmName("getStoragePermissionsOf") fun getStoragePermissions(activity: FragmentActivity?, onGranted: (() -> Unit)? = null) = activity.getStoragePermissions(onGranted)
    @JvmName("getCameraPermissionsOf") fun getCameraPermissions(activity: FragmentActivity?, onGranted: (() -> Unit)? = null) = activity.getCameraPermissions(onGranted)
    @JvmName("getLocationPermissionsOf") fun getLocationPermissions(activity: FragmentActivity?, onGranted: (() -> Unit)? = null) = activity.getLocationPermissions(onGranted)
    @JvmName("goSystemSettingOf") fun goSystemSetting(activity: FragmentActivity?) = activity.goSystemSetting()
    @JvmName("goNotificationSettingOf") fun goNotificationSetting(activity: FragmentActivity?) = activity.goNotificationSetting()
}

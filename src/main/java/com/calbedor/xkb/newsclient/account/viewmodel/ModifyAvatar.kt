/*
 * Uploads a cropped image as the new avatar, then sets the account's avatar to the uploaded file's
 * URL. Progress and outcome go to the ApiResult parameter, which shadows the view model's result.
 * Every outcome is folded into one Entity: success data, server code and message, or a throwable.
 * Each of these is posted in turn. After a success, AppInfo.user is replaced, PersonalInfo.avatar
 * is incremented and account_event_modify is posted.
 */
package com.calbedor.xkb.newsclient.account.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.account.data.User
import com.calbedor.xkb.newsclient.main.api.ApiClient
import com.calbedor.xkb.newsclient.main.api.ApiResult
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.data.info.PersonalInfo
import java.io.File
import java.util.concurrent.CancellationException

internal suspend fun AccountViewModel.modifyAvatar(
    localMedia: LocalMedia?, result: ApiResult<User>
) {
    //  上传头像
    val path = localMedia?.cutPath ?: ""
    // A null media or missing cut path gives an empty path, which fails the exists check and posts
    // the invalid-image hint.
    val file = File(path)
    if (!file.exists()) {
        result.postHint(R.string.alert_invalid_image)
        return
    }
    //  上传并更新用户信息

    val entity: Entity<User> = try {
        result.start()
        // localMedia cannot be null here, because a null value would have failed the exists check
        // above.
        AccountService.upload(localMedia!!, file.name) { progress ->
            result.postProgress(progress)
        }
        // The avatar URL uses the local file name, the same name passed to upload.
        val url = ApiClient.url("/newsapp/fundapi/uc/api/files/${file.name}")

        AccountService.modifyAvatar(url)
    } catch (e: Throwable) {
        // Errors that toEntity converts keep only their code and message; any other error is
        // wrapped as the entity's throwable.
        e.toEntity()?.let { Entity(it.code, it.message) } ?: Entity(throwable = e)
    }
    //显示响应结果
    if (entity.isSuccessful) {
        result.post(entity.data)
    }
    // A code is posted only on failure, with an empty message when none came back.
    entity.code?.let { code ->
        if (!entity.isSuccessful) {
            result.post(code, entity.message ?: "")
        }
    }
    entity.throwable?.run {
        this.printStackTrace()
        // Cancellations are printed but not posted as errors.
        if (this !is CancellationException) {
            result.post(this)
        }
    }

    // Shared state changes only after the ApiResult has received the user.
    if (entity.isSuccessful) {
        //  修改平台Token保存的信息
        val user = entity.data
        AppInfo.user = user

        //  通知用户信息页更新
        PersonalInfo.avatar++

        //  通知用户信息修改事件
        LiveEventBus.get<Boolean>("account_event_modify").post(true)
    }
}

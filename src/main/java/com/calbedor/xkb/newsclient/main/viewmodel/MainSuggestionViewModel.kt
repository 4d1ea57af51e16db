/*
 * Holds one user suggestion that the screen fills in through setType and setMediaList, then
 * validates and submits it in a coroutine. submit checks the content, the media files and the
 * type, uploads the attachments while reporting progress, stores their ids, and sends the
 * suggestion. Every outcome reaches the caller through the returned ApiResult, and cancel stops
 * the job from the latest submit.
 */
package com.calbedor.xkb.newsclient.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.api.ApiResult
import com.calbedor.xkb.newsclient.main.api.MainService
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.data.Suggestion
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 用户意见视图模型
 */
class MainSuggestionViewModel : BaseViewModel() {

    // 用户意见
    val suggestion = Suggestion()

    // 协程任务
    private var job: Job? = null

    /**
     * 设置意见类型
     */
    fun setType(type: Int) {
        suggestion.type = type
    }

    /**
     * 设置媒体文件列表
     */
    fun setMediaList(data: Collection<LocalMedia>) {
        suggestion.mediaList = data.toList()
    }

    /**
     * 发起提交请求
     */
    fun submit(): ApiResult<JsonObject> {
        // A new result is made on each call and returned before the coroutine runs, so callers
        // observe it rather than waiting on it.
        val result = ApiResult<JsonObject>()

        // Overwriting job leaves an earlier submit running, and cancel can then no longer reach
        // it.
        job = viewModelScope.launch {
            if (suggestion.content.isEmpty()) {
                result.postHint(R.string.hint_problem_description)
                return@launch
            }
            for (image in suggestion.mediaList) {
                // A missing file ends the submit without posting anything to result.
                if (!File(image.realPath).exists()) {
                    return@launch
                }
            }
            when (suggestion.type) {
                // The four types (function, bug, article, other) pass validation; any other value,
                // including an unset type, posts the type hint.
                0, 1, 2, 3 -> Unit
                else -> {
                    // 请选择意见类型
                    result.postHint(R.string.toast_type_suggestion)
                    return@launch
                }
            }

            // start is signalled only after all three checks pass.
            result.start()

            // 提交请求
            val entity = runCatching {
                // 上传附件
                val list = MainService.upload(suggestion.mediaList) {
                    result.postProgress(it)
                }
                // Ids that are null become empty strings, so the list keeps one entry per uploaded
                // file.
                suggestion.annexList = list.map { it.id ?: "" }

                // 提交意见
                MainService.suggest(suggestion)
            }.getOrElse {
                // A throwable that toEntity can read becomes a code and message; any other is kept
                // as the throwable.
                it.toEntity()?.let { error -> Entity<JsonObject>(error.code, error.message) }
                    ?: Entity<JsonObject>(throwable = it)
            }

            if (entity.isSuccessful()) {
                result.post(entity.data)
            }
            if (entity.code != null && !entity.isSuccessful()) {
                result.post(entity.code, entity.message.orEmpty())
            }
            if (entity.throwable != null) {
                entity.throwable.printStackTrace()
                // A cancellation, as from cancel(), is printed but never posted.
                when (entity.throwable) {
                    is CancellationException -> Unit
                    else -> result.post(entity.throwable)
                }
            }
        }
        return result
    }

    /**
     * 取消提交请求
     */
    fun cancel() {
        job?.cancel()
        job = null
    }
}

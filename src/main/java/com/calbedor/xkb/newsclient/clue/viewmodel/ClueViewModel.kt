/*
 * Backs the news-tip screen: it pages the user's own tips and submits the shared draft from
 * AccountInfo.clue. breakNews checks the draft, uploads its images and videos side by side, then
 * sends the tip with the returned ids. Hints, progress, data and errors all go to the ApiResult it
 * returns at once, and cancel() stops the last submission started.
 */
package com.calbedor.xkb.newsclient.clue.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.clue.api.ClueService
import com.calbedor.xkb.newsclient.clue.data.Clue
import com.calbedor.xkb.newsclient.main.api.ApiResult
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.viewmodel.BaseViewModel
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 我爆料--ViewModel
 *
 */
class ClueViewModel : BaseViewModel() {

    //爆料协程
    private var job: Job? = null

    //爆料的数据
    val clue = AccountInfo.clue

    //获取爆料列表
    fun refreshClues(onResult: suspend (List<Clue>?) -> Unit) {
        // The lambda reads page when refreshList calls it, so the base class sets which page is
        // fetched.
        refreshList(onResult) {
            ClueService.service.requestMyClues(
                page = page
            )
        }
    }

    //获取更多爆料列表
    fun moreClues(onResult: suspend (List<Clue>?) -> Unit) {
        // Same request as refreshClues; only the base helper that wraps it differs.
        moreList(onResult) { ClueService.service.requestMyClues(page = page) }
    }

    //爆料
    fun breakNews(): ApiResult<JsonObject> {
        val messager = ApiResult<JsonObject>()
        // Each call overwrites job, so cancel() reaches only the most recent submission.
        job = viewModelScope.launch {
            //检查标题
            if (clue.title.isEmpty()) {
                messager.postHint(R.string.toast_title)
                return@launch
            }
            //检查正文
            if (clue.content.isEmpty()) {
                messager.postHint(R.string.toast_content)
                return@launch
            }
            //检查联系方式
            if (clue.phone.isEmpty()) {
                messager.postHint(R.string.toast_contact)
                return@launch
            }
            //检查图片
            clue.images.forEach {
                // Any missing local file stops the whole submission before network work begins.
                if (!File(it.realPath).exists()) {
                    messager.postHint(R.string.image_does_not_exist)
                    return@launch
                }
            }
            //检查视频
            clue.videos.forEach {
                if (!File(it.realPath).exists()) {
                    messager.postHint(R.string.video_does_not_exist)
                    return@launch
                }
            }
            //获取组图或组视频
            messager.start()
            // Inside coroutineScope, a failed upload cancels the other, and runCatching hands the
            // error to onProcessFailure.
            val res = kotlin.runCatching { coroutineScope {
                val imageGroup = async { ClueService.upload(clue.images) }
                val videoGroup = async { ClueService.upload(clue.videos) }
                imageGroup.start()
                videoGroup.start()
                val image_list = imageGroup.await()
                val video_list = videoGroup.await()
                // Progress jumps to 100 only after both uploads finish, before the tip is sent.
                messager.postProgress(100)
                // Null ids become empty strings, so each id list stays as long as its upload list.
                val image_ids = image_list.map { it.id ?: "" }
                val video_ids = video_list.map { it.id ?: "" }
                //开始爆料
                ClueService.breakNews(clue, image_ids, video_ids)
            } }.getOrElse { onProcessFailure(it) }
            if (res.isSuccessful) {
                messager.post(res.data)
            }
            if (res.code != null && !res.isSuccessful) {
                messager.post(res.code, res.message ?: "")
            }
            if (res.throwable != null) {
                res.throwable?.printStackTrace()
                // On the JVM, coroutine cancellation throws this same exception type, so cancel()
                // reports no error.
                when (res.throwable) {
                    is CancellationException -> {
                    }
                    else -> messager.post(res.throwable!!)
                }
            }
        }
        // Returned before the coroutine finishes; callers must observe it for results.
        return messager
    }

    fun cancel() {
        job?.cancel()
    }
}

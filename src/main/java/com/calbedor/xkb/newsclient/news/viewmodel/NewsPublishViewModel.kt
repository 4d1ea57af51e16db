/*
 * Drives the news publishing screen: uploads picked media through NewsService while posting
 * progress, and publishes the NewsModel after checking its title and content. Both work runs in
 * viewModelScope, and the jobs are kept so cancel() can stop them. Publish outcomes go to result:
 * successfulEntity on success, an error Entity when a code came back, or null on a thrown failure.
 */
package com.calbedor.xkb.newsclient.news.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.data.Result
import com.calbedor.xkb.newsclient.main.viewmodel.BaseViewModel
import com.calbedor.xkb.newsclient.news.api.NewsService
import com.calbedor.xkb.newsclient.news.data.NewsModel

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 新闻发布ViewModel
 */
class NewsPublishViewModel : BaseViewModel() {

    /**
     * Only the latest upload and publish jobs are held, so cancel() reaches just those.
     */
    private var uploadJob: Job? = null
    private var job: Job? = null

    private val mutableProgress: MutableLiveData<Int> = MutableLiveData()
    val progress: LiveData<Int>
        get() = mutableProgress

    /**
     * Read once at construction; publish checks and sends this same object, so edits must be made
     * on it.
     */
    val newsModel: NewsModel = AccountInfo.getNewsModel()

    /**
     * 上传
     */
    fun upload(data: List<LocalMedia>, onNext: (Result) -> Unit) {
        uploadJob = viewModelScope.launch {
            runCatching {
                NewsService.upload(data) {
                    // postValue lets progress be set from any thread.
                    mutableProgress.postValue(it)
                }
            }.onSuccess {
                // Only the first upload result reaches onNext; an empty list ends silently.
                val result = it.firstOrNull() ?: return@launch
                onNext(result)
            }.onFailure {
                // Cancelling through cancel() lands here without a failure toast.
                if (it !is CancellationException) {
                    ToastUtils.toast(R.string.upload_failure)
                }
            }
        }
    }

    /**
     * 发表动态
     */
    fun publish(onLoading: () -> Unit) {
        job = viewModelScope.launch {
            if (newsModel.title.isEmpty()) {
                ToastUtils.toast(R.string.toast_title)
                return@launch
            }
            if (newsModel.content.isEmpty()) {
                ToastUtils.toast(R.string.toast_content)
                return@launch
            }

            val entity: Entity<JsonObject> = try {
                // Runs only after both checks pass.
                onLoading()
                NewsService.publish(newsModel)
            } catch (t: Throwable) {
                // A non-null toEntity() keeps its code and message; otherwise the throwable itself
                // is wrapped.
                t.toEntity()?.let { Entity<JsonObject>(it.code, it.message) } ?: Entity<JsonObject>(throwable = t)
            }
            if (entity.isSuccessful) {
                ToastUtils.toast(R.string.dynamic_publish_successful)
                result.postValue(successfulEntity)
            }
            entity.code?.also { code ->
                if (!entity.isSuccessful) {
                    // A missing message becomes an empty string.
                    result.postValue(Entity(code, entity.message ?: ""))
                }
            }
            entity.throwable?.also { t ->
                t.printStackTrace()
                // Cancellation is left to the next block, which shows the cancel toast instead.
                if (t !is CancellationException) {
                    ToastUtils.toast(R.string.news_publish_failure)
                    result.postValue(null)
                }
            }
            entity.throwable?.also { t ->
                t.printStackTrace()
                if (t is CancellationException) {
                    ToastUtils.toast(R.string.dynamic_publish_cancel)
                    result.postValue(null)
                }
            }
        }
    }

    /**
     * 取消
     */
    fun cancel() {
        uploadJob?.cancel()
        job?.cancel()
    }
}

/*
 * Loads, pages and changes dynamics and their comments by launching one coroutine per call in
 * viewModelScope. Each coroutine calls DynamicService or NewsService inside runCatching, and
 * onProcessFailure turns any thrown error into the same entity type. That one entity is then
 * checked in order: success, then a non-null failure code, then a stored throwable. Results go
 * back through callbacks, and delete also posts to result. like, unlike and delete post the id on
 * LiveEventBus keys. All list methods share the inherited page counter, so a refresh must reset it
 * before moreList steps it.
 */
package com.calbedor.xkb.newsclient.dynamic.viewmodel

import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.util.util.ToastUtils.toToast
import com.calbedor.util.util.ToastUtils.toast
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.dynamic.api.DynamicService
import com.calbedor.xkb.newsclient.dynamic.data.Commentary
import com.calbedor.xkb.newsclient.dynamic.data.Dynamic
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.viewmodel.BaseViewModel
import com.calbedor.xkb.newsclient.news.api.NewsService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class DynamicViewModel : BaseViewModel() {

    /**
     * 请求动态详情。
     * @param id 动态id。
     * @param onResult 回调，成功时返回false和动态；错误码为201时返回true。
     */
    fun requestDetail(id: String?, onResult: (Boolean, Dynamic?) -> Unit) {
        viewModelScope.launch {
            // A null or empty id ends the coroutine without calling onResult, so the caller gets
            // no answer at all.
            if (id.isNullOrEmpty()) return@launch

            // A thrown request error becomes an entity through onProcessFailure, so the checks
            // below run on a single value either way.
            val entity = kotlin.runCatching {
                DynamicService.service.requestDetail(id)
            }.getOrElse {
                onProcessFailure(it)
            }

            if (entity.isSuccessful()) {
                onResult.invoke(false, entity.data)
            }

            // Only code 201 produces a callback here, as (true, null); any other failure code, or
            // a failure with no code, leaves onResult uncalled.
            if (entity.code != null && !entity.isSuccessful()) {
                if (entity.code == 201) {
                    onResult.invoke(true, null)
                }
            }
        }
    }

    /**
     * 点赞动态或文章。
     * @param id 动态或文章id。
     * @param onNext 回调，请求结束且未被取消时调用。
     */
    fun like(id: String?, onNext: () -> Unit) {
        // This check runs before launch, so an empty id returns at once and onNext is never
        // invoked.
        if (id.isNullOrEmpty()) return

        viewModelScope.launch {
            val entity = kotlin.runCatching {
                // Liking goes through NewsService with isDynamic = true, while unlike calls
                // DynamicService directly.
                NewsService.like(id, isDynamic = true)
            }.getOrElse {
                onProcessFailure(it)
            }

            if (entity.isSuccessful()) {
                // The id is broadcast only on success, before onNext is called.
                LiveEventBus.get<String>("dynamic_event_like").post(id)
                onNext.invoke()
            }

            if (entity.code != null && !entity.isSuccessful()) {
                // The code is turned into an Int through its string form, and the when has only an
                // else branch, so every non-successful code ends in onNext.
                when (entity.code.toString().toInt()) {
                    else -> onNext.invoke()
                }
            }

            // onNext runs for success, coded failure and stored error alike; only a
            // CancellationException skips it, after the stack trace is printed.
            entity.throwable?.run {
                printStackTrace()
                when (this) {
                    is CancellationException -> {

                    }
                    else -> {
                        onNext.invoke()
                    }
                }
            }
        }
    }

    /**
     * 取消赞动态或文章。
     * @param id 动态或文章id。
     * @param onNext 回调，请求结束且未被取消时调用。
     */
    fun unlike(id: String?, onNext: () -> Unit) {
        if (id.isNullOrEmpty()) return

        viewModelScope.launch {
            val entity = kotlin.runCatching {
                DynamicService.service.unlike(id)
            }.getOrElse {
                onProcessFailure(it)
            }

            if (entity.isSuccessful()) {
                // This mirrors like, but the broadcast goes to "dynamic_event_unlike".
                LiveEventBus.get<String>("dynamic_event_unlike").post(id)
                onNext.invoke()
            }

            if (entity.code != null && !entity.isSuccessful()) {
                when (entity.code.toString().toInt()) {
                    else -> onNext.invoke()
                }
            }

            entity.throwable?.run {
                printStackTrace()
                when (this) {
                    is CancellationException -> {
                    }
                    else -> {
                        onNext.invoke()
                    }
                }
            }
        }
    }

    /**
     * 评论动态或文章。
     * @param id 动态或文章id。
     * @param content 评论内容。
     * @param onResult 回调，返回是否评论成功（错误码为229时为null）及错误描述。
     */
    fun comment(id: String?, content: String?, onResult: (Boolean?, String?) -> Unit) {
        viewModelScope.launch {
            // Both input checks run inside the coroutine, so the (false, null) answer arrives
            // asynchronously rather than before comment returns.
            if (id.isNullOrEmpty()) {
                onResult.invoke(false, null)
                return@launch
            }

            if (content.isNullOrEmpty()) {
                onResult.invoke(false, null)
                return@launch
            }

            val entity = kotlin.runCatching {
                NewsService.comment(id, content, isDynamic = true)
            }.getOrElse {
                onProcessFailure(it)
            }

            if (entity.isSuccessful()) {
                onResult.invoke(true, null)
            }

            if (entity.code != null && !entity.isSuccessful()) {
                // A failure without a message reports an empty string, not null, so only the
                // validation and thrown-error paths pass a null description.
                val message = entity.message ?: ""
                when (entity.code) {
                    // For example, code 229 with message "x" gives onResult(null, "x"), while code
                    // 500 with "x" gives onResult(false, "x").
                    229 -> onResult.invoke(null, message)
                    else -> onResult.invoke(false, message)
                }
            }

            entity.throwable?.run {
                printStackTrace()
                when (this) {
                    is CancellationException -> {
                    }
                    else -> {
                        // Any stored error other than cancellation reports (false, null), the same
                        // answer as invalid input.
                        onResult.invoke(false, null)
                    }
                }
            }
        }
    }

    /**
     * 删除动态。
     * @param id 动态id。
     * @param onResult 回调，返回是否删除成功。
     */
    fun delete(id: String?, onResult: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            if (id.isNullOrEmpty()) {
                // An empty id still answers both ways: result receives null and onResult receives
                // false.
                result.postValue(null)
                onResult?.invoke(false)
                return@launch
            }

            val entity = kotlin.runCatching {
                DynamicService.service.delete(id)
            }.getOrElse {
                onProcessFailure(it)
            }

            if (entity.isSuccessful()) {
                // On success, result, the optional callback and the "dynamic_event_delete"
                // broadcast fire in that order.
                result.postValue(successfulEntity)
                onResult?.invoke(true)
                LiveEventBus.get<String>("dynamic_event_delete").post(id)
            }

            // Inside run, this is the code itself, so the Entity posted to result carries the
            // server code and the message; the message is empty when the server sent none.
            entity.code?.run {
                if (!entity.isSuccessful()) {
                    val message = entity.message ?: ""
                    // The server's message is shown when present; otherwise the local string
                    // resource dynamic_delete_failure is toasted.
                    if (message.isNotEmpty()) {
                        message.toToast()
                    } else {
                        toast(R.string.dynamic_delete_failure)
                    }
                    result.postValue(Entity(this, message))
                    onResult?.invoke(false)
                }
            }

            entity.throwable?.run {
                printStackTrace()
                when (this) {
                    is CancellationException -> {
                    }
                    else -> {
                        // A thrown error other than cancellation posts null, the same value an
                        // empty id produces, so observers of result see these two cases alike.
                        result.postValue(null)
                        onResult?.invoke(false)
                    }
                }
            }
        }
    }

    /**
     * 刷新列表。
     * @param isPersonal 是否是个人动态。
     * @param keyword 关键字。
     * @param username 用户名。
     * @param isLiked 是否获取我赞过的动态。
     * @param topicId 专题id。
     * @param type 列表类型，0表示最热，1表示最新。
     * @param onResult 结果回调。
     */
    fun refreshDynamics(
        isPersonal: Boolean = false,
        keyword: String = "",
        username: String = "",
        isLiked: Boolean = false,
        type: Int = -1,
        topicId: String = "",
        onResult: suspend (List<Dynamic>?) -> Unit
    ) {
        viewModelScope.launch {
            // page is reset before refreshList runs the lambda, and the lambda reads page when it
            // builds the request, so the refresh asks for page 0.
            page = 0
            refreshList(onResult) {
                // Filters are tried in order and the first match wins: username, then isLiked,
                // then topicId, then keyword, then the general list. For example, username "a"
                // with isLiked true loads that user's dynamics.
                when {
                    username.isNotEmpty() -> DynamicService.service.requestPersonDynamics(
                        username,
                        page
                    )
                    isLiked -> DynamicService.service.requestLikeDynamics(page)
                    // With a topicId, only type 0 ("hot") and type 1 ("new") make a request, and
                    // both pass false for isPersonal; the default type -1 returns an empty Entity
                    // without calling the service.
                    topicId.isNotEmpty() -> when (type) {
                        0 -> DynamicService.service.requestDynamics(
                            page,
                            false,
                            topicId,
                            "hot"
                        )
                        1 -> DynamicService.service.requestDynamics(
                            page,
                            false,
                            topicId,
                            "new"
                        )
                        else -> Entity<List<Dynamic>>()
                    }
                    keyword.isNotEmpty() -> DynamicService.service.search(page, keyword)
                    else -> DynamicService.service.requestDynamics(page, isPersonal)
                }
            }
        }
    }

    /**
     * 加载更多动态。
     * @param isPersonal 是否是个人动态。
     * @param keyword 关键字。
     * @param username 用户名。
     * @param isLiked 是否获取我赞过的动态。
     * @param topicId 专题id。
     * @param type 列表类型，0表示最热，1表示最新。
     * @param onResult 结果回调。
     */
    fun moreDynamics(
        isPersonal: Boolean = false,
        keyword: String = "",
        username: String = "",
        isLiked: Boolean = false,
        type: Int = -1,
        topicId: String = "",
        onResult: suspend (List<Dynamic>?) -> Unit
    ) {
        viewModelScope.launch {
            // moreList raises the page before the request, so the first "more" after a refresh asks
            // for page 1.
            moreList(onResult) {
                // This selector has to match the one in refreshDynamics for the same arguments, or
                // later pages would come from a different list than the first.
                when {
                    username.isNotEmpty() -> DynamicService.service.requestPersonDynamics(
                        username,
                        page
                    )
                    isLiked -> DynamicService.service.requestLikeDynamics(page)
                    topicId.isNotEmpty() -> when (type) {
                        0 -> DynamicService.service.requestDynamics(
                            page,
                            false,
                            topicId,
                            "hot"
                        )
                        1 -> DynamicService.service.requestDynamics(
                            page,
                            false,
                            topicId,
                            "new"
                        )
                        else -> Entity<List<Dynamic>>()
                    }
                    keyword.isNotEmpty() -> DynamicService.service.search(page, keyword)
                    else -> DynamicService.service.requestDynamics(page, isPersonal)
                }
            }
        }
    }

    /**
     * 刷新评论列表。
     * @param id 动态id。
     * @param onResult 结果回调。
     */
    fun refreshCommentaries(id: String?, onResult: suspend (List<Commentary>?) -> Unit) {
        viewModelScope.launch {
            // An empty id returns before page is reset, so the counter keeps whatever value the
            // last list left it at.
            if (id.isNullOrEmpty()) return@launch
            page = 0
            refreshList(onResult) {
                DynamicService.service.requestCommentaries(id, page)
            }
        }
    }

    /**
     * 加载更多评论。
     * @param id 动态id。
     * @param onResult 结果回调。
     */
    fun moreCommentaries(id: String?, onResult: suspend (List<Commentary>?) -> Unit) {
        viewModelScope.launch {
            // An empty id returns silently, without calling onResult or touching page.
            if (id.isNullOrEmpty()) return@launch
            // moreList raises the page before the request, and it is shared with the dynamic list,
            // so loading both lists in one ViewModel moves the same counter.
            moreList(onResult) {
                DynamicService.service.requestCommentaries(id, page)
            }
        }
    }
}

/*
 * Runs the news actions a screen needs: paging a person's news list, replying, commenting,
 * collecting, liking, marking read, sharing and loading detail. Each action launches a coroutine,
 * sends a NewsService call (mostly through request) and turns the result into a callback. Most
 * work runs in viewModelScope, but read and share use GlobalScope and are not tied to this view
 * model. getDetail marks the item read first and, when the detail carries a contentUrl, fetches
 * the body separately and attaches it.
 */
package com.calbedor.xkb.newsclient.news.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.xkb.newsclient.main.viewmodel.BaseViewModel
import com.calbedor.xkb.newsclient.news.api.NewsService
import com.calbedor.xkb.newsclient.news.data.Draft
import java.util.concurrent.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewsViewModel : BaseViewModel() {
    /**
     * Uses the same request block as morePersonNews and differs only in handing it to refreshList
     * instead of moreList.
     */
    fun refreshPersonNews(username: String, onResult: suspend (List<Draft>?) -> Unit) {
        refreshList(onResult) {
            NewsService.service.requestPersonNews(username, page)
        }
    }

    fun morePersonNews(username: String, onResult: suspend (List<Draft>?) -> Unit) {
        moreList(onResult) {
            NewsService.service.requestPersonNews(username, page)
        }
    }

    /**
     * Callback contract: (true, null) on success, (null, message) for code 229, (false, message)
     * for any other code and (false, null) for a thrown error other than cancellation.
     */
    fun reply(id: String, content: String, onResult: (Boolean?, String?) -> Unit) {
        viewModelScope.launch {
            // Empty content returns without ever calling onResult, so the caller gets no response
            // at all.
            if (TextUtils.isEmpty(content)) {
                return@launch
            }
            viewModelScope.launch {
                val result = request {
                    NewsService.reply(id, content)
                }
                if (result.isSuccessful) {
                    onResult(true, null)
                    return@launch
                }
                // A request that fails without a code, other than by cancellation, reports false.
                if (result.throwable != null && result.throwable !is CancellationException) onResult(false, null)
                if (result.code != null && !result.isSuccessful) {
                    val code = result.code
                    val message = result.message?:""
                    // Example: code 229 gives onResult(null, message), while code 500 gives
                    // onResult(false, message); a missing message becomes "".
                    if (code == 229) {
                        onResult(null, message)
                        return@launch
                    }
                    onResult(false, message)
                }
            }
        }
    }

    fun read(id: String?) {
        // GlobalScope keeps this call running even after the view model is cleared; runCatching
        // swallows any failure and nothing is reported back.
        GlobalScope.launch {
            if (id.isNullOrEmpty()) {
                return@launch
            }
            runCatching { NewsService.service.read(id) }
        }
    }

    fun share(id: String?) {
        // Fire-and-forget like read: the result of request is dropped.
        GlobalScope.launch {
            if (id.isNullOrEmpty()) {
                return@launch
            }
            request {
                NewsService.service.share(id)
            }
        }
    }

    /**
     * Maps results onto onResult the same way reply does, including the special handling of code
     * 229.
     */
    fun comment(id: String, content: String, onResult: (Boolean?, String?) -> Unit) {
        viewModelScope.launch {
            if (TextUtils.isEmpty(content)) return@launch
            val result = request {
                NewsService.comment(id, content)
            }
            if (result.isSuccessful) {
                onResult(true, null)
                return@launch
            }
            if (result.throwable != null && result.throwable !is CancellationException) onResult(false, null)
            if (result.code != null && !result.isSuccessful) {
                val code = result.code
                val message = result.message?:""
                if (code == 229) {
                    onResult(null, message)
                    return@launch
                }
                onResult(false, message)
            }
        }
    }

    /**
     * isCollected decides between uncollect and collect, and the local Draft is not changed here.
     * On success the id is posted on the bus key so other observers can update, and then
     * onSuccessful runs. On failure nothing is called.
     */
    fun collectOrUncollect(news: Draft?, onSuccessful: () -> Unit) {
        viewModelScope.launch {
            if (news == null) {
                return@launch
            }
            val result = request {
                if (news.isCollected) {
                    NewsService.service.uncollect(news.id)
                } else {
                    NewsService.collect(news.id)
                }
            }
            if (result.isSuccessful) {
                LiveEventBus.get<String>("news_event_collect_uncollect").post(news.id)
                onSuccessful()
                return@launch
            }
        }
    }

    /**
     * Mirrors collectOrUncollect, using isLiked and its own bus key.
     */
    fun likeOrUnlike(news: Draft?, onSuccessful: () -> Unit) {
        viewModelScope.launch {
            if (news == null) {
                return@launch
            }
            val result = request {
                if (news.isLiked) {
                    NewsService.service.unlike(news.id)
                } else {
                    NewsService.like(news.id)
                }
            }
            if (result.isSuccessful) {
                LiveEventBus.get<String>("news_event_like_unlike").post(news.id)
                onSuccessful()
                return@launch
            }
        }
    }

    fun getDetail(id: String?, onSuccessful: (Draft) -> Unit) {
        viewModelScope.launch {
            if (id.isNullOrEmpty()) {
                return@launch
            }
            // read launches on its own, so the detail request does not wait for it.
            read(id)
            val result = request {
                NewsService.service.requestDetail(id)
            }
            val data = result.data
            // A failed request or missing data ends quietly without calling onSuccessful.
            if (!result.isSuccessful || data == null) {
                return@launch
            }
            val contentUrl = data.contentUrl
            if (contentUrl.isNullOrEmpty()) {
                onSuccessful(data)
                return@launch
            }
            runCatching { NewsService.service.getContent(contentUrl.replace("https://app.portal.example", "")) }
                    .onSuccess {
                        onSuccessful(data.apply { content = it })
                    }
                    .onFailure { onSuccessful(data) }
        }
    }

    /**
     * Unlike getDetail, this does not check the id, does not mark the item read and does not fetch
     * content.
     */
    fun getDetailWithoutToken(id: String, onSuccessful: (Draft) -> Unit) {
        viewModelScope.launch {
            val result = request {
                NewsService.service.requestDetailWithoutToken(id)
            }
            val data = result.data
            if (result.isSuccessful && data != null) {
                onSuccessful(data)
                return@launch
            }
        }
    }
}

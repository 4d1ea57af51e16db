/*
 * Backs the topic screens: it toggles a topic's subscription, loads paged topic lists and fetches
 * one topic's detail through TopicService, each in a viewModelScope coroutine. The toggle returns
 * an ApiResult at once and posts the outcome into it later. List loads go through BaseViewModel's
 * refreshList and moreList, whose lambdas read page from there. Only the latest toggle job is
 * kept, so cancel stops just that one.
 */
package com.calbedor.xkb.newsclient.topic.viewmodel

import androidx.lifecycle.viewModelScope
import com.calbedor.xkb.newsclient.main.api.ApiResult
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.viewmodel.BaseViewModel
import com.calbedor.xkb.newsclient.topic.api.TopicService
import com.calbedor.xkb.newsclient.topic.data.Topic
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TopicViewModel : BaseViewModel() {
    private var jobSubscribeUnsubscribe: Job? = null

    /**
     * The result is returned before the request finishes, so callers must observe it to get the
     * data, an error code with its message (empty if null), or a throwable other than
     * cancellation.
     */
    fun subscribeUnsubscribe(topic: Topic): ApiResult<String> {
        with(ApiResult<String>()) {
            jobSubscribeUnsubscribe = viewModelScope.launch {
                val entity = try {
                    val id = topic.id
                    with(TopicService.service) {
                        if (topic.isSubscribed) unsubscribe(id) else subscribe(id)
                    }
                } catch (e: Throwable) {
                    // Errors that toEntity maps become a code and message, and any other error is
                    // kept as the throwable.
                    e.toEntity()?.run {
                        Entity(code, message)
                    } ?: Entity(throwable = e)
                }
                if (entity.isSuccessful) {
                    post(entity.data)
                }
                entity.code?.let {
                    if (!entity.isSuccessful) {
                        post(it, entity.message ?: "")
                    }
                }
                entity.throwable?.let {
                    it.printStackTrace()
                    // Cancelling through cancel() is printed but not posted as an error.
                    if (it !is CancellationException) {
                        post(it)
                    }
                }
            }
            return this
        }
    }

    fun cancel() {
        jobSubscribeUnsubscribe?.cancel()
        jobSubscribeUnsubscribe = null
    }

    fun refreshMyFocusTopics(onResult: suspend (List<Topic>?) -> Unit) {
        refreshList(onResult) {
            TopicService.service.requestMyFocusTopics(page)
        }
    }

    fun moreMyFocusTopics(onResult: suspend (List<Topic>?) -> Unit) {
        moreList(onResult) {
            TopicService.service.requestMyFocusTopics(page)
        }
    }

    /**
     * Only refresh passes size, while moreTopics requests later pages without one.
     */
    fun refreshTopics(size: Int = 20, onResult: suspend (List<Topic>?) -> Unit) {
        refreshList(onResult) {
            TopicService.service.requestTopics(page, size)
        }
    }

    fun moreTopics(onResult: suspend (List<Topic>?) -> Unit) {
        moreList(onResult) {
            TopicService.service.requestTopics(page)
        }
    }

    fun requestDetail(id: String, onResult: suspend (Topic?) -> Unit) {
        viewModelScope.launch {
            val entity = try {
                TopicService.service.requestDetail(id)
            } catch (e: Throwable) {
                e.toEntity()?.run { Entity<List<Topic>?>(code, message) }
                    ?: Entity(throwable = e)
            }
            // Only the first topic is passed on, or null for an empty list, and failures never
            // call onResult.
            if (entity.isSuccessful) {
                onResult(entity.data?.firstOrNull())
            }
        }
    }
}

/*
 * Checks the edited introduction and, only when it is non-empty and differs from its hint, sends
 * it through AccountService in viewModelScope. The outcome is reported on the ApiResult that
 * submit returns. An empty value posts one of two hint strings, chosen by isMedia. A value equal
 * to its hint skips the request. On success the matching PersonalInfo entry is incremented and an
 * account_event_modify event is posted on LiveEventBus. The launched job is kept so cancel can
 * stop it.
 */
package com.calbedor.xkb.newsclient.account.viewmodel

import androidx.lifecycle.viewModelScope

import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.account.data.Introduction
import com.calbedor.xkb.newsclient.account.data.User
import com.calbedor.xkb.newsclient.main.api.ApiResult
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.data.info.PersonalInfo
import com.calbedor.xkb.newsclient.main.viewmodel.BaseViewModel

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 修改简介的 viewmodel
 */
class AccountModifyIntroductionViewModel : BaseViewModel() {
    /**
     * 简介实体
     */
    val introduction = Introduction()

    /**
     * 修改异步请求
     */
    private var job: Job? = null

    /**
     * 提交修改
     */
    fun submit() = ApiResult<User>().apply {
        when {
            introduction.value.isEmpty() -> {
                introduction.run {
                    if (isMedia) postHint(R.string.hint_introduction_media)
                    else postHint(R.string.hint_introduction)
                }
            }
            // No request is made here: the modify event is posted and the result receives null at
            // once, just as if a change had been saved.
            introduction.value == introduction.hint -> {
                LiveEventBus.get<Boolean>("account_event_modify").post(true)
                post(null)
            }
            else -> {
                start()

                // The job is stored so that cancel() can stop this request before it completes.
                job = viewModelScope.launch {
                    val entity = try {
                        AccountService.modifyIntroduction(introduction)
                    } catch (throwable: Throwable) {
                        // An error that toEntity maps to a code and message becomes an error
                        // Entity. Any other error is kept as the Entity's throwable.
                        throwable.toEntity()?.let { Entity<User>(it.code, it.message) }
                            ?: Entity<User>(throwable = throwable)
                    }
                    // The success, code-error and throwable checks are independent, so the result
                    // receives whichever of them apply to this entity.
                    if (entity.isSuccessful) post(entity.data)
                    if (entity.code != null && !entity.isSuccessful) post(
                        entity.code,
                        entity.message ?: ""
                    )
                    entity.throwable?.run {
                        printStackTrace()
                        // A cancellation, for example from cancel(), is only printed and is not
                        // posted to the result as a failure.
                        if (this !is CancellationException) {
                            post(this)
                        }
                    }

                    if (entity.isSuccessful) {
                        // 请求成功
                        val user = entity.data

                        // isMedia decides whether baseInfo or introduction is incremented.
                        if (introduction.isMedia) ++PersonalInfo.baseInfo
                        else ++PersonalInfo.introduction

                        LiveEventBus.get<Boolean>("account_event_modify").post(true)
                    }
                }
            }
        }
    }

    /**
     * 取消请求
     */
    fun cancel() {
        // Cancelling and then clearing job makes a second call do nothing; a new job is only set
        // by the next submit.
        job?.run { cancel() }
        job = null
    }
}

/*
 * Submits an edited nickname through AccountService and reports the outcome on the ApiResult that
 * submit returns. An empty name posts the toast_name hint. A name equal to its hint sends nothing
 * and is treated as already saved. Any other name starts the result, then launches a request in
 * viewModelScope and keeps its job for cancel. After a successful request, PersonalInfo is updated
 * and an account_event_modify event is posted on LiveEventBus.
 */
package com.calbedor.xkb.newsclient.account.viewmodel

import androidx.lifecycle.viewModelScope

import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.account.data.Name
import com.calbedor.xkb.newsclient.account.data.User
import com.calbedor.xkb.newsclient.main.api.ApiResult
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.data.info.PersonalInfo
import com.calbedor.xkb.newsclient.main.viewmodel.BaseViewModel

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 修改昵称的 view model
 */
class AccountModifyNameViewModel : BaseViewModel() {
    val name = Name()

    /**
     * 异步请求
     */
    private var job: Job? = null

    /**
     * 提交
     * @return ApiResult<User>
     */
    fun submit(): ApiResult<User> {
        return ApiResult<User>().apply {
            when {
                name.value.isEmpty() -> postHint(R.string.toast_name)
                // A name equal to its hint posts the modify event and a null result, with no
                // network call.
                name.value == name.hint -> {
                    LiveEventBus.get<Boolean>("account_event_modify").post(true)
                    post(null)
                }
                else -> {
                    start()

                    job = viewModelScope.launch {
                        val entity = try {
                            AccountService.modifyName(name)
                        } catch (throwable: Throwable) {
                            // A throwable that toEntity converts becomes an Entity with its code
                            // and message. Otherwise the raw throwable is kept, so the error post
                            // below still reaches the result.
                            throwable.toEntity()?.let { Entity<User>(it.code, it.message) }
                                ?: Entity<User>(throwable = throwable)
                        }

                        if (entity.isSuccessful) post(entity.data)
                        if (entity.code != null && !entity.isSuccessful) post(
                            entity.code,
                            entity.message ?: ""
                        )
                        entity.throwable?.run {
                            printStackTrace()
                            // A CancellationException is excluded so that calling cancel() does
                            // not show up as an error on the result.
                            if (this !is CancellationException) {
                                post(this)
                            }
                        }

                        if (entity.isSuccessful) {
                            // 请求成功
                            val user = entity.data

                            // For media accounts name is incremented; otherwise nick is.
                            if (name.isMedia) ++PersonalInfo.name
                            else ++PersonalInfo.nick

                            LiveEventBus.get<Boolean>("account_event_modify").post(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * 取消请求
     * @return Unit
     */
    fun cancel() {
        // Setting job to null afterwards means later cancel calls have no effect until submit
        // launches a new request.
        job?.run { cancel() }
        job = null
    }
}

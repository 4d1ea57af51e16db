/*
 * Drives account-related server calls for the UI, including profile fetches, profile edits,
 * anonymous and account login, token refresh, subscriptions and account cancellation. Each public
 * request method launches a coroutine, calls AccountService and turns any thrown error into an
 * Entity via toEntity(). Where a method returns an ApiResult, that result is handed back at once
 * and the outcome is posted into it later. Successful calls write shared state in AppInfo,
 * PersonalInfo or AccountInfo and may broadcast a LiveEventBus event. Token and anonymous-login
 * work runs on GlobalScope, so it is not tied to this view model's lifetime, while the job fields
 * stop duplicate requests and let cancel() stop edits and subscriptions.
 */
package com.calbedor.xkb.newsclient.account.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.account.data.Account
import com.calbedor.xkb.newsclient.account.data.User
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.main.api.ApiResult
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.data.info.PersonalInfo
import com.calbedor.xkb.newsclient.main.viewmodel.BaseViewModel
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccountViewModel : BaseViewModel() {

    /**
     * While this job is still running, getAccount launches nothing new and the ApiResult it
     * returns is never posted to.
     */
    private var jobAccount: Job? = null
    /**
     * Same duplicate guard for getPersonalAccount; cancel() does not touch this job or jobAccount.
     */
    private var jobPersonalAccount: Job? = null
    /**
     * Shared by modifyAvatar, modifyGender and modifyBirthday and overwritten on each call without
     * checking, so cancel() only stops the most recently started edit.
     */
    private var jobModify: Job? = null
    private var jobSubscribe: Job? = null
    private var jobUnsubscribe: Job? = null

    /**
     * Only a successful response that carries a user is posted; error codes and exceptions leave
     * the returned result silent, so callers cannot observe failure here.
     */
    fun getAccount(): ApiResult<User> {
        // 创建远程服务请求结果
        val result = ApiResult<User>()
        // 启动协程获取服务器数据
        if (jobAccount == null || jobAccount!!.isCompleted) jobAccount = viewModelScope.launch {
            // 发起请求并获取服务器返回的实体
            val entity: Entity<User> = try {
                AccountService.service.requestPersonalInformation()
            } catch (exception: Throwable) {
                // The catch covers every Throwable, including coroutine cancellation, so a value
                // is always produced: a code and message from toEntity() when it gives one,
                // otherwise the throwable itself is wrapped.
                val entityByException = exception.toEntity()
                entityByException?.let { Entity<User>(it.code, it.message) } ?: Entity(throwable = exception)
            }
            when {
                // 实体表示请求成功并有数据
                entity.isSuccessful -> {
                    // A success with no data ends the coroutine without updating AppInfo or
                    // posting anything.
                    val user: User = entity.data ?: return@launch
                    AppInfo.user = user
                    // 发布请求结果
                    result.post(user)
                }
            }
        }
        return result
    }

    // 传递用户名获取账号信息
    fun getPersonalAccount(username: String?): ApiResult<User> {
        // 创建远程服务请求结果
        val result = ApiResult<User>()
        // 启动协程获取服务器数据
        if (jobPersonalAccount == null || jobPersonalAccount!!.isCompleted) {
            // The guard check comes first, so a null or empty username returns an empty result
            // only when no earlier request is still running.
            if (username.isNullOrEmpty()) return result
            jobPersonalAccount = viewModelScope.launch {
                // 发起请求并获取服务器返回的实体
                val entity: Entity<User> = try {
                    AccountService.service.requestInfo(username)
                } catch (exception: Throwable) {
                    val entityByException = exception.toEntity()
                    entityByException?.let { Entity<User>(it.code, it.message) } ?: Entity(throwable = exception)
                }
                when {
                    // 实体表示请求成功并有数据
                    entity.isSuccessful -> entity.data?.let { result.post(it) }
                }
            }
        }
        return result
    }

    /**
     * The request and posting are left to the suspend overload that takes the result; no duplicate
     * guard is applied here.
     */
    fun modifyAvatar(localMedia: LocalMedia?): ApiResult<User> =
        // 创建远程服务请求结果
        ApiResult<User>().also { result ->
            // 启动协程获取服务器数据
            jobModify = viewModelScope.launch {
                modifyAvatar(localMedia, result)
            }
        }

    fun modifyGender(gender: Int): ApiResult<User> {
        // 创建远程服务请求结果
        val result = ApiResult<User>()
        // 启动协程获取服务器数据
        jobModify = viewModelScope.launch {
            // 发起请求并获取服务器返回的实体
            val entity: Entity<User> = try {
                // start() is called inside the coroutine, before the request, so observers see the
                // request begin even if AccountService then throws.
                result.start()  // 通知开始请求服务器
                AccountService.modifyGender(gender)
            } catch (exception: Throwable) {
                exception.toEntity()?.let { Entity<User>(it.code, it.message) } ?: Entity(throwable = exception)
            }
            /**********************处理请求结果*********************/
            when {
                // 实体表示请求成功
                entity.isSuccessful -> result.post(entity.data)
                // Branch order matters: a failed response that carries a server code is reported
                // as code plus message, and only entities without a code fall through to the
                // throwable branch.
                entity.code != null && !entity.isSuccessful -> result.post(entity.code!!, entity.message ?: "")
                entity.throwable != null -> {
                    val throwable = entity.throwable!!.also { it.printStackTrace() }
                    // Cancellation, for example from cancel(), is only printed and never posted as
                    // an error; kotlinx coroutine cancellation exceptions are subclasses of this
                    // JVM type.
                    if (throwable !is CancellationException) result.post(throwable)
                }
            }
            /**********************处理完成*********************/
            /**********************其他收尾工作*********************/
            when {
                // 实体表示请求成功
                entity.isSuccessful -> {
                    val user: User? = entity.data
                    AppInfo.user = user
                    // This side-effect block runs only on success and only after the result has
                    // been posted, so observers of the result see the data before the broadcast
                    // event fires.
                    PersonalInfo.gender++
                    // 信息变更完毕，通知相关页面显示变更
                    LiveEventBus.get<Boolean>("account_event_modify").post(true)
                }
            }
        }
        return result
    }

    fun modifyBirthday(birthday: String): ApiResult<User> {
        // 创建远程服务请求结果
        val result = ApiResult<User>()
        // 启动协程获取服务器数据
        jobModify = viewModelScope.launch {
            // 发起请求并获取服务器返回的实体
            val entity: Entity<User> = try {
                result.start() // 通知开始请求服务器
                AccountService.modifyBirthday(birthday)
            } catch (exception: Throwable) {
                exception.toEntity()?.let { Entity<User>(it.code, it.message) } ?: Entity(throwable = exception)
            }
            /**********************处理请求结果*********************/
            when {
                // 实体表示请求成功
                entity.isSuccessful -> result.post(entity.data)
                entity.code != null && !entity.isSuccessful -> result.post(entity.code!!, entity.message ?: "")
                entity.throwable != null -> {
                    val throwable = entity.throwable!!.also { it.printStackTrace() }
                    if (throwable !is CancellationException) result.post(throwable)
                }
            }
            /**********************处理完成*********************/
            /**********************其他收尾工作*********************/
            when {
                // 实体表示请求成功
                entity.isSuccessful -> {
                    val user: User? = entity.data
                    AppInfo.user = user
                    // Follows the same order as modifyGender: post the result first, then update
                    // AppInfo.user, bump PersonalInfo.birthday and broadcast account_event_modify.
                    PersonalInfo.birthday++
                    // 信息变更完毕，通知相关页面显示变更
                    LiveEventBus.get<Boolean>("account_event_modify").post(true)
                }
            }
        }
        return result
    }

    // 刷新 Token
    fun refreshToken() {
        // Launched on GlobalScope and returns nothing, so the refresh keeps going after this view
        // model is cleared and callers cannot await it.
        GlobalScope.launch {
            // 发起请求并获取服务器返回的实体
            val entity: Entity<String> = try {
                AccountService.service.refreshToken()
            } catch (exception: Throwable) {
                val entityByException = exception.toEntity()
                entityByException?.let { Entity<String>(it.code, it.message) } ?: Entity(throwable = exception)
            }

            when {
                entity.isSuccessful -> when {
                    // An empty token from a successful refresh is handled the same as a failure,
                    // by falling back to anonymous login.
                    entity.data.isNullOrEmpty() -> loginAnonymously()
                    // When signed in, only the user profile is reloaded. Otherwise the returned
                    // token is handed to AppInfo.signOut.
                    AppInfo.isSignedIn() -> refreshUserInfo()
                    else -> AppInfo.signOut(entity.data)
                }
                // Both server-code failures and non-cancellation exceptions end in
                // loginAnonymously, so a failed refresh always tries to re-establish an anonymous
                // session.
                entity.code != null && !entity.isSuccessful -> loginAnonymously()
                entity.throwable != null -> {
                    val throwable = entity.throwable!!.also { it.printStackTrace() }
                    if (throwable !is CancellationException) loginAnonymously()
                }
            }
        }
    }

    /**
     * onNext runs only after a non-empty token has been passed to AppInfo.signOut. Registration
     * failure, a login error or an empty token all end quietly without calling it.
     */
    fun loginAnonymously(onNext: (() -> Unit)? = null) {
        GlobalScope.launch {
            val entity: Entity<String> = try {
                // 尚无设备标识时先匿名注册，成功后重新匿名登录
                if (AppInfo.deviceId.isEmpty()) {
                    // A fresh random UUID is registered as the device identity. It is stored in
                    // AppInfo.deviceId only after registration succeeds, so a failed attempt
                    // leaves deviceId empty and the next call tries again.
                    val uuid = UUID.randomUUID().toString()
                    val entity = AccountService.registerAnonymously(uuid)
                    if (!entity.isSuccessful) return@launch
                    AppInfo.deviceId = uuid
                    // The retry launches a new coroutine, which now sees a non-empty deviceId and
                    // goes straight to login. This coroutine then ends, so the when block below
                    // never runs for it.
                    return@launch loginAnonymously(onNext)
                }
                AccountService.loginAnonymously()
            } catch (exception: Throwable) {
                val entityByException = exception.toEntity()
                entityByException?.let { Entity<String>(it.code, it.message) } ?: Entity(throwable = exception)
            }
            when {
                entity.isSuccessful -> entity.data.let {
                    if (it.isNullOrEmpty()) return@launch
                    AppInfo.signOut(it)
                    onNext?.invoke()
                }
            }
        }
    }

    // 发起仅仅更新 Token 的请求
    fun updateToken() {
        // Like refreshToken but with no fallback: only a non-empty token overwrites AppInfo.token,
        // and every failure is silently dropped.
        GlobalScope.launch {
            // 发起请求并获取服务器返回的实体
            val entity: Entity<String> = try {
                AccountService.service.refreshToken()
            } catch (exception: Throwable) {
                val entityByException = exception.toEntity()
                entityByException?.let { Entity<String>(it.code, it.message) } ?: Entity(throwable = exception)
            }

            when {
                entity.isSuccessful -> entity.data.let {
                    if (it.isNullOrEmpty()) return@launch
                    AppInfo.token = it
                }
            }
        }
    }

    fun login(account: Account?) {
        viewModelScope.launch {
            loginWithAccount(account)
        }
    }

    /**
     * onUnbound is a suspend callback handed straight to loginWithToken and runs inside this view
     * model's scope.
     */
    fun login(
        shareMedia: SHARE_MEDIA,
        accessToken: String,
        openId: String,
        onUnbound: suspend () -> Unit
    ) {
        viewModelScope.launch {
            loginWithToken(shareMedia, accessToken, openId, onUnbound)
        }
    }

    fun bind(
        shareMedia: SHARE_MEDIA?,
        accessToken: String,
        openId: String,
        account: Account?
    ) {
        viewModelScope.launch {
            // bindAccount takes its arguments in a different order from bind (account first,
            // openId before accessToken); keep the two in step when editing.
            bindAccount(account, this@AccountViewModel, shareMedia, openId, accessToken)
        }
    }

    fun getLoginCode(phoneNumber: String?, onFailure: ((String) -> Unit)? = null) {
        viewModelScope.launch {
            requestLoginCode(phoneNumber, this@AccountViewModel, onFailure)
        }
    }

    fun getCode(type: Int, phoneNumber: String?, onFailure: ((String) -> Unit)? = null) {
        viewModelScope.launch {
            requestCode(phoneNumber, this@AccountViewModel, type, onFailure)
        }
    }

    /**
     * Unlike the other request methods, this one reports through result with postValue instead of
     * returning an ApiResult.
     */
    fun cancel(verificationCode: String) {
        viewModelScope.launch {
            val entity: Entity<JsonObject> = try {
                AccountService.cancel(verificationCode)
            } catch (exception: Throwable) {
                val entityByException = exception.toEntity()
                entityByException?.let { Entity<JsonObject>(it.code, it.message) } ?: Entity(throwable = exception)
            }
            when {
                // 实体表示请求成功
                entity.isSuccessful -> {
                    val json: JsonObject? = entity.data
                    ToastUtils.toast(R.string.toast_cancel_successful)
                    AppInfo.cancel()
                    // The follow-up anonymous login runs on GlobalScope, so it is not cancelled
                    // when this view model is cleared after the account is cancelled.
                    GlobalScope.launch { cancelLoginAnonymously(this@AccountViewModel) }
                    result.postValue(successfulEntity)
                }
                entity.code != null && !entity.isSuccessful ->
                    result.postValue(Entity(entity.code!!, entity.message ?: ""))
                entity.throwable != null -> {
                    val throwable = entity.throwable!!.also { it.printStackTrace() }
                    // A non-cancellation exception posts null, which differs from the Entity
                    // posted for a server-code failure.
                    if (throwable !is CancellationException) result.postValue(null)
                }
            }
        }
    }

    /**
     * Logging out is done by requesting an anonymous login. The returned token goes to
     * AppInfo.signOut and is also posted to the result.
     */
    fun logout(): ApiResult<String> {
        val result = ApiResult<String>()
        viewModelScope.launch {
            val entity: Entity<String> = try {
                AccountService.loginAnonymously()
            } catch (exception: Throwable) {
                val entityByException = exception.toEntity()
                entityByException?.let { Entity<String>(it.code, it.message) } ?: Entity(throwable = exception)
            }
            /**********************处理请求结果*********************/
            when {
                // 实体表示请求成功
                entity.isSuccessful -> {
                    when {
                        // A success with an empty token is reported as a bare Throwable, and
                        // AppInfo is left unchanged.
                        entity.data.isNullOrEmpty() -> result.post(Throwable())
                        else -> {
                            AppInfo.signOut(entity.data.toString())
                            result.post(entity.data.toString())
                        }
                    }
                }
                entity.code != null && !entity.isSuccessful -> result.post(entity.code!!, entity.message ?: "")
                entity.throwable != null -> {
                    val throwable = entity.throwable!!.also { it.printStackTrace() }
                    if (throwable !is CancellationException) result.post(throwable)
                }
            }
            /**********************处理完成*********************/
        }
        return result
    }

    /**
     * Both list methods hand the loading to refreshList and moreList, with type and keyword passed
     * through to the loader unchanged.
     */
    fun refreshUsers(
        type: Int? = null, keyword: String = "",
        onResult: suspend (List<User>?) -> Unit
    ) =
        refreshList(onResult) { loadRefreshUsers(type, this, keyword) }

    fun moreUsers(
        type: Int? = null, keyword: String = "",
        onResult: suspend (List<User>?) -> Unit
    ) =
        moreList(onResult) { loadMoreUsers(type, this, keyword) }

    /**
     * Called only from refreshToken when signed in. Storing the user comes before
     * AccountInfo.init(), and failures are ignored.
     */
    private fun refreshUserInfo() {
        GlobalScope.launch {
            // 发起请求并获取服务器返回的实体
            val entity: Entity<User> = try {
                AccountService.service.getUserInfo()
            } catch (exception: Throwable) {
                val entityByException = exception.toEntity()
                entityByException?.let { Entity<User>(it.code, it.message) } ?: Entity(throwable = exception)
            }

            when {
                // 实体表示请求成功并有数据
                entity.isSuccessful -> entity.data?.let {
                    AppInfo.user = it
                    AccountInfo.init()
                }
            }
        }
    }

    /**
     * A call made while an earlier subscribe is still running returns a result that is never
     * posted. Success posts the server data and then broadcasts account_event_subscribe.
     */
    fun subscribe(username: String): ApiResult<String> {
        // 创建远程服务请求结果
        val result = ApiResult<String>()
        // 启动协程获取服务器数据
        if (jobSubscribe == null || jobSubscribe!!.isCompleted) jobSubscribe = viewModelScope.launch {
            // 发起请求并获取服务器返回的实体
            val entity: Entity<String> = try {
                AccountService.subscribe(username)
            } catch (exception: Throwable) {
                exception.toEntity()?.let { Entity<String>(it.code, it.message) } ?: Entity(throwable = exception)
            }
            /**********************处理请求结果*********************/
            when {
                entity.isSuccessful -> result.post(entity.data)
                entity.code != null && !entity.isSuccessful -> result.post(entity.code!!, entity.message ?: "")
                entity.throwable != null -> {
                    val throwable = entity.throwable!!.also { it.printStackTrace() }
                    if (throwable !is CancellationException) result.post(throwable)
                }
            }
            /**********************处理完成*********************/
            /**********************其他收尾工作*********************/
            when {
                // 实体表示请求成功
                entity.isSuccessful -> {
                    val subscribe: String? = entity.data
                    // 信息变更完毕，通知相关页面显示变更
                    LiveEventBus.get<Boolean>("account_event_subscribe").post(true)
                }
            }
        }
        return result
    }

    /**
     * Mirrors subscribe with its own job guard, so subscribe and unsubscribe can run at the same
     * time. Success broadcasts account_event_unsubscribe.
     */
    fun unsubscribe(username: String): ApiResult<String> {
        // 创建远程服务请求结果
        val result = ApiResult<String>()
        // 启动协程获取服务器数据
        if (jobUnsubscribe == null || jobUnsubscribe!!.isCompleted) jobUnsubscribe = viewModelScope.launch {
            // 发起请求并获取服务器返回的实体
            val entity: Entity<String> = try {
                AccountService.unsubscribe(username)
            } catch (exception: Throwable) {
                exception.toEntity()?.let { Entity<String>(it.code, it.message) } ?: Entity(throwable = exception)
            }
            /**********************处理请求结果*********************/
            when {
                entity.isSuccessful -> result.post(entity.data)
                entity.code != null && !entity.isSuccessful -> result.post(entity.code!!, entity.message ?: "")
                entity.throwable != null -> {
                    val throwable = entity.throwable!!.also { it.printStackTrace() }
                    if (throwable !is CancellationException) result.post(throwable)
                }
            }
            /**********************处理完成*********************/
            /**********************其他收尾工作*********************/
            when {
                // 实体表示请求成功
                entity.isSuccessful -> {
                    val unsubscribe: String? = entity.data
                    // 信息变更完毕，通知相关页面显示变更
                    LiveEventBus.get<Boolean>("account_event_unsubscribe").post(true)
                }
            }
        }
        return result
    }

    /**
     * Cancels and clears only the edit and subscription jobs. The profile-fetch jobs, the login
     * calls and the GlobalScope token work keep running. Their catch blocks see the cancellation
     * and skip posting.
     */
    fun cancel() {
        jobModify?.cancel().also { jobModify = null }
        jobSubscribe?.cancel().also { jobSubscribe = null }
        jobUnsubscribe?.cancel().also { jobUnsubscribe = null }
    }

    /**********************************************************************************************/
    /***********************************AccountViewModel 伴生对象 Companion*************************/
    companion object {
        const val LIST_MY_ATTENTION = 0
        const val LIST_MY_FANS = 1

        const val TYPE_BIND = 3
        const val TYPE_CANCEL = 4

        const val CODE_UNBOUND = 503
    }
}

package com.calbedor.xkb.newsclient.main.api

import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes

/**
 * 接口请求结果
 *
 * A view model returns it at once and posts to it later from a coroutine; the caller chains the
 * onX callbacks. Everything runs on the main thread. The last posted state is kept, and a callback
 * registered after that post still receives it (e.g. start() or postHint() called before the
 * caller had chained its callbacks).
 */
class ApiResult<T> {

    /**
     * The type parameter is out, so states without data (typed Nothing) fit any State<T>.
     */
    private sealed class State<out T> {
        class Prepare(val hint: Int) : State<Nothing>()
        object Start : State<Nothing>()
        class Progress(val progress: Int) : State<Nothing>()
        class Successful<T>(val data: T?) : State<T>()
        class Failure(val code: Int, val message: String) : State<Nothing>()
        class Error(val throwable: Throwable) : State<Nothing>()
    }

    /**
     * Lets states posted from a background coroutine reach the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Null until the first post. Only the latest state is kept, so an earlier Start or Progress is
     * not replayed once a result has arrived.
     */
    private var state: State<T>? = null

    /**
     * One callback per kind. Registering the same kind again replaces the previous callback.
     */
    private var onPrepare: ((Int) -> Unit)? = null
    private var onStart: (() -> Unit)? = null
    private var onProgress: ((Int) -> Unit)? = null
    private var onFinish: (() -> Unit)? = null
    private var onSuccessful: ((T?) -> Unit)? = null
    private var onFailure: ((Int?, String) -> Unit)? = null
    private var onError: ((Throwable) -> Unit)? = null

    // ******************************** 发送 ********************************

    /**
     * 请求开始
     */
    fun start() = set(State.Start)

    /**
     * 请求成功
     */
    fun post(data: T?) = set(State.Successful(data))

    /**
     * 请求失败（服务器返回的错误码）
     */
    fun post(code: Int, message: String) = set(State.Failure(code, message))

    /**
     * 请求异常
     */
    fun post(throwable: Throwable) = set(State.Error(throwable))

    /**
     * 请求前的提示（参数校验不通过），不发起请求
     */
    fun postHint(@StringRes hint: Int) = set(State.Prepare(hint))

    /**
     * 上传进度（0~100）
     */
    fun postProgress(progress: Int) = set(State.Progress(progress))

    // ******************************** 接收 ********************************

    fun onPrepare(action: (Int) -> Unit) = apply {
        onPrepare = action
        // Replays only when the kept state is of this kind.
        replay { if (it is State.Prepare) action(it.hint) }
    }

    fun onStart(action: () -> Unit) = apply {
        onStart = action
        replay { if (it is State.Start) action() }
    }

    fun onProgress(action: (Int) -> Unit) = apply {
        onProgress = action
        replay { if (it is State.Progress) action(it.progress) }
    }

    /**
     * Called before onSuccessful, onFailure or onError.
     */
    fun onFinish(action: () -> Unit) = apply {
        onFinish = action
        // Only a final state replays onFinish. Start, Progress and Prepare do not.
        replay { if (it is State.Successful || it is State.Failure || it is State.Error) action() }
    }

    fun onSuccessful(action: (T?) -> Unit) = apply {
        onSuccessful = action
        replay { if (it is State.Successful) action(it.data) }
    }

    fun onFailure(action: (Int?, String) -> Unit) = apply {
        onFailure = action
        replay { if (it is State.Failure) action(it.code, it.message) }
    }

    fun onError(action: (Throwable) -> Unit) = apply {
        onError = action
        replay { if (it is State.Error) action(it.throwable) }
    }

    /**
     * The state is stored before delivery, so a callback registered later still finds it.
     */
    private fun set(state: State<T>) = runOnMain {
        this.state = state
        deliver(state)
    }

    /**
     * Gives the kept state, if any, to a callback registered after it was posted.
     */
    private fun replay(action: (State<T>) -> Unit) = runOnMain {
        // Does nothing while nothing has been posted yet.
        state?.let(action)
    }

    private fun deliver(state: State<T>) {
        when (state) {
            is State.Prepare -> onPrepare?.invoke(state.hint)
            is State.Start -> onStart?.invoke()
            is State.Progress -> onProgress?.invoke(state.progress)
            is State.Successful -> {
                // onFinish runs first, e.g. to hide a loading view before the result is shown.
                onFinish?.invoke()
                onSuccessful?.invoke(state.data)
            }
            is State.Failure -> {
                onFinish?.invoke()
                onFailure?.invoke(state.code, state.message)
            }
            is State.Error -> {
                onFinish?.invoke()
                onError?.invoke(state.throwable)
            }
        }
    }

    private fun runOnMain(block: () -> Unit) {
        // On the main thread the block runs at once. From any other thread it is posted and runs
        // later, in posting order.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }
}

/*
 * A generic response wrapper in which code and message also accept the keys status and msg, and
 * throwable carries a local failure instead of a server reply. Each companion extension returns
 * the same entity through apply, so handlers can be chained in any order. Success means code is
 * exactly 200. Any other non-null code goes to onFailure. A throwable goes to onCancel if it is a
 * CancellationException, otherwise to onError.
 */
package com.calbedor.xkb.newsclient.main.data

import com.google.gson.annotations.SerializedName
import java.util.concurrent.CancellationException

/**
 * 接口返回对象
 */
data class Entity<T>(@SerializedName(alternate = ["status"], value = "code") val code: Int? = null, @SerializedName(alternate = ["msg"], value = "message") val message: String? = null, val data: T? = null, val throwable: Throwable? = null) {

    /**
     * These extensions live in the companion, so callers must import them from Entity.Companion.
     * ERROR_DYNAMIC_DELETED is 201, not 200, so it arrives through onFailure.
     */
    companion object {

        /**
         * 这个状态码表示“已经被删除”
         */
        const val ERROR_DYNAMIC_DELETED = 201

        /**
         * 成功执行
         */
        fun <T> Entity<T>.onSuccessful(action: (T?) -> Unit) = apply { if (isSuccessful()) action(data) }

        /**
         * 异常执行
         */
        fun <T> Entity<T>.onFailure(action: (Int?, String) -> Unit) = apply {
            // A null code skips this handler. Code 201 with a null message calls action(201, "").
            if (code != null && !isSuccessful()) action(code, message ?: "")
        }

        /**
         * 错误执行
         */
        fun <T> Entity<T>.onError(action: (Throwable) -> Unit) = apply {
            // onError and onCancel both print the stack trace, so chaining both prints it twice.
            throwable?.let {
                it.printStackTrace()
                // Coroutine cancellation uses this same exception type, so a cancelled request is
                // kept out of error handling.
                if (it !is CancellationException) {
                    action(it)
                }
            }
        }

        /**
         * 取消执行
         */
        fun <T> Entity<T>.onCancel(action: (Throwable) -> Unit) = apply {
            throwable?.let {
                it.printStackTrace()
                // This is the exact complement of the check in onError, so each throwable reaches
                // exactly one of the two handlers.
                if (it is CancellationException) {
                    action(it)
                }
            }
        }
    }

    /**
     * 执行成功
     */
    fun isSuccessful() = code != null && code == 200

    // 属性形式，供写成 entity.isSuccessful 的调用处使用
    @get:JvmName("isSuccessfulProperty")
    val isSuccessful get() = isSuccessful()
}

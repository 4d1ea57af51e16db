/*
 * Shared ViewModel base that turns request blocks into Entity results instead of letting
 * exceptions escape. Each runner catches any Throwable and tries to read an HTTP error body as an
 * Entity, keeping its code and message. If that fails, it wraps the throwable itself. runRequest
 * with an ApiResult then posts the data, the error code or the throwable, while refreshList and
 * moreList run on viewModelScope, pass a list or null to a callback and track the page counter.
 */
package com.calbedor.xkb.newsclient.main.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.calbedor.xkb.newsclient.main.api.ApiResult
import com.calbedor.xkb.newsclient.main.data.Entity

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

import retrofit2.HttpException

@SuppressLint("NullSafeMutableLiveData")
open class BaseViewModel : ViewModel() {

    protected val gson = Gson()
    private var isSubmitting = false

    protected fun isSubmitting(): Boolean {
        return isSubmitting
    }

    protected fun setSubmitting(isSubmitting: Boolean) {
        this.isSubmitting = isSubmitting
    }

    protected var submitting: Boolean
        get() = isSubmitting
        /**
         * The JVM name keeps this setter from clashing with setSubmitting(Boolean) above; all
         * three accessors read and write the one isSubmitting field.
         */
        @JvmName("setSubmittingProperty") set(value) { isSubmitting = value }

    val successfulEntity = Entity<JsonObject>(200)
    val result by lazy { MutableLiveData<Entity<JsonObject>>() }
    /**
     * Read-only view of the same lazily created result, so outside code can observe it but not
     * post to it.
     */
    val liveResult: LiveData<Entity<JsonObject>>
        get() = result

    fun <T> runRequest(block: () -> Entity<T>): Entity<T> {
        return try {
            block()
        } catch (e: Throwable) {
            e.toEntity()?.let {
                Entity(code = it.code, message = it.message)
            } ?: Entity(throwable = e)
        }
    }

    fun <T> runRequest(result: ApiResult<T>, block: () -> Entity<T>): Entity<T> {
        val entity: Entity<T> = try {
            block()
        } catch (e: Throwable) {
            e.toEntity()?.let {
                Entity(code = it.code, message = it.message)
            } ?: Entity(throwable = e)
        }
        // Success posts the data; a failing code posts that code with its message, or an empty
        // message when none came back.
        if (entity.isSuccessful()) {
            result.post(entity.data)
        }
        entity.code?.let {
            if (!entity.isSuccessful()) {
                result.post(code = it, message = entity.message ?: "")
            }
        }
        entity.throwable?.let {
            it.printStackTrace()
            // Cancellations are printed but not reported through result.
            if (it !is CancellationException) {
                result.post(it)
            }
        }
        return entity
    }

    /**
     * Stays -1 until the first refresh; refreshList sets 0 and each moreList adds one, undoing it
     * when nothing new was loaded.
     */
    var page = -1

    fun <T> refreshList(onResult: suspend (List<T>?) -> Unit, block: suspend () -> Entity<List<T>>) {
        viewModelScope.launch {
            // Reset before block runs, so a block that reads page asks for the first page.
            page = 0
            val entity: Entity<List<T>> = try {
                block()
            } catch (e: Throwable) {
                e.toEntity()?.let {
                    Entity(code = it.code, message = it.message)
                } ?: Entity(throwable = e)
            }
            if (entity.isSuccessful()) {
                onResult(entity.data)
            }
            if (entity.code != null && !entity.isSuccessful()) {
                onResult(null)
            }
            entity.throwable?.let {
                it.printStackTrace()
                if (it !is CancellationException) {
                    onResult(null)
                }
            }
        }
    }

    fun <T> moreList(onResult: suspend (List<T>?) -> Unit,
                     block: suspend () -> Entity<List<T>>) {
        viewModelScope.launch {
            // Advanced before the call so block asks for the next page, e.g. 2 becomes 3, and an
            // empty list, a failing code or a non-cancellation throwable sets it back to 2.
            page++
            val entity: Entity<List<T>> = try {
                block()
            } catch (e: Throwable) {
                e.toEntity()?.let {
                    Entity(code = it.code, message = it.message)
                } ?: Entity(throwable = e)
            }
            if (entity.isSuccessful()) {
                // No more data: stay on the previous page
                if (entity.data.isNullOrEmpty()) {
                    page--
                }
                onResult(entity.data)
            }
            if (entity.code != null && !entity.isSuccessful()) {
                page--
                onResult(null)
            }
            entity.throwable?.let {
                it.printStackTrace()
                if (it !is CancellationException) {
                    page--
                    onResult(null)
                }
            }
        }
    }

    fun Throwable.toEntity(): Entity<JsonObject>? {
        return try {
            // Only an HttpException carries an error body; otherwise json is null and Gson returns
            // null, and unparseable JSON is caught below, so callers fall back to wrapping the
            // throwable.
            val json = (this as? HttpException)?.response()?.errorBody()?.string()
            val type = object : TypeToken<Entity<JsonObject>>() {}.type
            Gson().fromJson<Entity<JsonObject>>(json, type)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Needs its own JVM name because the extension above compiles to the same toEntity(Throwable)
     * signature.
     */
    @JvmName("toEntityOf") fun toEntity(throwable: Throwable) = throwable.toEntity()

    /**
     * Like runRequest's error path: the parsed code and message, otherwise the raw throwable.
     */
    fun <T> Throwable.entity(): Entity<T> = toEntity()?.let { Entity<T>(it.code, it.message) } ?: Entity(throwable = this)

    fun <T> onProcessFailure(throwable: Throwable) = throwable.entity<T>()

    /**
     * Suspending counterpart of the first runRequest: a failure becomes an Entity instead of
     * propagating, and nothing is posted.
     */
    suspend fun <T> request(block: suspend () -> Entity<T>) = try { block() } catch (e: Throwable) { e.entity<T>() }
}

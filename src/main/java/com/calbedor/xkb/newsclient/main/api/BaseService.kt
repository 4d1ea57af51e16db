package com.calbedor.xkb.newsclient.main.api

import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.xkb.newsclient.main.data.Result
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.blackholeSink
import okio.buffer

/**
 * 接口服务基类：JSON 请求体与文件上传
 */
open class BaseService {

    /**
     * One Gson per service object, reused for every body.
     */
    private val gson = Gson()

    /**
     * 转换为 JSON 请求体
     */
    fun toJsonBody(any: Any): RequestBody = gson.toJson(any).toRequestBody(JSON)

    /**
     * A map is sent as a JSON object whose keys are the map keys.
     */
    fun Map<*, *>.toJsonBody(): RequestBody = toJsonBody(this)

    /**
     * 上传文件，逐个上传，返回的结果与 media 一一对应
     *
     * @param onProgress 总进度（0~100）
     */
    suspend fun upload(media: List<LocalMedia>, onProgress: ((Int) -> Unit)? = null): List<Result> {
        // Starts at -1 so that the first value, 0, is reported.
        var last = -1
        // Files go one after another. The first failure throws out of mapIndexed, so later files
        // are not sent and earlier results are not returned. An empty list returns an empty result
        // and never divides by zero.
        return media.mapIndexed { index, item ->
            val file = item.file
            upload(file, file.name, item.mimeType) { progress ->
                val total = (index * 100 + progress.coerceIn(0, 100)) / media.size
                // Integer division repeats values, so only changes are reported.
                if (total != last) {
                    last = total
                    onProgress?.invoke(total)
                }
            }
        }
    }

    /**
     * 以指定文件名上传（头像）
     */
    suspend fun upload(media: LocalMedia, fileName: String, onProgress: (Int) -> Unit): Result =
        upload(media.file, fileName, media.mimeType, onProgress)

    private suspend fun upload(file: File, fileName: String, mimeType: String?, onProgress: (Int) -> Unit): Result {
        // A null or unparsable mimeType gives a part with no content type.
        val part = file.asRequestBody(mimeType?.toMediaTypeOrNull())
        val body = ProgressRequestBody(
            MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, part)
                .build(),
            onProgress
        )
        // ProgressRequestBody reports only once one whole pass of the body has been counted (the
        // pass a body-logging interceptor makes), so that pass is made here into a sink that
        // drops the bytes; the network write then reports 0..100.
        withContext(Dispatchers.IO) { blackholeSink().buffer().use { body.writeTo(it) } }
        // Uses ApiClient's default 10-second timeout.
        val entity = ApiClient.getService(MainApi::class.java).upload(body)
        if (!entity.isSuccessful()) {
            // A server-side failure becomes an exception, which also stops a multi-file upload.
            throw IllegalStateException("upload failed: ${entity.code} ${entity.message}")
        }
        // A success without data still yields a non-null Result.
        return entity.data ?: Result()
    }

    /**
     * The file sent for a picked media: the cropped copy when there is one, otherwise the original.
     */
    private val LocalMedia.file: File
        get() = File(if (isCut && !cutPath.isNullOrEmpty()) cutPath else realPath)

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}

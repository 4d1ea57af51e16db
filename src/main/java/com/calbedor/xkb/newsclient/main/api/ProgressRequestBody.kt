/*
 * Wraps another request body so the bytes it writes can be counted on their way out. Content type
 * and length come straight from the wrapped body. writeTo sends the wrapped body's output through
 * a counting sink that passes a value to onProgress.
 */
package com.calbedor.xkb.newsclient.main.api

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import okio.Sink

/**
 * 进度监听器requestBody
 * @constructor
 *
 * @param originalBody 原始body
 * @param onProgress 上传进度回调
 */
class ProgressRequestBody(
    private val originalBody: RequestBody,
    private val onProgress: ((Int) -> Unit)? = null
) : RequestBody() {
    private var current = 0L
    private var total = -1L

    override fun contentType(): MediaType? = originalBody.contentType()

    override fun contentLength(): Long = originalBody.contentLength()

    override fun writeTo(sink: BufferedSink) {
        // total is read again on every write so each counted chunk is compared against the full
        // length.
        total = contentLength()
        val sinkProxy = sink(sink).buffer()
        originalBody.writeTo(sinkProxy)
        // Flushing pushes any bytes still held in the buffer wrapper through the counting sink
        // into the real sink.
        sinkProxy.flush()

    }

    private fun sink(sink: BufferedSink): Sink {
        return object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                current += byteCount
                val rest = current - total
                // The callback runs only once the running count has reached total; earlier writes
                // return without reporting.
                if (rest < 0) return
                onProgress?.invoke(((current - total) * 100 / total).toInt())
            }

        }
    }
}

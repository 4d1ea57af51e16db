/*
 * Builds request bodies for DynamicApi calls that need more than plain parameters. publish turns a
 * Publication into a JSON body. uploadVideo wraps a local media file in a multipart form.
 */
package com.calbedor.xkb.newsclient.dynamic.api

import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.xkb.newsclient.dynamic.data.Publication
import com.calbedor.xkb.newsclient.dynamic.data.UploadResult
import com.calbedor.xkb.newsclient.main.api.ApiClient
import com.calbedor.xkb.newsclient.main.api.BaseService
import com.calbedor.xkb.newsclient.main.data.Entity
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object DynamicService : BaseService() {
    /**
     * Created once, when the object is first used, and shared by all callers.
     */
    val service = ApiClient.getService(DynamicApi::class.java)

    /**
     * The same files list fills both photo and video. For example, with no images and a video set,
     * photo is [] and video is files. If both are set, both keys get files.
     */
    suspend fun publish(publication: Publication, files:List<String>) =
        service.publish(
            toJsonBody(HashMap<String, Any>().apply {
                put("content", publication.content)
                put("photo", if (publication.images.isEmpty()) emptyList<String>() else files)
                put("topicid", publication.topic?.id ?: "")
                put("video", if(publication.video == null) emptyList<String>() else files)
            })
        )

    suspend fun uploadVideo(localMedia: LocalMedia?): Entity<UploadResult>? {
        // Returns null without sending any request when there is no media.
        if(localMedia == null) return null

        val file = File(localMedia.realPath)
        // normalize the "jpg" subtype to "jpeg"
        val mime: String = localMedia.getMimeType().replace("jpg", "jpeg")
        // OkHttp's toMediaType throws IllegalArgumentException if the mime string is not a valid
        // type/subtype.
        val mediaType = mime.toMediaType()
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody(mediaType))
        return service.uploadVideo(builder.build())
    }
}

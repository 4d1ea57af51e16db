/*
 * Handles publishing of the account's Publication. The screen sets images or a video, or removes
 * the topic, and then calls publish. publish runs one coroutine that checks images, then video,
 * then overall content. It then uploads the images if there are any, otherwise the video. If the
 * text is empty it fills in a default string, then submits the publication with the returned ids.
 * The outcome goes to result: successfulEntity on success, a code/message entity on a server
 * failure, and null on other errors.
 */
package com.calbedor.xkb.newsclient.dynamic.viewmodel

import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.TheApplication
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.dynamic.api.DynamicService
import com.calbedor.xkb.newsclient.dynamic.data.Publication
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.viewmodel.BaseViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DynamicPublishViewModel : BaseViewModel() {
    /**
     * Holds the latest publish coroutine so cancel() can stop it; each publish call replaces it.
     */
    private var job: Job? = null

    /**
     * Read from AccountInfo once at construction; the setters below write into this same object,
     * so publish sees what the screen set.
     */
    val publication: Publication = AccountInfo.getPublication()

    fun deleteTopic() {
        if (publication.topic != null) {
            publication.topic = null
        }
    }

    fun setImages(images: List<LocalMedia>) {
        publication.images = images
    }

    fun setVideo(video: LocalMedia?) {
        publication.video = video
    }

    fun publish(onLoading: () -> Unit) {
        job = viewModelScope.launch {
            // Compared with == false, so only an explicit false result stops publishing here.
            if (publication.isImagesEffective() == false) {
                ToastUtils.toast(R.string.alert_invalid_image)
                return@launch
            }

            if (publication.isVideoEffective() == false) {
                ToastUtils.toast(R.string.alert_invalid_video)
                return@launch
            }

            if (!publication.isEffective()) {
                ToastUtils.toast(R.string.dynamic_empty)
                return@launch
            }

            val entity = try {
                // Called before any upload starts, so the loading state appears even if an upload
                // then throws.
                onLoading()

                var ids = emptyList<String>()
                // Images win over video: the video is uploaded only when the image list is empty.
                // Image uploads give ids, a video upload gives its url, and both reach publish in
                // the same ids list.
                if (publication.images.isNotEmpty()) {
                    val data = DynamicService.upload(publication.images)
                    ids = data.map { it.id ?: "" }

                    if (publication.content.isEmpty()) {
                        publication.content = TheApplication.ctx
                            .getString(R.string.dynamic_share_image)
                    }
                } else {
                    publication.video?.let { media ->
                        val data = DynamicService.uploadVideo(media)?.data
                        data?.let {
                            ids = listOf(it.url ?: "")
                        }

                        if (publication.content.isEmpty()) {
                            publication.content = TheApplication.ctx
                                .getString(R.string.dynamic_share_video)
                        }
                    }
                }

                DynamicService.publish(publication, ids)
            } catch (e: Throwable) {
                // Errors carrying a server code become a code/message entity, others keep the throwable
                e.toEntity()?.let {
                    Entity(code = it.code, message = it.message)
                } ?: Entity(throwable = e)
            }

            // On success, true is posted on the dynamic_event_publish bus key before the toast and
            // the result.
            if (entity.isSuccessful) {
                LiveEventBus.get<Boolean>("dynamic_event_publish").post(true)
                ToastUtils.toast(R.string.dynamic_publish_successful)
                result.postValue(successfulEntity)
            }

            entity.code?.let {
                if (!entity.isSuccessful) {
                    val message = entity.message ?: ""

                    // The generic failure toast appears only when the server sent no message; the
                    // code and message are posted either way.
                    if (message.isEmpty()) {
                        ToastUtils.toast(R.string.dynamic_publish_failure)
                    }
                    result.postValue(Entity(it, message))
                }
            }

            // Non-cancellation errors show the failure toast and post null; the next block handles
            // cancellation with its own toast.
            entity.throwable?.let {
                it.printStackTrace()
                if (it !is CancellationException) {
                    ToastUtils.toast(R.string.dynamic_publish_failure)
                    result.postValue(null)
                }
            }

            entity.throwable?.let {
                it.printStackTrace()
                if (it is CancellationException) {
                    ToastUtils.toast(R.string.dynamic_publish_cancel)
                    result.postValue(null)
                }
            }
        }
    }

    /**
     * Does nothing if publish has never been called.
     */
    fun cancel() {
        job?.cancel()
    }
}

/*
 * Wraps the PictureSelector gallery and camera screens so an Activity can pick or capture images
 * and videos and get the results through plain Kotlin lambdas. Each public method builds a
 * selection model from PictureSelector.create(activity) and sets its mode, theme and limits. It
 * then passes a callback to the companion's forResult extension, which adapts the library listener
 * and forwards the result list. The avatar flows add a square 1:1 crop with a circular dimmed
 * layer. The companion also turns a LocalMedia's MIME type into an OkHttp MediaType.
 */
package com.calbedor.xkb.newsclient.main.util

import android.app.Activity
import android.graphics.Color
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.custom.GlideEngine
import com.yalantis.ucrop.view.OverlayView
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * The activity is the only state, and every call starts a new selector from it, so calls don't
 * share any selection settings.
 */
class MediaUtils(private val activity: Activity) {
    /**头像 --- 单张图片,不支持拍照*/
    fun getAvatar(onResult: (LocalMedia?) -> Unit) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine())
            .isCamera(false)
            .filterMaxFileSize(5 * 1024L)
            .selectionMode(PictureConfig.SINGLE)
            .theme(R.style.picture_default_style)
            .maxSelectNum(1)
            .isEnableCrop(true)
            .freeStyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE)
            .rotateEnabled(false)
            .hideBottomControls(true)
            .freeStyleCropMode(OverlayView.FREESTYLE_CROP_MODE_DISABLE)
            .withAspectRatio(1,1)//1:1 正方形
            .circleDimmedLayer(true)
            .showCropFrame(false)
            .showCropGrid(false)
            .setCropDimmedColor(Color.parseColor("#60000000"))
            .forResult {
                // Selection is single, so only the first item counts, and a null or empty result
                // becomes null for the caller.
                onResult(it?.firstOrNull())
            }
    }

    /**身份证图片*/
    fun getIdCard(onResult: (LocalMedia) -> Unit){
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .theme(R.style.picture_default_style)
            .maxSelectNum(1)
            .forResult {
                // Unlike getAvatar, a null or empty result returns without calling onResult, so
                // this callback only ever gets a picked item.
                val localMedia = it?.firstOrNull() ?: return@forResult
                onResult(localMedia)
            }
    }

    /**图片 --- 微信*/
    fun getImages(max: Int = 99, onResult: (List<LocalMedia>) -> Unit) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .isCamera(false)
            .imageEngine(GlideEngine())
            .filterMaxFileSize(5 * 1024L)
            .selectionMode(PictureConfig.MULTIPLE)
            .theme(R.style.picture_WeChat_style)
            .maxSelectNum(max)
            .forResult {
                // orEmpty turns a null result into an empty list, so callers never see null.
                onResult(it.orEmpty())
            }
    }

    /**视频 --- 微信*/
    fun getVideos(max: Int = 99, onResult: (List<LocalMedia>) -> Unit) {
        // The max limit goes through maxVideoSelectNum rather than maxSelectNum, because this
        // gallery shows videos.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofVideo())
            .isCamera(false)
            .imageEngine(GlideEngine())
            .filterMaxFileSize(30 * 1024L)
            .selectionMode(PictureConfig.MULTIPLE)
            .theme(R.style.picture_WeChat_style)
            .maxVideoSelectNum(max)
            .forResult {
                onResult(it.orEmpty())
            }
    }

    /**照相*/
    fun photography(onResult: (LocalMedia?) -> Unit) {
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .forResult {
                onResult(it?.firstOrNull())
            }
    }

    /**拍摄*/
    fun shooting(onResult: (LocalMedia?) -> Unit) {
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofVideo())
            .forResult {
                onResult(it?.firstOrNull())
            }
    }

    /**照相 头像*/
    fun photographyAvatar(onResult: (LocalMedia?) -> Unit) {
        // Uses the same square circular crop settings as getAvatar, but applies them to a camera
        // capture instead of a gallery pick.
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .isEnableCrop(true)
            .freeStyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE)
            .rotateEnabled(false)
            .hideBottomControls(true)
            .freeStyleCropMode(OverlayView.FREESTYLE_CROP_MODE_DISABLE)
            .withAspectRatio(1,1)//1:1 正方形
            .circleDimmedLayer(true)
            .showCropFrame(false)
            .showCropGrid(false)
            .setCropDimmedColor(Color.parseColor("#60000000"))
            .forResult {
                onResult(it?.firstOrNull())
            }
    }

    companion object {

        /**结果回调*/
        fun PictureSelectionModel.forResult(onNext: (List<LocalMedia>?) -> Unit) {
            this.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // Forwards the raw list, which may be null, and leaves each wrapper to decide
                    // how to handle null or empty results.
                    onNext(result)
                }

                // Cancel does nothing here, so when the user cancels, none of the wrappers'
                // onResult callbacks run.
                override fun onCancel() {

                }
            })
        }

        /**LocalMedia -> MediaType*/
        fun LocalMedia?.toMediaType(): MediaType = if (this?.mimeType?.isEmpty() ?: true)
            "*/*".toMediaType()
        else
            this!!.mimeType.replace("jpg", "jpeg").toMediaType()
    }
}

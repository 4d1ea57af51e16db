/*
 * Fetches an ad from the server, keeps the first one in AppInfo.ad, and preloads its media before
 * reporting through an ApiResult<Boolean> whether the ad is ready to show. getAd runs the request
 * in viewModelScope and hands off to preloading, which chooses image or video loading by ad type.
 * Image media is fetched with Glide. Video media is downloaded with FileDownloader to the ad's
 * path, racing a main-thread timer. countAd sends a count request on its own.
 */
package com.calbedor.xkb.newsclient.main.viewmodel

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.viewModelScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.calbedor.util.custom.SimpleTarget
import com.calbedor.xkb.newsclient.TheApplication
import com.calbedor.xkb.newsclient.main.api.ApiClient
import com.calbedor.xkb.newsclient.main.api.ApiResult
import com.calbedor.xkb.newsclient.main.api.MainApi
import com.calbedor.xkb.newsclient.main.api.MainService
import com.calbedor.xkb.newsclient.main.data.Ad
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.google.gson.JsonObject

import java.io.File
import java.util.concurrent.CancellationException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AdViewModel : BaseViewModel() {

    /**
     * Returns the ApiResult at once; its value is posted later, from a loader callback or from the
     * timer.
     */
    fun getAd(): ApiResult<Boolean> {
        val result = ApiResult<Boolean>()
        viewModelScope.launch {
            val entity = try {
                ApiClient.getService(MainApi::class.java, 2000L).requestAds()
            } catch (throwable: Throwable) {
                // A thrown error becomes an Entity built from toEntity's code and message when
                // that yields one, otherwise one carrying the throwable, so the checks below treat
                // it like a response.
                throwable.toEntity()?.let { Entity(it.code, it.message) } ?: Entity(throwable = throwable)
            }

            if (entity.isSuccessful) {
                // An empty or null list stores null, and preloading then posts false through its
                // else branch.
                val ad = entity.data?.firstOrNull()
                AppInfo.ad = ad
                preloading(result)
            }

            // On a server error code the ad is not replaced, so preloading works with whatever
            // AppInfo.ad holds from an earlier call.
            if (entity.code != null && !entity.isSuccessful) {
                val code = entity.code
                val msg = entity.message
                val i = code.toInt()
                preloading(result)
            }

            entity.throwable?.let {
                it.printStackTrace()
                // A cancellation, such as viewModelScope being cleared, skips preloading, and the
                // result then gets no value from this path.
                if (it !is CancellationException) {
                    preloading(result)
                }
            }
        }

        return result
    }

    fun countAd(id: String, srcUrl: String) {
        // Runs in GlobalScope, so clearing this view model does not cancel the request.
        GlobalScope.launch {
            try {
                MainService.countAd(id, srcUrl)
            } catch (throwable: Throwable) {
                val entity = throwable.toEntity()?.let { Entity<JsonObject>(it.code, it.message) } ?: Entity<JsonObject>(throwable = throwable)
            }
        }
    }

    private suspend fun preloading(result: ApiResult<Boolean>) {
        // Type 1 loads an image and 2 a video; any other type, or no ad, posts false.
        when (AppInfo.ad?.type) {
            1 -> {
                preloadingImg(result)
            }
            2 -> {
                preloadingVdo(result)
            }
            else -> result.post(false)
        }
    }

    private suspend fun preloadingImg(result: ApiResult<Boolean>) {
        val imgUrl = AppInfo.ad?.mediaList?.firstOrNull()?.url

        if (imgUrl.isNullOrEmpty()) {
            result.post(false)
            return
        }

        // This returns before the image arrives; the target posts true when Glide delivers the
        // drawable and false when the load fails, with Glide's timeout set to 2000.
        Glide.with(TheApplication.ctx).load(imgUrl).timeout(2000).into(object : SimpleTarget<Drawable>(){
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                super.onResourceReady(resource, transition)
                result.post(true)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                result.post(false)
            }
        })
    }

    private suspend fun preloadingVdo(result: ApiResult<Boolean>) {
        val ad = AppInfo.ad
        if (ad == null){
            result.post(false)
            return
        }

        val file = File(ad.path)
        // A file already at ad.path counts as the downloaded video, so true is posted without a
        // download.
        if (file.exists()) {
            result.post(true)
            return
        }

        val vdoUrl = ad.mediaList?.firstOrNull()?.url

        if (vdoUrl.isNullOrEmpty()) {
            result.post(false)
            return
        }

        // Shared by the timer and the download callbacks; once the timer fires, a later completion
        // or error is ignored and posts nothing more.
        var timeout = false

        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable{
            timeout = true
            result.post(false)
        }

        FileDownloader.getImpl().create(ad.mediaList?.firstOrNull()?.url).setPath(ad.path)
            .setListener(object : FileDownloadSampleListener(){
                override fun completed(task: BaseDownloadTask?) {
                    super.completed(task)
                    if (timeout) return
                    // Removing the runnable stops the 3000 ms timer from posting false after a
                    // success.
                    handler.removeCallbacks(runnable)
                    result.post(true)
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    super.error(task, e)
                    if (timeout) return
                    handler.removeCallbacks(runnable)
                    result.post(false)
                }
            }).start()

        // If neither callback has removed it within 3000 ms, the runnable sets timeout and posts
        // false.
        handler.postDelayed(runnable, 3000L)
    }
}

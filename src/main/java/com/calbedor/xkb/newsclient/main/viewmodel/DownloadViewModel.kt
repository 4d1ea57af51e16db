/*
 * Saves media into shared external storage: images from a base64 data string, a Bitmap or a URL,
 * and videos from a URL. Each route writes a file named "XKB" plus the current milliseconds under
 * a fixed xkb folder in Pictures or Movies. It then broadcasts a media-scanner intent for that
 * file and shows a toast naming the folder. The base64 route decodes its input and hands the
 * result to the Bitmap overload. The Bitmap and URL image overloads launch in GlobalScope, so
 * their work is not cancelled when this view model is cleared.
 */
package com.calbedor.xkb.newsclient.main.viewmodel

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.TheApplication
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadViewModel : BaseViewModel(){

    /**
     * Both folder strings serve as write targets and as the argument of the success toast text.
     */
    val directoryImage = Environment.getExternalStorageDirectory().path +"/Pictures/xkb"
    val directoryVideo = Environment.getExternalStorageDirectory().path+ "/Movies/xkb"

    fun downloadImageByBase64(base64:String?){
        viewModelScope.launch {
            // Null or empty input returns silently, with no toast.
            if (base64.isNullOrEmpty())return@launch
            kotlin.runCatching {
                // Expects data-URI form "header,payload", where index 1 is the base64 payload.
                // Input without a comma throws here, and runCatching turns that into the failure
                // toast.
                val split = base64.split(",")
                val bytes = Base64.decode(split[1], Base64.DEFAULT)
                val saveBitmap =
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                ToastUtils.toast(R.string.download_started)
                // decodeByteArray gives null for bytes that are not an image. The Bitmap overload
                // then returns silently, so only the "started" toast is shown.
                downloadImage(saveBitmap)
            }.onFailure {
                ToastUtils.toast("下载失败")
            }
        }
    }

    fun downloadImage(bitmap: Bitmap?) {
        GlobalScope.launch(Dispatchers.IO) {
            if (bitmap == null)return@launch
                //图片允许保存路径
                    val dir = File(directoryImage)

                    // Only this overload creates the image folder before writing.
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    // Names use millisecond time, so two saves in the same millisecond share one
                    // path.
                    val file =
                        File(dir, "XKB" + System.currentTimeMillis() + ".png")
                    val fos = FileOutputStream(file)
                    // PNG is lossless, so the quality value 100 has no effect. The stream is
                    // closed on both outcomes, but the broadcast and toast happen only on success.
                    if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                        fos.flush()
                        fos.close()
                        TheApplication.ctx.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                        // The coroutine runs on IO, so the toast is posted from the main
                        // dispatcher.
                        withContext(Dispatchers.Main){
                            ToastUtils.toToast(TheApplication.ctx.getString(R.string.download_successful, directoryImage),false)
                        }
                    }else{
                        fos.close()
                    }
        }
    }


    /**
     * 下载图片
     */
    fun downloadImage(url: String?) {
        GlobalScope.launch() {
            if (url.isNullOrEmpty()) return@launch

            // asFile() makes Glide fetch the URL into its cache and hand back that cached file.
            // preload() starts the load without a view, so the listener is the only place the
            // result is handled.
            Glide.with(TheApplication.ctx).asFile()
                .load(url)
                .listener(object : RequestListener<File> {
                    override fun onResourceReady(
                        resource: File?,
                        model: Any?,
                        target: Target<File>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (resource == null) {
                            ToastUtils.toast(R.string.download_failure)
                        } else {
                            kotlin.runCatching {
                                val fileSuffix = url.substring(url.lastIndexOf("/"))
                                val suffix =
                                    if (fileSuffix.contains(".")) {
                                        fileSuffix.substring(fileSuffix.lastIndexOf("."))
                                    } else {
                                        ".jpg"
                                    }
                                val file = "/XKB" + System.currentTimeMillis() + suffix
                                val path = directoryImage + file
                                // Overwrites any file already at that path. Exceptions from the
                                // copy are swallowed by runCatching, with no toast.
                                val saveFile = resource.copyTo(File(path), true)
                                TheApplication.ctx.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saveFile)))

                                ToastUtils.toToast(TheApplication.ctx.getString(R.string.download_successful, directoryImage),false)
                            }
                        }
                        // Returning false lets Glide go on with its normal handling of the result.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        ToastUtils.toast(R.string.download_failure)
                        return false
                    }

                })
                .preload()
        }
    }


    /**
     * 下载视频
     */
    fun downloadVideo(url:String?){
        viewModelScope.launch {
            if (url.isNullOrEmpty())return@launch
            val fileSuffix = url.substring(url.lastIndexOf("."))
            val file = "/XKB" + System.currentTimeMillis() + fileSuffix
            val path = directoryVideo + file

            // Forced re-download ignores any earlier file at this path. The download retries up to
            // three times before error is called.
            FileDownloader.getImpl().create(url)
                .setPath(path)
                .setForceReDownload(true)
                .setAutoRetryTimes(3)
                .setListener(object : FileDownloadSampleListener(){

                    override fun completed(task: BaseDownloadTask?) {
                        super.completed(task)
                        kotlin.runCatching {
                            // Uses the path captured at launch, the same one passed to setPath.
                            val file = File(path)
                            TheApplication.ctx.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                            ToastUtils.toToast(TheApplication.ctx.getString(R.string.download_successful, directoryVideo), false)

                        }
                    }

                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                        super.error(task, e)
                        e?.printStackTrace()
                        ToastUtils.toast(R.string.download_failure)
                    }
                })
                .start()

        }
    }
}

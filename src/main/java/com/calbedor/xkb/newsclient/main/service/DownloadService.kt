/*
 * Downloads one file from a URL given to start into a fixed Download/xkb folder while showing a
 * progress notification. onStartCommand reads the extras, and initNotification builds a
 * notification whose tap sends the cancel broadcast. download then either finishes at once for an
 * existing file or runs a FileDownloader task into a temporary cache file. onCompleted switches
 * the notification to an open action and stops the service, and onDestroy pauses the task and
 * keeps the notification only after completion.
 */
package com.calbedor.xkb.newsclient.main.service

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.data.enumration.Notification
import com.calbedor.xkb.newsclient.main.receiver.DownloadReceiver
import java.io.File

class DownloadService: Service() {

    private var task: BaseDownloadTask? = null
    private var manager: NotificationManagerCompat? = null
    private lateinit var builder: NotificationCompat.Builder
    private var name: String? = null
    /**
     * Set by onCompleted so that onDestroy keeps the finished notification instead of cancelling
     * it.
     */
    private var isCompleted = false
    private val directory = Environment.getExternalStorageDirectory().path + "/Download/xkb"
    private var url: String? = null
    private var mimetype: String? = null

    companion object {

        fun start(ctx: Context,url: String?,mimetype: String?) {
            val intent = Intent(ctx, DownloadService::class.java)
            // These two extra keys must match what onStartCommand reads.
            intent.putExtra(String::class.java.name,url)
            intent.putExtra("Mimetype",mimetype)
            ctx.startService(intent)
        }

        fun stop(ctx: Context) {
            ctx.stopService(Intent(ctx, DownloadService::class.java))
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        this.url = intent?.getStringExtra(String::class.java.name)
        this.mimetype = intent?.getStringExtra("Mimetype")
        // The file name is the last path segment of the URL: a URL ending in "/files/app.apk"
        // gives "app.apk", and a URL with no slash gives the whole string.
        this.name = url?.split("/")?.lastOrNull()
        initNotification()
        download()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun initNotification() {
        manager = NotificationManagerCompat.from(this)
        val intent = Intent(this, DownloadReceiver::class.java)
        intent.action = packageName + ".action.cancel"
        // Request code 1000 and the cancel action keep this PendingIntent apart from the open one
        // built in onCompleted.
        val pendingIntent = PendingIntent.getBroadcast(this,1000,intent,PendingIntent.FLAG_IMMUTABLE)
        builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannelCompat.Builder(
                Notification.DOWNLOAD.channelId,
                NotificationManagerCompat.IMPORTANCE_HIGH
            )
                .setName(getString(Notification.DOWNLOAD.channelNameId))
                .build()
            // Deleting before creating rebuilds the channel on each start, so its high importance
            // is applied even if a channel with that id already existed.
            manager?.deleteNotificationChannel(Notification.DOWNLOAD.channelId)
            manager?.createNotificationChannel(channel)
            NotificationCompat.Builder(this,Notification.DOWNLOAD.channelId)
        } else {
            NotificationCompat.Builder(this)
        }

        val title = getString(R.string.download_title_notification,name)
        // The bar starts determinate at 0 of 100 and updates stay silent. Tapping does not dismiss
        // the notification; it sends the cancel broadcast instead.
        builder
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle(title)
            .setContentText(getString(R.string.click_to_cancel))
            .setProgress(100,0,false)
            .setSilent(true)
            .setContentIntent(pendingIntent)
            .setAutoCancel(false)
    }

    private fun download() {
        val path = "$directory/$name"
        // Without a URL the service stops at once, and onDestroy then cancels the not-yet-shown
        // notification.
        if (url.isNullOrEmpty()) {
            ToastUtils.toast(R.string.update_error)
            stop(this)
            return
        }
        // An existing file at the target path is treated as already downloaded, so no network
        // request is made.
        if (File(path).exists()) {
            onCompleted()
            return
        }
        // Data goes to a timestamp-named file in the cache directory and reaches the target path
        // only once complete, so a partial download never satisfies the exists check above.
        val temp = cacheDir.path + "/" + System.currentTimeMillis()
        // Progress callbacks are throttled to about one per second, which limits how often the
        // notification is re-posted.
        val task = FileDownloader.getImpl().create(url)
            .setPath(temp)
            .setCallbackProgressMinInterval(1000)
            .setListener(object : FileDownloadSampleListener() {
                override fun started(task: BaseDownloadTask) {
                    super.started(task)
                    ToastUtils.toast(R.string.download_started)
                    manager?.notify(Notification.DOWNLOAD.notificationId,builder.build())
                }

                override fun progress(task: BaseDownloadTask?,soFarBytes: Int,totalBytes: Int) {
                    super.progress(task,soFarBytes,totalBytes)
                    val progress = (soFarBytes.toFloat() / 70 / 1000F / 1000F * 100)
                    builder.setProgress(100,progress.toInt(), false)
                    manager?.notify(Notification.DOWNLOAD.notificationId,builder.build())
                }

                override fun error(task: BaseDownloadTask?,e: Throwable) {
                    super.error(task,e)
                    ToastUtils.toast(R.string.update_error)
                    // Stopping runs onDestroy, which removes the progress notification because
                    // isCompleted is still false.
                    stop(this@DownloadService)
                }

                override fun completed(task1: BaseDownloadTask) {
                    super.completed(task1)
                    File(temp).copyTo(File(path),true)
                    onCompleted()
                }
            })
        task.start()
        this.task = task
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pausing halts a running transfer when the service is stopped early, such as from the
        // cancel broadcast.
        task?.pause()
        if (!isCompleted)manager?.cancel(Notification.DOWNLOAD.notificationId)
    }

    private fun onCompleted() {
        isCompleted = true
        val path = "$directory/$name"
        val apk = File(path)
        // Asks the media scanner to index the new file so it shows up to other apps.
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(apk)))
        val title = getString(R.string.download_title_completed,name)
        val intent = Intent(this, DownloadReceiver::class.java)
        intent.action = packageName + ".action.open"
        intent.putExtra(String::class.java.name,path)
        intent.putExtra("Mimetype",mimetype)
        // The tap now sends the open action, with the final path and MIME type under the same keys
        // DownloadReceiver reads.
        val pendingIntent = PendingIntent.getBroadcast(this,1001,intent,PendingIntent.FLAG_IMMUTABLE)
        builder
            .setContentTitle(title)
            .setContentText(getString(R.string.download_content_completed))
            .setProgress(0,0, false)
            .setContentIntent(pendingIntent)
        manager?.notify(Notification.DOWNLOAD.notificationId,builder.build())
        val toast = Toast(this)
        toast.setGravity(Gravity.BOTTOM, 0, 100)
        toast.duration = Toast.LENGTH_LONG
        val view = View.inflate(this, R.layout.download_toast, null)
        val tv: AppCompatTextView = view.findViewById(R.id.tv_content)
        tv.text = getString(R.string.download_toast,name,directory)
        toast.view = view
        toast.show()
        // The service stops itself after success, and because isCompleted is already true,
        // onDestroy leaves this notification in place.
        stop(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null
}

/*
 * Downloads the app update described by AppInfo.app inside a foreground service and shows its
 * progress in a notification. onStartCommand reads the pending App, builds the notification and
 * then calls download. download either reuses an apk already saved under the versioned name or
 * starts a FileDownloader task into a timestamped cache file. The listener callbacks update the
 * shared builder under one notification id, post LiveEventBus events and switch TheApplication's
 * updating flag. When the download finishes, the file is copied to the apk path and installed
 * directly or through MainActivity, and onDestroy clears the flag and pauses any running task.
 */
package com.calbedor.xkb.newsclient.main.service

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.calbedor.util.util.FileUtils
import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.TheApplication
import com.calbedor.xkb.newsclient.main.activity.MainActivity
import com.calbedor.xkb.newsclient.main.data.App
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.receiver.UpdateReceiver
import java.io.File

class UpdateService: Service() {

    private lateinit var manager: NotificationManagerCompat
    /**
     * Set only after a download task has started, so it stays null when the apk already existed or
     * there was no App; onDestroy pauses it through a safe call.
     */
    private var task: BaseDownloadTask? = null
    /**
     * One builder is reused for every later notify, so the icon and title set in initNotification
     * carry over to progress and completion updates.
     */
    private lateinit var builder: NotificationCompat.Builder
    /** The app's own download folder, which other apps cannot write, so no planted apk is installed. */
    private val directory by lazy { getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.path }
    private lateinit var app: App

    companion object {
        /**
         * Shared by startForeground, notify and cancel, so each update replaces the same
         * notification.
         */
        const val NOTIFICATION_ID = 66770

        fun start(ctx: Context) {
            // From Android O on, a service started this way must call startForeground soon after
            // starting, and both paths in onStartCommand do so on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ctx.startForegroundService(Intent(ctx, UpdateService::class.java))
            else ctx.startService(Intent(ctx, UpdateService::class.java))
        }

        fun stop(ctx: Context) {
            ctx.stopService(Intent(ctx, UpdateService::class.java))
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        manager = NotificationManagerCompat.from(this)
        // With no App to download, the service only satisfies the foreground requirement and stops
        // itself.
        val app = AppInfo.app ?: run {
            // A service started with startForegroundService must enter the foreground even when
            // it has nothing to download.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(NOTIFICATION_ID, newBuilder()
                    .setSmallIcon(R.mipmap.ic_launcher_round)
                    .setSilent(true)
                    .build())
            }
            stopSelf()
            return super.onStartCommand(intent, flags, startId)
        }
        this.app = app
        // initNotification must run before download, because the listener callbacks and
        // onCompleted all use builder.
        initNotification()
        download()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        TheApplication.setUpdating(false)
        task?.pause()
    }

    /**
     * From Android O on, each call registers a channel with a random id in 10..99 and ties the
     * builder to it. Older versions have no channels, so the plain constructor is used.
     */
    private fun newBuilder() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channelId = (10..99).random().toString()
        val channel = NotificationChannelCompat.Builder(
            channelId,
            NotificationManagerCompat.IMPORTANCE_DEFAULT
        )
            .setName("UpdateService")
            .build()
        manager.createNotificationChannel(channel)
        NotificationCompat.Builder(this, channelId)
    } else {
        NotificationCompat.Builder(this)
    }

    private fun initNotification() {
        builder = newBuilder()

        val intent = Intent(this, UpdateReceiver::class.java)
        // The request code is a random number in 1000..9999, and tapping the notification sends a
        // broadcast to UpdateReceiver.
        val pendingIntent = PendingIntent.getBroadcast(this,(1000..9999).random(),intent,PendingIntent.FLAG_IMMUTABLE)
        builder
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle(getString(R.string.update_title,app.versionName))
            .setContentText(getString(R.string.click_to_cancel))
            .setProgress(100,0,false)
            .setSilent(true)
            .setContentIntent(pendingIntent)
            .setAutoCancel(false)

        // Below Android O, nothing is shown until the started callback calls notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTIFICATION_ID,builder.build())
        }
    }

    private fun download() {
        // For an app name "News" and versionName "2.3.1", this gives "<directory>/News-2.3.1.apk".
        val path = "$directory/${getString(R.string.app_name)}-${app.versionName}" + ".apk"
        val apk = File(path)
        // An apk already saved for this version skips the network entirely, and started never
        // fires on this path, so the updating flag is not set.
        if (apk.exists()) {
            LiveEventBus.get<Boolean>("app_event_download_complete").post(true)
            FileUtils.install(apk,packageName + ".fileProvider")
            onCompleted(path)
            return
        }
        // The download goes to a cache file named after the current milliseconds and is copied to
        // the apk path only on completion, so a partial file never satisfies the exists check
        // above.
        val temp = cacheDir.path + "/" + System.currentTimeMillis()
        val task = FileDownloader.getImpl().create(app.url)
            .setPath(temp)
            .setCallbackProgressMinInterval(1000)
            .setListener(object : FileDownloadSampleListener() {
                override fun started(task: BaseDownloadTask) {
                    super.started(task)
                    TheApplication.setUpdating(true)
                    manager.notify(NOTIFICATION_ID,builder.build())
                    ToastUtils.toast(R.string.update_started)
                }

                override fun progress(task: BaseDownloadTask?,soFarBytes: Int,totalBytes: Int) {
                    super.progress(task,soFarBytes,totalBytes)
                    val progress = (soFarBytes.toFloat() / 60 / 1000F / 1000F * 100).toInt()
                    builder.setProgress(100,progress, false)
                    manager.notify(NOTIFICATION_ID,builder.build())
                    LiveEventBus.get<Int>("app_event_download_progress").post(progress)
                }

                override fun error(task: BaseDownloadTask?,e: Throwable) {
                    super.error(task,e)
                    ToastUtils.toast(R.string.update_error)
                    manager.cancel(NOTIFICATION_ID)
                    // stopSelf leads to onDestroy, which clears the updating flag and pauses the
                    // task.
                    stopSelf()
                }

                override fun completed(task: BaseDownloadTask?) {
                    super.completed(task)
                    val file = File(temp)
                    // overwrite = true replaces any apk already at that path.
                    file.copyTo(apk,true)
                    file.delete()
                    // When the app is in the foreground it installs directly; otherwise
                    // MainActivity.goInstall receives the path.
                    if (TheApplication.isForeground()) {
                        FileUtils.install(apk,packageName + ".fileProvider")
                    } else {
                        MainActivity.goInstall(this@UpdateService,path)
                    }
                    onCompleted(path)
                    TheApplication.setUpdating(false)
                    LiveEventBus.get<Boolean>("app_event_download_complete").post(true)
                }
            })
        task.start()
        this.task = task
    }

    /**
     * Replaces the cancel broadcast with an activity intent that carries the install action and a
     * "path" extra. setProgress(0, 0) removes the progress bar, and the same id updates the
     * existing notification.
     */
    private fun onCompleted(path: String) {
        val intent = Intent(this, MainActivity::class.java)
        intent.action = "xkb.intent.action.install"
        intent.putExtra("path",path)
        val pendingIntent = PendingIntent.getActivity(this,(1000..9999).random(),intent,PendingIntent.FLAG_IMMUTABLE)
        builder
            .setContentText(getString(R.string.update_completed,app.versionName))
            .setProgress(0,0, false)
            .setContentIntent(pendingIntent)
        manager.notify(NOTIFICATION_ID,builder.build())
    }

    /**
     * Binding is not supported, so the service works only through start and stop.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}

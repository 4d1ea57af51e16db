/*
 * Reads an article aloud with the platform TextToSpeech engine inside a service, and keeps its
 * state in companion fields so other code can query and drive it. start() either resumes the
 * running service when the same id is already loaded, or sends a start intent. onStartCommand
 * turns the HTML content into plain text, cuts it into sentence pieces and queues them; the
 * utterance listener tracks the current piece and stops the service after the last one. The engine
 * may finish initialising after the command arrives, so speaking begins from whichever of the init
 * callback or onStartCommand finds the engine ready while isPlaying is set. Every state change is
 * posted on LiveEventBus, and a main-looper timer posts HIDE five seconds after the latest show or
 * start.
 */
package com.calbedor.broadcast.service

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.widget.RemoteViews
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.text.HtmlCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.broadcast.R
import com.calbedor.broadcast.activity.EmptyActivity
import com.calbedor.broadcast.data.State
import com.calbedor.broadcast.receiver.ActionReceiver

/**
 * 语音播报服务：用系统 TextToSpeech 朗读文章，状态通过 LiveEventBus（key 为 State 的类名）通知悬浮窗，
 * 并显示带播放/关闭按钮的常驻通知。
 */
class BroadcastService : Service() {

    /**
     * Set to null in onDestroy, which makes speak() and pause() do nothing afterwards.
     */
    private var tts: TextToSpeech? = null
    /**
     * Set only by the init callback; until it reports SUCCESS, onStartCommand and resume skip
     * speaking, and the callback starts speaking if isPlaying is still true.
     */
    private var isReady = false
    /**
     * Article id from the last start intent; start() compares it to choose between resuming and
     * restarting.
     */
    private var id: String? = null
    /**
     * -1 when the intent carries no voice type; only the value 1 changes the pitch in speak().
     */
    private var voiceType = -1

    /** 按句切分的朗读片段，index 为当前片段 */
    private var sentences: List<String> = emptyList()
    /**
     * First piece to read on the next speak(); onStart moves it forward, so pause then resume
     * restarts at the piece being read rather than at the beginning.
     */
    private var index = 0

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // The companion keeps this instance so its static controls can reach the running service.
        service = this
        isCreated = true
        // Initialisation is asynchronous; if a start command has already set isPlaying, speaking
        // starts as soon as the engine is ready.
        tts = TextToSpeech(this) { status ->
            isReady = status == TextToSpeech.SUCCESS
            if (isReady && isPlaying) speak()
        }
        tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                // Utterance ids are piece indexes as strings (see speak); an id that is not a
                // number leaves index unchanged.
                index = utteranceId?.toIntOrNull() ?: index
            }

            override fun onDone(utteranceId: String?) {
                // 最后一句读完即结束播报
                if (utteranceId?.toIntOrNull() == sentences.lastIndex) {
                    // Listener callbacks may arrive off the main thread, so stopSelf is posted to
                    // the main-looper handler. With no pieces, lastIndex is -1 and no id matches.
                    handler.post { stopSelf() }
                }
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
            }
        })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A restart with no intent has nothing to read; START_NOT_STICKY also stops the system
        // from recreating the service after it is killed.
        intent ?: return START_NOT_STICKY
        id = intent.getStringExtra(EXTRA_ID)
        title = intent.getStringExtra(EXTRA_TITLE)
        voiceType = intent.getIntExtra(EXTRA_VOICE_TYPE, -1)
        val content = intent.getStringExtra(EXTRA_CONTENT) ?: ""
        // 正文为 HTML，先转成纯文本，标题在前
        val text = (title ?: "") + "\n" + HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Each piece must fit the engine's input limit, so long sentences are cut into chunks of
        // at most this many characters.
        val max = TextToSpeech.getMaxSpeechInputLength()
        // The lookbehind splits after each Chinese or ASCII sentence mark or newline and keeps the
        // mark in its piece. For example, "标题\n第一句。第二句！" gives "标题", "第一句。", "第二句！", and the
        // trailing empty piece is dropped.
        sentences = text.split(Regex("(?<=[。！？!?；;\\n])"))
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .flatMap { it.chunked(max) }
        index = 0
        isPlaying = true
        isShowing = true

        // The notification id is fixed, so a later start replaces the notification and shows the
        // new title.
        startForeground(NOTIFICATION_ID, buildNotification())
        if (isReady) speak()
        post(State.CREATE)
        updateTimer()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Cancelling the pending hide first keeps HIDE from being posted after DISMISS.
        handler.removeCallbacks(hideRunnable)
        tts?.stop()
        tts?.shutdown()
        tts = null
        // Clearing the shared state makes start() send a fresh intent, and makes updateTimer
        // schedule nothing until the next onCreate.
        service = null
        isCreated = false
        isPlaying = false
        isShowing = false
        title = null
        post(State.DISMISS)
        super.onDestroy()
    }

    /** 从当前片段开始朗读；voiceType 为 1 时用较低音调（男声），其余用默认音调 */
    private fun speak() {
        val tts = tts ?: return
        // The pitch is set on every call, so a voice type from a newer start applies at the next
        // speak.
        tts.setPitch(if (voiceType == 1) 0.8f else 1.0f)
        // Drops anything still queued before re-queueing from index, so no piece is read twice.
        tts.stop()
        // Queues each remaining piece with QUEUE_ADD, tagged with its index. For example, with 5
        // pieces and index 2, ids "2", "3" and "4" are queued, and onDone for "4" stops the
        // service.
        for (i in index..sentences.lastIndex) {
            tts.speak(sentences[i], TextToSpeech.QUEUE_ADD, null, i.toString())
        }
    }

    private fun pause() {
        isPlaying = false
        // stop() empties the queue while index still points at the piece being read, so resume
        // repeats that piece from its start.
        tts?.stop()
        post(State.PAUSE)
    }

    private fun resume() {
        isPlaying = true
        if (isReady) speak()
        post(State.PLAY)
    }

    private fun buildNotification(): android.app.Notification {
        // Creating a channel with an existing id only updates it, so this runs on every build; low
        // importance keeps the notification silent.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(CHANNEL_NAME)
                .build()
        )
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val views = RemoteViews(packageName, R.layout.layout_notification)
        views.setTextViewText(R.id.tv_title, title)
        views.setOnClickPendingIntent(R.id.iv_play, PendingIntent.getBroadcast(this, 1, action("play"), flags))
        views.setOnClickPendingIntent(R.id.iv_close, PendingIntent.getBroadcast(this, 2, action("close"), flags))
        // NEW_TASK is needed because the activity is started from outside an activity.
        val content = Intent(this, EmptyActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setCustomContentView(views)
            .setContentIntent(PendingIntent.getActivity(this, 0, content, flags))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
    }

    /** 发给 ActionReceiver 的显式广播，action 为 “包名.action.xxx” */
    private fun action(name: String) =
        Intent(this, ActionReceiver::class.java).setAction("$packageName.action.$name")

    /**
     * These fields outlive the instance: other code reads them when no service runs, and onDestroy
     * resets them.
     */
    companion object {
        private const val CHANNEL_ID = "broadcast"
        private const val CHANNEL_NAME = "语音播报"
        private const val NOTIFICATION_ID = 1001

        /** 悬浮窗展开后自动收起的时间 */
        private const val HIDE_DELAY = 5000L

        private const val EXTRA_ID = "id"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_CONTENT = "content"
        private const val EXTRA_VOICE_TYPE = "voiceType"

        private var service: BroadcastService? = null
        // Bound to the main looper, so hides and stopSelf run on the main thread.
        private val handler = Handler(Looper.getMainLooper())
        private val hideRunnable = Runnable {
            isShowing = false
            post(State.HIDE)
        }

        var isCreated = false
            private set
        var isShowing = false
            private set
        var isPlaying = false
            private set
        var title: String? = null
            private set

        /**
         * 开始播报；同一篇文章正在播报时只恢复播放并展开悬浮窗
         */
        fun start(ctx: Context, id: String?, title: String?, content: String?, voiceType: Int) {
            // A live service with the same non-null id is resumed if paused and shown again. A
            // null or different id sends a new intent, which a running service handles by
            // replacing its pieces and restarting from the first.
            val current = service
            if (current != null && id != null && id == current.id) {
                if (!isPlaying) current.resume()
                showPlay()
                return
            }
            ctx.startService(Intent(ctx, BroadcastService::class.java).apply {
                putExtra(EXTRA_ID, id)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_CONTENT, content)
                putExtra(EXTRA_VOICE_TYPE, voiceType)
            })
        }

        fun stop(ctx: Context?) {
            // A null context does nothing.
            ctx?.stopService(Intent(ctx, BroadcastService::class.java))
        }

        @Suppress("UNUSED_PARAMETER")
        fun resumePlay(ctx: Context?) {
            // Does nothing when no service is running.
            service?.resume()
        }

        fun pausePlay() {
            service?.pause()
        }

        /** 展开悬浮窗，并重新计时收起 */
        fun showPlay() {
            isShowing = true
            post(State.SHOW)
            updateTimer()
        }

        /** 重新开始收起悬浮窗的计时 */
        fun updateTimer() {
            // Each call pushes the hide back to 5000 ms after the latest call; while no service
            // exists, nothing is scheduled.
            handler.removeCallbacks(hideRunnable)
            if (isCreated) handler.postDelayed(hideRunnable, HIDE_DELAY)
        }

        private fun post(state: State) {
            // Observers must subscribe with the same key, State's class name.
            LiveEventBus.get<State>(State::class.java.name).post(state)
        }
    }
}

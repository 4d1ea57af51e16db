/*
 * Plays back one selected local video and lets the user delete it. go passes a single LocalMedia
 * in the intent, and onCreate reads its realPath, then starts looping playback with a standard
 * controller. Confirming delete only posts true on app_event_local_media_delete_video and closes,
 * so removing the video is left to whoever listens. The player's resume, pause and release follow
 * the activity's onResume, onPause and onDestroy.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.ActivityLocalMediaManagerVideoBinding
import xyz.doikki.videocontroller.StandardVideoController

class LocalMediaManagerVideoActivity :
    BaseBindingActivity<ActivityLocalMediaManagerVideoBinding>(
        R.layout.activity_local_media_manager_video,
        StatusBar.IMMERSIVE
    ) {

    companion object {
        fun go(context: Context, localMedia: LocalMedia) {
            val intent = Intent(context, LocalMediaManagerVideoActivity::class.java)
            intent.putExtra(LocalMedia::class.java.name, localMedia)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.setOnNegativeListener { finish() }
        // Delete asks for confirmation first, and cancelling leaves the video and the caller
        // untouched.
        binding.toolbar.setOnMenuClickListener {
            if (it.itemId == R.id.action_delete) {
                AlertDialog.Builder(supportFragmentManager)
                    .setMessage(R.string.dynamic_delete_video)
                    .onPositive {
                        LiveEventBus.get<Boolean>("app_event_local_media_delete_video").post(true)
                        finish()
                    }
                    .show()
            }
        }

        // The same class-name key used in go must be used here.
        val localMedia = intent.getParcelableExtra<LocalMedia>(LocalMedia::class.java.name)
        binding.videoView.setUrl(localMedia?.realPath)
        binding.videoView.setLooping(true)
        val controller = StandardVideoController(this)
        controller.addDefaultControlComponent("", false)
        binding.videoView.setVideoController(controller)
        binding.videoView.start()
    }

    override fun onResume() {
        super.onResume()

        // Playback pauses in onPause and resumes here, so it continues after returning to the
        // activity.
        binding.videoView.resume()
    }

    override fun onPause() {
        super.onPause()

        binding.videoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releasing the player in onDestroy frees it when the activity goes away.
        binding.videoView.release()
    }

    override fun onBackPressed() {
        // The player gets the back press first. When it returns true, the press is consumed and
        // the activity stays open.
        if (!binding.videoView.onBackPressed()) {
            super.onBackPressed()
        }
    }
}

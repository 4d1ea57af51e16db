package com.calbedor.xkb.newsclient

import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A file the picker would hand back. */
fun picked(name: String, text: String, mime: String) = LocalMedia().apply {
    // The file is really written, so code that opens path or realPath finds content.
    val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeText(text) }
    path = file.path
    realPath = file.path
    fileName = name
    mimeType = mime
}

/** PictureSelector's own activity cannot run here: its result goes to the listener the app gave it. */
fun pickerReturns(vararg media: LocalMedia) {
    // listener is whatever the app's latest picker call registered.
    PictureSelectionConfig.listener.onResult(media.toMutableList())
    ShadowLooper.idleMainLooper()
}

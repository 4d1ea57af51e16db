/*
 * A base result listener with empty onResult and onCancel, so subclasses override only what they
 * need.
 */
package com.calbedor.xkb.newsclient.main.custom

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

abstract class SimpleResultCallback : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>?) {
    }

    override fun onCancel() {
    }
}

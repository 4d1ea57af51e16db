/*
 * A base auth listener whose four callbacks are all empty, so a subclass overrides only the start,
 * complete, error or cancel events it needs.
 */
package com.calbedor.xkb.newsclient.main.custom

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

abstract class SimpleUMAuthListener : UMAuthListener {
    override fun onStart(platform: SHARE_MEDIA?) {
    }

    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
    }

    override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
    }

    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
    }
}

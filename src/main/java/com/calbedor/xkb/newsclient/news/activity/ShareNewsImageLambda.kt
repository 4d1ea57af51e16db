/*
 * Takes a chosen share target and a bitmap and passes both to ShareUtils for an image share from
 * the news detail activity.
 */
package com.calbedor.xkb.newsclient.news.activity

import android.graphics.Bitmap
import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu
import com.calbedor.xkb.newsclient.main.util.ShareUtils

/**
 * Activity中独立lambda表达式类
 *
 *
 */
internal class ShareNewsImageLambda(private val activity: NewsDetailLinkActivity) :
    (ShareMenu, Bitmap) -> Unit {
    override fun invoke(shareMenu: ShareMenu, bitmap: Bitmap) {
        // A fresh ShareUtils is built on each call, with ShareNewsImageDismissLambda as the
        // dismiss callback.
        ShareUtils(activity).shareImage(shareMenu, bitmap, ShareNewsImageDismissLambda(activity))
    }
}

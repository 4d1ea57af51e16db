/*
 * Pairs each notification channel id and name string with the fixed notification id used for it.
 */
package com.calbedor.xkb.newsclient.main.data.enumration

import androidx.annotation.StringRes
import com.calbedor.xkb.newsclient.R

enum class Notification(
    val channelId: String,
    @StringRes val channelNameId: Int,
    val notificationId: Int
) {
    UPDATE("0", R.string.update_channel_name, 100),
    DOWNLOAD("1", R.string.download_channel_name, 101)
}

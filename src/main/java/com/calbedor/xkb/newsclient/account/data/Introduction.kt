/*
 * Observable holder for an edited introduction: value notifies BR.value, hint is copied once from
 * the current user when the object is built, and isMedia re-reads the user's type each time.
 */
package com.calbedor.xkb.newsclient.account.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.calbedor.xkb.newsclient.BR
import com.calbedor.xkb.newsclient.main.data.info.AppInfo

class Introduction : BaseObservable() {

    @get:Bindable
    var value = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.value)
        }
    val hint = AppInfo.getUser()?.finalIntroduction ?: ""

    val isMedia get() = AppInfo.getUser()?.type == User.TYPE_MEDIA
}

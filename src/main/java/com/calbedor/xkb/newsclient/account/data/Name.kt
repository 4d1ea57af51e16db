/*
 * Observable holder for an edited name: value notifies BR.value, while hint and isMedia are
 * recomputed from the current user on every read, with hint falling back to empty.
 */
package com.calbedor.xkb.newsclient.account.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.calbedor.xkb.newsclient.BR
import com.calbedor.xkb.newsclient.main.data.info.AppInfo

class Name : BaseObservable() {

    @get:Bindable
    var value = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.value)
        }
    val hint: String
        get() = AppInfo.getUser()?.finalName ?: ""

    val isMedia get() = AppInfo.getUser()?.type == User.TYPE_MEDIA
}

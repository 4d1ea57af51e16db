/*
 * Collects user feedback: a category, text, chosen media and uploaded attachment ids. Data binding
 * watches content and mediaList, which notify bound views when they change. type and annexList are
 * plain fields and do not notify.
 */
package com.calbedor.xkb.newsclient.main.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.calbedor.xkb.newsclient.BR
import com.luck.picture.lib.entity.LocalMedia

/**
 * Description:意见model
 */
 class Suggestion : BaseObservable() {
    /**
     * Stays -1 until a category is set; -1 matches none of the TYPE constants.
     */
    var type: Int = -1
    @get:Bindable
    var content: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.content)
        }
    @get:Bindable
    var mediaList: List<LocalMedia> = emptyList()
        set(value) {
            field = value
            // Replacing the whole list triggers this notification, but changing the list's
            // contents in place does not.
            notifyPropertyChanged(BR.mediaList)
        }
    var annexList :List<String> = emptyList() // 图片id
    companion object{
        const val TYPE_FUNCTION = 0
        const val TYPE_BUG = 1
        const val TYPE_ARTICLE = 2
        const val TYPE_OTHER = 3
    }
}

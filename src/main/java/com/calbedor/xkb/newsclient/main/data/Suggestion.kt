package com.calbedor.xkb.newsclient.main.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.luck.picture.lib.entity.LocalMedia

/**
 * Description:意见model
 */
 class Suggestion : BaseObservable() {
    /**
     * -1 means no TYPE_ constant has been chosen yet.
     */
    var type: Int = -1
    @get:Bindable
    var content: String = ""
        set(value) {
            field = value
            // 17 is the generated binding id for content.
            notifyPropertyChanged(17)
        }
    @get:Bindable
    var mediaList: List<LocalMedia> = emptyList()
        set(value) {
            field = value
            // 61 is the generated binding id for mediaList; it must match the BR field.
            notifyPropertyChanged(61)
        }
    var annexList :List<String> = emptyList() // 图片id
    companion object{
        const val TYPE_FUNCTION = 0
        const val TYPE_BUG = 1
        const val TYPE_ARTICLE = 2
        const val TYPE_OTHER = 3
    }
}

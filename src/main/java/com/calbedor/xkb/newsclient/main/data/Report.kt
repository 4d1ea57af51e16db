package com.calbedor.xkb.newsclient.main.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

 class Report(val type: Int, val id: String) : BaseObservable() {
    var reason:String = ""
        set(value1) {
            field = value1
        }
    @get:Bindable
    var content: String = ""
        set(value) {
            field = value
            // 17 is the generated binding id for content; it must match the BR field, or bound
            // views won't refresh.
            notifyPropertyChanged(17)
        }

    /**
     * Values for type, saying what kind of item is being reported.
     */
    companion object{
        const val TYPE_DRAFT = 0
        const val TYPE_DYNAMIC = 1
        const val TYPE_USER = 2
        const val TYPE_COMMENTARY = 3
    }
}

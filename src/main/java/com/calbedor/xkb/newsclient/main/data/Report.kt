/*
 * Holds a report on an item of the given type and id, with a free-text reason and a content field
 * that is bound to the UI.
 */
package com.calbedor.xkb.newsclient.main.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.calbedor.xkb.newsclient.BR

 class Report(val type: Int, val id: String) : BaseObservable() {
    /**
     * The setter only stores the value, so views bound to reason are not refreshed when it
     * changes.
     */
    var reason:String = ""
        set(value1) {
            field = value1
        }
    @get:Bindable
    var content: String = ""
        set(value) {
            field = value
            // Bound views refresh only through this call.
            notifyPropertyChanged(BR.content)
        }

    /**
     * Values meant for type; the class never checks that type is one of them.
     */
    companion object{
        const val TYPE_DRAFT = 0
        const val TYPE_DYNAMIC = 1
        const val TYPE_USER = 2
        const val TYPE_COMMENTARY = 3
    }
}

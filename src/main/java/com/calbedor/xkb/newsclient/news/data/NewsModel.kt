/*
 * NewsModel is a data-binding model for a draft's title and content, which can also be sent
 * through a Parcel. Each setter notifies its own binding field and also `positive`, which is
 * derived from both texts.
 */
package com.calbedor.xkb.newsclient.news.data

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.calbedor.xkb.newsclient.BR

class NewsModel() : BaseObservable(), Parcelable {

    @get:Bindable
    var title: String = ""
        set(value) {
            field = value
            // Also notifies `positive`, because isPositive is computed from title and content and
            // has no setter of its own.
            notifyPropertyChanged(BR.title)
            notifyPropertyChanged(BR.positive)
        }

    @get:Bindable
    var content: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.content)
            notifyPropertyChanged(BR.positive)
        }

    /**
     * 判断稿件主体是否为空
     */
    fun isEmpty(): Boolean = title.isEmpty() && content.isEmpty()

    /**
     * True only when both texts are non-empty, so a title with no content is neither positive nor
     * empty.
     */
    @get:Bindable
    val isPositive: Boolean
        get() = title.isNotEmpty() && content.isNotEmpty()


    constructor(parcel: Parcel) : this() {
        // A null string from the Parcel becomes "", and the setters fire their change
        // notifications during construction.
        title = parcel.readString() ?: ""
        content = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsModel> {
        override fun createFromParcel(parcel: Parcel): NewsModel {
            return NewsModel(parcel)
        }

        override fun newArray(size: Int): Array<NewsModel?> {
            return arrayOfNulls(size)
        }
    }
}

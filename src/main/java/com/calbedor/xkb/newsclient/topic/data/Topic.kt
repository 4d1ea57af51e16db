/*
 * Models a topic that Gson fills from JSON, that data binding can observe, and that can be passed
 * between components as a Parcelable. Assigning either bindable property notifies the binding
 * layer. writeToParcel writes the five constructor values and then the subscription flag and
 * count, and the Parcel constructor reads them back in that same order. Equality and hashing use
 * only id.
 */
package com.calbedor.xkb.newsclient.topic.data

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.calbedor.xkb.newsclient.BR
import com.google.gson.annotations.SerializedName

/**
 * 话题
 */
data class Topic(
    val id: String = "",
    @SerializedName("photo")
    val thumb: String = "",
    @SerializedName("topicname")
    val title: String = "",
    @SerializedName("interduce")
    val description: String = "",
    var isSelected: Boolean = false
) : BaseObservable(), Parcelable {

    /**
     * 是否订阅
     */
    @get:Bindable
    @SerializedName("hadFocus")
    var isSubscribed = false
        set(value) {
            field = value
            // data binding id of "subscribed"
            notifyPropertyChanged(BR.subscribed)
        }

    /**
     * 订阅数量
     */
    @get:Bindable
    @SerializedName("focuscount")
    var numberOfSubscription = 0
        set(value) {
            field = value
            // data binding id of "numberOfSubscription"
            notifyPropertyChanged(BR.numberOfSubscription)
        }

    companion object CREATOR : Parcelable.Creator<Topic> {
        /**
         * 话题选择事件标签
         */
        const val EVENT_SELECT = "topic_event_select"

        override fun createFromParcel(parcel: Parcel) = Topic(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Topic>(size)
    }

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte()
    ) {
        // This runs after the primary constructor has consumed the first five values, so its two
        // reads must stay in the same order as the last two writes in writeToParcel.
        isSubscribed = parcel.readByte() != 0.toByte()
        numberOfSubscription = parcel.readInt()
    }

    /**
     * Only id is compared, so two topics with id "7" are equal even when their titles or
     * subscription states differ.
     */
    override fun equals(other: Any?) = (other as? Topic)?.id == id

    override fun hashCode() = id.hashCode()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(thumb)
        parcel.writeString(title)
        parcel.writeString(description)
        // Booleans are stored as one byte, 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeByte(if (isSubscribed) 1 else 0)
        parcel.writeInt(numberOfSubscription)
    }

    override fun describeContents() = 0
}

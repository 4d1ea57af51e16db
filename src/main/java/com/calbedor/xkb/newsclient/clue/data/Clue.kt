/*
 * Holds one clue: the server fields (id, creation time, review state) and the image and video
 * lists come in through the constructor, and four user-editable fields notify data binding each
 * time they are set. Parcel support writes the constructor fields first and the bound fields after
 * them. The Parcel constructor reads them back in that same order. The companion also names the
 * possible state values.
 */
package com.calbedor.xkb.newsclient.clue.data

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.xkb.newsclient.BR

data class Clue(val id: String? = null, @SerializedName("crDate") val creationTime: String? = null,
                @SerializedName("status") val state: Int = 0, var images: List<LocalMedia> = listOf(), var videos: List<LocalMedia> = listOf()) : BaseObservable(), Parcelable {
    @Bindable
    var title = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @Bindable
    var content = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.content)
        }

    @Bindable
    var phone = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }

    @Bindable
    var isAnonymous = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.anonymous)
        }

    /**
     * Reads must follow writeToParcel's order exactly. A null media list becomes an empty list and
     * a null string becomes "". Setting the bound fields here also calls notifyPropertyChanged,
     * but no observer can be attached to a clue that is still being built.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readInt(),
            parcel.createTypedArrayList(LocalMedia.CREATOR) ?: listOf(),
            parcel.createTypedArrayList(LocalMedia.CREATOR) ?: listOf()) {
        title = parcel.readString() ?: ""
        content = parcel.readString() ?: ""
        phone = parcel.readString() ?: ""
        isAnonymous = parcel.readByte() != 0.toByte()
    }

    /**
     * Only the user-entered text and the media lists are checked, so a clue that has just
     * isAnonymous set still counts as empty.
     */
    fun isEmpty(): Boolean {
        return title.isEmpty() && content.isEmpty() && phone.isEmpty() && images.isEmpty() && videos.isEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(creationTime)
        parcel.writeInt(state)
        parcel.writeTypedList(images)
        parcel.writeTypedList(videos)

        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(phone)
        // The flag is stored as the byte 1 or 0, and the Parcel constructor reads any non-zero
        // byte as true.
        parcel.writeByte(if (isAnonymous) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Clue> {
        /**
         * These are the values of state, which Gson fills from the JSON "status" field.
         */
        const val STATE_NOT_PASSED = -1
        const val STATE_REVIEWING = 0
        const val STATE_PASSED = 1

        override fun createFromParcel(parcel: Parcel): Clue {
            return Clue(parcel)
        }

        override fun newArray(size: Int): Array<Clue?> {
            return arrayOfNulls(size)
        }
    }
}

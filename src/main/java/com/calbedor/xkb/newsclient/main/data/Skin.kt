/*
 * A downloadable skin: an id, a validity state and two background image URLs, parsed by Gson and
 * passed between components as a Parcelable. CREATOR reads the values in the same order that
 * writeToParcel writes them: id, state, bgTop, bgBottom. Equality and hashing use only id.
 */
package com.calbedor.xkb.newsclient.main.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A Skin built without a status starts as STATE_EXPIRED (1), not STATE_VALID (0).
 */
data class Skin(val id: String? = null,
                @SerializedName("status") val state: Int = STATE_EXPIRED,
                @SerializedName("coverPic") val bgTop: String? = null,
                @SerializedName("tabbarBgPic") val bgBottom: String? = null) : Parcelable {
    companion object {
        const val STATE_VALID = 0
        const val STATE_EXPIRED = 1

        const val EVENT_CHANGED = "skin.event.changed"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Skin> {
            override fun createFromParcel(parcel: Parcel) =
                    Skin(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<Skin>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeInt(state)
            writeString(bgTop)
            writeString(bgBottom)
        }
    }

    /**
     * Two skins with the same id are equal even if their state or images differ, and two skins
     * with null ids are equal to each other.
     */
    override fun equals(other: Any?) = (other as? Skin)?.id == id

    /**
     * A null id hashes to 0, which keeps hashCode consistent with equals.
     */
    override fun hashCode() = id?.hashCode() ?: 0

}

/*
 * A picture record that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. Six fields go through a Parcel, and the secondary constructor reads them back in the
 * same order that writeToParcel writes them. CREATOR rebuilds an Image from a Parcel by calling
 * that constructor.
 */
package com.calbedor.xkb.newsclient.main.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson accepts thumbnail under thumbUrl or pic, and url under url, photoPath or originPic, so one
 * class can parse several response shapes.
 */
data class Image(@SerializedName(value = "thumbUrl", alternate = ["pic"]) var thumbnail: String? = null,
                 @SerializedName(value = "url", alternate = ["photoPath", "originPic"]) val url: String? = null,
                 @SerializedName("desc") val description: String? = null,
                 val path: String? = null,
                 val width: Int = 0,
                 val height: Int = 0) : Parcelable {
    /**
     * The reads go by position, so they must keep the same order as writeToParcel: four strings,
     * then width, then height.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    /**
     * If a field is added, the constructor must read it at the same position, or every later field
     * is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnail)
        parcel.writeString(url)
        parcel.writeString(description)
        parcel.writeString(path)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

}

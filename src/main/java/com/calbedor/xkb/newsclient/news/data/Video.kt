/*
 * Holds a video's URL, its duration and its cover picture, which Gson reads from the key coverPic
 * into thumb, and makes the video Parcelable. The companion object is itself the CREATOR and reads
 * url, duration and thumb in the order writeToParcel writes them.
 */
package com.calbedor.xkb.newsclient.news.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Video(
    val url: String = "",

    val duration: Int = 0,

    @SerializedName("coverPic")
    val thumb: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(url)
            writeInt(duration)
            writeString(thumb)
        }
    }

    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            // The !! calls rely on url and thumb being non-null properties, so writeToParcel never
            // writes a null string.
            return parcel.run { Video(readString()!!, readInt(), readString()!!) }
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }
}

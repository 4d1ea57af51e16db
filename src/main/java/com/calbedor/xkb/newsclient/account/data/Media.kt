/*
 * Carries a media account's username, organization name and operator information, with Gson
 * mapping the JSON keys onto the renamed fields. It is parcelable by writing the three strings in
 * declaration order and reading them back in that same order.
 */
package com.calbedor.xkb.newsclient.account.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Media (
        val username: String = "",
        @SerializedName("organizationName")
        var name: String = "",
        @SerializedName("operatorInformation")
        val introduction: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(username)
        writeString(name)
        writeString(introduction)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Media> = object : Parcelable.Creator<Media> {
            // Each readString is unwrapped with !!, so a null at any of the three positions throws
            // instead of building a Media.
            override fun createFromParcel(source: Parcel): Media = Media(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
            )
            override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
        }
    }
}

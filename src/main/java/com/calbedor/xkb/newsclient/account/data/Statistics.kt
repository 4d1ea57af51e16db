/*
 * Holds a user's counts (attention, likes, dynamic, received likes, content and fans), mapped from
 * JSON keys by Gson, with each count defaulting to 0 when absent. numberOfFans is the only mutable
 * count. Parceling writes the six ints in constructor order and createFromParcel reads them back
 * in that order, so the two lists must stay aligned.
 */
package com.calbedor.xkb.newsclient.account.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Statistics(
        @SerializedName("concernCount")
        val numberOfAttention: Int = 0,
        @SerializedName("priseCount")
        val numberOfLikes: Int = 0,
        @SerializedName("momentCount")
        val numberOfDynamic: Int = 0,
        @SerializedName("hadPriseCount")
        val numberOfGetLikes: Int = 0,
        @SerializedName("contentCount")
        val numberOfContent: Int = 0,
        @SerializedName("fansCount")
        var numberOfFans: Int = 0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(numberOfAttention)
        writeInt(numberOfLikes)
        writeInt(numberOfDynamic)
        writeInt(numberOfGetLikes)
        writeInt(numberOfContent)
        writeInt(numberOfFans)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Statistics> = object : Parcelable.Creator<Statistics> {
            // Arguments are positional, so the nth readInt fills the nth constructor parameter;
            // swapping two writes would silently exchange values, such as content and fans.
            override fun createFromParcel(source: Parcel): Statistics = Statistics(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt()
            )
            override fun newArray(size: Int): Array<Statistics?> = arrayOfNulls(size)
        }
    }
}

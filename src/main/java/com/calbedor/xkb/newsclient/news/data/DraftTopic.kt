/*
 * DraftTopic holds a draft's title and thumbnail, read from Gson's `docTitle` and `pic`, along
 * with an optional list of TopicGroup. It can be sent through a Parcel, where each group writes
 * and reads itself in turn. Equality and hashing cover all three fields.
 */
package com.calbedor.xkb.newsclient.news.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 稿件三级栏目结构
 */
data class DraftTopic(
    @SerializedName("docTitle") val title: String = "",
    @SerializedName("pic") val thumb: String = "",

    val groups: List<TopicGroup>? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraftTopic) return false

        if (title != other.title) return false
        if (thumb != other.thumb) return false
        if (groups != other.groups) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + thumb.hashCode()
        // Null groups add 0, so a null list and an empty list hash differently.
        result = 31 * result + (groups?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<DraftTopic> {
        override fun createFromParcel(parcel: Parcel): DraftTopic {
            return DraftTopic(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.run {
                    // A leading 0 means the list was null; otherwise a count follows and then that
                    // many groups, each read by TopicGroup.
                    if (readInt() == 0) null else {
                        val s = readInt()
                        val list = ArrayList<TopicGroup>(s)
                        repeat(s) { list.add(TopicGroup.createFromParcel(this)) }
                        list
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<DraftTopic?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            writeString(thumb)
            // An empty list writes 1 and then 0, so it is read back as an empty list rather than
            // null.
            if (groups == null) writeInt(0) else {
                writeInt(1)
                writeInt(groups.size)
                groups.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    override fun toString(): String {
        return "DraftTopic(title=$title, thumb=$thumb, groups=$groups)"
    }
}

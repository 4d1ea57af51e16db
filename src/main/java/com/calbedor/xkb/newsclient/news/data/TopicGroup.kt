/*
 * TopicGroup is a named group of TopicNews items, read from Gson's `docList`, and it can be sent
 * through a Parcel. DraftTopic embeds it by calling its writeToParcel and createFromParcel
 * directly. A null list is written as a 0 flag and a non-null list as 1, then its size, then each
 * item.
 */
package com.calbedor.xkb.newsclient.news.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 三级栏目
 */
data class TopicGroup(
    val name: String = "",
    @SerializedName("docList")
    val topicNews: List<TopicNews>? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicGroup) return false

        if (name != other.name) return false
        if (topicNews != other.topicNews) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null list adds 0, so null and empty lists hash differently.
        result = 31 * result + (topicNews?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<TopicGroup> {
        override fun createFromParcel(parcel: Parcel): TopicGroup {
            return TopicGroup(
                parcel.readString()!!,
                parcel.run {
                    // Reads the presence flag, then the count, then each TopicNews, mirroring
                    // writeToParcel.
                    if (readInt() == 0) null else {
                        val s = readInt()
                        val list = ArrayList<TopicNews>(s)
                        repeat(s) { list.add(TopicNews.CREATOR.createFromParcel(this)) }
                        list
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<TopicGroup?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name must come first, because createFromParcel reads it before the list flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            if (topicNews == null) writeInt(0) else {
                writeInt(1)
                writeInt(topicNews.size)
                topicNews.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    override fun toString(): String {
        return "TopicGroup(name=$name, topicNews=$topicNews)"
    }
}

/*
 * Holds one special-topic article whose fields Gson fills from the keys in SerializedName, and
 * lets it travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, or the values land in
 * the wrong properties. The companion's toNews extension copies the article into a new Draft,
 * putting style, thumbs, link and images into a nested Draft.Info.
 */
package com.calbedor.xkb.newsclient.news.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.calbedor.xkb.newsclient.main.data.Image

/**
 * 专题稿件信息。
 */
data class TopicNews(
    @SerializedName("docId")
    val id: String = "",

    @SerializedName("docType")
    val type: Int = 1,

    @SerializedName("linkDoc")
    val link: String = "",

    @SerializedName("listTitle")
    val title: String = "",

    @SerializedName("docPubTime")
    val releaseTime: String = "",

    @SerializedName("listStyle")
    val style: Int = 0,

    @SerializedName("thumbnails")
    val thumbs: List<String> = emptyList(),

    // 图片集图片。
    @SerializedName("picDoc")
    val imgs: List<Image>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeInt(type)
            writeString(link)
            writeString(title)
            writeString(releaseTime)
            writeInt(style)
            writeStringList(thumbs)
            // A 0/1 flag comes before the images so that null and an empty list stay distinct:
            // null writes only 0, while an empty list writes 1 and then size 0.
            if (imgs == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(imgs.size)
                for (image in imgs)
                    writeParcelable(image, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicNews> = object : Parcelable.Creator<TopicNews> {
            // Reads the values back in write order; each !! relies on the string properties having
            // been written as non-null values.
            override fun createFromParcel(parcel: Parcel): TopicNews {
                return parcel.run {
                    TopicNews(
                        readString()!!,
                        readInt(),
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readInt(),
                        createStringArrayList()!!,
                        if (readInt() == 0) null else {
                            val size = readInt()
                            val images = ArrayList<Image>(size)
                            for (i in 0 until size)
                                // The class loader of TopicNews is passed so that the parcel can
                                // find the Image class when it reads each entry.
                                images.add(readParcelable<Image>(TopicNews::class.java.classLoader)!!)
                            images
                        }
                    )
                }
            }

            override fun newArray(size: Int): Array<TopicNews?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a fresh Draft each time. thumbs and imgs are assigned by reference, so the Draft
         * shares these lists with the TopicNews.
         */
        fun TopicNews.toNews(): Draft {
            val news = this
            return Draft().apply {
                id = news.id
                type = news.type
                title = news.title
                releaseTime = news.releaseTime

                info = Draft.Info().apply {
                    style = news.style
                    thumbs = news.thumbs
                    link = news.link
                    images = news.imgs
                }
            }
        }

        // 静态调用形式：接收者作为第一个参数
        @JvmName("toNewsOf") fun toNews(topicNews: TopicNews) = topicNews.toNews()
    }
}

/*
 * Collects a post being composed (local images, a video, text and a topic) and tells data binding
 * whether there is anything to publish. The content and video setters refresh both their own
 * binding and the derived effective flag. isDraft counts a topic but isEffective does not. Reading
 * and writing a Parcel use the same field order.
 */
package com.calbedor.xkb.newsclient.dynamic.data

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.calbedor.xkb.newsclient.BR
import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.xkb.newsclient.topic.data.Topic
import java.io.File

/**
 * <pre>
 * desc     : 用于发布动态的数据实体类
 * </pre>
 *
 */
class Publication : BaseObservable, Parcelable {

    /**
     * Not bindable itself, so only the derived effective flag is refreshed.
     */
    var images: List<LocalMedia> = emptyList() // 图片集
        set(value) {
            field = value
            notifyPropertyChanged(BR.effective)
        }

    @get:Bindable
    var content: String = "" // 动态内容
        set(value) {
            field = value
            notifyPropertyChanged(BR.content)
            notifyPropertyChanged(BR.effective)
        }

    @get:Bindable
    var video: LocalMedia? = null // 视频
        set(value) {
            field = value
            notifyPropertyChanged(BR.video)
            notifyPropertyChanged(BR.effective)
        }

    @get:Bindable
    var topic: Topic? = null // 话题
        set(value) {
            field = value
            // Leaves effective alone because a topic by itself is not publishable content.
            notifyPropertyChanged(BR.topic)
        }

    /**
     * 用于判断是否存在草稿，图片、视频、动态内容、还有话题都没有就不算是草稿
     */
    fun isDraft(): Boolean {
        return content.isNotEmpty() || images.isNotEmpty() || video != null || topic != null
    }

    /**
     * 用于判断图片是否有效，还没有图片时返回null，有图片已被删除时返回false
     */
    fun isImagesEffective(): Boolean? {
        // Three states: null when no images were chosen, false as soon as one image file is
        // missing, true when all exist.
        if (images.isEmpty()) return null
        images.forEach { image ->
            if (!File(image.realPath).exists()) return false
        }
        return true
    }

    /**
     * 判断视频是否有效，如果还没选择视频或者视频文件被删除
     */
    fun isVideoEffective(): Boolean? {
        // Null when no video is set, otherwise whether its file still exists.
        return video?.let { File(it.realPath).exists() }
    }

    /**
     * 判断是否有可发布的内容：文字、图片或视频
     */
    @Bindable
    fun isEffective(): Boolean {
        return content.isNotEmpty() || images.isNotEmpty() || video != null
    }

    constructor()

    /**
     * Assigns through the setters, so notifications fire; a null list or string read from the
     * parcel becomes empty.
     */
    constructor(parcel: Parcel) : this() {
        images = parcel.createTypedArrayList(LocalMedia.CREATOR)?.toList() ?: emptyList()
        content = parcel.readString() ?: ""
        video = parcel.readParcelable(LocalMedia::class.java.classLoader)
        topic = parcel.readParcelable(Topic::class.java.classLoader)
    }

    /**
     * Order must match the Parcel constructor: images, content, video, topic.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(images)
        parcel.writeString(content)
        parcel.writeParcelable(video, flags)
        parcel.writeParcelable(topic, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Publication> {
        override fun createFromParcel(parcel: Parcel): Publication {
            return Publication(parcel)
        }

        override fun newArray(size: Int): Array<Publication?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one feed post as parsed from JSON through the Gson names, and serves it to data binding, a
 * multi-type list adapter and Parcel transport. Like state lives in two bindable body properties
 * whose setters notify bindings, while isLiking and isDeleting are plain flags. itemType picks a
 * list layout from the video and image counts, and imageList pairs each image with the thumbnail
 * at the same index. Identity is by id alone, and the Parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.calbedor.xkb.newsclient.dynamic.data

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.calbedor.xkb.newsclient.BR
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.calbedor.xkb.newsclient.account.data.User
import com.calbedor.xkb.newsclient.main.data.Image
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.util.KtxUtils

/**
 * <pre>
 * desc     : 动态类
 * </pre>
 *
 */
data class Dynamic(
    val id: String? = null, // 动态id
    val user: User? = null, // 用户
    @SerializedName("modDate") val publishTime: String? = null, // 发布时间
    @SerializedName("topicid") val topicId: String? = null, // 话题id
    @SerializedName("topicname") var topicTitle: String? = null, // 话题标题
    val content: String? = null, // 动态内容
    @SerializedName("momentPhoto") val images: List<Image>? = null, // 图片集
    @SerializedName("momentPhoto_s") val thumbnails: List<Image>? = null, // 缩略图集
    @SerializedName("video") val videos: List<String>? = null, // 视频
    @SerializedName("coverimg") val videoThumb: String? = null, // 视频缩略图
    @SerializedName("commentcount") var numberOfCommentary: Int = 0, // 评论数
    var isLiking: Boolean = false, // 是否正在点赞或取消点赞
    var isDeleting: Boolean = false, // 是否正在删除
) : BaseObservable(), MultiItemEntity, Parcelable {
    /**
     * Serves both as the Parcelable creator and as the holder of the event keys and layout style
     * values.
     */
    companion object CREATOR : Parcelable.Creator<Dynamic> {

        /**************** 四个事件：发布动态、点赞动态、取消点赞动态、删除动态 ****************/
        const val EVENT_PUBLISH = "dynamic_event_publish"
        const val EVENT_LIKE = "dynamic_event_like"
        const val EVENT_UNLIKE = "dynamic_event_unlike"
        const val EVENT_DELETE = "dynamic_event_delete"

        // 动态朋友圈中的五种样式，根据视频和图片数量对应不同的样式
        const val STYLE_TEXT = 0 // 纯文本
        const val STYLE_IMAGE_SINGLE = 1 // 单张图片
        const val STYLE_IMAGE_MULTIPLE = 2 // 多张非四张图片
        const val STYLE_IMAGE_MULTIPLE_4 = 3 // 四张图片
        const val STYLE_VIDEO = 4 // 视频

        override fun createFromParcel(parcel: Parcel): Dynamic {
            return Dynamic(parcel)
        }

        override fun newArray(size: Int): Array<Dynamic?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Declared in the body, not the constructor, so it is left out of the generated copy and
     * componentN functions and must be parcelled separately after the constructor fields.
     */
    @get:Bindable
    @SerializedName("hadPrise")
    var isLiked: Boolean = false // 是否已点赞
        set(value) {
            field = value
            // The bindable getter is isLiked, so the generated binding id is BR.liked.
            notifyPropertyChanged(BR.liked)
        }

    @get:Bindable
    @SerializedName("prisecount")
    var numberOfLike: Int = 0 // 点赞数
        set(value) {
            field = value
            notifyPropertyChanged(BR.numberOfLike)
        }

    /**
     * Reads the thirteen constructor values in writeToParcel order; each boolean byte maps 0 to
     * false and anything else to true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(User::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(Image.CREATOR),
        parcel.createTypedArrayList(Image.CREATOR),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
    ) {
        // The body properties follow the constructor values in the parcel, and assigning through
        // the setters also fires binding notifications.
        numberOfLike = parcel.readInt()
        isLiked = parcel.readByte() != 0.toByte()
    }

    /**
     * 获取图片集，并为每张图片设置对应的缩略图
     */
    val imageList: List<Image>? get() {
        // Sets thumbnail on the existing Image objects, so each read changes them; with 3 images
        // and 2 thumbnails the third image gets a null thumbnail.
        return images?.mapIndexed { index, image ->
            image.apply {
                thumbnail = thumbnails?.getOrNull(index)?.url
            }
        }
    }

    /**
     * 获取格式化的动态发布时间
     */
    val formatTime: String? get() {
        return KtxUtils.toFormatMinute(publishTime)
    }

    /**
     * 判断该动态是否是当前登录的用户所发布的动态
     */
    fun isMyself(): Boolean {
        // A null user gives a null username, which matches only when AppInfo.username is also
        // null.
        return user?.username == AppInfo.username
    }

    /**
     * 判断动态的内容，没有话题也没有文字内容
     */
    fun isContentEmpty(): Boolean {
        return content.isNullOrEmpty() && topicTitle.isNullOrEmpty()
    }

    /**
     * 获取用于分享的URL
     */
    val shareUrl: String get() {
        return Page.DYNAMIC.url + "?id=$id"
    }

    override val itemType: Int get() {
        // Checked top down, so any video wins over images: a video plus 4 images gives
        // STYLE_VIDEO, exactly 4 images gives STYLE_IMAGE_MULTIPLE_4, 2 or 5 give
        // STYLE_IMAGE_MULTIPLE, and null or empty lists give STYLE_TEXT.
        return when {
            !videos.isNullOrEmpty() -> STYLE_VIDEO
            images?.size == 1 -> STYLE_IMAGE_SINGLE
            images?.size == 4 -> STYLE_IMAGE_MULTIPLE_4
            !images.isNullOrEmpty() -> STYLE_IMAGE_MULTIPLE
            else -> STYLE_TEXT
        }
    }

    override fun equals(other: Any?): Boolean {
        // Only id is compared, so two posts with the same id but different content are equal, as
        // are two posts whose ids are both null.
        return id == (other as? Dynamic)?.id
    }

    override fun hashCode(): Int {
        // Hashes id alone to stay consistent with equals, with 0 for a null id.
        return id?.hashCode() ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(user, flags)
        parcel.writeString(publishTime)
        parcel.writeString(topicId)
        parcel.writeString(topicTitle)
        parcel.writeString(content)
        parcel.writeTypedList(images)
        parcel.writeTypedList(thumbnails)
        parcel.writeStringList(videos)
        parcel.writeString(videoThumb)
        parcel.writeInt(numberOfCommentary)
        parcel.writeByte(if (isLiking) 1 else 0)
        parcel.writeByte(if (isDeleting) 1 else 0)
        // Written after the constructor fields to match the read order in the Parcel constructor.
        parcel.writeInt(numberOfLike)
        parcel.writeByte(if (isLiked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Dynamic(id=$id, user=$user, publishTime=$publishTime, topicId=$topicId, topicTitle=$topicTitle, content=$content, images=$images, thumbnails=$thumbnails, videos=$videos, videoThumb=$videoThumb, numberOfCommentary=$numberOfCommentary, isLiking=$isLiking, isDeleting=$isDeleting)"
    }
}

/*
 * Holds one news item as Gson reads it, with `SerializedName` mapping server keys (including the
 * alternates `docId` and `docTitle`) onto the constructor fields and onto the nested `Info`. The
 * interaction counters live in the class body as data-binding observables, and each setter
 * notifies both the raw value and its formatted string. The computed getters build list, detail
 * and share text on every read. `itemType` picks the list layout, and `goDetail` opens a detail
 * screen by `type`. Parceling is written by hand: each `writeToParcel` must stay in step, field by
 * field, with its matching `createFromParcel`.
 */
package com.calbedor.xkb.newsclient.news.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.calbedor.xkb.newsclient.BR
import com.calbedor.xkb.newsclient.main.data.Content
import com.calbedor.xkb.newsclient.main.data.Image
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.util.KtxUtils
import com.calbedor.xkb.newsclient.main.util.KtxUtils.toFormatDate
import com.calbedor.xkb.newsclient.main.util.KtxUtils.toFormatDuration
import com.calbedor.xkb.newsclient.news.activity.NewsDetailActivity
import com.calbedor.xkb.newsclient.news.activity.NewsDetailImageActivity
import com.calbedor.xkb.newsclient.news.activity.NewsDetailLinkActivity
import com.calbedor.xkb.newsclient.news.activity.NewsDetailTopicActivity
import com.calbedor.xkb.newsclient.news.data.enumration.ColumnEnum
import kotlinx.parcelize.parcelableCreator

/**
 * Only constructor fields are covered by the generated `copy`/`componentN` and by the parceling
 * below. The body properties `isCollected`, `isLiked` and the three counts are never written to
 * the parcel, so a parceled copy gets their defaults (false and 0).
 */
data class Draft(
    @SerializedName(value = "id", alternate = ["docId"])
    var id: String = "",
    @SerializedName("docType") var type: Int = Draft.TYPE_NEWS,
    @SerializedName(value = "title", alternate = ["docTitle"])
    var title: String = "",
    @SerializedName("docPubTime") var releaseTime: String = "",//发布时间 1 2019 18:09
    @SerializedName("metaInfo") var info: Info? = null,
    @SerializedName("docOrderPri") val priority: Int = 0, //置顶的优先级，正数才是置顶
    @SerializedName("chnlId") var columnId: String = "",//栏目id
    @SerializedName("status") val state: Int = 0,
    @SerializedName("crDate") val creationTime: String = "",//创建时间 1 2019 18:09
    @SerializedName("plainContentUrl") val contentUrl: String? = null,//首页详情json newsContent
    val commentEnabled: Boolean = false,//true可以评论
    val original: Int = 0,//0不是原创 1原创
    var isRead: Boolean = false,//false困绿 true灰色
    var content: Content? = null
) : BaseObservable(), MultiItemEntity, Parcelable {

    @SerializedName("hadFavorites")
    var isCollected: Boolean = false //收藏状态
        @Bindable get() = field
        set(value) {
            field = value; notifyPropertyChanged(BR.collected)
        }

    @SerializedName("hadPrise")
    var isLiked: Boolean = false //点赞状体
        @Bindable get() = field
        set(value) {
            field = value; notifyPropertyChanged(BR.liked)
        }

    /**
     * The setter also notifies `stringOfLikes`, because that property has no backing field and
     * only derives from this one. Without the second notify, the formatted text on screen would
     * stay stale.
     */
    @SerializedName("priseCount")
    var numberOfLikes: Int = 0 //点赞数量
        @Bindable get() = field
        set(value) {
            field = value; notifyPropertyChanged(BR.numberOfLikes); notifyPropertyChanged(BR.stringOfLikes)
        }

    @SerializedName("favoriteCount")
    var numberOfCollection: Int = 0 //收藏数量
        @Bindable get() = field
        set(value) {
            field = value; notifyPropertyChanged(BR.numberOfCollection); notifyPropertyChanged(BR.stringOfCollection)
        }

    @SerializedName("commentCount")
    var numberOfCommentary: Int = 0 //评论数量
        @Bindable get() = field
        set(value) {
            field = value; notifyPropertyChanged(BR.numberOfCommentary); notifyPropertyChanged(BR.stringOfCommentary)
        }

    /**
     * Recomputed on each read through `KtxUtils.toFormatNumber`. Bound views pick up a new value
     * only through the notification sent by the `numberOfLikes` setter.
     */
    @get:Bindable
    val stringOfLikes: String
        get() = KtxUtils.toFormatNumber(numberOfLikes)

    @get:Bindable
    val stringOfCollection: String
        get() = KtxUtils.toFormatNumber(numberOfCollection)

    @get:Bindable
    val stringOfCommentary: String
        get() = KtxUtils.toFormatNumber(numberOfCommentary)

    //是否能够点赞
    val likable: Boolean get() = info?.likeState == STATE_LIKABLE

    /**
     * For an id of "42" this gives the `NEWS_DETAIL` page URL followed by
     * `?id=42&channel=android`.
     */
    val detailUrl: String
        get() = "${Page.NEWS_DETAIL.url}?id=$id&channel=android"

    /**
     * Gives 0 when either `info` or its image list is null.
     */
    val imagesSize: Int get() = info?.images?.size ?: 0

    //缩略图
    val thumb: String get() = info?.thumbs?.firstOrNull() ?: ""

    //视频总时长
    val duration: String get() = info?.video?.let { it.duration.toFormatDuration() } ?: "00:00"

    //来源
    val source: String get() = info?.source ?: ""

    //时间
    val releaseDate: String get() = releaseTime.toFormatDate()

    //简介
    val guide: String get() = info?.guide ?: ""

    //是否置顶
    val isTop: Boolean get() = priority > 0

    //分享链接
    val shareUrl: String
        get() {
            // Live items share `info.link`, or "" when `info` is null. Other types use
            // `info.shareUrl` only if it starts with "http"; a null `info` or a value such as "/a"
            // falls back to the detail URL without the channel parameter.
            return when (type) {
                TYPE_LIVE -> info?.link ?: ""
                else -> when (info?.shareUrl?.startsWith("http")) {
                    true -> info?.shareUrl ?: "${Page.NEWS_DETAIL.url}?id=$id"
                    else -> "${Page.NEWS_DETAIL.url}?id=$id"
                }
            }
        }

    //海报缩略图
    val posterThumb: String
        get() = try {
            // Cuts from the last "_" up to the last "." of `shareThumb`, so "a/b_300.jpg" becomes
            // "a/b" + ".jpg" = "a/b.jpg". With no "_", `substring(0, -1)` throws and the catch
            // returns `shareThumb` unchanged; a missing "." throws the same way.
            shareThumb.substring(
                0,
                shareThumb.lastIndexOf("_")
            ) + shareThumb.substring(shareThumb.lastIndexOf("."))
        } catch (e: Throwable) {
            shareThumb
        }

    //分享图片
    val shareThumb: String
        get() {
            // `isNullOrEmpty` is true when `info` is null, so the false branch is reached only
            // with a non-null `info` and a non-empty `shareImg`. Otherwise it falls back to the
            // first thumbnail, or "".
            return when (info?.shareImg.isNullOrEmpty()) {
                false -> info!!.shareImg
                else -> info?.thumbs?.firstOrNull() ?: ""
            }
        }

    //分享标题
    val shareTitle: String
        get() {
            // The "|" check runs first, so a title already holding a separator is returned as is.
            // A topic titled "Flood" becomes "专题 | Flood".
            return when {
                title.contains("|") -> title
                type == TYPE_TOPIC -> "专题 | $title"
                else -> title
            }
        }

    //分享简介
    val shareDescription: String
        get() {
            // Topics share their digest (`guide`); every other type uses `info.shareDescription`,
            // or "" when `info` is null.
            return when (type) {
                TYPE_TOPIC -> guide
                else -> info?.shareDescription ?: ""
            }
        }

    /**
     * Column ids are checked before `info.style`, so the recommendation, live and video columns
     * always get their negative styles. Elsewhere, styles 0, 1, 3 and 4 pass through. Any other
     * value, or a null `info`, maps to `STYLE_TEXT`, so style 7 becomes 2.
     */
    override val itemType: Int get() = when {
        columnId == ColumnEnum.RECOMMENDATION.id -> STYLE_RECOMMENDATION
        columnId == ColumnEnum.LIVE.id -> STYLE_LIVE
        columnId == ColumnEnum.VIDEO.id -> STYLE_VIDEO
        else -> when (info?.style) {
            STYLE_NORMAL -> STYLE_NORMAL
            STYLE_MULTIPLE -> STYLE_MULTIPLE
            STYLE_BIG -> STYLE_BIG
            STYLE_NARROW -> STYLE_NARROW
            else -> STYLE_TEXT
        }
    }

    /**
     * Two drafts with the same id are equal even if every other field differs, which matches
     * `hashCode` below using only the id.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Draft) other.id == this.id else super.equals(other)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * An out-of-range position, a null `info` or null images give "".
     */
    fun getImageDescription(position: Int): String {
        return info?.images?.getOrNull(position)?.description ?: ""
    }

    /**
     * Each nullable nested object is preceded by an int flag: 0 for null, 1 followed by the object
     * itself. `CREATOR.createFromParcel` reads the fields back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeInt(type)
        writeString(title)
        writeString(releaseTime)
        info.let {
            if (it == null) writeInt(0) else {
                writeInt(1); it.writeToParcel(this, flags)
            }
        }
        writeInt(priority)
        writeString(columnId)
        writeInt(state)
        writeString(creationTime)
        writeString(contentUrl)
        // Booleans travel as 1 or 0; the reader treats any non-zero value as true.
        writeInt(if (commentEnabled) 1 else 0)
        writeInt(original)
        writeInt(if (isRead) 1 else 0)
        // `Content` is written by its own `writeToParcel` and read back through
        // `parcelableCreator<Content>()`.
        content.let {
            if (it == null) writeInt(0) else {
                writeInt(1); it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Built from the `metaInfo` object. `likeState` defaults to 1, which `likable` treats as
     * allowed when the key is absent.
     */
    data class Info(
        @SerializedName("listStyle") var style: Int = 0,
        var source: String? = null,//来源
        @SerializedName("thumbnails") var thumbs: List<String>? = null,//缩略图
        val shareUrl: String = "",
        val shareImg: String = "",
        @SerializedName("shareDesc") val shareDescription: String = "",
        @SerializedName("responsileEditor") val author: String = "",
        @SerializedName("videoDoc") val video: Video? = null,
        @SerializedName("linkDoc") var link: String = "",
        @SerializedName("liveDoc") val live: Live? = null,
        @SerializedName("focusPic") val focusMap: String = "",
        @SerializedName("digest") val guide: String = "",
        @SerializedName("specialDoc") val topic: DraftTopic? = null,
        val groupName: String? = null,
        val focusTitle: String = "",
        @SerializedName("picDoc") var images: List<Image>? = null,
        @SerializedName("thumb") val likeState: Int = 1,//点赞状态 0不可以点赞 1可以点赞
        val broadcast: Int = 0,//0不播放云播报 1播放云播报
        val voiceType: Int = -1
    ) : Parcelable {

        /**
         * The sequence here is mirrored argument by argument in `CREATOR.createFromParcel`;
         * inserting a field in one place only shifts every later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(style)
            writeString(source)
            // For a null list, `writeStringList` writes a -1 length and `createStringArrayList`
            // returns null, so no flag is needed here.
            writeStringList(thumbs)
            writeString(shareUrl)
            writeString(shareImg)
            writeString(shareDescription)
            writeString(author)
            if (video == null) writeInt(0) else {
                writeInt(1); video.writeToParcel(this, flags)
            }
            writeString(link)
            if (live == null) writeInt(0) else {
                writeInt(1); live.writeToParcel(this, flags)
            }
            writeString(focusMap)
            writeString(guide)
            if (topic == null) writeInt(0) else {
                writeInt(1); topic.writeToParcel(this, flags)
            }
            writeString(groupName)
            writeString(focusTitle)
            // The list is copied to a local val so the null check smart-casts the mutable
            // `images`. The flag comes first, then the size, then each `Image` through
            // `writeParcelable`.
            val imageList = images
            if (imageList == null) writeInt(0) else {
                writeInt(1); writeInt(imageList.size)
                for (image in imageList) writeParcelable(image, flags)
            }
            writeInt(likeState)
            writeInt(broadcast)
            writeInt(voiceType)
        }

        override fun describeContents(): Int = 0

        override fun toString(): String {
            return "Info(style=$style, source=$source, thumbs=$thumbs, shareUrl=$shareUrl, shareImg=$shareImg, shareDescription=$shareDescription, author=$author, video=$video, link=$link, live=$live, focusMap=$focusMap, guide=$guide, topic=$topic, groupName=$groupName, focusTitle=$focusTitle, images=$images, likeState=$likeState, broadcast=$broadcast, voiceType=$voiceType)"
        }

        /**
         * Combines every constructor field with the usual 31 multiplier, counting a null as 0, in
         * the same field order as `toString`.
         */
        override fun hashCode(): Int {
            var result = style
            result = 31 * result + (source?.hashCode() ?: 0)
            result = 31 * result + (thumbs?.hashCode() ?: 0)
            result = 31 * result + shareUrl.hashCode()
            result = 31 * result + shareImg.hashCode()
            result = 31 * result + shareDescription.hashCode()
            result = 31 * result + author.hashCode()
            result = 31 * result + (video?.hashCode() ?: 0)
            result = 31 * result + link.hashCode()
            result = 31 * result + (live?.hashCode() ?: 0)
            result = 31 * result + focusMap.hashCode()
            result = 31 * result + guide.hashCode()
            result = 31 * result + (topic?.hashCode() ?: 0)
            result = 31 * result + (groupName?.hashCode() ?: 0)
            result = 31 * result + focusTitle.hashCode()
            result = 31 * result + (images?.hashCode() ?: 0)
            result = 31 * result + likeState
            result = 31 * result + broadcast
            result = 31 * result + voiceType
            return result
        }

        /**
         * The non-null String fields are written as non-null values, so `!!` holds as long as the
         * reads stay aligned with `writeToParcel`.
         */
        companion object CREATOR : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                return Info(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else Video.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else Live.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else DraftTopic.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else {
                        // The size read after the flag presizes the list, and each element is read
                        // with `Info`'s class loader.
                        val size = parcel.readInt()
                        ArrayList<Image>(size).apply {
                            repeat(size) {
                                add(parcel.readParcelable<Image>(Info::class.java.classLoader)!!)
                            }
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Live status plus start and end times as longs, each defaulting to 0.
         */
        data class Live(
            @SerializedName("status") val state: Int = 0,
            val startTime: Long = 0L,
            val endTime: Long = 0L
        ) : Parcelable {

            /**
             * The three values are written in the order `createFromParcel` reads them: int, long,
             * long.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeInt(state)
                writeLong(startTime)
                writeLong(endTime)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Live> {
                override fun createFromParcel(parcel: Parcel): Live {
                    return Live(
                        parcel.readInt(),
                        parcel.readLong(),
                        parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<Live?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {

        /**
         * The server `listStyle` values are 0–4; the negative values are reserved for the layouts
         * forced by column in `itemType`.
         */
        const val STYLE_NORMAL = 0
        const val STYLE_MULTIPLE = 1
        const val STYLE_TEXT = 2
        const val STYLE_BIG = 3
        const val STYLE_NARROW = 4
        const val STYLE_RECOMMENDATION = -1
        const val STYLE_VIDEO = -2
        const val STYLE_LIVE = -4

        const val TYPE_NEWS = 1
        const val TYPE_IMAGE = 2
        const val TYPE_TOPIC = 3
        const val TYPE_LINK = 4
        const val TYPE_ACTIVITY = 5
        const val TYPE_VIDEO = 7
        const val TYPE_LIVE = 8

        const val BROADCAST_OFF = 0
        const val BROADCAST_ON = 1

        const val CODE_UNORIGINAL = 0       //非原创
        const val CODE_ORIGINAL = 1         //原创

        /**
         * `likable` compares `info?.likeState` with this value, so a draft with a null `info` is
         * never likable.
         */
        const val STATE_LIKABLE = 1
        const val STATE_UNLIKABLE = 0

        const val EVENT_LIKE_UNLIKE = "news_event_like_unlike"
        const val EVENT_COLLECT_UNCOLLECT = "news_event_collect_uncollect"

        /**
         * A null receiver returns without opening anything. Link and live items share the link
         * screen, topics pass only their id, and every other type, including unknown ones, opens
         * `NewsDetailActivity`.
         */
        fun Draft?.goDetail(context: Context) {
            this ?: return
            when (type) {
                TYPE_LINK, TYPE_LIVE -> NewsDetailLinkActivity.go(context, this)
                TYPE_TOPIC -> NewsDetailTopicActivity.go(context, id)
                TYPE_IMAGE -> NewsDetailImageActivity.go(context, this)
                else -> NewsDetailActivity.go(context, this)
            }
        }

        // 静态调用形式：接收者作为第一个参数
        @JvmName("goDetailOf") fun goDetail(draft: Draft?, context: Context) = draft.goDetail(context)

        @JvmField
        val CREATOR: Parcelable.Creator<Draft> = object : Parcelable.Creator<Draft> {
            // Reads back in `writeToParcel` order: flag-guarded `Info`, int-encoded booleans,
            // flag-guarded `Content`. Body properties such as `isLiked` keep their defaults.
            override fun createFromParcel(parcel: Parcel): Draft {
                return Draft(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else Info.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcelableCreator<Content>().createFromParcel(parcel) else null
                )
            }

            // Returns an array of nulls of the requested size, which the parcel machinery then
            // fills with drafts.
            override fun newArray(size: Int): Array<Draft?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds a user record that Gson fills from JSON, that data binding observes, that multi-type list
 * adapters show, and that is passed between components as a Parcelable. The constructor properties
 * carry identity and nested data. Each bindable body property notifies its own binding id when
 * set. Display getters choose media fields for TYPE_MEDIA users and format the statistics counts.
 * The parcel constructor must read values in exactly the order writeToParcel writes them.
 */
package com.calbedor.xkb.newsclient.account.data

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.Bindable
import androidx.databinding.BaseObservable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.calbedor.xkb.newsclient.BR
import com.calbedor.xkb.newsclient.main.util.KtxUtils.toFormatNumber

/**
 * 用户数据对象
 */

data class User(
    @SerializedName(value = "username", alternate = ["userid"]) val username: String = "",              // 账号
    @SerializedName("userType") var type: Int = 1,                                                      // 数据类型（1:普通用户,2:自媒体用户,3:待审核列表）
    @SerializedName("mobile") val phoneNumber: String = "",                                             // 手机号码
    @SerializedName("inviteCode") val invitationCode: String = "",                                      // 邀请码
    @SerializedName("countNumber") val statistics: Statistics? = null,                                  // 统计数据
    @SerializedName("newFastUser") val media: Media? = null,                                            // 自媒体对象
    val accountId: String? = null                                                                       // 账号ID
) : BaseObservable(), MultiItemEntity, Parcelable {

    /**
     * The follow flag comes from the JSON key haveAttention. The values are inverted from what one
     * might expect: STATE_SUBSCRIBED is 0 and STATE_UNSUBSCRIBED is 1, so the default of 1 means
     * not followed.
     */
    @SerializedName("haveAttention")
    @get:Bindable
    var state: Int = STATE_UNSUBSCRIBED                                                                 // 关注状态
        set(value) {
            field = value
            notifyPropertyChanged(BR.state)
            // isSubscribed is derived from state and has no setter, so its binding id (subscribed)
            // must be fired here or views bound to it would go stale.
            notifyPropertyChanged(BR.subscribed)                                                        // 更新是否关注
        }

    @SerializedName("imageUrl")
    @get:Bindable
    var avatar: String = ""                                                                             // 头像
        set(value) {
            field = value
            notifyPropertyChanged(BR.avatar)
        }

    @SerializedName("fullname")
    @get:Bindable
    var name: String = ""                                                                               // 自定义名称
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @get:Bindable
    var gender: Int = -1                                                                                // 性别
        set(value) {
            field = value
            notifyPropertyChanged(BR.gender)
        }

    @SerializedName("birthDate")
    @get:Bindable
    var birthday: String = ""                                                                           // 生日
        set(value) {
            field = value
            notifyPropertyChanged(BR.birthday)
        }

    @SerializedName("personalProfile")
    @get:Bindable
    var introduction: String = ""                                                                       // 简介
        set(value) {
            field = value
            notifyPropertyChanged(BR.introduction)
        }

    @get:Bindable
    var inviterCode: String = ""                                                                        // 邀请人编码
        set(value) {
            field = value
            notifyPropertyChanged(BR.inviterCode)
        }

    @get:Bindable
    var identificationNumber: String = ""                                                               // 证件号码
        set(value) {
            field = value
            notifyPropertyChanged(BR.identificationNumber)
        }

    @get:Bindable
    var information: String = ""                                                                        // 联系方式
        set(value) {
            field = value
            notifyPropertyChanged(BR.information)
        }

    /**
     * Chooses the list layout through itemType: STYLE_LINEAR is 0 and STYLE_GRID is 1.
     */
    var style: Int = 0
    /**
     * Only TYPE_MEDIA (2) uses the nested media name, and it falls back to "" when media is null.
     * Types 1 and 3 use the user's own name. finalIntroduction follows the same rule.
     */
    val finalName: String get() = if (type == TYPE_MEDIA) media?.name ?: "" else name
    val finalIntroduction: String get() = if (type == TYPE_MEDIA) media?.introduction ?: "" else introduction
    /**
     * A null statistics object counts as 0 before the number is passed to toFormatNumber. The same
     * applies to each count below.
     */
    val numberOfContent: String get() = (statistics?.numberOfContent ?: 0).toFormatNumber()
    val numberOfGetLikes: String get() = (statistics?.numberOfGetLikes ?: 0).toFormatNumber()
    val numberOfAttention: String get() = (statistics?.numberOfAttention ?: 0).toFormatNumber()

    /**
     * The count is exposed to binding, but it only changes with statistics, which is fixed at
     * construction.
     */
    @get:Bindable
    val numberOfFans: String get() = (statistics?.numberOfFans ?: 0).toFormatNumber()

    /**
     * The getter name makes data binding expose this as subscribed, the id notified from the state
     * setter.
     */
    @get:Bindable
    val isSubscribed: Boolean get() = state == STATE_SUBSCRIBED                                         // 是否关注

    /**
     * Reads the seven constructor values first and then state through inviterCode, mirroring
     * writeToParcel. Missing strings become "", except accountId, which stays nullable. Assigning
     * through the setters also fires their change notifications.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readParcelable(Statistics::class.java.classLoader),
        parcel.readParcelable(Media::class.java.classLoader),
        parcel.readString()
    ) {
        state = parcel.readInt()
        avatar = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        gender = parcel.readInt()
        birthday = parcel.readString() ?: ""
        introduction = parcel.readString() ?: ""
        inviterCode = parcel.readString() ?: ""
    }

    override val itemType: Int get() = style

    override fun describeContents(): Int = 0

    /**
     * The write order must stay field-for-field identical to the parcel constructor, or every
     * later value will be read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeInt(type)
        parcel.writeString(phoneNumber)
        parcel.writeString(invitationCode)
        parcel.writeParcelable(statistics, flags)
        parcel.writeParcelable(media, flags)
        parcel.writeString(accountId)
        parcel.writeInt(state)
        parcel.writeString(avatar)
        parcel.writeString(name)
        parcel.writeInt(gender)
        parcel.writeString(birthday)
        parcel.writeString(introduction)
        parcel.writeString(inviterCode)
    }

    /**
     * Naming the companion CREATOR lets it serve as the required Parcelable creator while also
     * holding the type, state and style constants.
     */
    companion object CREATOR : Parcelable.Creator<User> {

        const val TYPE_USER = 1                                                                        // 数据类型
        const val TYPE_MEDIA = 2                                                                       // 数据类型
        const val TYPE_REVIEWING = 3                                                                   // 数据类型
        const val STATE_UNSUBSCRIBED = 1                                                               // 未关注
        const val STATE_SUBSCRIBED = 0                                                                 // 已关注
        const val STYLE_LINEAR = 0                                                                     // 线性样式
        const val STYLE_GRID = 1                                                                       // 矩阵样式

        /**
         * Delegates to the parcel constructor, so any new parceled field must be added there and
         * in writeToParcel at the same position.
         */
        override fun createFromParcel(parcel: Parcel): User = User(parcel)

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}

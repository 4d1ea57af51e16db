/*
 * Column describes one news channel as read by Gson, where `lockPosition` and `hasSubscribe` map
 * onto `isLocked` and `isSubscribed`, and it can be sent through a Parcel. Equality and hashing
 * use only id, title and isLocked, so the other fields can change without changing identity. The
 * companion holds the status and position codes, two event keys, and a check that two collections
 * hold the same columns whatever their order.
 */
package com.calbedor.xkb.newsclient.news.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 栏目
 */
data class Column(
    val id: String = "",
    val title: String = "",
    val status: Int = STATE_DISABLED,
    var defaultPosition: Int = POSITION_HIDE,
    @SerializedName("lockPosition")
    var isLocked: Boolean = false,
    val logo: String = "",
    @SerializedName("hasSubscribe")
    var isSubscribed: Boolean = false
) : Parcelable {

    /**
     * Status, defaultPosition, logo and isSubscribed are ignored, so toggling a subscription
     * leaves two columns equal; a non-Column argument falls back to identity.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Column) {
            return other.id == id && other.title == title && other.isLocked == isLocked
        }
        return super.equals(other)
    }

    /**
     * Sums the same three hashes that equals compares, so columns that are equal always share a
     * hash.
     */
    override fun hashCode(): Int {
        return id.hashCode() + title.hashCode() + isLocked.hashCode()
    }

    /**
     * The write order here must match the read order in createFromParcel; booleans go out as 1 or
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(status)
        parcel.writeInt(defaultPosition)
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeString(logo)
        parcel.writeInt(if (isSubscribed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Column(id=$id, title=$title, status=$status, defaultPosition=$defaultPosition, isLocked=$isLocked, logo=$logo, isSubscribed=$isSubscribed)"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Column> = object : Parcelable.Creator<Column> {
            override fun createFromParcel(parcel: Parcel): Column {
                // Reads the seven values back in write order, and any non-zero int becomes true.
                return Column(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Column?> {
                return arrayOfNulls(size)
            }
        }

        const val STATE_ENABLED = 0
        const val STATE_DISABLED = -1

        /* 默认栏目：隐藏到更多 */
        const val POSITION_HIDE = 0
        /* 默认栏目：显示的栏目 */
        const val POSITION_SHOW = 1
        /* 热门推荐栏目 */
        const val POSITION_RECOMMENDATION = 2

        const val EVENT_SORT = "column_event_sort"
        const val EVENT_SELECT = "column_event_select"

        /**
         * Checks size and then containment through Column.equals, so order is ignored and
         * duplicates are not counted: [A, A, B] against [A, B, B] passes.
         */
        fun Collection<Column>.equal(data: Collection<Column>): Boolean {
            if (size != data.size) return false
            for (column in this) {
                if (!data.contains(column)) return false
            }
            return true
        }

        // 静态调用形式：接收者作为第一个参数
        @JvmName("equalOf") fun equal(columns: Collection<Column>, data: Collection<Column>) = columns.equal(data)
    }

}

package com.calbedor.xkb.newsclient.main.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 返回内容对象
 */
@Parcelize
data class Content(@SerializedName(value = "docTitle") val title: String? = null, val content: String? = null) : Parcelable

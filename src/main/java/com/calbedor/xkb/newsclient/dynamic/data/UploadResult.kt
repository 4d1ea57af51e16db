package com.calbedor.xkb.newsclient.dynamic.data

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 * desc     : 动态上传视频／图片返回结果
 * </pre>
 */
data class UploadResult(@SerializedName("mediaUrl") val url: String? = null)

package com.calbedor.xkb.newsclient.main.data

import com.google.gson.annotations.SerializedName

/**
 * Description:结果model
 */
 data class Result(@SerializedName("binaryId") val id:String? = null)

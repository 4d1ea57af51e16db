/*
 * Holds one trending entry: a title and a heat count that Gson reads from the JSON field hotNum.
 */
package com.calbedor.xkb.newsclient.main.data

import com.google.gson.annotations.SerializedName

data class Hot(val title: String? = null,
               @SerializedName("hotNum") val thermal: Int = 0)

/*
 * Holds one ColumnApi instance, built by ApiClient, for callers to share.
 */
package com.calbedor.xkb.newsclient.news.api

import com.calbedor.xkb.newsclient.main.api.ApiClient
import com.calbedor.xkb.newsclient.main.api.BaseService

object ColumnService : BaseService() {
    val service: ColumnApi = ApiClient.getService(ColumnApi::class.java)
}

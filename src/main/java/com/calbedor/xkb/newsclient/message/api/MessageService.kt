/*
 * Holds the single MessageApi service, with BaseService's JSON and upload helpers inherited.
 */
package com.calbedor.xkb.newsclient.message.api

import com.calbedor.xkb.newsclient.main.api.ApiClient
import com.calbedor.xkb.newsclient.main.api.BaseService

object MessageService : BaseService() {
    val service: MessageApi = ApiClient.getService(MessageApi::class.java)
}

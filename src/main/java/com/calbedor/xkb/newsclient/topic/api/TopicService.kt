package com.calbedor.xkb.newsclient.topic.api

import com.calbedor.xkb.newsclient.main.api.ApiClient
import com.calbedor.xkb.newsclient.main.api.BaseService

/**
 * 专题服务
 */
object TopicService : BaseService() {
    /** API 服务 */
    val service: TopicApi = ApiClient.getService(TopicApi::class.java)
}

/*
 * Turns the message and report endpoints' arguments into JSON bodies: each method builds a map,
 * serializes it with the inherited toJsonBody and calls MainApi, whose default parameter supplies
 * the Authorization header.
 */
package com.calbedor.xkb.newsclient.main.api

import com.calbedor.xkb.newsclient.main.data.Report
import com.calbedor.xkb.newsclient.main.data.Suggestion

/**
 * Builds the JSON bodies for MainApi; uploads come from BaseService.
 */
object MainService : BaseService() {
    /**
     * Built once when MainService is first used. Calls still go through ApiClient's proxy, so a
     * later change of ApiClient.baseUrl takes effect here.
     */
    val service: MainApi = ApiClient.getService(MainApi::class.java)

    /**
     * 广告点击统计，linkUrl 为点击的广告链接
     */
    suspend fun countAd(id: String, srcUrl: String) =
        service.countAd(toJsonBody(mapOf("id" to id, "linkUrl" to srcUrl)))

    /**
     * 举报，type 见 Report.TYPE_*，targetId 为被举报的文章、动态、用户或评论
     */
    suspend fun report(report: Report) =
        service.report(
            toJsonBody(
                mapOf(
                    "type" to report.type,
                    "targetId" to report.id,
                    "reason" to report.reason,
                    "content" to report.content
                )
            )
        )

    /**
     * 意见反馈，annexList 为已上传附件的 id
     */
    suspend fun suggest(suggestion: Suggestion) =
        service.suggest(
            toJsonBody(
                mapOf(
                    "type" to suggestion.type,
                    "content" to suggestion.content,
                    "annexList" to suggestion.annexList
                )
            )
        )
}

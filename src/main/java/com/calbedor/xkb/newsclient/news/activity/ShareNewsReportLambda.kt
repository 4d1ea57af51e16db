/*
 * Opens the report screen for the activity's current news item, using the draft report type.
 */
package com.calbedor.xkb.newsclient.news.activity

import com.calbedor.xkb.newsclient.main.activity.ReportActivity
import com.calbedor.xkb.newsclient.main.data.Report

/**
 * Activity中独立lambda表达式类
 *
 *
 */
internal class ShareNewsReportLambda(private val activity: NewsDetailLinkActivity) : () -> Unit {
    override fun invoke() {
        // When no news is loaded, an empty id is sent rather than null.
        ReportActivity.go(activity, Report.TYPE_DRAFT, activity.news?.id ?: "")
    }
}

/*
 * Opens the report screen through ReportActivity.go with Report.TYPE_DRAFT, turning a null id into
 * an empty string.
 */
package com.calbedor.xkb.newsclient.news.activity

import android.content.Context
import com.calbedor.xkb.newsclient.main.activity.ReportActivity
import com.calbedor.xkb.newsclient.main.data.Report

/**
 * 新闻举报：举报页面为 ReportActivity，新闻的举报类型为 0
 */
object NewsReportActivity {

    fun go(ctx: Context, id: String?) {
        ReportActivity.go(ctx, Report.TYPE_DRAFT, id ?: "")
    }
}

/*
 * Drives ReportActivity through the entry point its callers use and checks what reaches the test
 * server. One test submits each report type with two ticked reasons and a description. The other
 * checks that submitting with no reason ticked is refused, and that a missing target shows the
 * server's message. Each screen comes from the Intent that ReportActivity.go starts, so the type
 * and id travel exactly as the app sends them.
 */
package com.calbedor.xkb.newsclient.main.activity

import com.calbedor.xkb.newsclient.ServerTestBase
import com.calbedor.xkb.newsclient.account.signIn
import com.calbedor.xkb.newsclient.main.data.Report
import com.calbedor.xkb.newsclient.main.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Reporting an article, a moment, a user or a comment, opened with the Intent its callers build.
 */
@RunWith(RobolectricTestRunner::class)
class ReportActivityTest : ServerTestBase() {

    /**
     * The lambda runs go from a throwaway FragmentActivity; open then builds the screen from the
     * Intent that activity recorded.
     */
    private fun report(type: Int, id: String) = open(ReportActivity::class.java) { ReportActivity.go(it, type, id) }

    @Test
    fun eachKindIsReportedWithItsReasonsAndDescription() {
        server.signIn("13800000001")
        val targets = listOf(Report.TYPE_DRAFT to "1001", Report.TYPE_DYNAMIC to "m2", Report.TYPE_USER to "user02", Report.TYPE_COMMENTARY to "c1")
        targets.forEach { (type, id) ->
            val screen = report(type, id)
            screen.binding.cbTypeAd.performClick()
            screen.binding.cbTypeFake.performClick()
            screen.binding.etDescription.setText("标题党")
            screen.binding.tvSubmit.performClick()
            waitUntil { screen.isFinishing }
        }
        assertEquals("举报成功，我们会尽快处理", ShadowToast.getTextOfLatestToast())
        // One report per target must reach the server, in submission order, with the type and id
        // unchanged.
        assertEquals(targets.map { (type, id) -> "$type $id" }, server.reports().map { "${it.get("type").asInt} ${it.get("targetId").asString}" })
        val first = server.reports().first()
        // The reasons arrive as one string, each followed by a comma, in the order they were
        // ticked. The username is the one the server holds for the signed-in phone.
        assertEquals(listOf("广告营销,虚假信息,", "标题党", "user01"), listOf("reason", "content", "username").map { first.get(it).asString })
    }

    @Test
    fun noReasonIsRefusedAndAMissingTargetShowsTheServersMessage() {
        server.signIn("13800000001")
        val screen = report(Report.TYPE_COMMENTARY, "c404")
        screen.binding.tvSubmit.performClick()
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast())

        screen.binding.cbTypeEmo.performClick()
        Thread.sleep(1100) // the submit button takes one tap a second
        screen.binding.tvSubmit.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "举报对象不存在" }
        // Runs anything posted after the error toast, so that a pending finish would show in
        // isFinishing.
        ShadowLooper.idleMainLooper()
        assertFalse(screen.isFinishing)
        assertTrue(server.reports().isEmpty())
    }
}

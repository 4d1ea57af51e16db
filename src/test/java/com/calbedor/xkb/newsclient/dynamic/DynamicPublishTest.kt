/*
 * Drives the moment publishing screen end to end: each test signs in, opens
 * DynamicPublishActivity, fills it through its real views and option sheets, and then reads the
 * newest moment back through DynamicService to check what the server stored. Small extensions on
 * the activity tap a row of the newest option sheet, reach the attachment adapter and press the
 * toolbar's publish action, so the tests read as user steps. A pick is completed by pickerReturns,
 * so the option taps that open the picker must come before it. Media read and write permissions
 * are granted before every test.
 */
package com.calbedor.xkb.newsclient.dynamic

import android.Manifest
import android.graphics.Color
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.util.dialog.OptionDialog2
import com.calbedor.xkb.newsclient.CommunityTestBase
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.picked
import com.calbedor.xkb.newsclient.pickerReturns
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.dynamic.activity.DynamicPublishActivity
import com.calbedor.xkb.newsclient.dynamic.api.DynamicService
import com.calbedor.xkb.newsclient.main.activity.FragmentActivity
import com.calbedor.xkb.newsclient.main.activity.LocalMediaManagerActivity
import com.calbedor.xkb.newsclient.main.activity.LocalMediaManagerVideoActivity
import com.calbedor.xkb.newsclient.main.activity.MainActivity
import com.calbedor.xkb.newsclient.main.adapter.LocalMediaAdapter
import com.calbedor.xkb.newsclient.topic.fragment.TopicSelectionFragment
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DynamicPublishTest : CommunityTestBase() {

    /**
     * Runs before each test and grants external storage read and write on the shadow application.
     */
    @Before
    fun grantMediaPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    private fun DynamicPublishActivity.option(index: Int) {
        // Closed sheets can stay in the fragment list, so the last sheet that is still added is
        // the one on screen; if none is added, last throws NoSuchElementException.
        val dialog = supportFragmentManager.fragments.filterIsInstance<OptionDialog2>().last { it.isAdded }
        Thread.sleep(900) // PictureSelector ignores an open within 800 ms of the last one, in real time
        dialog.binding.rvOption.row(index).child<View>(R.id.cl_parent).tap()
    }

    /**
     * The adapter's item order is the upload order: the first test drags A behind B and the server
     * then returns B before A.
     */
    private fun DynamicPublishActivity.annex() = binding.rvAnnex.adapter as LocalMediaAdapter

    private fun DynamicPublishActivity.publishTap() =
        binding.toolbar.findViewById<View>(R.id.toolbar_tv_positive).tap()

    /**
     * Takes the first entry of the dynamics list as the moment just published; the !! fails the
     * test if the response has no data, and first() throws on an empty list.
     */
    private fun myNewestMoment() = runBlocking { DynamicService.service.requestDynamics(0).data!!.first() }

    /**
     * Launches the screen through DynamicPublishActivity.go, the same launcher the app calls, and
     * returns the running activity.
     */
    private fun openPublish() = start(DynamicPublishActivity::class.java) { DynamicPublishActivity.go(it) }

    @Test
    fun publishFromThePlusPanelWithDraggedImagesAndATopic() {
        signIn("13800000001")
        // setup() takes MainActivity through create, start and resume, so the plus panel's views
        // exist and respond to taps.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.ivPlus.tap()
        main.binding.tvDynamic.tap()
        // The publish screen is built from the intent MainActivity recorded, so it gets the same
        // extras the app would pass.
        val activity = Robolectric.buildActivity(DynamicPublishActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        activity.binding.etContent.setText("周末的江边")
        // Row 0 is the add cell while nothing is attached.
        activity.binding.rvAnnex.row(0).child<View>(R.id.tv_add).tap()
        activity.option(0) // 图片
        activity.option(1) // 相册
        // Each picked file's second argument is the content the server later serves for that
        // image, which is what the last assertion reads back.
        pickerReturns(picked("a.png", "A", "image/png"), picked("b.png", "B", "image/png"))
        assertEquals(listOf("a.png", "b.png"), activity.annex().items.map { it.fileName })
        activity.annex().onDrag(0, 1) // what ItemTouchHelper calls when the first image is dragged behind the second

        activity.binding.tvTopic.tap()
        // The topic list is hosted in a FragmentActivity built from the intent the publish screen
        // started.
        val selection = Robolectric.buildActivity(FragmentActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val topics = selection.supportFragmentManager.fragments.filterIsInstance<TopicSelectionFragment>().single()
        // The topics load asynchronously; three rows means the list is ready to tap.
        waitUntil { topics.baseListAdapter.data.size == 3 }
        topics.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
            .row(1).child<View>(R.id.layout_parent).tap()
        // Choosing a topic finishes the selection screen, and the publish screen shows the choice
        // a little later, hence the wait on tvTopic.
        assertTrue(selection.isFinishing)
        waitUntil { activity.binding.tvTopic.text.toString() == "美食探店" }

        activity.publishTap()
        // Publishing finishes the screen once the server has accepted the moment; the toast says
        // it is shown after review.
        waitUntil { activity.isFinishing }
        assertEquals("发布成功，审核通过后展示", ShadowToast.getTextOfLatestToast())
        val moment = myNewestMoment()
        assertEquals("周末的江边", moment.content)
        // The topic in row 1 is stored on the server with id t2.
        assertEquals("t2", moment.topicId)
        assertEquals(listOf("B", "A"), moment.images!!.map { URL(it.url).readText() })
    }

    @Test
    fun anEmptyMomentIsRefusedAndADraftIsKept() {
        signIn("13800000001")
        val activity = openPublish()
        activity.publishTap()
        assertEquals("请输入动态内容或添加图片、视频", ShadowToast.getTextOfLatestToast())

        activity.binding.etContent.setText("草稿")
        activity.onBackPressed()
        // The keep dialog is committed on the main looper, so it is idled before the fragment is
        // looked up.
        ShadowLooper.idleMainLooper()
        val alert = activity.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().single()
        assertEquals("是否保留本次编辑的内容？", alert.binding.utilTvMessage.text.toString())
        alert.binding.utilTvPositive.tap()
        assertTrue(activity.isFinishing)
        // Confirming stores the text as the account's publication draft, and a freshly opened
        // publish screen fills its content field from it.
        assertEquals("草稿", AccountInfo.getPublication().content)
        assertEquals("草稿", openPublish().binding.etContent.text.toString())
    }

    @Test
    fun anImageDeletedInThePreviewLeavesTheMoment() {
        signIn("13800000001")
        val activity = openPublish()
        activity.binding.rvAnnex.row(0).child<View>(R.id.tv_add).tap()
        activity.option(0)
        activity.option(1)
        pickerReturns(picked("a.png", "A", "image/png"), picked("b.png", "B", "image/png"))

        // Row 1 is the second image, b.png, so the preview opens at index 1 and its delete removes
        // b.
        activity.binding.rvAnnex.row(1).child<View>(R.id.iv_thumb).tap()
        val preview = Robolectric.buildActivity(LocalMediaManagerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(1, preview.binding.current)
        // the 删除 item reads light on the black page
        assertTrue(Color.luminance(preview.binding.toolbar.findViewById<TextView>(R.id.action_delete).currentTextColor) > .5f)
        // performIdentifierAction triggers the delete item as a tap on the menu would.
        preview.binding.toolbar.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_toolbar).menu.performIdentifierAction(R.id.action_delete, 0)
        ShadowLooper.idleMainLooper()
        val confirm = preview.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().single()
        assertEquals("确定删除这张图片吗？", confirm.binding.utilTvMessage.text.toString())
        confirm.binding.utilTvPositive.tap()
        // Backing out of the preview hands the shortened list back to the publish screen, which is
        // only seen after the looper is idled.
        preview.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("a.png"), activity.annex().items.map { it.fileName })

        activity.publishTap()
        waitUntil { activity.isFinishing }
        val moment = myNewestMoment()
        // With no text typed, the server stores the screen's default text for an image-only
        // moment.
        assertEquals("分享图片", moment.content)
        assertEquals(listOf("A"), moment.images!!.map { URL(it.url).readText() })
    }

    @Test
    fun aVideoIsPreviewedDeletedAndPublished() {
        signIn("13800000001")
        val activity = openPublish()
        activity.binding.rvAnnex.row(0).child<View>(R.id.tv_add).tap()
        // In this sheet a single option picks a video; no second option tap follows.
        activity.option(1) // 视频
        pickerReturns(picked("v.mp4", "VIDEO", "video/mp4"))
        // A video is kept on the binding's publication rather than in the attachment list.
        assertEquals("v.mp4", activity.binding.publication!!.video!!.fileName)

        activity.binding.ivThumb.tap()
        val preview = Robolectric.buildActivity(LocalMediaManagerVideoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        preview.binding.toolbar.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_toolbar).menu.performIdentifierAction(R.id.action_delete, 0)
        ShadowLooper.idleMainLooper()
        preview.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().single().binding.utilTvPositive.tap()
        // Confirming the delete finishes the video preview by itself, with no back press, and
        // clears the publication's video.
        assertTrue(preview.isFinishing)
        assertNull(activity.binding.publication!!.video)

        // The add cell is tapped again after the video is removed, with afterThrottle before the
        // repeat tap.
        afterThrottle()
        activity.binding.rvAnnex.row(0).child<View>(R.id.tv_add).tap()
        activity.option(1)
        pickerReturns(picked("v.mp4", "VIDEO", "video/mp4"))
        activity.publishTap()
        waitUntil { activity.isFinishing }
        val moment = myNewestMoment()
        assertEquals("分享视频", moment.content)
        // Videos come back as plain URL strings, while images carry their url in a field.
        assertEquals(listOf("VIDEO"), moment.videos!!.map { URL(it).readText() })
    }
}

/*
 * Runs the screen for composing a dynamic post. The post holds a bound publication from
 * DynamicPublishViewModel, up to nine images in a draggable three-column grid or one video shown
 * as a sized thumbnail, and an optional topic. Media picks go from option dialogs through
 * permission checks into MediaUtils, then into the adapter, and back into the view model through
 * setImages or setVideo. Topic selection and media deletion on other screens arrive through
 * LiveEventBus keys observed in onCreate. Leaving with a draft asks whether to keep it in
 * AccountInfo.
 */
package com.calbedor.xkb.newsclient.dynamic.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.util.custom.SimpleTarget
import com.calbedor.util.data.Option
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.dialog.OptionDialog2
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.PermissionUtils
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.databinding.CommunityDynamicActivityPublishBinding
import com.calbedor.xkb.newsclient.dynamic.viewmodel.DynamicPublishViewModel
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.activity.FragmentActivity
import com.calbedor.xkb.newsclient.main.activity.LocalMediaManagerActivity
import com.calbedor.xkb.newsclient.main.activity.LocalMediaManagerVideoActivity
import com.calbedor.xkb.newsclient.main.adapter.LocalMediaAdapter
import com.calbedor.xkb.newsclient.main.custom.DragCallback
import com.calbedor.xkb.newsclient.main.custom.SpacingGridItemDecoration
import com.calbedor.xkb.newsclient.main.util.MediaUtils
import com.calbedor.xkb.newsclient.topic.data.Topic

class DynamicPublishActivity : BaseBindingActivity<CommunityDynamicActivityPublishBinding>(R.layout.community_dynamic_activity_publish, StatusBar.IMMERSIVE_DARK) {
    private val dynamicPublishViewModel: DynamicPublishViewModel by viewModels()
    /**
     * The adapter starts with a single null entry and a capacity of MAX.
     */
    private val adapter = LocalMediaAdapter(listOf(null), MAX)
    /**
     * Kept as a field so that addImages can move its locked position as the grid grows.
     */
    private val dragCallback = DragCallback(adapter, 0)

    companion object {
        // Caps the image count. It also sets how many more images the album picker may return.
        private const val MAX = 9

        // Starts the screen with no extras, so all its state comes from the view model's
        // publication.
        fun go(context: Context) = context.startActivity(Intent(context, DynamicPublishActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.publication = dynamicPublishViewModel.publication
        // Draws the thumbnail for a video the publication already holds. If there is no video, it
        // does nothing.
        initVideo()

        // The loading dialog shown during publish is dismissed here, on the result, before the
        // result goes to toNext.
        dynamicPublishViewModel.result.observe(this) {
            LoadingDialog.dismissLoading(this)
            toNext(it)
        }

        binding.toolbar.setOnNegativeListener { onBackPressed() }
        binding.toolbar.setOnPositiveClickListener {
            // The adapter's current order is pushed to the view model right before publishing, so
            // any reordering done by dragging is kept.
            dynamicPublishViewModel.setImages(adapter.items)
            dynamicPublishViewModel.publish {
                // The loading dialog's cancel action calls cancel on the view model, so closing
                // the dialog also stops the submission.
                LoadingDialog.showLoading(this, R.string.submitting) {
                    dynamicPublishViewModel.cancel()
                }
            }
        }

        binding.rvAnnex.layoutManager = GridLayoutManager(this, 3)
        binding.rvAnnex.addItemDecoration(SpacingGridItemDecoration(3, AppUtils.toPx(5f)))
        binding.rvAnnex.adapter = adapter

        ItemTouchHelper(dragCallback).attachToRecyclerView(binding.rvAnnex)

        // Images already held by the publication go into the grid before any listener is attached.
        binding.publication?.images?.let { adapter.addAnnexData(it) }

        adapter.setOnAddClickListener { onAdd() }

        adapter.setOnItemClickListener {
            // Opens the media manager with the full list and the tapped position. Deletions made
            // there come back through the local media delete event below.
            LocalMediaManagerActivity.go(this, adapter.items, it)
        }

        with(ViewUtils) {
            binding.ivThumb.click {
                binding.publication?.video?.let {
                    LocalMediaManagerVideoActivity.go(this@DynamicPublishActivity, it)
                }
            }
        }

        with(ViewUtils) {
            binding.tvTopic.click {
                FragmentActivity.goTopicSelection(this@DynamicPublishActivity, binding.publication?.topic)
            }
        }

        with(ViewUtils) {
            binding.ivDelete.click { dynamicPublishViewModel.deleteTopic() }
        }

        // A topic picked on the selection screen is written straight into the bound publication.
        LiveEventBus.get<Topic>("topic_event_select").observe(this) { binding.publication?.topic = it }

        LiveEventBus.get<List<LocalMedia>>("app_event_local_media_delete").observe(this) {
            // The list received is the set of images that remain. It replaces the adapter's
            // contents and is then synced to the view model.
            it.toMutableList<LocalMedia?>().let { images ->
                adapter.setNewInstance(images)
                dynamicPublishViewModel.setImages(adapter.items)
            }
        }

        // The payload is ignored. Any delete-video event clears the publication's video.
        LiveEventBus.get<Boolean>("app_event_local_media_delete_video").observe(this) { dynamicPublishViewModel.setVideo(null) }
    }

    override fun onBackPressed() {
        // Only a draft triggers the prompt, and the screen closes only after a choice is made.
        // Choosing not to keep it clears the stored publication. Choosing to keep it stores the
        // current one.
        if (binding.publication?.isDraft() == true)
            AlertDialog.Builder(supportFragmentManager)
                .setMessage(R.string.alert_save)
                .onNegative(R.string.alert_not_retained) {
                    AccountInfo.setPublication(null)
                    super.onBackPressed()
                }
                .onPositive(R.string.alert_retain) {
                    AccountInfo.setPublication(binding.publication)
                    super.onBackPressed()
                }.show()
        else super.onBackPressed()
    }

    private fun onAdd() {
        // Video is offered only while the grid has no images. Once any image exists, this goes
        // straight to the image options. Index 0 of the options is images and index 1 is video.
        if (adapter.items.isEmpty()) OptionDialog2.Builder(supportFragmentManager)
            .setData(listOf(
                Option(getString(R.string.tab_image)),
                Option(getString(R.string.tab_video), getString(R.string.option_hint_vdo)),
            ))
            .onWitch { if (it == 0) addImage() else if (it == 1) addVideo() }
            .show()
        else addImage()
    }

    private fun addImage() = OptionDialog2.Builder(supportFragmentManager)
        .setData(listOf(
            Option(getString(R.string.option_photograph)),
            Option(getString(R.string.option_album), getString(R.string.option_hint_img)),
        ))
        .onWitch {
            if (it == 0) {
                // Taking a photo needs the camera permission as well as both storage permissions.
                // If any is missing, a rationale dialog is shown first, and the camera request
                // runs only after the user taps allow.
                if (PermissionUtils.isPermissionsGranted(this, Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    MediaUtils(this).photography {
                        // A null result means no photo came back, so nothing is added.
                        if (it != null) {
                            addImages(listOf(it))
                        }
                    }
                } else {
                    // The tag "permission" is passed to show on both rationale dialogs in this
                    // method and on the one in addVideo.
                    val option = "permission"
                    AlertDialog.Builder(supportFragmentManager)
                        .setTitle("权限申请")
                        .setMessage("晨星资讯需要相机权限、访问相册和视频权限，以便为您提供拍照功能，从而完成添加图片操作")
                        .onNegative(R.string.deny) {
                            Toast.makeText(
                                this,
                                "您已拒绝授予相机，或访问相册和视频权限，部分功能将不可用",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        .onPositive(R.string.allow) {
                            PermissionUtils.queryCameraPermission(this) {
                                MediaUtils(this).photography { media ->
                                    if (media != null) {
                                        addImages(listOf(media))
                                    }
                                }
                            }
                        }.show(option)
                }

            }
            else if (it == 1) {
                if (PermissionUtils.isPermissionsGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // The picker limit is the space left in the grid. For example, with 4 images
                    // present it may return up to 9 − 4 = 5.
                    MediaUtils(this).getImages(MAX - adapter.items.size) {
                        addImages(it)
                    }
                } else {
                    val option = "permission"
                    AlertDialog.Builder(supportFragmentManager)
                        .setTitle("权限申请")
                        .setMessage("晨星资讯需要访问相册和视频权限，以便为您提供选择照片功能，从而完成添加图片操作")
                        .onNegative(R.string.deny) {
                            Toast.makeText(
                                this,
                                "您已拒绝授予访问相册和视频权限，部分功能将不可用",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        .onPositive(R.string.allow) {
                            PermissionUtils.queryMediaPermission(this) {
                                // The remaining count is read when the permission callback fires,
                                // not when the dialog opened.
                                MediaUtils(this).getImages(MAX - adapter.items.size) {
                                    addImages(it)
                                }
                            }
                        }.show(option)
                }


            }
        }
        .show()

    /**
     * Adds picked or taken images to the grid and the publication. Once MAX images are present
     * the lock is cleared; otherwise the last index is locked so dragging cannot move that
     * trailing entry.
     */
    private fun addImages(images: Collection<LocalMedia>) {
        adapter.addAnnexData(images)
        // Uses adapter.data for the lock index but adapter.items for the MAX check.
        dragCallback.setLockedPosition(if (adapter.items.size == MAX) null else adapter.data.lastIndex)
        dynamicPublishViewModel.setImages(adapter.items)
    }

    private fun addVideo() {
        if (PermissionUtils.isPermissionsGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            MediaUtils(this).getVideos {
                // Only the first picked video is used. An empty pick leaves the current video
                // untouched.
                it.firstOrNull()?.let { video ->
                    dynamicPublishViewModel.setVideo(video)
                    // The thumbnail is redrawn after setVideo so that it shows the new video.
                    initVideo()
                }
            } } else {
            AlertDialog.Builder(supportFragmentManager)
                .setTitle("权限申请")
                .setMessage("晨星资讯需要访问相册和视频权限，以便为您提供选择照片功能，从而完成添加视频操作")
                .onNegative(R.string.deny) {
                    Toast.makeText(
                        this,
                        "您已拒绝授予访问相册和视频权限，部分功能将不可用",
                        Toast.LENGTH_LONG
                    ).show()
                }
                .onPositive(R.string.allow) {
                    PermissionUtils.queryMediaPermission(this) {
                        MediaUtils(this).getVideos {
                            it.firstOrNull()?.let { video ->
                                dynamicPublishViewModel.setVideo(video)
                                initVideo()
                            }
                        }
                    }
                }.show("permission")
        }

    }

    /**
     * Writes into the video media object and resizes the thumbnail once Glide has loaded a frame
     * from realPath.
     */
    private fun initVideo() {
        binding.publication?.video?.let { media ->
            Glide.with(this).load(media.realPath).into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    super.onResourceReady(resource, transition)
                    // The drawable's intrinsic size replaces the media's width and height, so
                    // later readers of the publication see the loaded frame's size.
                    media.width = resource.intrinsicWidth
                    media.height = resource.intrinsicHeight

                    // For example, 1920×1080 gives the ratio "1920:1080" and 66% of the width.
                    // 720×1280 is not horizontal, so it gets 33%. A square frame counts as not
                    // horizontal.
                    val horizontal = media.width > media.height
                    binding.ivThumb.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        dimensionRatio = "${media.width}:${media.height}"
                        matchConstraintPercentWidth = if (horizontal) 0.66f else 0.33f
                    }

                    binding.ivThumb.setImageDrawable(resource)
                }
            })
        }
    }
}

/*
 * Binds Dynamic feed items into a list with five layouts chosen by itemType. convert always fills
 * the shared header, text, counter and share views first, then adds one media section: a single
 * image, a 3-column grid, a 2-column grid or a video thumbnail. Taps open activities or preview
 * dialogs, or call DynamicViewModel to delete, like or unlike. Each item's isDeleting and isLiking
 * flags block repeat requests until the view model callback clears them. Delete, share and the
 * previews need fragmentManager and do nothing without it.
 */
package com.calbedor.xkb.newsclient.dynamic.adapter

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.calbedor.util.custom.SimpleTarget
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.TheApplication
import com.calbedor.xkb.newsclient.account.activity.AccountPersonalActivity
import com.calbedor.xkb.newsclient.account.data.User
import com.calbedor.xkb.newsclient.dynamic.activity.DynamicDetailActivity
import com.calbedor.xkb.newsclient.dynamic.data.Dynamic
import com.calbedor.xkb.newsclient.dynamic.viewmodel.DynamicViewModel
import com.calbedor.xkb.newsclient.main.activity.ReportActivity
import com.calbedor.xkb.newsclient.main.adapter.BaseMultiListAdapter
import com.calbedor.xkb.newsclient.main.custom.NormalClickableSpan
import com.calbedor.xkb.newsclient.main.custom.SpacingGridItemDecoration
import com.calbedor.xkb.newsclient.main.data.Report
import com.calbedor.xkb.newsclient.main.data.enumration.ShareMenu
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.dialog.PreviewImageDialog
import com.calbedor.xkb.newsclient.main.dialog.PreviewVideoDialog
import com.calbedor.xkb.newsclient.main.dialog.ShareDialog
import com.calbedor.xkb.newsclient.main.util.BindingUtils
import com.calbedor.xkb.newsclient.topic.activity.TopicDetailActivity

class DynamicAdapter constructor(
  private val dynamicViewModel: DynamicViewModel? = null,
  private val fragmentManager: FragmentManager? = null,
  private val emptyMessageId: Int? = null
) : BaseMultiListAdapter<Dynamic>(emptyMessageId) {

  /**
   * Kept as fields so the same instance can be removed and re-added on a recycled holder; creating
   * a new decoration on each bind would stack the spacing.
   */
  private val itemDecoration = SpacingGridItemDecoration(3, AppUtils.toPx(5f))
  private val fourItemDecoration = SpacingGridItemDecoration(2, AppUtils.toPx(5f))
  /**
   * Receives every share menu choice except REPORT, which share handles itself.
   */
  private var onShareListener: ((ShareMenu, Dynamic) -> Unit)? = null

  /**
   * Each Dynamic.itemType must be one of these keys; type 0 has text only and gets no media
   * section in convert.
   */
  init {
    addItemType(0, R.layout.dynamic_item_text)
    addItemType(1, R.layout.dynamic_item_image_single)
    addItemType(2, R.layout.dynamic_item_image_multiple)
    addItemType(3, R.layout.dynamic_item_image_multiple_4)
    addItemType(4, R.layout.dynamic_item_video)
  }

  /**
   * initText runs for every type because each layout holds the header and counter views.
   */
  override fun convert(holder: BaseViewHolder, item: Dynamic) {
    initText(holder, item)
    when (item.itemType) {
      1 -> {
        initImageSingle(holder, item)
      }
      2 -> {
        initImageMultiple(holder, item)
      }
      3 -> {
        initImageMultiple4(holder, item)
      }
      4 -> {
        initVideo(holder, item)
      }
    }
  }

  /**
   * A null or empty id, or one not in data, leaves the list unchanged; only the first item with
   * that id is removed.
   */
  fun delete(id: String?) {
    if (id.isNullOrEmpty()) {
      return
    }
    remove(data.find { it.id == id } ?: return)
  }

  /**
   * The model is changed first, then the visible row is patched without a rebind. If no view is
   * found for the row, the non-null cast throws and runCatching swallows it, but the changed count
   * still shows on the next bind.
   */
  fun setLiked(id: String) {
    kotlin.runCatching {
      val dynamic = data.find { it.id == id } ?: return
      dynamic.isLiked = true
      dynamic.numberOfLike += 1
      val number = getViewByPosition(data.indexOf(dynamic), R.id.tv_like) as AppCompatTextView

      number.text = "${dynamic.numberOfLike}"
      number.isSelected = dynamic.isLiked
    }
  }

  /**
   * Mirrors setLiked, so a count of 5 becomes 4 and the like view is deselected.
   */
  fun setUnliked(id: String) {
    kotlin.runCatching {
      val dynamic = data.find { it.id == id } ?: return
      dynamic.isLiked = false
      dynamic.numberOfLike -= 1
      val number = getViewByPosition(data.indexOf(dynamic), R.id.tv_like) as AppCompatTextView

      number.text = "${dynamic.numberOfLike}"
      number.isSelected = dynamic.isLiked
    }
  }

  fun setOnShareListener(listener: (share: ShareMenu, dynamic: Dynamic) -> Unit) {
    onShareListener = listener
  }

  private fun initText(holder: BaseViewHolder, item: Dynamic) {
    holder.getView<RoundedImageView>(R.id.riv_avatar).apply {
      BindingUtils.loadAvatar(this, item.user?.avatar)
      click {
        AccountPersonalActivity.go(context, item.user?.username)
      }
    }
    holder.getView<AppCompatImageView>(R.id.iv_delete).apply {
      // The delete icon appears only on posts whose username matches the signed-in user in
      // AppInfo.
      isVisible = item.user?.username == AppInfo.username
      click {
        onDelete(item)
      }
    }
    holder.getView<AppCompatTextView>(R.id.tv_content).apply {
      val content = item.content ?: ""
      val topicTitle = item.topicTitle
      // The view is hidden only when both the content and the topic title are empty.
      isVisible = content.isNotEmpty() || !topicTitle.isNullOrEmpty()

      if (topicTitle.isNullOrEmpty()) {
        text = content
      } else {
        // Two spaces separate the title from the content. The span covers 0 until
        // topicTitle.length, so for the title "News" only indices 0 to 3 open the topic page.
        val mergedContent = SpannableString("$topicTitle  $content")
        mergedContent.setSpan(
          NormalClickableSpan(context, innerClick = {
            TopicDetailActivity.go(context, item.topicId)
          }),
          0,
          topicTitle.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without a movement method the clickable span never receives taps.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = 0 // 设为透明
        text = mergedContent
      }
    }
    holder.getView<AppCompatTextView>(R.id.tv_commentary).apply {
      this.text = "${item.numberOfCommentary}"
      click {
        DynamicDetailActivity.go(context, item, true)
      }
    }
    holder.getView<AppCompatTextView>(R.id.tv_like).apply {
      text = "${item.numberOfLike}"
      isSelected = item.isLiked
      click {
        likeUnlike(item)
      }
    }
    // The badge is shown only for media users.
    holder.setGone(R.id.riv_v, item.user?.type != User.TYPE_MEDIA)
      .setText(R.id.tv_name, item.user?.finalName)
      .setGone(R.id.tv_time, item.publishTime.isNullOrEmpty())
      .setText(R.id.tv_time, item.formatTime)
    holder.getView<View>(R.id.tv_share).apply {
      click {
        share(item)
      }
    }
    // A tap on the card opens the detail screen with false, while the comment counter passes true.
    holder.getView<View>(R.id.layout_parent).apply {
      click {
        DynamicDetailActivity.go(context, item, false)
      }
    }
  }

  /**
   * Shows the first image, using the first thumbnail as a smaller preview while the full image
   * loads.
   */
  private fun initImageSingle(holder: BaseViewHolder, item: Dynamic) {
    val image = item.images?.firstOrNull()
    val url = image?.url
    val thumbUrl = item.thumbnails?.firstOrNull()?.url

    holder.getView<AppCompatImageView>(R.id.iv_thumb).apply {
      click {
        if (fragmentManager != null) {
          if (image != null) {
            // The thumbnail url is stored on the image before the preview dialog opens, so the
            // dialog gets it along with the image.
            image.thumbnail = thumbUrl
            PreviewImageDialog(listOf(image), 0)
              .show(fragmentManager, null)
          }
        }
      }
      val w = image?.width ?: 0
      val h = image?.height ?: 0
      val param = layoutParams as ConstraintLayout.LayoutParams
      // A 1200x800 image gives 0.66 of the width and the ratio "1200:800". Portrait gives 0.33,
      // and square or missing sizes give 0.5, with missing sizes producing "0:0".
      param.matchConstraintPercentWidth = when {
        w < h -> 0.33f
        w > h -> 0.66f
        else -> 0.5f
      }
      param.dimensionRatio = "$w:$h"
      Glide.with(context)
        .load(url)
        .placeholder(R.mipmap.ic_holder)
        .error(R.mipmap.ic_error)
        .thumbnail(Glide.with(context).load(thumbUrl))
        .into(this)
    }
  }

  /**
   * A new DynamicImageAdapter is set on every bind, so a recycled grid never keeps the previous
   * item's images.
   */
  private fun initImageMultiple(holder: BaseViewHolder, item: Dynamic) {
    holder.getView<RecyclerView>(R.id.rv_image).apply {
      layoutManager = GridLayoutManager(context, 3)
      removeItemDecoration(itemDecoration)
      addItemDecoration(itemDecoration)
      adapter = DynamicImageAdapter(item.imageList, fragmentManager)
    }
  }

  private fun initImageMultiple4(holder: BaseViewHolder, item: Dynamic) {
    holder.getView<RecyclerView>(R.id.rv_image).apply {
      layoutManager = GridLayoutManager(context, 2)
      removeItemDecoration(fourItemDecoration)
      addItemDecoration(fourItemDecoration)
      adapter = DynamicImageAdapter(item.imageList, fragmentManager)
    }
  }

  /**
   * Both views start hidden when there is no videoThumb. onResourceReady shows them again if the
   * error fallback, which loads the first video, produces a frame.
   */
  private fun initVideo(holder: BaseViewHolder, item: Dynamic) {
    val ivThumb = holder.getView<AppCompatImageView>(R.id.iv_thumb)
    val ivPlay = holder.getView<AppCompatImageView>(R.id.iv_play)
    if (item.videoThumb.isNullOrEmpty()) {
      ivThumb.isGone = true
      ivPlay.isGone = true
    }
    val video = item.videos?.firstOrNull()
    (ivThumb.tag as? SimpleTarget<*>)?.let { Glide.with(context).clear(it) }
    ivThumb.tag = Glide.with(context)
      .load(item.videoThumb)
      .error(Glide.with(context).load(video))
      .into(object : SimpleTarget<Drawable>() {
        override fun onResourceReady(
          resource: Drawable,
          transition: Transition<in Drawable>?
        ) {
          // Sizes the view from the loaded drawable itself, because the item gives no video
          // dimensions.
          initSize(ivThumb, resource.intrinsicWidth, resource.intrinsicHeight)

          ivThumb.setImageDrawable(resource)
          ivThumb.isVisible = true
          ivPlay.isVisible = true
        }
      })

    ivThumb.click {
      val manager = fragmentManager ?: return@click
      PreviewVideoDialog(video).show(manager, null)
    }
  }

  /**
   * isDeleting is set before the request and cleared in the view model callback, so confirming
   * twice sends only one delete.
   */
  private fun onDelete(item: Dynamic) {
    fragmentManager ?: return
    AlertDialog.Builder(fragmentManager)
      .setMessage(R.string.tips_delete_dynamic)
      .onPositive {
        if (item.isDeleting) {
          return@onPositive
        }
        item.isDeleting = true
        dynamicViewModel?.delete(item.id) {
          item.isDeleting = false
        }
      }
      .show()
  }

  private fun share(item: Dynamic) {
    fragmentManager ?: return
    ShareDialog.Builder(fragmentManager)
      .setStyle(ShareDialog.STYLE_DYNAMIC)
      .onItemClicked {
        when (it) {
          // The report entry opens the report screen for the dynamic. Every other menu item goes to
          // the listener set by setOnShareListener.
          ShareMenu.REPORT -> ReportActivity.go(context, Report.TYPE_DYNAMIC, item.id)
          else -> onShareListener?.invoke(it, item)
        }
      }
      .show()
  }

  /**
   * Like and unlike share one in-flight flag, so a tap during either request is ignored. The
   * choice follows isLiked as it was at tap time.
   */
  private fun likeUnlike(item: Dynamic) {
    if (item.isLiking) {
      return
    }
    item.isLiking = true
    if (item.isLiked) {
      dynamicViewModel?.unlike(item.id) {
        item.isLiking = false
      }
    } else {
      dynamicViewModel?.like(item.id) {
        item.isLiking = false
      }
    }
  }

  /**
   * If maxImageWidth is 960 px, portrait images get 320, square 480 and landscape 640. A 1280x720
   * landscape drawable then gets a height of 640 * 720 / 1280 = 360.
   */
  private fun initSize(imageView: ImageView, dWidth: Int, dHeight: Int) {
    val maxImageWidth = TheApplication.screenWidth - AppUtils.toPx(40f)
    val imageWidth = when {
      dWidth < dHeight -> maxImageWidth / 3
      dWidth == dHeight -> maxImageWidth / 2
      else -> maxImageWidth * 2 / 3
    }
    val imageHeight = imageWidth.toFloat() * dHeight / dWidth.toFloat()
    val lp = imageView.layoutParams as ConstraintLayout.LayoutParams
    lp.width = imageWidth
    lp.height = imageHeight.toInt()
  }

  companion object {
    private const val MAX_LINE = 5
  }

}

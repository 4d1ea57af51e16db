/*
 * Lets the user write a news tip (title, content, phone), attach images and videos, and submit it
 * through ClueViewModel. On start, the view model's clue is bound to the layout, and its stored
 * images and videos seed two grid adapters. Submitting checks the required text fields and checks
 * that every attached file still exists. It then copies the adapter lists into the clue and calls
 * breakNews. The result observer passes each result to toNext with a callback that resets
 * AccountInfo.clue. Going back copies the attachments back into the clue and, if it is not empty,
 * asks whether to keep it.
 */
package com.calbedor.xkb.newsclient.clue.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.ToastUtils
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.clue.adapter.ClueAnnexAdapter
import com.calbedor.xkb.newsclient.clue.data.Clue
import com.calbedor.xkb.newsclient.clue.viewmodel.ClueViewModel
import com.calbedor.xkb.newsclient.databinding.ClueActivitySubmitBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.custom.SpacingGridItemDecoration
import com.calbedor.xkb.newsclient.main.util.MediaUtils
import java.io.File

/**
 * 新闻线索提交[Activity]
 */
class ClueSubmitActivity : BaseBindingActivity<ClueActivitySubmitBinding>
    (R.layout.clue_activity_submit, StatusBar.IMMERSIVE_DARK) {
    companion object {
        fun go(context: Context) {
            context.startActivity(Intent(context, ClueSubmitActivity::class.java))
        }
    }

    private val clueViewModel by viewModels<ClueViewModel>()

    /**
     * Both adapters use the same class and differ only in the add-button label resource; each is
     * created on first use.
     */
    private val imageAnnexAdapter by lazy {
        ClueAnnexAdapter(supportFragmentManager, R.string.add_img)
    }
    private val videoAnnexAdapter by lazy {
        ClueAnnexAdapter(supportFragmentManager, R.string.add_vdo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        clueViewModel.result.observe(this) {
            toNext(it) {
                AccountInfo.clue = Clue()
            }
        }
        // binding.clue refers to this same clue object, so later writes through the binding change
        // the view model's clue.
        clueViewModel.clue.let {
            binding.clue = it
            imageAnnexAdapter.addData(0, it.images)
            videoAnnexAdapter.addData(0, it.videos)
        }

        binding.toolbar.setOnNegativeListener {
            onBackPressed()
        }
        ViewUtils.click(binding.tvSubmit) {
            // The checks run in order, so only the first missing field is reported.
            checkSubmitting {
                when {
                    binding.clue?.title.isNullOrEmpty() ->
                        ToastUtils.toast(R.string.toast_title)
                    binding.clue?.content.isNullOrEmpty() ->
                        ToastUtils.toast(R.string.toast_content)
                    binding.clue?.phone.isNullOrEmpty() ->
                        ToastUtils.toast(R.string.toast_contact)
                    else -> {
                        // An attachment whose realPath no longer points to a file shows a toast
                        // naming it. The labelled return leaves the whole checkSubmitting block,
                        // not just this forEach iteration, so nothing is submitted.
                        val imageList = imageAnnexAdapter.annexList
                        imageList.forEach {
                            val file = File(it.realPath)
                            if (!file.exists()) {
                                val message = getString(R.string.setting_suggestion_image, file.name)
                                ToastUtils.toast(message)
                                return@checkSubmitting
                            }
                        }
                        val videoList = videoAnnexAdapter.annexList
                        videoList.forEach {
                            val file = File(it.realPath)
                            if (!file.exists()) {
                                val message = getString(R.string.setting_video, file.name)
                                ToastUtils.toast(message)
                                return@checkSubmitting
                            }
                        }
                        // This is reached only after every check passes. The adapter lists are
                        // written into the clue before breakNews so that it sees the chosen
                        // attachments.
                        setSubmitting(true)
                        LoadingDialog.showLoading(this, R.string.submitting)
                        binding.clue?.images = imageList
                        binding.clue?.videos = videoList
                        clueViewModel.breakNews()
                    }
                }
            }
        }

        // Three-column grid whose spacing is AppUtils.toPx(5f).
        binding.rvImage.layoutManager = GridLayoutManager(this, 3)
        binding.rvImage.addItemDecoration(
            SpacingGridItemDecoration(3, AppUtils.toPx(5f))
        )
        binding.rvImage.adapter = imageAnnexAdapter
        // Picked images are inserted at index 0, the same position used when seeding from the
        // clue.
        imageAnnexAdapter.setOnAddClickListener {
            MediaUtils(this@ClueSubmitActivity).getImages {
                imageAnnexAdapter.addData(0, it)
            }
        }

        binding.rvVideo.layoutManager = GridLayoutManager(this, 3)
        binding.rvVideo.addItemDecoration(
            SpacingGridItemDecoration(3, AppUtils.toPx(5f))
        )
        binding.rvVideo.adapter = videoAnnexAdapter
        videoAnnexAdapter.setOnAddClickListener {
            MediaUtils(this@ClueSubmitActivity).getVideos {
                videoAnnexAdapter.addData(0, it)
            }
        }
    }

    override fun onBackPressed() {
        // The attachments live in the adapters, so they are copied into the clue before the
        // emptiness check and before the clue may be saved.
        binding.clue?.images = imageAnnexAdapter.annexList
        binding.clue?.videos = videoAnnexAdapter.annexList
        if (binding.clue?.isEmpty() == true) {
            super.onBackPressed()
        } else {
            // Negative discards the draft by storing a new Clue, and positive keeps the current
            // one. Both then finish the normal back navigation.
            AlertDialog.Builder(supportFragmentManager)
                .setMessage(R.string.alert_save)
                .onNegative {
                    AccountInfo.clue = Clue()
                    super.onBackPressed()
                }
                .onPositive {
                    binding.clue?.let {
                        AccountInfo.clue = it
                    }
                    super.onBackPressed()
                }
                .show()
        }
    }
}

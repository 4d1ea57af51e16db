/*
 * Lets the user page through selected local images and delete some of them. Callers start it
 * through go, passing the list as a parcelable array plus a start index. It then reads both back
 * under the same keys. Deletes remove the shown page from the adapter, and isDeleted records that
 * something changed. On back, the remaining list is posted once on the
 * app_event_local_media_delete bus so the caller can resync its selection.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.AlertDialog
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.ActivityLocalMediaManagerBinding
import com.calbedor.xkb.newsclient.main.adapter.LocalMediaManagerAdapter

class LocalMediaManagerActivity :
    BaseBindingActivity<ActivityLocalMediaManagerBinding>(
        R.layout.activity_local_media_manager,
        StatusBar.IMMERSIVE
    ) {

    companion object {
        /**
         * The extra keys are the LocalMedia class name and the primitive int type name, and
         * onCreate must read them with the same keys. For example, three items and current = 1
         * open on the second image.
         */
        fun go(context: Context, data: List<LocalMedia>, current: Int) {
            val intent = Intent(context, LocalMediaManagerActivity::class.java)
            intent.putExtra(LocalMedia::class.java.name, data.toTypedArray())
            intent.putExtra(Int::class.javaPrimitiveType!!.name, current)
            context.startActivity(intent)
        }

    }

    private var isDeleted = false
    private val localMediaManagerAdapter = LocalMediaManagerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is missing, data is null, so sum shows 0 and the adapter starts empty.
        val data = intent.getParcelableArrayExtra(LocalMedia::class.java.name)?.toList() as? List<LocalMedia>
        binding.sum = data?.size ?: 0
        localMediaManagerAdapter.setNewInstance(data?.toMutableList())
        binding.viewPager2.adapter = localMediaManagerAdapter
        // This callback is registered before setCurrentItem, so the jump to the start page also
        // updates binding.current, which delete relies on.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.current = position
            }
        })
        binding.viewPager2.setCurrentItem(intent.getIntExtra(Int::class.javaPrimitiveType!!.name, 0), false)

        binding.toolbar.setOnNegativeListener { onBackPressed() }
        binding.toolbar.setOnMenuClickListener {
            if (it.itemId == R.id.action_delete) {
                AlertDialog.Builder(supportFragmentManager)
                    .setMessage(R.string.dynamic_delete_image)
                    .onPositive {
                        isDeleted = true
                        // binding.current is the page on screen, so the visible image is the one
                        // removed.
                        localMediaManagerAdapter.removeAt(binding.current)
                        // Removing the last image leaves with an empty list posted. Execution then
                        // continues, and sum is set to 0.
                        if (localMediaManagerAdapter.data.size <= 0) {
                            onBackPressed()
                        }
                        binding.sum = localMediaManagerAdapter.data.size
                    }
                    .show()
            }
        }
    }

    override fun onBackPressed() {
        // The event is skipped when nothing was deleted, so the caller keeps its list unchanged.
        if (isDeleted) {
            LiveEventBus.get<List<LocalMedia>>("app_event_local_media_delete").post(localMediaManagerAdapter.data)
        }
        super.onBackPressed()
    }
}

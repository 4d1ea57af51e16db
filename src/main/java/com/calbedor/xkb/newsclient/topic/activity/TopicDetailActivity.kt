/*
 * Shows a topic's detail screen. It requests the topic by the id carried in the launching intent,
 * binds it to the layout, and wires a subscribe toggle that edits the bound topic locally once the
 * request succeeds. The app bar's scroll offset drives the toolbar title color. Two
 * DynamicListFragment pages, hot and new for the same id, sit in a ViewPager2 linked to a
 * MagicIndicator tab bar. ViewModel work is cancelled on destroy, and activity results are passed
 * on to UMShareAPI.
 */
package com.calbedor.xkb.newsclient.topic.activity

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.TopicActivityDetailBinding
import com.calbedor.xkb.newsclient.dynamic.fragment.DynamicListFragment
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.adapter.NormalCommonNavigatorAdapter
import com.calbedor.xkb.newsclient.main.adapter.NormalFragmentStateAdapter
import com.calbedor.xkb.newsclient.main.data.enumration.TabStyle
import com.calbedor.xkb.newsclient.topic.viewmodel.TopicViewModel
import com.umeng.socialize.UMShareAPI
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import kotlin.math.abs

class TopicDetailActivity : BaseBindingActivity<TopicActivityDetailBinding>(
    R.layout.topic_activity_detail,
    StatusBar.IMMERSIVE_DARK
) {

    companion object {

        /**
         * Stores the id under the key String::class.java.name, which the lazy id property reads
         * back with the same key.
         */
        fun go(context: Context, s: String?) {
            val intent = Intent(context, TopicDetailActivity::class.java)
            intent.putExtra(String::class.java.name, s)
            context.startActivity(intent)
        }
    }

    private val topicViewModel: TopicViewModel by viewModels()

    /**
     * Evaluated on first use in onCreate; a missing or null extra becomes an empty string, which
     * is then passed both to requestDetail and to each list fragment.
     */
    private val id: String by lazy { intent.getStringExtra(String::class.java.name) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        topicViewModel.requestDetail(id) { topic ->
            binding.topic = topic
            // The binding is set before the null check, so a null result is still bound; the
            // subscribe handler is only wired for a non-null topic.
            topic ?: return@requestDetail

            // Local flag, per loaded topic, that drops taps on subscribe while a request is in
            // flight; it is reset when the request finishes, whether it succeeded or not.
            var isSubscribing = false
            ViewUtils.click(binding.tvSubscribe) {
                if (isSubscribing) {
                    return@click
                }

                isSubscribing = true
                topicViewModel.subscribeUnsubscribe(topic).onFinish { isSubscribing = false }.onSuccessful {
                    // State and count change only after a successful request. For example, an
                    // unsubscribed topic with 10 subscribers becomes subscribed with 11.
                    topic.isSubscribed = !topic.isSubscribed
                    if (topic.isSubscribed) {
                        topic.numberOfSubscription += 1
                    } else {
                        topic.numberOfSubscription -= 1
                    }
                }
            }
        }

        binding.toolbar.setOnNegativeListener {
            finish()
        }

        // Holds the latest laid-out height of clScroll, which the offset listener uses as the full
        // scroll range.
        var viewHeight = 0
        binding.clScroll.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            viewHeight = view.height
        }

        // Fade the toolbar title from white to the normal text color as the header scrolls away
        binding.appBarLayout.addOnOffsetChangedListener { _, i ->
            val f = abs(i).toFloat() / viewHeight
            // Worked example: an offset of -150 with a height of 300 gives f = 0.5, a color
            // halfway between white and text_normal.
            val intValue = ArgbEvaluator().evaluate(f, Color.WHITE, getColor(R.color.text_normal)) as Int
            binding.toolbar.setCenterTitleColor(intValue)
        }

        // Tab titles come from the resource array, and their order must match the fragments list
        // below: hot first, then new.
        val stringArray = resources.getStringArray(R.array.tabs_topic).toList().toMutableList()
        val adapter = NormalCommonNavigatorAdapter(stringArray, TabStyle.TWO_TWO)
        adapter.setViewPager2(binding.viewPager2)

        val navigator = CommonNavigator(this)
        navigator.adjustMode = true
        navigator.adapter = adapter
        binding.magicIndicator.navigator = navigator

        val fragments = listOf(
            DynamicListFragment.newInstance(DynamicListFragment.TYPE_HOT, id),
            DynamicListFragment.newInstance(DynamicListFragment.TYPE_NEW, id)
        )
        val viewPager2Adapter = NormalFragmentStateAdapter(supportFragmentManager, lifecycle, fragments)

        binding.viewPager2.adapter = viewPager2Adapter
        // Setting the limit to the page count keeps both list pages alive instead of recreating
        // them on swipe.
        binding.viewPager2.offscreenPageLimit = fragments.size

        ViewUtils.setMagicIndicator(binding.viewPager2, binding.magicIndicator)
        ViewUtils.setSensitivity(binding.viewPager2, 3)
    }

    override fun onResume() {
        super.onResume()
        // Closes any loading dialog still showing for this activity whenever it returns to the
        // foreground.
        LoadingDialog.dismissLoading(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ViewModel's pending requests, so their callbacks do not touch this destroyed
        // activity's binding.
        topicViewModel.cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result on to the share SDK so it can finish its share or login flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}

/*
 * Shows the user's messages in two tabs, comments and likes. Each tab is a MessageFragment in a
 * ViewPager2, linked to a MagicIndicator tab bar. The toolbar's positive button asks
 * MessageViewModel to mark everything read. The unread counts come back through the message_unread
 * event and are bound to the layout, which shows the per-tab dots.
 */
package com.calbedor.xkb.newsclient.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.util.ViewUtils
import com.calbedor.util.util.ViewUtils.setMagicIndicator
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.MessageActivityBinding
import com.calbedor.xkb.newsclient.main.activity.BaseBindingActivity
import com.calbedor.xkb.newsclient.main.adapter.NormalCommonNavigatorAdapter
import com.calbedor.xkb.newsclient.main.adapter.NormalFragmentStateAdapter
import com.calbedor.xkb.newsclient.message.data.Message
import com.calbedor.xkb.newsclient.message.data.Unread
import com.calbedor.xkb.newsclient.message.fragment.MessageFragment
import com.calbedor.xkb.newsclient.message.viewmodel.MessageViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 我的消息：评论、点赞两个分类，带未读红点与“全部已读”
 */
class MessageActivity : BaseBindingActivity<MessageActivityBinding>(
    R.layout.message_activity,
    StatusBar.IMMERSIVE_DARK
) {

    companion object {
        fun go(ctx: Context) {
            ctx.startActivity(Intent(ctx, MessageActivity::class.java))
        }
    }

    /**
     * Scoped to this activity, so the toolbar's read-all and the unread query share one view model
     * instance.
     */
    private val messageViewModel by viewModels<MessageViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setOnNegativeListener { finish() }
        binding.toolbar.centerTitle = getString(R.string.message_title)
        binding.toolbar.positiveText = getString(R.string.message_read_all)
        // readAll changes nothing on screen directly. It only posts message_read_all when the
        // server accepts the call.
        binding.toolbar.setOnPositiveClickListener { messageViewModel.readAll() }

        // The tab order (comment, like) matches the titles of tabs_message and the two unread dots.
        val fragments = listOf(
            MessageFragment.newInstance(Message.TYPE_COMMENT),
            MessageFragment.newInstance(Message.TYPE_LIKE)
        )
        val titles = resources.getStringArray(R.array.tabs_message).toList()
        binding.magicIndicator.navigator = CommonNavigator(this).apply {
            isAdjustMode = true
            adapter = NormalCommonNavigatorAdapter(titles).apply { setViewPager2(binding.viewPager2) }
        }
        // Links pager scrolling to the indicator, while setViewPager2 above links tab taps to the
        // pager. Both links are needed for the two to stay in step.
        binding.viewPager2.setMagicIndicator(binding.magicIndicator)
        // The adapter's item ids come from fragment hash codes, so both fragments must stay the
        // same instances for the life of this adapter.
        binding.viewPager2.adapter = NormalFragmentStateAdapter(supportFragmentManager, lifecycle, fragments)
        // With a limit of 2, both tabs are created and loaded at once, and neither is torn down
        // when the user switches tabs.
        binding.viewPager2.offscreenPageLimit = fragments.size
        ViewUtils.setSensitivity(binding.viewPager2, 3)

        // Reading a message makes MainActivity query the count again, which comes back here too.
        LiveEventBus.get<Unread>("message_unread").observe(this) {
            // The whole Unread object goes to the layout, which reads the two counts for the dots.
            binding.unread = it
        }
        // There is no return value: the count arrives later through the message_unread observer
        // registered just above.
        messageViewModel.queryTotalUnread()
    }
}

/*
 * Community tab screen that builds its header tabs, pager and share button on the first resume.
 * Tab titles come from a string array and drive a MagicIndicator that stays in step with a
 * ViewPager2 holding the attention and square pages, opening on the square page. The share button
 * shows only on the square page and opens a QR dialog whose chosen item shares the QR image.
 * Event-bus messages switch back to the square page or reapply the skin, and initBgTop styles the
 * tabs and loads the header background from the current skin.
 */
package com.calbedor.xkb.newsclient.main.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.ViewUtils
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.MainFragmentCommunityBinding
import com.calbedor.xkb.newsclient.main.adapter.NormalCommonNavigatorAdapter
import com.calbedor.xkb.newsclient.main.adapter.NormalFragmentStateAdapter
import com.calbedor.xkb.newsclient.main.data.enumration.Page
import com.calbedor.xkb.newsclient.main.data.info.SkinInfo
import com.calbedor.xkb.newsclient.main.dialog.QrDialog
import com.calbedor.xkb.newsclient.main.util.BindingUtils
import com.calbedor.xkb.newsclient.main.util.ShareUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class CommunityFragment : BaseLazyFragment<MainFragmentCommunityBinding>(R.layout.main_fragment_community) {

    private lateinit var tabAdapter: NormalCommonNavigatorAdapter

    override fun onInitData() {
        AppUtils.marginStatusBar(binding.magicIndicator, AppUtils.toPx(10f))
        // MagicIndicator
        val tabs = resources.getStringArray(R.array.tabs_community).toList()
        tabAdapter = NormalCommonNavigatorAdapter(tabs.toMutableList())
        // 绑定 ViewPager2
        tabAdapter.setViewPager2(binding.viewPager2)
        // 设置到 MagicIndicator
        binding.magicIndicator.navigator = CommonNavigator(requireContext()).apply {
            adapter = tabAdapter
        }
        // 内容
        val fragments = listOf(AttentionFragment(), SquareFragment())
        binding.viewPager2.adapter = NormalFragmentStateAdapter(childFragmentManager, lifecycle, fragments)
        // With the limit equal to the page count, both pages stay alive off screen when the user
        // switches tabs.
        binding.viewPager2.offscreenPageLimit = fragments.size
        // 切换页面监听器
        ViewUtils.setMagicIndicator(binding.viewPager2, binding.magicIndicator) {
            // Index 1 is the square page, so the share icon shows only there.
            binding.shareable = it == 1
        }
        // 设置 ViewPager2 的滑动灵敏度
        ViewUtils.setSensitivity(binding.viewPager2, 3)
        // 默认显示广场页
        binding.viewPager2.setCurrentItem(1, false)
        // 绑定事件
        binding.ivShare.click {
            QrDialog.Builder(childFragmentManager)
                .setUrl(Page.COMMUNITY_SQUARE_QR.url)
                .setText(getString(R.string.community_square))
                .setOnItemClickListener { shareMenu, bitmap ->
                    ShareUtils(requireActivity()).shareImage(shareMenu, bitmap) {
                        LoadingDialog.dismissLoading(this)
                    }
                }.show()
        }
        // 监听切换 tab 事件
        LiveEventBus.get<Int>("app_event_refresh")
            .observe(viewLifecycleOwner) {
                // An event value of 2 sends the pager back to the square page; other values are
                // ignored.
                if (it == 2) {
                    binding.viewPager2.setCurrentItem(1, false)
                }
            }
        // 监听换肤事件
        LiveEventBus.get<Boolean>("skin.event.changed")
            .observe(viewLifecycleOwner) {
                initBgTop()
            }
        // 加载图片
        initBgTop()
    }

    /**
     * Runs on first init and on every skin-change event; the tabs and the binding's skin flag both
     * follow SkinInfo.isValid, and a null or empty bgTop clears the header image so a previous
     * skin's picture does not stay.
     */
    private fun initBgTop() {
        // 默认的 tab 样式
        tabAdapter.setSkin(SkinInfo.isValid())
        // 设置内部的换肤
        binding.skinValid = SkinInfo.isValid()
        val bgTop = SkinInfo.skin.bgTop
        // 如果请求链接不为空，则加载图片
        if (bgTop.isNullOrEmpty()) {
            binding.ivBg.setImageDrawable(null)
        } else {
            BindingUtils.loadImage(binding.ivBg, bgTop)
        }
    }

}

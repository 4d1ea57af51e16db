/*
 * Shows the columns for the MEDIA column id as a swipeable pager with a tab strip above it. The
 * ViewModel supplies a column list, and one observer passes each new list to both the tab-strip
 * adapter and the page adapter, so tabs and pages stay in step. The header background is drawn
 * from the current skin.
 */
package com.calbedor.xkb.newsclient.news.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.main.data.info.SkinInfo
import com.calbedor.xkb.newsclient.main.factory.ViewModelFactory
import com.calbedor.xkb.newsclient.main.fragment.BaseLazyFragment
import com.calbedor.xkb.newsclient.main.util.BindingUtils
import com.calbedor.xkb.newsclient.databinding.VideoFragmentBinding
import com.calbedor.xkb.newsclient.news.adapter.ColumnCommonNavigatorAdapter
import com.calbedor.xkb.newsclient.news.adapter.ColumnFragmentStateAdapter
import com.calbedor.xkb.newsclient.news.data.enumration.ColumnEnum
import com.calbedor.xkb.newsclient.news.viewmodel.ColumnViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class VideoFragment : BaseLazyFragment<VideoFragmentBinding>(R.layout.video_fragment) {
    /**
     * The factory receives the MEDIA column id, and the ViewModel is scoped to this fragment.
     */
    private val columnViewModel by viewModels<ColumnViewModel> {
        ViewModelFactory(ColumnEnum.MEDIA.id)
    }

    private val columnCommonNavigatorAdapter = ColumnCommonNavigatorAdapter()
    private val columnFragmentStateAdapter by lazy { ColumnFragmentStateAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        columnCommonNavigatorAdapter.setViewPager2(binding.viewPager2)
        binding.magicIndicator.navigator = CommonNavigator(requireContext()).also {
            it.adapter = columnCommonNavigatorAdapter
        }
        ViewUtils.setMagicIndicator(binding.viewPager2, binding.magicIndicator)

        binding.viewPager2.adapter = columnFragmentStateAdapter
        ViewUtils.setSensitivity(binding.viewPager2, 3)

        columnViewModel.getColumns().observe(viewLifecycleOwner) { columns ->
            columnCommonNavigatorAdapter.setNewInstance(columns)
            columnFragmentStateAdapter.setNewInstance(columns)
            // A null or empty list skips this step, because ViewPager2 rejects a limit below 1.
            // With five columns the limit becomes 5, so every column page stays alive once it has
            // been created.
            if (!columns.isNullOrEmpty()) {
                binding.viewPager2.offscreenPageLimit = columns.size
            }
        }
        // The header background and indicator colours are set from the current skin on view creation
        // and reapplied when the event fires.
        initBgTop()
        LiveEventBus.get<Boolean>("skin.event.changed").observe(viewLifecycleOwner) {
            initBgTop()
        }
    }

    /**
     * This only starts the request. The list arrives through the getColumns observer registered in
     * onViewCreated.
     */
    override fun onInitData() {
        columnViewModel.requestColumns()
    }

    private fun initBgTop() {
        // Skin validity is read again on every call, so a skin change also updates the tab strip
        // and the binding.
        columnCommonNavigatorAdapter.setSkin(SkinInfo.isValid())
        binding.skinValid = SkinInfo.isValid()
        val skinBgTop = SkinInfo.skin.bgTop
        // A null or empty bgTop clears the image, so a previous skin's background does not remain.
        if (skinBgTop.isNullOrEmpty()) {
            binding.ivBg.setImageDrawable(null)
        } else {
            BindingUtils.loadImage(binding.ivBg, skinBgTop)
        }

    }
}

/*
 * Shows the news columns as swipeable pages in a ViewPager2, linked to a MagicIndicator tab strip,
 * with a button that opens column management. The column list comes from a ColumnViewModel keyed
 * to the news column id. onInitData requests it, and each result goes to both the tab adapter and
 * the page adapter so tabs and pages stay aligned. Event-bus messages for login or logout,
 * refresh, column select, column sort and skin change reload the columns, rebuild both adapters,
 * jump to a page or re-apply the top background. Every observer is tied to the view lifecycle.
 */
package com.calbedor.xkb.newsclient.news.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.util.helper.LiveEventBusHelper
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.util.util.ViewUtils.setMagicIndicator
import com.calbedor.util.util.ViewUtils.setSensitivity
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.NewsFragmentBinding
import com.calbedor.xkb.newsclient.main.data.info.SkinInfo
import com.calbedor.xkb.newsclient.main.factory.ViewModelFactory
import com.calbedor.xkb.newsclient.main.fragment.BaseLazyFragment
import com.calbedor.xkb.newsclient.main.util.BindingUtils
import com.calbedor.xkb.newsclient.news.activity.ColumnManagementActivity
import com.calbedor.xkb.newsclient.news.adapter.ColumnCommonNavigatorAdapter
import com.calbedor.xkb.newsclient.news.adapter.ColumnFragmentStateAdapter
import com.calbedor.xkb.newsclient.news.data.ColumnEvent
import com.calbedor.xkb.newsclient.news.data.enumration.ColumnEnum
import com.calbedor.xkb.newsclient.news.viewmodel.ColumnViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class NewsFragment : BaseLazyFragment<NewsFragmentBinding>(R.layout.news_fragment) {

    /**
     * The ViewModel is scoped to this fragment and built by a factory given the news column id.
     */
    private val columnViewModel: ColumnViewModel by viewModels {
        ViewModelFactory(ColumnEnum.NEWS.id)
    }
    private val columnCommonNavigatorAdapter = ColumnCommonNavigatorAdapter()
    /**
     * Lazy because the adapter takes the fragment itself; it is first created when onViewCreated
     * assigns it to the pager.
     */
    private val columnFragmentStateAdapter by lazy { ColumnFragmentStateAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBgTop()

        // The navigator adapter gets the pager before it is attached, so tab clicks can drive page
        // changes once the indicator is bound.
        val commonNavigator = CommonNavigator(requireContext())
        columnCommonNavigatorAdapter.setViewPager2(binding.viewPager2)
        commonNavigator.adapter = columnCommonNavigatorAdapter
        binding.magicIndicator.navigator = commonNavigator
        binding.viewPager2.setMagicIndicator(binding.magicIndicator)
        binding.viewPager2.adapter = columnFragmentStateAdapter
        binding.viewPager2.setSensitivity(3)

        columnViewModel.getColumns().observe(viewLifecycleOwner){
            // Only columns whose defaultPosition equals 1 are shown; a null list is passed as null
            // to both adapters.
            val columns = it?.filter { it.defaultPosition == 1 }
            columnCommonNavigatorAdapter.setNewInstance(columns)
            columnFragmentStateAdapter.setNewInstance(columns)
            if (!columns.isNullOrEmpty()) {
                // Setting the offscreen limit to the column count keeps every page alive; with 6
                // columns, all 6 page fragments stay created.
                binding.viewPager2.offscreenPageLimit = columns.size
                // Opens on the HOME column without animation; if HOME is not among the filtered
                // columns, the pager keeps its current item.
                val position = columns.indexOfFirst { it.id == ColumnEnum.HOME.id }
                if (position >= 0) {
                    binding.viewPager2.setCurrentItem(position, false)
                }
            }
        }
        binding.ivManagement.click {
            ColumnManagementActivity.go(requireContext())
        }
        LiveEventBusHelper.get<Boolean>(
            "account_event_login",
            "account_event_logout"
        ).observe(viewLifecycleOwner){
            // Both login and logout refresh the column data and then request it again, so the
            // observer above rebuilds the tabs.
            columnViewModel.refreshColumns()
            columnViewModel.requestColumns()
        }
        LiveEventBus.get<Int>("app_event_refresh").observe(viewLifecycleOwner){
            // A refresh value of 0 returns to the home tab, using the index the navigator adapter
            // tracks; a negative index means there is none.
            if (it == 0 && columnCommonNavigatorAdapter.homeIndex >= 0) {
                binding.viewPager2.setCurrentItem(columnCommonNavigatorAdapter.homeIndex, false)
            }
        }
        LiveEventBus.get<ColumnEvent>("column_event_select").observe(viewLifecycleOwner){
            columnCommonNavigatorAdapter.setNewInstance(it.columns)
            columnFragmentStateAdapter.setNewInstance(it.columns)
            if (it.columns.isNotEmpty()) {
                binding.viewPager2.offscreenPageLimit = it.columns.size
            }
            // The event's id picks which page to show; if no column matches, the pager keeps its
            // position.
            val position = it.columns.indexOfFirst { column -> column.id == it.id }
            if (position >= 0) {
                binding.viewPager2.setCurrentItem(position, false)
            }
        }
        // A sort only reorders the columns, so no page is selected here.
        LiveEventBus.get<ColumnEvent>("column_event_sort").observe(viewLifecycleOwner){
            columnCommonNavigatorAdapter.setNewInstance(it.columns)
            columnFragmentStateAdapter.setNewInstance(it.columns)
            if (it.columns.isNotEmpty()) {
                binding.viewPager2.offscreenPageLimit = it.columns.size
            }
        }
        LiveEventBus.get<Boolean>("skin.event.changed").observe(viewLifecycleOwner){
            initBgTop()
        }
    }

    override fun onInitData() {
        columnViewModel.requestColumns()
    }

    /**
     * Applies the skin: the navigator and binding learn whether it is valid, and the top image is
     * cleared when bgTop is null or empty, otherwise loaded.
     */
    private fun initBgTop(){
        columnCommonNavigatorAdapter.setSkin(SkinInfo.isValid())
        binding.skinValid = SkinInfo.isValid()
        if (SkinInfo.skin.bgTop.isNullOrEmpty()){
            binding.ivBg.setImageDrawable(null)
        }
        else{
            BindingUtils.loadImage(binding.ivBg, SkinInfo.skin.bgTop!!)
        }
    }
}

/*
 * Search screen where typing a keyword, pressing the keyboard's search key, or tapping a history
 * or hot-search entry all lead to onSearch. onSearch hides the keyboard, shows the result area,
 * adds the keyword to AccountInfo's history and fills the ViewPager2 with fresh search fragments
 * for that keyword. The tab titles and the fragment list are each picked by AppInfo.isElder,
 * giving two fragments in elder mode and four otherwise, so the navigator and the pages change
 * together with that flag. The history section is redrawn from AccountInfo.historyRecord through
 * onHistoryChanged after every change, and hot searches arrive asynchronously from MainViewModel.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.calbedor.util.data.enumration.StatusBar
import com.calbedor.util.dialog.LoadingDialog
import com.calbedor.util.util.AppUtils
import com.calbedor.util.util.AppUtils.hideSoftInput
import com.calbedor.util.util.AppUtils.marginStatusBar
import com.calbedor.util.util.ViewUtils
import com.calbedor.util.util.ViewUtils.setMagicIndicator
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.account.fragment.AccountSearchFragment
import com.calbedor.xkb.newsclient.databinding.MainActivitySearchBinding
import com.calbedor.xkb.newsclient.dynamic.fragment.DynamicListFragment
import com.calbedor.xkb.newsclient.main.adapter.NormalCommonNavigatorAdapter
import com.calbedor.xkb.newsclient.main.adapter.NormalFragmentStateAdapter
import com.calbedor.xkb.newsclient.main.adapter.SearchHistoryAdapter
import com.calbedor.xkb.newsclient.main.adapter.SearchHotAdapter
import com.calbedor.xkb.newsclient.main.data.enumration.TabStyle
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.fragment.BaseListFragment
import com.calbedor.xkb.newsclient.main.viewmodel.MainViewModel
import com.calbedor.xkb.newsclient.news.data.enumration.ColumnEnum
import com.calbedor.xkb.newsclient.news.fragment.NewsSearchFragment
import com.umeng.socialize.UMShareAPI
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class SearchActivity : BaseBindingActivity<MainActivitySearchBinding>(R.layout.main_activity_search, StatusBar.IMMERSIVE_DARK) {

    private val searchHistoryAdapter = SearchHistoryAdapter()
    /**
     * Starts with no pages; pages appear only when onSearch calls setNewInstance, so the pager
     * stays empty until the first search.
     */
    private val normalFragmentStateAdapter by lazy {
        NormalFragmentStateAdapter(supportFragmentManager, lifecycle, emptyList())
    }
    private val mainViewModel by viewModels<MainViewModel>()

    companion object {
        fun go(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.etSearch.marginStatusBar(AppUtils.toPx(10f))
        binding.etSearch.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Emptying the box, by typing or through ivClear, hides the results. Any non-empty
                // text leaves them as they are, so results stay visible while the keyword is
                // edited.
                if (s.isNullOrEmpty()) {
                    binding.isResultVisible = false
                }
            }
        })
        // An empty search returns true, which consumes the action and does nothing. A real search
        // still returns false, so the default editor handling also runs.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            val s = binding.etSearch.text.toString()
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (s.isEmpty()) return@setOnEditorActionListener true
                onSearch(s)
            }
            false
        }

        // setText fires afterTextChanged first, and its non-empty text keeps the results as they
        // are; onSearch then makes them visible.
        searchHistoryAdapter.setOnItemClickListener {
            binding.etSearch.setText(it)
            onSearch(it)
        }
        binding.rvHistory.layoutManager = FlexboxLayoutManager(this)
        binding.rvHistory.adapter = searchHistoryAdapter
        onHistoryChanged()

        // The adapter and layout manager are built inside the callback, so the hot list stays
        // hidden until the data arrives. A null title searches with an empty keyword.
        mainViewModel.getHotSearchList {
            val adapter = SearchHotAdapter(it)
            adapter.setOnItemClickListener { hot ->
                binding.etSearch.setText(hot.title)
                onSearch(hot.title?:"")
            }
            binding.rvHot.layoutManager = LinearLayoutManager(this)
            binding.rvHot.adapter = adapter
            binding.isHotVisible = true
        }

        binding.ivClear.setOnClickListener {
            binding.etSearch.setText("")
        }
        binding.tvNegative.setOnClickListener {
            finish()
        }

        binding.ivClearHistory.setOnClickListener {
            // Writes an empty list back, then refreshes so that the history section hides.
            AccountInfo.historyRecord = emptyList()
            onHistoryChanged()
        }

        val titles = if (AppInfo.isElder) resources.getStringArray(R.array.tabs_search_elder) else resources.getStringArray(R.array.tabs_search)

        // 初始化导航栏适配器，并配置它
        val navigatorAdapter = NormalCommonNavigatorAdapter(titles.toMutableList(), if (AppInfo.isElder) TabStyle.TWO_TWO else TabStyle.FOUR_TWO )
        navigatorAdapter.setViewPager2(binding.viewPager2)

        // 初始化 CommonNavigator
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = navigatorAdapter

        // 将 CommonNavigator 设置给 magicIndicator
        binding.magicIndicator.navigator = navigator

        // 配置 viewPager2 与 magicIndicator
        binding.viewPager2.setMagicIndicator(binding.magicIndicator)
        binding.viewPager2.adapter = normalFragmentStateAdapter

        // Runs after the adapter is attached, so it acts on the configured pager.
        ViewUtils.setSensitivity(binding.viewPager2, 3)
    }

    override fun onResume() {
        super.onResume()
        // Closes any loading dialog tied to this activity each time the activity returns to the
        // foreground.
        LoadingDialog.dismissLoading(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to the share SDK, so flows it started from this activity can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each call replaces every page with new fragments built for the keyword and jumps to the
     * first tab without animation. It sets offscreenPageLimit to the page count, 2 or 4, so all
     * result tabs stay loaded. The history is saved before the refresh, so the new keyword shows
     * at once.
     */
    fun onSearch(keyword: String) {
        hideSoftInput()
        binding.isResultVisible = true

        AccountInfo.addHistoryRecord(keyword)
        onHistoryChanged()

        // The first tab passes an empty column id, and the second passes the VIDEO column id with
        // the same keyword.
        val fragments = if (AppInfo.isElder) listOf(
            NewsSearchFragment.newInstance("", keyword),
            NewsSearchFragment.newInstance(ColumnEnum.VIDEO.id, keyword)
        ) else listOf<BaseListFragment<*>>(
            NewsSearchFragment.newInstance("", keyword),
            NewsSearchFragment.newInstance(ColumnEnum.VIDEO.id, keyword),
            DynamicListFragment.newInstance(DynamicListFragment.TYPE_SEARCH, keyword),
            AccountSearchFragment.newInstance(keyword)
        )
        normalFragmentStateAdapter.setNewInstance(fragments)
        binding.viewPager2.setCurrentItem(0, false)
        binding.viewPager2.offscreenPageLimit = fragments.size
    }

    /**
     * Reads the stored history fresh on every call. An empty list hides the section, and the
     * adapter gets a mutable copy.
     */
    private fun onHistoryChanged() {
        val list = AccountInfo.historyRecord
        binding.isHistoryVisible = list.isNotEmpty()
        searchHistoryAdapter.setNewInstance(list.toMutableList())
    }
}

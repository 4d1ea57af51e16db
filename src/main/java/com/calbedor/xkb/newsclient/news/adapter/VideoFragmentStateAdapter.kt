/*
 * Supplies ViewPager2 with one NewsDetailVideoFragment per Draft, kept at the same index as its
 * draft in newsList. Item ids come from each fragment's hash code, so containsItem can tell which
 * pages still exist after an insert. addData adds new drafts to the front or end of both lists and
 * reports the inserted range.
 */
package com.calbedor.xkb.newsclient.news.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calbedor.xkb.newsclient.news.data.Draft
import com.calbedor.xkb.newsclient.news.fragment.NewsDetailVideoFragment

/**
 * 视频列表adapter
 */
class VideoFragmentStateAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle, private val newsList: MutableList<Draft>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Built up front, so createFragment returns these existing instances instead of making new
     * ones.
     */
    private val fragments: MutableList<Fragment> = newsList.map {
        NewsDetailVideoFragment.newInstance(it)
    }.toMutableList()

    /**
     * @param current 当前位置
     * 刷新当前位置以外的fragment
     */
    fun initFragmentRefresh(current: Int) {
        fragments.forEachIndexed { index, f ->
            if (index != current) {
                (f as NewsDetailVideoFragment).initRefresh()
            }
        }
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragments.map { it.hashCode().toLong() }.contains(itemId)
    }

    fun addData(newData: Collection<Draft>, isUp: Boolean) {
        // Drafts already in newsList, judged by equals, are skipped. Appending 3 to a list of 5
        // gives size 8, so the notified range starts at 8 - 3 = 5 with count 3.
        val addNews = newData.filter { !newsList.contains(it) }
        val addFragments = addNews.map { NewsDetailVideoFragment.newInstance(it) }
        if (isUp) {
            newsList.addAll(0, addNews)
            fragments.addAll(0, addFragments)
            notifyItemRangeInserted(0, addNews.size)
        } else {
            newsList.addAll(addNews)
            fragments.addAll(addFragments)
            notifyItemRangeInserted(newsList.size - addNews.size, addNews.size)
        }
    }
}

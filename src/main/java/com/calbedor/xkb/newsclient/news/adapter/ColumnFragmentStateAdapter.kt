/*
 * Builds one fragment per column when setNewInstance is called and feeds them to a ViewPager2. The
 * LIVE column gets a live list, the HOME column a full list, and every other id a banner list
 * created with its column id. Item ids come from each fragment's hash code, and containsItem
 * checks only the current list. After a reset, fragments from the previous list are therefore
 * treated as removed.
 */
package com.calbedor.xkb.newsclient.news.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.calbedor.xkb.newsclient.news.data.Column
import com.calbedor.xkb.newsclient.news.data.enumration.ColumnEnum
import com.calbedor.xkb.newsclient.news.fragment.NewsListBannerFragment
import com.calbedor.xkb.newsclient.news.fragment.NewsListFullFragment
import com.calbedor.xkb.newsclient.news.fragment.NewsListLiveFragment

class ColumnFragmentStateAdapter : FragmentStateAdapter {
    private var fragments: List<Fragment> = emptyList()

    constructor(fragment: Fragment) : super(fragment)

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    override fun getItemCount(): Int = fragments.size

    /**
     * Hands back the prebuilt instance, so a position keeps the same fragment until the list is
     * replaced.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    /**
     * Recomputes ids from the current fragments on every call; ids from an earlier list no longer
     * match.
     */
    override fun containsItem(itemId: Long): Boolean = fragments.map { fragment ->
        fragment.hashCode().toLong()
    }.contains(itemId)

    fun setNewInstance(data: Collection<Column>?) {
        // Null data leaves the pager empty, and every call creates fresh fragment instances.
        fragments = data?.map { column ->
            when (column.id) {
                ColumnEnum.LIVE.id -> NewsListLiveFragment()
                ColumnEnum.HOME.id -> NewsListFullFragment.newInstance(column.id)
                else -> NewsListBannerFragment.newInstance(column.id)
            }
        } ?: emptyList()
        notifyDataSetChanged()
    }
}

package com.calbedor.xkb.newsclient.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 普通的 Fragment 页面适配器，页面即传入的 fragments
 */
class NormalFragmentStateAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private var fragments: List<Fragment>
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * The page count is exactly the size of the list given last.
     */
    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the instance held in the list, so each page is the very fragment passed in, not a
     * new one.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * Ids come from fragment identity, so after setNewInstance the pager drops the old fragments
     * instead of reusing their saved state.
     */
    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    /**
     * Must agree with getItemId. The pager keeps a fragment only while its id is still found in
     * the current list.
     */
    override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }

    fun setNewInstance(fragments: List<Fragment>) {
        this.fragments = fragments
        // The whole list may differ, so every page is rebound.
        notifyDataSetChanged()
    }
}

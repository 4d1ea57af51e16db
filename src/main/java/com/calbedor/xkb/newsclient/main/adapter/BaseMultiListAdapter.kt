/*
 * Lets a list show several row layouts. Subclasses register a layout for each item type with
 * addItemType, getDefItemViewType reads each item's itemType, and onCreateDefViewHolder looks that
 * type's layout up.
 */
package com.calbedor.xkb.newsclient.main.adapter

import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.LazyThreadSafetyMode

abstract class BaseMultiListAdapter<T : MultiItemEntity>(

    @StringRes emptyMessageId: Int? = null

) : BaseListAdapter<T>(0, emptyMessageId) {

    private val layouts by lazy(LazyThreadSafetyMode.NONE) { SparseIntArray() }

    override fun getDefItemViewType(position: Int): Int {
        return data[position].itemType
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // SparseIntArray returns 0 for a missing key, and 0 is not a valid resource id, so an
        // unregistered type throws here.
        val layoutResId = layouts[viewType]
        if (layoutResId == 0) {
            throw IllegalArgumentException("ViewType: $viewType found layoutResId\uff0cplease use addItemType() first!")
        } else {
            return createBaseViewHolder(parent, layoutResId)
        }
    }

    protected fun addItemType(type: Int, @LayoutRes layoutResId: Int) {
        layouts.put(type, layoutResId);
    }

}

/*
 * Shows a dimmed list of Option rows, each with a name and an optional hint, and reports the
 * position of the tapped row. Builder creates a new dialog, passes it the list and the click
 * callback, and shows it only when it has a FragmentManager. A list pushed before the view exists
 * is held in a field and loaded into the adapter in onViewCreated. Tapping a row, the outer layout
 * or the negative button dismisses the dialog.
 */
package com.calbedor.util.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.util.R
import com.calbedor.util.data.Option
import com.calbedor.util.databinding.UtilDialogOptionBinding
import com.calbedor.util.util.ViewUtils.click

/**
 * 选项弹窗
 */
class OptionDialog2 : BaseDialog<UtilDialogOptionBinding>(R.layout.util_dialog_option) {

    class Builder(
        private val fragmentManager: FragmentManager? = null
    ) {

        private var data: Collection<Option>? = null
        private var _onWitch: ((Int) -> Unit)? = null

        fun setData(data: Collection<Option>?): Builder {
            this.data = data
            return this
        }

        fun onWitch(action: (Int) -> Unit): Builder {
            this._onWitch = action
            return this
        }

        fun show(
            tag: String? = null
        ) {
            // Without a manager nothing is created, and the call returns silently.
            if (fragmentManager == null) return
            val dialog = OptionDialog2()
            // A null or empty list is not passed on, which leaves the dialog with no rows.
            if (data?.isNotEmpty() == true) {
                dialog.setData(data)
            }
            // The wrapper reads _onWitch at click time rather than capturing it now.
            dialog.setOnItemClickListener { _onWitch?.invoke(it) }
            dialog.show(fragmentManager, tag)
        }

    }

    private var data: Collection<Option>? = null
    internal var onItemClickListener: ((Int) -> Unit)? = null

    /**
     * Created together with the dialog, so setData can fill it before the RecyclerView exists.
     */
    private val adapter =
        object : BaseQuickAdapter<Option, BaseViewHolder>(R.layout.util_dialog_item_option_2) {
            override fun convert(holder: BaseViewHolder, item: Option) {
                holder.setText(R.id.tv_name, item.name)
                    .setGone(R.id.tv_hint, item.hint.isEmpty())
                    .setText(R.id.tv_hint, item.hint)
                    .getView<View>(R.id.cl_parent).click {
                        // The position is read at click time, and the dialog closes only after the
                        // callback has run.
                        onItemClickListener?.invoke(holder.adapterPosition)
                        dismissAllowingStateLoss()
                    }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setDimAmount(0.3f)
        binding.rvOption.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOption.adapter = adapter
        data?.let {
            if (it.isNotEmpty())
                // This only loads a list that setData stored after its adapter update failed.
                adapter.setNewInstance(it.toMutableList())
        }
        // A tap on the outer layout closes the dialog without making a selection.
        binding.clParent.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvNegative.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    fun setData(data: Collection<Option>?) {
        // On success the list goes straight to the adapter and the data field stays null. On
        // failure the list is stored for onViewCreated. A null or empty list changes nothing.
        runCatching {
            if (data?.isNotEmpty() == true) {
                adapter.setNewInstance(data.toMutableList())
            }
        }.onFailure {
            this.data = data
        }
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClickListener = listener
    }

}

/*
 * Gives data-binding dialogs a shared base. onCreateView inflates the given layout, ties the
 * binding to the view lifecycle and returns its root. onStart, which runs once the dialog window
 * exists, clears the window background and stretches it to full screen.
 */
package com.calbedor.util.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * 数据绑定弹窗的基类：布局铺满窗口，背景透明，由布局自己画出弹窗。
 * binding 在视图创建之前读取会抛出异常（子类用 runCatching 判断）；它保留到 onDestroy，
 * 子类在 onDestroyView 里调用 super 之后仍可释放其中的视图。
 */
abstract class BaseDialog<VB : ViewDataBinding>(private val layoutId: Int) : DialogFragment() {
    private var _binding: VB? = null

    val binding: VB
        get() = _binding ?: throw IllegalStateException("The view of the dialog is not created")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // The view lifecycle stops LiveData observation when the view is destroyed, even though
        // the binding object lives on until onDestroy.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // With no dialog or window, for example when shown as a plain fragment, the window setup
        // is skipped.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}

/*
 * Runs onInitData once, on the first resume after each view creation; onDestroyView resets the
 * flag, so a recreated view is initialised again.
 */
package com.calbedor.xkb.newsclient.main.fragment

import androidx.viewbinding.ViewBinding

/**
 * 延迟加载的 Fragment
 */
abstract class BaseLazyFragment<VB : ViewBinding>(layoutId: Int) : BaseBindingFragment<VB>(layoutId) {

    private var isFirst = true

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            onInitData()
        }
    }

    abstract fun onInitData()

    override fun onDestroyView() {
        super.onDestroyView()
        isFirst = true
    }

}

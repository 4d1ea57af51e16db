/*
 * Fragment base that inflates the given layout resource into the container without attaching it,
 * and returns no view when no layout id is passed.
 */
package com.calbedor.xkb.newsclient.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

abstract class BaseFragment(private val layoutId: Int? = null) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutId?.let { inflater.inflate(it, container, false) }
    }

}

/*
 * Fragment base that creates its view binding by reflection from the binding class given as a type
 * argument, so subclasses get a ready binding and return its root without writing inflate code.
 */
package com.calbedor.xkb.newsclient.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

abstract class BaseBindingFragment<VB : ViewBinding>(layoutId: Int) : BaseFragment() {

    lateinit var binding: VB
        protected set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reads the first type argument of the concrete class's direct superclass, so a subclass
        // must name its binding class there, as CommunityFragment does through BaseLazyFragment.
        val type = javaClass.genericSuperclass as ParameterizedType
        val clazz = type.actualTypeArguments[0] as Class<*>
        // 通过反射调用 ViewBinding 的静态 inflate 方法
        binding = clazz
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, layoutInflater, container, false) as VB

        return binding.root
    }

}

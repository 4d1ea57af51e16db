/*
 * Inflates the ViewBinding given by the subclass's type argument and makes its root the content
 * view. BaseActivity receives no layout id, so this root is the only content set.
 */
package com.calbedor.xkb.newsclient.main.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.calbedor.util.data.enumration.StatusBar
import java.lang.reflect.ParameterizedType

/**
 * 基础Binding Activity
 */
abstract class BaseBindingActivity<VB : ViewBinding>(layoutId: Int, statusBar: StatusBar? = null) :
    BaseActivity(statusBar = statusBar) {

    lateinit var binding: VB
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The concrete subclass must extend this class directly with a concrete VB. Otherwise
        // genericSuperclass is not a ParameterizedType and the cast throws.
        val type = javaClass.genericSuperclass
        val vbClass = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
        val method = vbClass.getMethod("inflate", LayoutInflater::class.java)
        binding = method.invoke(null, layoutInflater) as VB
        setContentView(binding.root)
    }
}

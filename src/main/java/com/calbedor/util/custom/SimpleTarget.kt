/*
 * Lets Glide targets be written by overriding only what they need, since both callbacks here are
 * no-ops. Because onLoadCleared does nothing, a subclass that keeps the resource must release it
 * itself.
 */
package com.calbedor.util.custom

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * CustomTarget 的空实现，子类按需重写
 */
abstract class SimpleTarget<T> : CustomTarget<T>() {
    override fun onResourceReady(resource: T, transition: Transition<in T>?) {}
    override fun onLoadCleared(placeholder: Drawable?) {}
}

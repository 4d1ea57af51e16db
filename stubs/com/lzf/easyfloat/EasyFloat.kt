/*
 * Stand-in for EasyFloat (com.lzf.easyfloat), which the registry does not serve: a view inflated
 * from a layout and laid over an activity's content (android.R.id.content) at a gravity and
 * offset, kept by tag so it can be found, moved and removed later. It goes with its activity.
 */
package com.lzf.easyfloat

import android.animation.Animator
import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class EasyFloat private constructor() {

    companion object {
        private val floats = HashMap<String?, View>()

        @JvmStatic
        fun with(activity: Activity) = Builder(activity)

        /** Whether a float with this tag exists and is visible. */
        @JvmStatic
        fun isShow(tag: String?): Boolean = floats[tag]?.visibility == View.VISIBLE

        @JvmStatic
        fun dismiss(tag: String?) {
            val view = floats.remove(tag) ?: return
            (view.parent as? ViewGroup)?.removeView(view)
        }

        /** Moves the float so its left edge is x pixels from its parent's left; -1 keeps it. */
        @JvmStatic
        fun updateFloat(tag: String?, x: Int = -1) {
            val view = floats[tag] ?: return
            if (x != -1) view.translationX = (x - view.left).toFloat()
        }
    }

    class Builder internal constructor(private val activity: Activity) {
        private var layoutId = 0
        private var invokeView: ((View) -> Unit)? = null
        private var dragEnable = true
        private var gravity = 0
        private var offsetX = 0
        private var offsetY = 0
        private var animator: Animator? = null
        private var tag: String? = null

        /** invokeView gets the inflated view once it is on screen. */
        fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }

        /** The offsets move the float from where the gravity puts it. */
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        /** Played on the float when it appears; null shows it at once. */
        fun setAnimator(animator: Animator?) = apply { this.animator = animator }

        fun setTag(tag: String?) = apply { this.tag = tag }

        /** Replaces a float of the same tag. */
        fun show() {
            val tag = tag ?: activity.javaClass.name
            dismiss(tag)
            val content = ActivityCompat.requireViewById<FrameLayout>(activity, android.R.id.content)
            val view = LayoutInflater.from(activity).inflate(layoutId, content, false)
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity
            )
            view.translationX = offsetX.toFloat()
            view.translationY = offsetY.toFloat()
            if (dragEnable) view.setOnTouchListener(DragListener())
            content.addView(view, params)
            floats[tag] = view
            (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && floats[tag] === view) dismiss(tag)
            })
            animator?.let {
                it.setTarget(view)
                it.start()
            }
            invokeView?.invoke(view)
        }
    }

    /** Moves the float with the finger. */
    private class DragListener : View.OnTouchListener {
        private var lastX = 0f
        private var lastY = 0f

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    view.translationX += event.rawX - lastX
                    view.translationY += event.rawY - lastY
                    lastX = event.rawX
                    lastY = event.rawY
                }
            }
            return true
        }
    }
}

/*
 * Specialises WebToolbar for the detail screen. Its init override reads the broadcastVisible
 * attribute, then swaps in the detail background, back and finish icons and the more-button tint.
 * After that it calls the base init, then routes broadcast-button taps to the callback kept in
 * _onBroadcast.
 */
package com.calbedor.xkb.newsclient.main.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.calbedor.util.util.ViewUtils
import com.calbedor.xkb.newsclient.R

class DetailToolbar : WebToolbar {
    /**
     * 是否展示直播 button
     */
    var broadcastVisible: Boolean = false
        set(value) {
            field = value
            // GONE rather than INVISIBLE, so a hidden broadcast button takes no layout space.
            binding.mainWebToolbarIvBroadcast.visibility = if (value) VISIBLE else GONE
        }

    /**
     * Stays null until onBroadcast is called; a tap before that does nothing because of the safe
     * call.
     */
    private var _onBroadcast: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun init(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DetailToolbar)
        // The setter runs here, so the broadcast button's visibility follows the attribute.
        broadcastVisible = typedArray.getBoolean(R.styleable.DetailToolbar_broadcastVisible, false)
        typedArray.recycle()

        binding.mainWebToolbarClParent.setBackgroundResource(R.color.news_detail_bg_toolbar)
        binding.mainWebToolbarIvBack.setImageResource(R.drawable.main_detail_toolbar_ic_back)
        binding.mainWebToolbarIvFinish.setImageResource(R.drawable.main_detail_toolbar_ic_finish)
        // valueOf builds a single-colour list, so the more icon gets the same tint in every state,
        // pressed or not.
        val tintList = ColorStateList.valueOf(context.getColor(R.color.main_detail_toolbar_bg_btn))
        binding.mainWebToolbarIvMore.imageTintList = tintList

        // The base init runs after the detail-specific icons and background are applied and before
        // the broadcast click is wired.
        super.init(attrs)

        // init button click
        ViewUtils.click(binding.mainWebToolbarIvBroadcast) { _onBroadcast?.invoke() }
    }

    /**
     * 直播 button 监听
     */
    fun onBroadcast(action: () -> Unit) = this.apply { _onBroadcast = action }
}

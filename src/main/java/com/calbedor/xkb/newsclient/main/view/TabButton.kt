/*
 * A tab-style button with a title and a content line. Both are filled from XML attributes in init,
 * and both can later be changed as strings or, for the content, by resource id.
 */
package com.calbedor.xkb.newsclient.main.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.MainViewTabButtonBinding

class TabButton : ConstraintLayout {
    /**
     * Each constructor assigns this before calling init, because init writes through it.
     */
    private val binding: MainViewTabButtonBinding

    /**
     * 标题
     */
    var title: String?
        get() = binding.mainTabButtonTvTitle.text.toString()
        set(value) {
            binding.mainTabButtonTvTitle.text = value
        }

    /**
     * 提示语
     */
    var content: String?
        get() = binding.mainTabButtonTvContent.text.toString()
        set(value) {
            binding.mainTabButtonTvContent.text = value
        }

    constructor(context: Context) : super(context) {
        binding = MainViewTabButtonBinding.bind(inflate(context, R.layout.main_view_tab_button, this))

        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = MainViewTabButtonBinding.bind(inflate(context, R.layout.main_view_tab_button, this))

        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = MainViewTabButtonBinding.bind(inflate(context, R.layout.main_view_tab_button, this))

        init(attrs)
    }

    /**
     * 设置内容
     */
    fun setContent(resId: Int) {
        // Overloads the String setter made by the content property. A resource id that is not a
        // string throws.
        binding.mainTabButtonTvContent.setText(resId)
    }

    private fun init(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabButton)
        // Reads the framework android:title attribute declared inside the TabButton styleable.
        title = typedArray.getString(R.styleable.TabButton_android_title)
        content = typedArray.getString(R.styleable.TabButton_tabContent)
        typedArray.recycle()
    }
}

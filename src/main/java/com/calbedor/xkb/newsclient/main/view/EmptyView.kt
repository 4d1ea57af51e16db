/*
 * Shows a single line of hint text inside an inflated layout. The text can be set through the text
 * property or, at construction, from a string resource id.
 */
package com.calbedor.xkb.newsclient.main.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.ViewEmptyViewBinding

class EmptyView : ConstraintLayout {
    /**
     * Property initialisers run right after the super constructor and before any constructor body,
     * so the binding already exists when the resId constructor sets text.
     */
    private val binding: ViewEmptyViewBinding = ViewEmptyViewBinding.bind(inflate(context, R.layout.view_empty_view, this))

    /**
     * 空提示语
     */
    var text: String
        get() = binding.emptyViewTextView.text.toString()
        set(value) {
            binding.emptyViewTextView.text = value
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * getString throws if resId is not a string resource.
     */
    constructor(context: Context, resId: Int) : this(context) {
        text = context.getString(resId)
    }
}

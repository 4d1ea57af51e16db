/*
 * A row of four text fields: title, purpose, scenario and count. Each is exposed as a property
 * that writes straight through to its TextView. Every constructor fills them from XML attributes
 * via init.
 */
package com.calbedor.xkb.newsclient.main.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.ViewPersonalListBinding

class PersonalListView : ConstraintLayout {
    /**
     * Inflated in a property initialiser, so it is ready before the constructor bodies call init.
     */
    private val binding: ViewPersonalListBinding = ViewPersonalListBinding.bind(inflate(context, R.layout.view_personal_list, this))

    /**
     * 标题
     */
    var title: String?
        get() = binding.viewPersonalListTvTitle.text.toString()
        set(value) {
            binding.viewPersonalListTvTitle.text = value
        }

    /**
     * 目的
     */
    var purpose: String?
        get() = binding.viewPersonalListTvPurpose.text.toString()
        set(value) {
            binding.viewPersonalListTvPurpose.text = value
        }

    /**
     * 场景
     */
    var scenario: String?
        get() = binding.viewPersonalListTvScenario.text.toString()
        set(value) {
            binding.viewPersonalListTvScenario.text = value
        }

    /**
     * 数量
     */
    var count: String?
        get() = binding.viewPersonalListTvCount.text.toString()
        set(value) {
            binding.viewPersonalListTvCount.text = value
        }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * 初始化控件
     */
    private fun init(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PersonalListView)
        // getString gives null for an unset attribute, which leaves the field empty. With the
        // context-only constructor attrs is null, so all four come out empty.
        title = typedArray.getString(R.styleable.PersonalListView_titleText)
        purpose = typedArray.getString(R.styleable.PersonalListView_purpose)
        scenario = typedArray.getString(R.styleable.PersonalListView_scenario)
        count = typedArray.getString(R.styleable.PersonalListView_count)
        // Recycled only after all four reads, since the array cannot be used afterwards.
        typedArray.recycle()
    }
}

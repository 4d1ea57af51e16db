/*
 * Pairs an input field with a label that requests a verification code and then counts down 60
 * seconds, and exposes the field's text to data binding in both directions. A click on the label
 * acts only when the label shows the request or retry text and isEffective is true. The click
 * focuses the field, calls the registered listener and starts the timer, whose ticks replace the
 * label with the seconds remaining. The companion's binding adapter wraps the binding callbacks in
 * one TextWatcher. Owners must call onDestroy to stop a running countdown.
 */
package com.calbedor.xkb.newsclient.main.view

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import androidx.databinding.adapters.ListenerUtil
import androidx.databinding.adapters.TextViewBindingAdapter

import com.calbedor.util.util.ToastUtils
import com.calbedor.util.util.ViewUtils.click
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.databinding.ViewVerificationCodeEditTextBinding

import kotlin.math.ceil

/**
 * 带"获取验证码"按钮及 60 秒倒计时的输入框
 *
 * 支持 android:text 的双向绑定
 */
@BindingMethods(
    BindingMethod(
        type = VerificationCodeEditText::class,
        attribute = "android:text",
        method = "setText"
    )
)
@InverseBindingMethods(
    InverseBindingMethod(
        type = VerificationCodeEditText::class,
        attribute = "android:text",
        method = "getText",
        event = "android:textAttrChanged"
    )
)
class VerificationCodeEditText : ConstraintLayout {
    /**
     * Gates the label click. The setter greys the label when false; when true it restores the
     * theme colour only if the label shows the request or retry text, so a running countdown keeps
     * its grey colour.
     */
    var isEffective: Boolean = false
        set(value) {
            field = value
            if (!value)
                binding.verificationCodeEditTextTv.setTextColor(context.getColor(R.color.text_extra))
            else
                when (binding.verificationCodeEditTextTv.text) {
                    context.getString(R.string.get_verification_code),
                    context.getString(R.string.reacquire) ->
                        binding.verificationCodeEditTextTv.setTextColor(context.getColor(R.color.color_theme))
                    else -> {}
                }
        }
    private var onVerificationCodeClickListener: (() -> Unit)? = null

    /**
     * Inflating with this as root attaches the layout to this view, and bind reads the resulting
     * children.
     */
    private val binding = ViewVerificationCodeEditTextBinding.bind(
        View.inflate(context, R.layout.view_verification_code_edit_text, this)
    )
    /**
     * One 60-second timer with 1-second ticks; the click handler cannot restart it mid-countdown
     * because the label then no longer matches the request text.
     */
    private val countDownTimer = object :
        CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounds up so the label never shows 0s: 59999 ms left gives 60s, and 500 ms left
            // gives 1s.
            binding.verificationCodeEditTextTv.text =
                "${ceil(millisUntilFinished / 1000f).toInt()}s"
        }

        // Restoring the retry text re-enables clicks; the label is coloured as clickable only if
        // isEffective is still true.
        override fun onFinish() {
            binding.verificationCodeEditTextTv.setText(R.string.reacquire)
            if (isEffective)
                binding.verificationCodeEditTextTv.setTextColor(context.getColor(R.color.color_theme))
        }
    }

    /**
     * Both shorter constructors funnel into the three-argument one, so attribute reading and click
     * setup happen once.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.VerificationCodeEditText
        )

        // The text attribute is the initial text; a missing attribute becomes the empty string,
        // so the field is never set to null.
        setText(typedArray.getString(R.styleable.VerificationCodeEditText_android_text) ?: "")

        // Runs after the binding property is initialized, so the setter can recolour the label;
        // the effective attribute defaults to false.
        isEffective =
            typedArray.getBoolean(R.styleable.VerificationCodeEditText_effective, false)

        typedArray.recycle()

        binding.verificationCodeEditTextTv.click {
            // Any other label text, such as a countdown value like 42s, matches no branch and the
            // click is ignored.
            when (binding.verificationCodeEditTextTv.text) {
                context.getString(R.string.get_verification_code),
                context.getString(R.string.reacquire)
                -> {
                    // Without isEffective the user gets a toast and no timer starts.
                    if (!isEffective) {
                        ToastUtils.toast(R.string.toast_correct_phone_number)
                        return@click
                    }
                    binding.verificationCodeEditTextEt.run {
                        isFocusable = true
                        requestFocus()
                    }
                    onVerificationCodeClickListener?.invoke()
                    // The countdown starts whether or not a listener has been set.
                    countDownTimer.start()
                    binding.verificationCodeEditTextTv.setTextColor(context.getColor(R.color.text_extra))
                }
            }
        }
    }

    /**
     * Data binding reads this as the inverse of android:text after textAttrChanged fires.
     */
    fun getText(): String = binding.verificationCodeEditTextEt.text.toString()
    fun setText(text: String) {
        // Skips equal text so that a value pushed back by two-way binding does not reset the field
        // or re-trigger the watcher, which would call textAttrChanged again.
        if (text == binding.verificationCodeEditTextEt.text.toString()) return
        binding.verificationCodeEditTextEt.setText(text)
    }

    /**
     * The view does not call this itself; the owner must, or the tick and finish callbacks keep
     * updating the label.
     */
    fun onDestroy() {
        countDownTimer.cancel()
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnVerificationCodeClickListener(onVerificationCodeClickListener: () -> Unit) {
        this.onVerificationCodeClickListener = onVerificationCodeClickListener
    }

    /**
     * The old watcher is removed before the new one is added so that at most one bound watcher is
     * attached; a null new watcher is not added.
     */
    fun setTextWatcher(textWatcher: TextWatcher?, oldTextWatcher: TextWatcher? = null) {
        if (oldTextWatcher != null) {
            binding.verificationCodeEditTextEt.removeTextChangedListener(oldTextWatcher)
        }
        if (textWatcher != null) {
            binding.verificationCodeEditTextEt.addTextChangedListener(textWatcher)
        }
    }

    companion object {
        /**
         * Data binding calls this whenever any of these attributes changes; because requireAll is
         * false, unset attributes arrive as null.
         */
        @BindingAdapter(
            "android:beforeTextChanged",
            "android:onTextChanged",
            "android:afterTextChanged",
            "android:textAttrChanged",
            requireAll = false
        )
        @JvmStatic
        fun setTextWatcher(
            verificationCodeEditText: VerificationCodeEditText,
            beforeTextChanged: TextViewBindingAdapter.BeforeTextChanged?,
            onTextChanged: TextViewBindingAdapter.OnTextChanged?,
            afterTextChanged: TextViewBindingAdapter.AfterTextChanged?,
            textAttrChanged: InverseBindingListener?
        ) {
            // When every callback is null no watcher is made, so the previous watcher is only
            // removed.
            val newValue =
                if (beforeTextChanged == null && afterTextChanged == null && onTextChanged == null && textAttrChanged == null) {
                    null
                } else {
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                            beforeTextChanged?.beforeTextChanged(s, start, count, after)
                        }

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            onTextChanged?.onTextChanged(s, start, before, count)
                            // Notifying the inverse listener here lets two-way binding read
                            // getText on each edit.
                            textAttrChanged?.onChange()
                        }

                        override fun afterTextChanged(s: Editable) {
                            afterTextChanged?.afterTextChanged(s)
                        }
                    }
                }
            // trackListener stores the new watcher under the textWatcher id and returns the one
            // stored before, so repeated binding passes swap watchers instead of stacking them.
            val oldValue = ListenerUtil.trackListener(verificationCodeEditText, newValue, R.id.textWatcher)
            verificationCodeEditText.setTextWatcher(newValue, oldValue)
        }
    }
}

/*
 * Extension helpers for screens. A login gate runs an action or sends the user to the login
 * activity, and Glide loads images with optional placeholder and error images. Formatters turn
 * counts, server timestamps and second counts into display text. The timestamp formatters share
 * one input pattern and return an empty string on null, empty or unparsable input, since every
 * exception is caught. The wrappers at the end expose the same logic with the receiver as an
 * ordinary first parameter, under distinct JVM names.
 */
package com.calbedor.xkb.newsclient.main.util

import android.text.format.DateUtils
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.activity.AccountLoginActivity
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import java.text.SimpleDateFormat
import java.util.Locale

object KtxUtils {

    /**
     * A null activity does nothing; otherwise the action runs only when AppInfo reports a
     * signed-in user, and if not, a toast is shown and the login activity is opened.
     */
    fun FragmentActivity?.checkLoginState(onLogin: () -> Unit) {
        this?.run {
            if (AppInfo.isSignedIn())
                onLogin()
            else {
                ToastUtils.toast(R.string.toast_sign_in)
                AccountLoginActivity.go(this)
            }
        }
    }

    /**
     * Delegates to the activity version, so a fragment that is not attached to an activity also
     * does nothing.
     */
    fun Fragment?.checkLoginState(onLogin: () -> Unit) = this?.run {
        activity?.checkLoginState(onLogin)
    }

    fun ImageView.setImage(
        url: String?,
        holder: Int? = R.mipmap.ic_holder,
        error: Int? = R.mipmap.ic_error
    ) {
        Glide.with(this)
            .load(url ?: "")
            .thumbnail(Glide.with(this).load(url ?: ""))
            .run {
                // Passing null for holder or error skips that option instead of setting a
                // resource.
                holder?.let {
                    placeholder(holder)
                }
                error?.let {
                    error(error)
                }
                into(this@setImage)
            }
    }

    fun Int?.toFormatNumber(): String {
        if (this == null || this < 0) return "0"
        // Values of 10000 and up are shown in whole units of 10000 with a suffix, so 25000 gives 2
        // plus the suffix, while 9999 stays "9999".
        return if (this >= 10000) "${this / 10000}万+" else this.toString()
    }

    fun String?.toSimpleTime(): String {
        try {
            if (this.isNullOrEmpty()) return "";
            val date =
                (SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA))
                    .parse(this) ?: return ""
            // The span is measured against the current time, and the zero-minutes text is replaced
            // by the just-now wording.
            return DateUtils.getRelativeTimeSpanString(date.time).toString().let {
                if (it == "0分钟前") "刚刚" else it
            }
        } catch (e: Throwable) {
            return ""
        }
    }

    fun String?.toFormatDate(): String {
        try {
            if (this.isNullOrEmpty()) return "";
            val patternFrom = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
            val patternTo = "yyyy-MM-dd"
            val dateFormatFrom = SimpleDateFormat(patternFrom, Locale.CHINA)
            val dateFormatTo = SimpleDateFormat(patternTo, Locale.CHINA)
            val date = dateFormatFrom.parse(this) ?: return ""
            return dateFormatTo.format(date)
        } catch (e: Throwable) {
            return ""
        }
    }

    fun String?.toFormatMinute(): String {
        try {
            if (this.isNullOrEmpty()) return "";
            val patternFrom = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
            val patternToYMD = "yyyy-MM-dd HH:mm"
            val patternToHM = "HH:mm"
            val dateFormatFrom = SimpleDateFormat(patternFrom, Locale.CHINA)
            val dateFormatYMD = SimpleDateFormat(patternToYMD, Locale.CHINA)
            val dateFormatHM = SimpleDateFormat(patternToHM, Locale.CHINA)
            val date = dateFormatFrom.parse(this) ?: return ""
            return when {
                DateUtils.isToday(date.time) -> "今天 ${dateFormatHM.format(date)}"
                // Adding one day moves a time from yesterday into today, so this branch matches
                // yesterday; older times get the full date and minute.
                DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS) -> "昨天 ${dateFormatHM.format(
                    date
                )}"
                else -> dateFormatYMD.format(date)
            }
        } catch (e: Throwable) {
            return ""
        }
    }

    fun Int?.toFormatDuration(): String {
        return when {
            this == null -> ""
            // Under an hour gives mm:ss, so 125 gives 02:05; otherwise the result is hh:mm:ss, so
            // 3725 gives 01:02:05.
            this / 3600 == 0 -> {
                val minute = this / 60
                val second = this % 60
                "${if (minute < 10) "0$minute" else minute}:${if (second < 10) "0$second" else second}"
            }
            else -> {
                val minute = this % 3600 / 60
                val hour = this / 3600
                val second = this % 60
                "${if (hour < 10) "0$hour" else hour}:${if (minute < 10) "0$minute" else minute}:${if (second < 10) "0$second" else second}"
            }
        }
    }

    // 静态调用形式：接收者作为第一个参数
    @JvmName("checkLoginStateOf") fun checkLoginState(activity: FragmentActivity?, onLogin: () -> Unit) = activity.checkLoginState(onLogin)
    @JvmName("checkLoginStateOf") fun checkLoginState(fragment: Fragment?, onLogin: () -> Unit) = fragment.checkLoginState(onLogin)
    @JvmName("setImageOf") fun setImage(view: ImageView, url: String?) = view.setImage(url)
    @JvmName("toFormatNumberOf") fun toFormatNumber(number: Int?) = number.toFormatNumber()
    @JvmName("toFormatMinuteOf") fun toFormatMinute(time: String?) = time.toFormatMinute()
    @JvmName("toFormatDurationOf") fun toFormatDuration(seconds: Int?) = seconds.toFormatDuration()
}

/*
 * Holds sign-in form state as a data-binding observable: setting isAgreed, phone or code notifies
 * its BR id so bound views refresh, while token is a plain field with no notification. isAvailable
 * validates the phone and code and shows a toast for the first failing check.
 */
package com.calbedor.xkb.newsclient.account.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.BR
import com.calbedor.xkb.newsclient.R

class Account : BaseObservable() {

    companion object {
        const val EVENT_LOGIN = "account_event_login"
        const val EVENT_CERTIFY = "account_event_certify"
        const val EVENT_MODIFY = "account_event_modify"
        const val EVENT_REFRESH = "account_event_refresh"
        const val EVENT_SUBSCRIBE = "account_event_subscribe"
        const val EVENT_UNSUBSCRIBE = "account_event_unsubscribe"
        const val EVENT_LOGOUT = "account_event_logout"
    }

    @get:Bindable
    var isAgreed = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.agreed)
        }
    var token = ""
    @get:Bindable
    var phone = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }
    @get:Bindable
    var code = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.code)
        }


    /**
     * Each read shows a toast when invalid. Checks stop at the first failure: empty phone, then
     * length not 11, then empty code. A 10-digit phone with an empty code shows only the
     * phone-length toast and returns false.
     */
    val isAvailable: Boolean get() {
        when {
            phone.isEmpty() -> ToastUtils.toast(R.string.account_sign_in_hint_phone_number)
            phone.length != 11 -> ToastUtils.toast(R.string.toast_correct_phone_number)
            code.isEmpty() -> ToastUtils.toast(R.string.verification_code_edit_text_hint_verification_code)
            else -> return true
        }
        return false
    }
}

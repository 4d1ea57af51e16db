/*
 * Validates the certification form held in a shared Certification object, uploads both ID card
 * photos at the same time, and then sends the certification request. setBackIdCard and
 * setFrontIdCard must fill in the photos before submit can get past validation. The outcome is
 * reported through toasts, the result LiveData, the submitting flag and, on success, an event bus
 * post. cancel stops the submission coroutine that is currently running.
 */
package com.calbedor.xkb.newsclient.account.viewmodel

import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.calbedor.util.util.ToastUtils
import com.calbedor.xkb.newsclient.R
import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.account.data.Certification
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.viewmodel.BaseViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class AccountCertifyViewModel : BaseViewModel() {

    /**
     * Holds the most recent submission coroutine so that cancel() can stop it. Each submit that
     * passes validation overwrites this reference without cancelling the previous job.
     */
    private var job: Job? = null

    val certification = Certification()

    /**
     * Replaces the back-side photo only when the new realPath differs from the stored one. Picking
     * the same file again keeps the existing LocalMedia.
     */
    fun setBackIdCard(localMedia: LocalMedia) {
        val realPath = localMedia.realPath
        val identificationPhotoBackMedia = certification.identificationPhotoBackMedia
        if (realPath == identificationPhotoBackMedia?.realPath) {
            return
        }
        certification.identificationPhotoBackMedia = localMedia
    }

    /**
     * Same rule as setBackIdCard, applied to the front-side photo.
     */
    fun setFrontIdCard(localMedia: LocalMedia) {
        val realPath = localMedia.realPath
        val identificationPhotoFrontMedia = certification.identificationPhotoFrontMedia
        if (realPath == identificationPhotoFrontMedia?.realPath) {
            return
        }
        certification.identificationPhotoFrontMedia = localMedia
    }

    /**
     * A suspended upload or certify call interrupted by cancellation throws CancellationException.
     * The catch turns it into an entity carrying that throwable, and the last branch then skips
     * the failure toast and the result post.
     */
    fun cancel() {
        job?.cancel()
    }

    /**
     * Fields are checked in a fixed order and only the first problem is toasted. For example, an
     * empty name together with a 17-character ID number shows only the name hint. onLoading runs
     * inside the coroutine, before the uploads start.
     */
    fun submit(onLoading: () -> Unit) {
        when {
            certification.name.isEmpty() -> {
                ToastUtils.toast(R.string.user_certify_hint_name)
            }
            certification.introduction.isEmpty() -> {
                ToastUtils.toast(R.string.user_certify_hint_introduction)
            }
            certification.actualName.isEmpty() -> {
                ToastUtils.toast(R.string.user_certify_hint_actual_name)
            }
            certification.identificationNumber.isEmpty() -> {
                ToastUtils.toast(R.string.user_certify_hint_identification_number)
            }
            // Only the length is checked: the ID number must be exactly 18 characters, and its
            // content is not validated.
            certification.identificationNumber.length != 18 -> {
                ToastUtils.toast(R.string.user_certify_hint_correct_identification_number)
            }
            certification.identificationPhotoBackMedia == null -> {
                ToastUtils.toast(R.string.user_certify_hint_identification_photo_later)
            }
            certification.identificationPhotoFrontMedia == null -> {
                ToastUtils.toast(R.string.user_certify_hint_identification_photo_front)
            }
            else -> {
                job = viewModelScope.launch {
                    val entity = try {
                        onLoading()
                        // Both ID card photos are uploaded concurrently before certifying; a failed
                        // upload throws out of coroutineScope into the catch below.
                        val (backId, frontId) = coroutineScope {
                            val backAsync =
                                async {
                                    AccountService.upload(listOf(certification.identificationPhotoBackMedia!!))
                                }

                            val frontAsync =
                                async {
                                    AccountService.upload(listOf(certification.identificationPhotoFrontMedia!!))
                                }

                            // Only the id of the first item in each upload response is used. An
                            // empty list yields null.
                            backAsync.await().firstOrNull()?.id to frontAsync.await().firstOrNull()?.id
                        }
                        // A missing id ends the coroutine early with a failure toast and a null
                        // result, so certify is never called.
                        if (backId.isNullOrEmpty()) {
                            submitting = false
                            ToastUtils.toast(R.string.toast_certify_failure)
                            result.postValue(null)
                            return@launch
                        }
                        if (frontId.isNullOrEmpty()) {
                            submitting = false
                            ToastUtils.toast(R.string.toast_certify_failure)
                            result.postValue(null)
                            return@launch
                        }
                        certification.identificationPhotoBackId = backId
                        certification.identificationPhotoFrontId = frontId
                        AccountService.certify(certification)
                    } catch (throwable: Throwable) {
                        // If toEntity maps the throwable, its code and message are kept. Otherwise
                        // the entity carries the raw throwable.
                        toEntity(throwable)?.let { Entity(it.code, it.message) } ?: Entity(throwable = throwable)
                    }
                    // These three checks are separate ifs rather than an else chain, so each one
                    // is evaluated against the same entity.
                    if (entity.isSuccessful) {
                        ToastUtils.toast(R.string.toast_certify_successful)
                        LiveEventBus.get<Boolean>("account_event_certify").post(true)
                        result.postValue(successfulEntity)
                    }
                    // A failure code with an empty message falls back to the default toast. The
                    // posted Entity still carries the code and message so that observers can show
                    // the server text.
                    if (entity.code != null && !entity.isSuccessful) {
                        val code = entity.code!!
                        val message = entity.message ?: ""
                        submitting = false
                        if (message.isEmpty()) {
                            ToastUtils.toast(R.string.toast_certify_failure)
                        }
                        result.postValue(Entity(code, message))
                    }
                    // The stack trace is printed even for cancellation, but cancellation leaves
                    // submitting and result untouched.
                    if (entity.throwable != null) {
                        entity.throwable!!.printStackTrace()
                        if (entity.throwable !is CancellationException) {
                            submitting = false
                            ToastUtils.toast(R.string.toast_certify_failure)
                            result.postValue(null)
                        }
                    }
                }
            }
        }
    }

}

package com.calbedor.xkb.newsclient.account.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.calbedor.xkb.newsclient.BR
import com.luck.picture.lib.entity.LocalMedia

/**
 * Certification form state; isPositive is recomputed by binding through BR.positive whenever a
 * field it reads changes.
 */
class Certification : BaseObservable() {

    @get:Bindable
    var identificationPhotoBackMedia: LocalMedia? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.identificationPhotoBackMedia)
            // Each field read by isPositive also notifies BR.positive so the submit state
            // re-evaluates.
            notifyPropertyChanged(BR.positive)
        }
    @get:Bindable
    var identificationPhotoFrontMedia: LocalMedia? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.identificationPhotoFrontMedia)
            notifyPropertyChanged(BR.positive)
        }

    var identificationPhotoBackId = ""
    var identificationPhotoFrontId = ""
    @get:Bindable
    var name = ""
        set(value) {
            field = value
            // Like the other fields, name also notifies BR.positive so isPositive is refreshed on
            // name edits.
            notifyPropertyChanged(BR.name)
            notifyPropertyChanged(BR.positive)
        }
    @get:Bindable
    var introduction = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.introduction)
            notifyPropertyChanged(BR.positive)
        }
    @get:Bindable
    var actualName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.actualName)
            notifyPropertyChanged(BR.positive)
        }
    @get:Bindable
    var identificationNumber = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.identificationNumber)
            notifyPropertyChanged(BR.positive)
        }

    /**
     * True only when every text field is non-empty, the identification number has exactly 18
     * characters and both photos are chosen.
     */
    @get:Bindable
    val isPositive: Boolean
        get() = name.isNotEmpty()
                && introduction.isNotEmpty()
                && actualName.isNotEmpty()
                && identificationNumber.length == 18
                && identificationPhotoBackMedia != null
                && identificationPhotoFrontMedia != null
}

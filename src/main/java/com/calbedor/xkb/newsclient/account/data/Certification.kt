package com.calbedor.xkb.newsclient.account.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.luck.picture.lib.entity.LocalMedia

/**
 * Certification form state; isPositive is recomputed by binding through id 74 whenever a field it
 * reads changes.
 */
class Certification : BaseObservable() {

    @get:Bindable
    var identificationPhotoBackMedia: LocalMedia? = null
        set(value) {
            field = value
            notifyPropertyChanged(37)
            // Each field read by isPositive also notifies 74 so the submit state re-evaluates.
            notifyPropertyChanged(74)
        }
    @get:Bindable
    var identificationPhotoFrontMedia: LocalMedia? = null
        set(value) {
            field = value
            notifyPropertyChanged(38)
            notifyPropertyChanged(74)
        }

    var identificationPhotoBackId = ""
    var identificationPhotoFrontId = ""
    @get:Bindable
    var name = ""
        set(value) {
            field = value
            // Like the other fields, name also notifies 74 so isPositive is refreshed on name edits.
            notifyPropertyChanged(64)
            notifyPropertyChanged(74)
        }
    @get:Bindable
    var introduction = ""
        set(value) {
            field = value
            notifyPropertyChanged(40)
            notifyPropertyChanged(74)
        }
    @get:Bindable
    var actualName = ""
        set(value) {
            field = value
            notifyPropertyChanged(2)
            notifyPropertyChanged(74)
        }
    @get:Bindable
    var identificationNumber = ""
        set(value) {
            field = value
            notifyPropertyChanged(36)
            notifyPropertyChanged(74)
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

/*
 * Returns the activity's view-model store, read afresh on each call.
 */
package com.calbedor.xkb.newsclient.news.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

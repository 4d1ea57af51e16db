package com.calbedor.xkb.newsclient.news.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Activity中独立lambda表达式类
 *
 */
class ViewModelStore2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Scopes view models to this activity's store, so they survive configuration changes.
        return activity.viewModelStore
    }
}

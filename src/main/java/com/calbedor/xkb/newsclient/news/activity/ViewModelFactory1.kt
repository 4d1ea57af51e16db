/*
 * Returns the activity's default ViewModel factory each time it is invoked, for use where a
 * function that yields a factory is expected.
 */
package com.calbedor.xkb.newsclient.news.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Activity中独立lambda表达式类
 *
 */
class ViewModelFactory1(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

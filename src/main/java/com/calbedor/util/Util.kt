/*
 * Holds an app-wide Context; init must run before context is read, or the lateinit access throws.
 */
package com.calbedor.util

import android.content.Context

object Util {
    internal lateinit var context: Context
        private set

    fun init(context: Context) {
        this.context = context
    }
}

/*
 * Wraps LiveEventBus so that one lifecycle-bound callback can listen on several keys: get builds a
 * helper from the given keys, and observe registers one observer for each key.
 */
package com.calbedor.util.helper

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus

class LiveEventBusHelper<T>(private var keys: List<String>? = null) {

    companion object {
        /**按一个或多个key构造*/
        fun <T> get(vararg keys: String): LiveEventBusHelper<T> {
            return LiveEventBusHelper(keys.toList())
        }
    }

    fun observe(
        lifecycleOwner: LifecycleOwner,
        onNext: (t: T?) -> Unit
    ) {
        // A null key list registers nothing. With several keys, onNext runs for an event posted on
        // any of them, and it is never told which key fired.
        keys?.forEach { key ->
            LiveEventBus
                .get<Any>(key)
                .observe(lifecycleOwner) {
                    onNext.invoke(it as? T)
                }
        }
    }
}

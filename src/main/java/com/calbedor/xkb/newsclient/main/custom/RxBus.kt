package com.calbedor.xkb.newsclient.main.custom

/**
 * RxBus 事件总线；Event 为总线上传递的事件，key 区分事件，data 为携带的数据
 */
object RxBus {

    /**
     * data defaults to null for events that carry only a key.
     */
    class Event<T>(val key: String, val data: T? = null)
}

package com.calbedor.xkb.newsclient.main.custom

/**
 * RxBus 类型别名
 */
typealias BusEvent<T> = RxBus.Event<T>

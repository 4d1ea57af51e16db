/*
 * Persists the current skin as a Parcelable in its own store, giving a default Skin when none is
 * saved, and treats state 0 as valid.
 */
package com.calbedor.xkb.newsclient.main.data.info

import com.tencent.mmkv.MMKV
import com.calbedor.xkb.newsclient.main.data.Skin

/**
 * 皮肤信息
 */
object SkinInfo {

    private val mmkv = MMKV.mmkvWithID(javaClass.name)

    /**
     * 皮肤是否有效
     */
    val isValid
        get() = skin.state == 0

    @JvmName("validFn") fun isValid() = isValid

    var skin: Skin
        get() = mmkv.decodeParcelable("skin", Skin::class.java) ?: Skin()
        set(value) {
            mmkv.encode("skin", value)
        }
}

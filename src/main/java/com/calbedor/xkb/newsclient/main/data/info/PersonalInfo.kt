/*
 * Caches per-user personal-center integers in an MMKV store whose id combines AppInfo.username
 * with the class name. The store exists only after init, so until then every getter returns 0 and
 * every setter does nothing. All properties follow the same pattern: read with a default of 0, and
 * write with negative values clamped to 0.
 */
package com.calbedor.xkb.newsclient.main.data.info

import com.tencent.mmkv.MMKV

/**
 * 个人中心缓存
 */
object PersonalInfo {

    /**
     * 按用户区分的存储，在 init 中创建
     */
    private var mmkv: MMKV? = null

    /**
     * The store stays bound to whichever username was current at the time of the call. After a
     * login changes AppInfo.username, the old store is still in use until init is called again.
     */
    fun init() {
        mmkv = MMKV.mmkvWithID(AppInfo.username + "-" + PersonalInfo::class.java.name)
    }

    /**
     * 头像
     */
    @JvmStatic
    var avatar: Int
        get() = mmkv?.decodeInt("avatar", 0) ?: 0
        set(value) {
            // Negative input is stored as 0; for example, -3 is saved as 0, while 5 is saved
            // unchanged.
            mmkv?.encode("avatar", if (value < 0) 0 else value)
        }

    /**
     * 名字
     */
    @JvmStatic
    var name: Int
        get() = mmkv?.decodeInt("name", 0) ?: 0
        set(value) {
            mmkv?.encode("name", if (value < 0) 0 else value)
        }

    /**
     * 基本信息
     */
    @JvmStatic
    var baseInfo: Int
        get() = mmkv?.decodeInt("baseInfo", 0) ?: 0
        set(value) {
            mmkv?.encode("baseInfo", if (value < 0) 0 else value)
        }

    /**
     * 昵称
     */
    @JvmStatic
    var nick: Int
        get() = mmkv?.decodeInt("nick", 0) ?: 0
        set(value) {
            mmkv?.encode("nick", if (value < 0) 0 else value)
        }

    /**
     * 性别
     */
    @JvmStatic
    var gender
        get() = mmkv?.decodeInt("gender", 0) ?: 0
        set(value) {
            mmkv?.encode("gender", if (value < 0) 0 else value)
        }

    /**
     * 生日
     */
    @JvmStatic
    var birthday: Int
        get() = mmkv?.decodeInt("birthday", 0) ?: 0
        set(value) {
            mmkv?.encode("birthday", if (value < 0) 0 else value)
        }

    /**
     * 简介
     */
    @JvmStatic
    var introduction: Int
        get() = mmkv?.decodeInt("introduction", 0) ?: 0
        set(value) {
            mmkv?.encode("introduction", if (value < 0) 0 else value)
        }

    /**
     * ID
     */
    @JvmStatic
    var id: Int
        get() = mmkv?.decodeInt("id", 0) ?: 0
        set(value) {
            mmkv?.encode("id", if (value < 0) 0 else value)
        }

    /**
     * 登录方式
     */
    @JvmStatic
    var login: Int
        get() = mmkv?.decodeInt("login", 0) ?: 0
        set(value) {
            mmkv?.encode("login", if (value < 0) 0 else value)
        }
}

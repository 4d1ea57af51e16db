/*
 * Keeps app-wide settings and login state in one MMKV store, each property reading and writing its
 * own key and giving a default when the key is absent. Flags and numbers use MMKV's typed encode
 * and decode, Ad, User and skin-like objects go through Parcelable, and textSize, app and
 * mandatoryApp are stored as Gson JSON strings. signIn, signOut and cancel update token, phone and
 * user first and set isSignedIn last. The isSignedIn setter broadcasts login or logout over
 * LiveEventBus, and the user setter broadcasts a refresh.
 */
package com.calbedor.xkb.newsclient.main.data.info

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.calbedor.xkb.newsclient.account.data.User
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.main.data.Ad
import com.calbedor.xkb.newsclient.main.data.App
import com.calbedor.xkb.newsclient.main.data.enumration.Size
import java.lang.reflect.Type

object AppInfo {

    /**
     * The store id comes from the class name, so every property here shares one MMKV file.
     */
    private val mmkv = MMKV.mmkvWithID(javaClass.name)

    private val gson = Gson()

    /**
     * 是否开启调试模式
     */
    var isDebug: Boolean
        get() = mmkv.decodeBool("isDebug", false)
        set(value) {
            mmkv.encode("isDebug", value)
        }

    /**
     * Values stored under "DarkMode"; when nothing is saved, mode reads as MODE_AUTOMATIC.
     */
    const val MODE_DISABLE = -1
    const val MODE_AUTOMATIC = 0
    const val MODE_ENABLE = 1

    /**
     * 深色模式
     */
    @JvmStatic
    var mode: Int
        get() = mmkv.decodeInt("DarkMode", MODE_AUTOMATIC)
        set(value) {
            mmkv.encode("DarkMode", value)
        }

    /**
     * 忽略的版本号
     */
    var ignoreVersionCode: Int
        get() = mmkv.decodeInt("IgnoreVersionCode", 0)
        set(value) {
            mmkv.encode("IgnoreVersionCode", value)
        }

    /**
     * 广告
     */
    var ad: Ad?
        get() = mmkv.decodeParcelable("Ad", Ad::class.java)
        set(value) {
            // Null is written as an empty string under the key rather than removing the key.
            if (value == null) {
                mmkv.encode("Ad", "")
            } else {
                mmkv.encode(
                    "Ad", value
                )
            }
        }

    /**
     * 是否为 WIFI  自动加载
     */
    var isWifiAuto: Boolean
        get() = mmkv.decodeBool("IsWifiAuto", true)
        set(value) {
            mmkv.encode("IsWifiAuto", value)
        }

    /**
     * 是否开启长辈模式
     */
    var isElder: Boolean
        get() = mmkv.decodeBool("IsElder", false)
        set(value) {
            mmkv.encode("IsElder", value)
        }

    /**
     * 是否为登录状态
     */
    var isSignedIn: Boolean
        get() = mmkv.decodeBool("IsSignedIn", false)
        set(value) {
            mmkv.encode("IsSignedIn", value)
            // An event is posted on every assignment, even when the value does not change.
            if (value) {
                LiveEventBus.get<Boolean>("account_event_login").post(true)
            } else {
                LiveEventBus.get<Boolean>("account_event_logout").post(true)
            }
        }

    /**
     * 隐私政策版本号，0 表示未同意，1表示已同意当前最新的隐私政策，还可以增加
     */
    var policyVersion: Int
        get() = mmkv.decodeInt("PolicyVersion", 0)
        set(value) {
            mmkv.encode("PolicyVersion", value)
        }

    /**
     * 是否同意隐私政策
     *
     * @return 为 true 表示同意
     */
    val isPolicyAgreed
        get() = policyVersion == 1

    /**
     * 设备ID
     */
    var deviceId: String
        get() = mmkv.decodeString("DeviceId", "")
        set(value) {
            mmkv.encode("DeviceId", value)
        }

    /**
     * Token
     */
    var token: String
        get() = mmkv.decodeString("Token", "")
        set(value) {
            mmkv.encode("Token", value)
        }

    /**
     * 获取带有 Bearer 的 Token
     */
    fun getAbsoluteToken(token: String = AppInfo.token) = "Bearer $token"

    /**
     * 电话号码
     */
    var phone: String
        get() = mmkv.decodeString("PhoneNumber", "")
        set(value) {
            mmkv.encode("PhoneNumber", value)
        }

    /**
     * 用户名，未登录时用设备号作为用户名
     */
    val username: String
        get() = user?.username ?: deviceId

    /**
     * 用户对象
     */
    var user: User?
        get() = mmkv.decodeParcelable("User", User::class.java)
        set(value) {
            if (value == null) {
                mmkv.encode("User", "")
            } else {
                mmkv.encode(
                    "User", value
                )
            }
            // Posted for every assignment, so listeners also receive null when the user is
            // cleared.
            LiveEventBus.get<User>("account_event_refresh").post(value)
        }

    /**
     * 别名
     */
    val alias: String
        get() = if (isSignedIn) phone else deviceId.split("-").getOrNull(0) ?: ""

    /**
     * 字号
     */
    var textSize: Size
        get() {
            // Any exception while decoding or parsing gives NORMAL.
            return try {
                val json = mmkv.decodeString("TextSize")
                val type: Type? = object : TypeToken<Size?>() {}.type
                gson.fromJson(json, type)
            } catch (e: Throwable) {
                Size.NORMAL
            }
        }
        set(value) {
            // Gson writes the enum by its name, so BIG is stored as the JSON string "BIG".
            mmkv.encode("TextSize", gson.toJson(value))
        }

    /**
     * 中间四位打星号的手机号码
     */
    @JvmStatic
    val starPhone: String
        get() = try {
            // Characters at indices 3 to 6 inclusive are replaced, so "13812345678" becomes
            // "138****5678". A phone shorter than 7 characters throws, and the catch returns "".
            phone.replaceRange(3..6, "****")
        } catch (e: Throwable) {
            ""
        }

    /**
     * 是否开启灰度模式
     */
    var isGray: Boolean
        get() = mmkv.decodeBool("IsGray", false)
        set(value) {
            mmkv.encode("IsGray", value)
        }

    /**
     * App
     */
    var app: App?
        get() {
            return try {
                val json = mmkv.decodeString("App")
                // A missing key or the empty string written for null both read back as null.
                if (json.isNullOrEmpty()) {
                    null
                } else {
                    gson.fromJson(json, App::class.java)
                }
            } catch (e: Throwable) {
                null
            }
        }
        set(value) {
            if (value == null) {
                mmkv.encode("App", "")
            } else {
                mmkv.encode("App", gson.toJson(value))
            }
        }

    /**
     * 强制升级 App
     */
    var mandatoryApp: App?
        get() {
            return try {
                val json = mmkv.decodeString("MandatoryApp")
                if (json.isNullOrEmpty()) {
                    null
                } else {
                    gson.fromJson(json, App::class.java)
                }
            } catch (e: Throwable) {
                null
            }
        }
        set(value) {
            if (value == null) {
                mmkv.encode("MandatoryApp", "")
            } else {
                mmkv.encode("MandatoryApp", gson.toJson(value))
            }
        }

    /**
     * 登录
     */
    fun signIn(
        token: String, phoneNumber: String, user: User
    ) {
        // Token, phone and user are stored before isSignedIn is set. The user setter's refresh
        // event therefore fires before the login event, and login listeners see the new values.
        AppInfo.token = token
        phone = phoneNumber
        AppInfo.user = user
        // Runs after the new user is stored and before the login state changes.
        AccountInfo.init()
        isSignedIn = true
    }

    /**
     * 注销登录
     */
    fun signOut(token: String) {
        // Stores the supplied token rather than clearing it, and leaves phone as it was. Only
        // cancel empties both.
        AppInfo.token = token
        user = null
        AccountInfo.init()
        isSignedIn = false
    }

    /**
     * 取消登录
     */
    fun cancel() {
        // Clears token, phone and user, then posts refresh and logout in that order through the
        // setters.
        token = ""
        phone = ""
        user = null
        AccountInfo.init()
        isSignedIn = false
    }

    // 供以函数形式调用的地方使用（JvmName 避开属性访问器的 JVM 签名）
    @JvmName("userFn") fun getUser() = user
    @JvmName("appFn") fun getApp() = app
    @JvmName("tokenFn") fun getToken() = token
    @JvmName("textSizeFn") fun getTextSize() = textSize
    @JvmName("debugFn") fun isDebug() = isDebug
    @JvmName("setDebugFn") fun setDebug(debug: Boolean) { isDebug = debug }
    @JvmName("elderFn") fun isElder() = isElder
    @JvmName("signedInFn") fun isSignedIn() = isSignedIn
    @JvmName("policyAgreedFn") fun isPolicyAgreed() = isPolicyAgreed
}

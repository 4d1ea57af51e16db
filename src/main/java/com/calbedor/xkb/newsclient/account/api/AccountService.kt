/*
 * Turns app-level values into request bodies for AccountApi and returns each endpoint's Entity
 * result to the suspended caller. Each method builds a Kotlin map, passes it through the
 * toJsonBody helper and calls the matching endpoint. All methods except subscribe and unsubscribe
 * use the shared service. Several bodies read AppInfo values such as deviceId and phone at call
 * time, so those values must be set before the call.
 */
package com.calbedor.xkb.newsclient.account.api

import com.calbedor.xkb.newsclient.account.data.Account
import com.calbedor.xkb.newsclient.account.data.Certification
import com.calbedor.xkb.newsclient.account.data.Introduction
import com.calbedor.xkb.newsclient.account.data.Name
import com.calbedor.xkb.newsclient.main.api.ApiClient
import com.calbedor.xkb.newsclient.main.api.BaseService
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.umeng.socialize.bean.SHARE_MEDIA

object AccountService : BaseService() {
    /**
     * Created on first access to AccountService and reused by every method except subscribe and
     * unsubscribe.
     */
    val service = ApiClient.getService(AccountApi::class.java)

    /**
     * Each modify method posts a one-key map, so only that one field is sent to updateMyAccount.
     */
    suspend fun modifyAvatar(url: String) =
        service.modifyUserInfo(toJsonBody(mapOf("imageUrl" to url)))

    /**
     * Media accounts send the name as organizationName and others as fullname; for example,
     * isMedia=false with value "abc" posts {fullname: abc}.
     */
    suspend fun modifyName(name: Name) =
        service.modifyUserInfo(toJsonBody(if (name.isMedia) mapOf("organizationName" to name.value) else mapOf("fullname" to name.value)))

    suspend fun modifyGender(gender: Int) = service.modifyUserInfo(toJsonBody(mapOf("gender" to gender)))

    suspend fun modifyBirthday(birthday: String) =
        service.modifyUserInfo(toJsonBody(mapOf("birthDate" to birthday)))

    /**
     * Uses the same split as modifyName: operatorInformation for media accounts, personalProfile
     * otherwise.
     */
    suspend fun modifyIntroduction(introduction: Introduction) =
        service.modifyUserInfo(
            toJsonBody(
                if (introduction.isMedia) mapOf("operatorInformation" to introduction.value)
                else mapOf("personalProfile" to introduction.value)
            )
        )

    /**
     * Registers with userType 1 and a devices list that holds exactly one entry for this device
     * token.
     */
    suspend fun registerAnonymously(deviceToken: String) =
        service.registerAnonymously(
            toJsonBody(
                mapOf(
                    "userType" to 1,
                    "devices" to listOf(mapOf("deviceToken" to deviceToken))
                )
            )
        )

    suspend fun login(account: Account) =
        service.login(toJsonBody(mapOf("mobile" to account.phone, "vcode" to account.code)))

    /**
     * Maps the platform to the channel path segment, WEIXIN to wx and QQ to qq, so WEIXIN posts to
     * /auth/wx; any other platform yields an empty segment. siteId is also sent in the body as the
     * string "35".
     */
    suspend fun login(platform: SHARE_MEDIA, accessToken: String, openId: String) = service.login(
        when (platform) {
            SHARE_MEDIA.WEIXIN -> "wx"
            SHARE_MEDIA.QQ -> "qq"
            else -> ""
        }, toJsonBody(
            mutableMapOf(
                "access_token" to accessToken,
                "openid" to openId,
                "siteId" to "35"
            )
        )
    )

    /**
     * Uses AppInfo.deviceId as the username, so it depends on the device id being available when
     * called.
     */
    suspend fun loginAnonymously() = service.loginAnonymously(toJsonBody(mapOf("username" to AppInfo.deviceId)))

    /**
     * Posts to the same channel endpoint as the third-party login but adds the phone number and
     * SMS code, so the server receives both credentials in one body. A null platform falls to the
     * else branch.
     */
    suspend fun bind(
        platform: SHARE_MEDIA?,
        accessToken: String,
        openId: String,
        account: Account
    ) = service.login(
        when (platform) {
            SHARE_MEDIA.WEIXIN -> "wx"
            SHARE_MEDIA.QQ -> "qq"
            else -> ""
        }, toJsonBody(
            mutableMapOf(
                "access_token" to accessToken,
                "openid" to openId,
                "siteId" to "35",
                "mobile" to account.phone,
                "vcode" to account.code
            )
        )
    )


    /**
     * The phone comes from AppInfo rather than from the caller, so only the verification code is
     * passed in.
     */
    suspend fun cancel(code: String) = service.cancel(toJsonBody(mapOf("mobile" to AppInfo.phone, "vcode" to code)))

    /**
     * This one-argument overload posts to smsSend, while the two-argument overload below also
     * sends type and posts to sendSMS.
     */
    suspend fun getCode(phone: String) =
        service.getLoginCode(toJsonBody(mapOf("mobile" to phone)))

    suspend fun getCode(type: Int, phone: String) =
        service.getCode(toJsonBody(mapOf("type" to type, "mobile" to phone)))


    /**
     * Unlike the other methods, subscribe and unsubscribe ask ApiClient.getService for a new
     * AccountApi with an extra 5000L argument on every call instead of reusing service. The
     * username argument is sent under the key userId.
     */
    suspend fun subscribe(username: String)=
        ApiClient.getService(AccountApi::class.java, 5000L)
            .subscribe(toJsonBody(mapOf("userId" to username)))
    suspend fun unsubscribe(username: String)=
        ApiClient.getService(AccountApi::class.java, 5000L)
            .unsubscribe(toJsonBody(mapOf("userId" to username)))

    /**
     * Copies each Certification field to its server key and adds the stored AppInfo.phone as
     * mobile.
     */
    suspend fun certify(certification: Certification)=
        service.certify(
            toJsonBody(
                mapOf(
                    "organizationName" to certification.name,
                    "operatorInformation" to certification.introduction,
                    "realName" to certification.actualName,
                    "idNo" to certification.identificationNumber,
                    "backViewofIDcard" to certification.identificationPhotoBackId,
                    "frontViewofIDcard" to certification.identificationPhotoFrontId,
                    "mobile" to AppInfo.phone
                )
            )
        )

}

/*
 * Registers the account endpoints on a Router, each handler reading the request through Call
 * (json, str, q, p, me, viewer) and changing the shared in-memory store. Devices register and get
 * anonymous tokens, and phones sign in with SMS codes that store.sendCode issues and store.useCode
 * spends. The wx and qq openids map to accounts through store.bindings, and follows live as
 * (follower, followed) pairs in store.follows. Routes declared with Auth.USER run only after
 * Route.run has found a signed-in session, so me does not throw there. Lists come back through
 * page, 20 per page from page 0 unless the query says otherwise.
 */
package newsserver

import com.google.gson.JsonObject

/** AccountApi: registration, tokens, SMS codes, login, binding, profile, follows, certification. */
internal fun Router.accountRoutes() {
    val base = "/xkbapp/fundapi"
    val users = "$base/uc/api/inetusers"

    // 匿名注册 {userType, devices: [{deviceToken}]}
    post("$base/reg") {
        val device = json.getAsJsonArray("devices")?.firstOrNull()?.asJsonObject?.get("deviceToken")?.asString.orEmpty()
        if (device.isBlank()) fail(400, "缺少设备标识")
        store.devices += device
        ok(obj("username" to device, "userType" to (json.get("userType")?.asInt ?: 1)))
    }

    // 匿名登录 {username: deviceId}?anonymous=true → token
    post("$base/auth") {
        if (q("anonymous") != "true") fail(400, "仅支持匿名登录")
        val device = str("username")
        if (device !in store.devices) fail(401, "设备未注册")
        ok(store.issue(device, anonymous = true))
    }

    // 短信验证码登录 {mobile, vcode} → token; the first login registers the phone
    post("$users/smsAuth", auth = Auth.OPTIONAL) {
        val phone = str("mobile")
        store.useCode(phone, "login", str("vcode"))
        ok(store.issue(store.userForPhone(phone).username, anonymous = false))
    }

    // 微信/QQ 登录 {access_token, openid, siteId}; with {mobile, vcode} it binds the account first
    post("$base/auth/{channel}", auth = Auth.OPTIONAL) {
        val channel = p("channel")
        if (channel != "wx" && channel != "qq") fail(400, "不支持的登录方式")
        if (str("access_token").isEmpty() || str("openid").isEmpty()) fail(400, "缺少第三方授权信息")
        val key = channel + ":" + str("openid")
        if (json.has("mobile")) {
            store.useCode(str("mobile"), "3", str("vcode"))
            store.bindings[key] = store.userForPhone(str("mobile")).username
        }
        val username = store.bindings[key]?.takeIf { it in store.users } ?: fail(503, "账号未绑定手机号")
        ok(obj("token" to store.issue(username, anonymous = false)))
    }

    // 刷新 token: a new token for the same account; the old one stays valid, since a signed-in app
    // keeps it (AccountViewModel.refreshToken stores the new token only when signed out)
    post("$base/token/refresh") {
        val old = store.sessions[q("token").orEmpty()] ?: fail(401, "token 无效或已过期")
        ok(store.issue(old.username, old.anonymous))
    }

    // 验证码 {type: 3 bind | 4 cancel, mobile}
    post("$base/auth/sms/sendSMS", auth = Auth.OPTIONAL) {
        val type = str("type")
        if (type != "3" && type != "4") fail(400, "验证码类型错误")
        if (type == "4" && store.userByPhone(str("mobile")) == null) fail(404, "该手机号未注册")
        store.sendCode(str("mobile"), type)
        ok(JsonObject())
    }

    // 登录验证码 {mobile}
    post("$base/auth/sms/smsSend", auth = Auth.OPTIONAL) {
        store.sendCode(str("mobile"), "login")
        ok(JsonObject())
    }

    // 修改资料: any of imageUrl, fullname, organizationName, gender, birthDate, personalProfile, operatorInformation
    post("$users/updateMyAccount", auth = Auth.USER) {
        val user = me
        if (json.size() == 0) fail(400, "没有要修改的资料")
        json.entrySet().forEach { (key, value) ->
            val text = value.asString.trim()
            when (key) {
                "imageUrl" -> user.avatar = text
                "fullname" -> user.fullname = text.ifEmpty { fail(400, "昵称不能为空") }
                "organizationName" -> user.orgName = text.ifEmpty { fail(400, "名称不能为空") }
                "gender" -> user.gender = text.toIntOrNull()?.takeIf { it in -1..2 } ?: fail(400, "性别错误")
                "birthDate" -> user.birthDate = text
                "personalProfile" -> user.profile = text
                "operatorInformation" -> user.orgInfo = text
                else -> fail(400, "不能修改 $key")
            }
        }
        ok(store.userJson(user, user))
    }

    // 注销 {mobile, vcode}, code of type 4
    post("$users/cancelUser", auth = Auth.USER) {
        val user = me
        if (str("mobile") != user.mobile) fail(400, "手机号与账号不符")
        store.useCode(user.mobile, "4", str("vcode"))
        store.removeUser(user)
        ok(JsonObject())
    }

    get("$users/me", auth = Auth.USER) { ok(store.userJson(me, me)) }

    get("$users/getUser/{userId}", auth = Auth.OPTIONAL) {
        val user = store.users[p("userId")] ?: fail(404, "用户不存在")
        ok(store.userJson(user, viewer))
    }

    get("$users/getUserAttention", auth = Auth.USER) {
        val name = me.username
        val list = store.follows.filter { it.first == name }.reversed().mapNotNull { store.users[it.second] }
        ok(page(list).map { store.userJson(it, me) })
    }

    get("$users/getUserFans", auth = Auth.USER) {
        val name = me.username
        val list = store.follows.filter { it.second == name }.reversed().mapNotNull { store.users[it.first] }
        ok(page(list).map { store.userJson(it, me) })
    }

    // 搜索用户: name, media name or account
    get("$users/getUser", auth = Auth.OPTIONAL) {
        val keyword = q("keyword").orEmpty().trim()
        if (keyword.isEmpty()) fail(400, "缺少关键字")
        val list = store.users.values.filter { u ->
            listOf(u.username, u.fullname, u.orgName).any { it.contains(keyword, ignoreCase = true) }
        }
        ok(page(list).map { store.userJson(it, viewer) })
    }

    // 推荐关注: everyone but the caller, media accounts first, then by fans
    get("$users/recommendFollow", auth = Auth.OPTIONAL) {
        val list = store.users.values.filter { it.username != viewer?.username }
            .sortedWith(compareByDescending<User> { it.type == 2 }.thenByDescending { u -> store.follows.count { it.second == u.username } })
        ok(page(list).map { store.userJson(it, viewer) })
    }

    // 关注 {userId: username}
    post("$base/uc/api/concern/addAttention", auth = Auth.USER) {
        val target = str("userId")
        if (target !in store.users) fail(404, "用户不存在")
        if (target == me.username) fail(400, "不能关注自己")
        store.follows += me.username to target
        ok("关注成功")
    }

    post("$base/uc/api/concern/cancelAttention", auth = Auth.USER) {
        if (!store.follows.remove(me.username to str("userId"))) fail(400, "尚未关注该用户")
        ok("已取消关注")
    }

    // 自媒体认证: the account waits for review (userType 3)
    post("$base/uc/api/newfastusers/userAuthentication", auth = Auth.USER) {
        val user = me
        listOf("organizationName", "operatorInformation", "realName", "idNo", "frontViewofIDcard", "backViewofIDcard")
            .forEach { if (str(it).isEmpty()) fail(400, "缺少 $it") }
        if (!str("idNo").matches(Regex("\\d{17}[\\dXx]"))) fail(400, "身份证号格式不正确")
        store.requireFiles(listOf(str("frontViewofIDcard"), str("backViewofIDcard")))
        if (user.type == 2) fail(400, "已是认证账号")
        store.certifications[user.username] = json.deepCopy()
        user.type = 3
        user.orgName = str("organizationName")
        user.orgInfo = str("operatorInformation")
        ok(obj("userType" to user.type))
    }
}

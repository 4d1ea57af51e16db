package com.calbedor.xkb.newsclient.main.api

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络请求客户端
 *
 * All paths in the *Api interfaces are absolute, so the server is chosen by [baseUrl] alone.
 * Headers (siteId, Authorization) come only from the interfaces themselves.
 */
object ApiClient {

    /**
     * 默认超时时间（毫秒）
     */
    private const val DEFAULT_TIMEOUT = 10_000L

    /**
     * 接口服务器地址，须以 "/" 结尾。测试或本地运行时改为本机服务器，如 http://127.0.0.1:8080/ ；
     * 也可由系统属性 newsclient.api.baseUrl 给出。
     */
    @Volatile
    var baseUrl: String = System.getProperty("newsclient.api.baseUrl") ?: "https://app.portal.example/"

    /**
     * Built on first use. Each Retrofit below derives its client from this one through newBuilder.
     */
    private val okHttpClient by lazy { OkHttpClient() }

    /**
     * One Retrofit per base URL and timeout; the OkHttp clients share one connection pool.
     */
    private val retrofits = ConcurrentHashMap<String, Retrofit>()

    /**
     * Full URL of an absolute path on the server of [baseUrl], e.g. url("/xkbapp/...").
     */
    fun url(path: String): String = baseUrl.trimEnd('/') + path

    /**
     * 获取接口服务
     *
     * The returned service looks up [baseUrl] at each call, so a service kept in a field follows a
     * later change of the base URL.
     */
    fun <T> getService(api: Class<T>, timeoutMillis: Long = DEFAULT_TIMEOUT): T =
        api.cast(Proxy.newProxyInstance(api.classLoader, arrayOf(api)) { _, method, args ->
            val service = retrofit(baseUrl, timeoutMillis).create(api)
            // A Retrofit service is created on every call so that it picks up the current baseUrl.
            // Retrofit caches parsed methods per Retrofit instance, so only the proxy is new.
            try {
                // args is null for a method without parameters.
                method.invoke(service, *(args ?: emptyArray()))
            } catch (e: InvocationTargetException) {
                // Rethrows what the Retrofit service threw, such as an IOException, instead of the
                // reflection wrapper.
                throw e.targetException
            }
        })

    private fun retrofit(baseUrl: String, timeoutMillis: Long): Retrofit =
        retrofits.getOrPut("$timeoutMillis $baseUrl") {
            val client = okHttpClient.newBuilder()
                .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .build()
            // Retrofit rejects a base URL whose path does not end in "/", so a bad baseUrl fails
            // here, at the first call that uses it.
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
}

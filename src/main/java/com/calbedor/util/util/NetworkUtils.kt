/*
 * Answers connectivity questions from the capabilities of the active network. Each property
 * queries ConnectivityManager again on every read, so the answer reflects the moment of the call.
 * With no active network the capabilities are null, and all three properties report false.
 */
package com.calbedor.util.util

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.calbedor.util.Util

//**************************************************************************************************
//** 网络环境
//**************************************************************************************************
object NetworkUtils {

    //**是否联网
    val isConnected: Boolean
        get() {
            val connectivityManager = Util.context.getSystemService(ConnectivityManager::class.java)
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

    //**是否联网 && 无线网络
    val isWifi: Boolean
        get() {
            val connectivityManager = Util.context.getSystemService(ConnectivityManager::class.java)
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Only the transport is checked here, not NET_CAPABILITY_INTERNET. So a Wi-Fi link
            // that has no internet still counts, and isCellular below works the same way.
            return networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }

    //**是否联网 && 数据流量
    val isCellular: Boolean
        get() {
            val connectivityManager = Util.context.getSystemService(ConnectivityManager::class.java)
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            return networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        }
}

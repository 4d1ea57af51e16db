/*
 * Stand-in for JPush (cn.jpush.android.api.JPushInterface), which the registry does not serve.
 * No push service runs here: it only keeps what it is told (alias, stopped or not, badge number)
 * for the life of the process, so the app's calls run and can be checked.
 */
package cn.jpush.android.api

import android.content.Context

object JPushInterface {

    /** The last alias set. */
    @JvmStatic
    var alias: String? = null
        private set

    @JvmStatic
    var badgeNumber = 0
        private set

    private var stopped = false

    /** Nothing to log: no service runs. */
    @JvmStatic
    fun setDebugMode(debug: Boolean) {
    }

    /** Nothing to start: no service runs. */
    @JvmStatic
    fun init(context: Context) {
    }

    /**
     * Set at once; JPush instead reports back through JPushMessageReceiver.
     */
    @JvmStatic
    fun setAlias(context: Context, sequence: Int, alias: String?) {
        this.alias = alias
    }

    @JvmStatic
    fun setBadgeNumber(context: Context, num: Int) {
        badgeNumber = num
    }

    @JvmStatic
    fun resumePush(context: Context) {
        stopped = false
    }

    @JvmStatic
    fun stopPush(context: Context) {
        stopped = true
    }

    @JvmStatic
    fun isPushStopped(context: Context): Boolean = stopped
}

/*
 * Sends network requests through MainService and turns each response, or a caught error converted
 * by entity(), into results for callers or into shared app state. report and getHotSearchList run
 * in viewModelScope and return results through an ApiResult or a callback. The skin, gray-mode and
 * update checks run in GlobalScope, write to SkinInfo or AppInfo, and announce changes on
 * LiveEventBus. Update checking falls back to checkUpdatePgy when the first request gives a null
 * or empty list or fails with a code.
 */
package com.calbedor.xkb.newsclient.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.xkb.newsclient.TheApplication
import com.calbedor.xkb.newsclient.main.api.ApiResult
import com.calbedor.xkb.newsclient.main.api.MainService
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.data.Hot
import com.calbedor.xkb.newsclient.main.data.Report
import com.calbedor.xkb.newsclient.main.data.Skin
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.data.info.SkinInfo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {

    /**
     * Holds only the latest report job; a second report call overwrites it, so cancel stops only
     * the newest one.
     */
    private var jobReport: Job? = null

    /**
     * Returns the ApiResult at once; the coroutine later posts data on success, the code and
     * message (empty when null) on a coded failure, or a non-cancellation throwable.
     */
    fun report(report: Report): ApiResult<JsonObject> {
        val apiResult = ApiResult<JsonObject>()

        jobReport = viewModelScope.launch {
            val entity: Entity<JsonObject> = try {
                apiResult.start()
                MainService.report(report)
            } catch (exception: Throwable) {
                exception.entity()
            }

            if (entity.isSuccessful) apiResult.post(entity.data)
            entity.code?.apply {
                if (!entity.isSuccessful) apiResult.post(this, entity.message ?: "")
            }
            entity.throwable?.apply {
                printStackTrace()
                // A cancellation from cancel() is printed but not posted, so the caller gets no
                // error for it.
                if (this !is CancellationException) apiResult.post(this)
            }
        }
        return apiResult
    }


    /**
     * Cancels the pending report and clears the reference; the ApiResult then gets nothing further
     * from that job.
     */
    fun cancel() {
        jobReport?.cancel()
        jobReport = null
    }

    /**
     * 皮肤更新检测
     */
    fun querySkin() {
        GlobalScope.launch {
            val entity = try {
                MainService.service.querySkin()
            } catch (exception: Throwable) {
                exception.entity()
            }
            if (entity.isSuccessful) {
                // Takes the first skin with state 0, or a default Skin when none matches or data
                // is null, then posts true on "skin.event.changed" either way.
                SkinInfo.skin = entity.data?.find { it.state == 0 } ?: Skin()
                LiveEventBus.get<Boolean>("skin.event.changed").post(true)
            }
        }
    }

    fun queryGray() {
        GlobalScope.launch {
            val entity = try {
                MainService.service.requestGray()
            } catch (exception: Throwable) {
                exception.entity()
            }
            if (entity.isSuccessful) {
                val newGray = entity.data
                // Null data or an unchanged value ends the coroutine early, so "app_event_gray" is
                // posted only when the flag changes.
                if (newGray == null || newGray == AppInfo.isGray) return@launch
                AppInfo.isGray = newGray
                LiveEventBus.get<Boolean>("app_event_gray").post(newGray)
            }
        }
    }

    /**
     * 版本更新检测
     */
    fun checkUpdate() {
        GlobalScope.launch {
            val entity = try {
                MainService.service.checkUpdate()
            } catch (exception: Throwable) {
                exception.entity()
            }
            if (entity.isSuccessful) {
                entity.data?.let {
                    if (it.isNotEmpty()) {
                        // The last entry becomes AppInfo.app and the last mandatory entry,
                        // possibly null, becomes mandatoryApp; for [a, b(mandatory), c], app is c
                        // and mandatoryApp is b.
                        val lastApp = it.lastOrNull() ?: return@launch
                        val mandatoryApp = it.lastOrNull { app -> app.isMandatory }
                        AppInfo.app = lastApp
                        AppInfo.mandatoryApp = mandatoryApp
                        if (lastApp.isUpdatable) {
                            TheApplication.showUpdateDialog()
                        }
                    } else {
                        checkUpdatePgy()
                    }
                } ?: kotlin.run {
                    checkUpdatePgy()
                }
            }
            // A failed response falls back only when entity.code is non-null.
            if (entity.code != null && !entity.isSuccessful) {
                checkUpdatePgy()
            }
        }
    }

    /**
     * 蒲公英应用检测
     */
    private fun checkUpdatePgy() {
        GlobalScope.launch {
            // Any exception or null response ends silently, and only code 0 counts as success
            // here, not isSuccessful.
            val entity = runCatching {
                MainService.service.checkUpdatePgy()
            }.getOrNull() ?: return@launch
            if (entity.code == 0) {
                entity.data?.run {
                    AppInfo.app = this
                    if (isUpdatable) {
                        TheApplication.showUpdateDialog()
                    }
                }
            }
        }
    }

    /**
     * 获取热搜词列表
     */
    fun getHotSearchList(onResult: (hotList: List<Hot>) -> Unit) {
        viewModelScope.launch {
            val entity = try {
                MainService.service.requestHotSearchList()
            } catch (exception: Throwable) {
                exception.entity()
            }
            if (entity.isSuccessful) {
                entity.data?.run {
                    // A null or empty list never invokes onResult, so the callback fires only with
                    // at least one entry.
                    if (isNotEmpty()) {
                        onResult.invoke(this)
                    }
                }
            }
        }
    }

}

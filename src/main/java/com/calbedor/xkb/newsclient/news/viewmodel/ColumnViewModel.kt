/*
 * Loads one news column's data, chosen by id, from the network: its sub-columns, banners, hot
 * headlines and paged article lists. Each result is also saved as JSON in an MMKV store, so the
 * screen can show the last result before a request finishes. Columns, hot news and banners reach
 * observers through lazily created LiveData seeded from those caches. Article lists go to a
 * suspend callback instead. Every request runs in viewModelScope, and only a successful result
 * replaces a cache or a LiveData value. Paging depends on the page counter, which refreshNewsList
 * resets and moreNewsList advances.
 */
package com.calbedor.xkb.newsclient.news.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.calbedor.xkb.newsclient.account.data.info.AccountInfo
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.viewmodel.BaseViewModel
import com.calbedor.xkb.newsclient.news.api.ColumnService
import com.calbedor.xkb.newsclient.news.api.NewsService
import com.calbedor.xkb.newsclient.news.data.Column
import com.calbedor.xkb.newsclient.news.data.Draft
import com.calbedor.xkb.newsclient.news.data.enumration.ColumnEnum
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 *  展额栏目viewmodel
 */
class ColumnViewModel(private val id: String) : BaseViewModel() {

    /**
     * Every ColumnViewModel instance shares this one store. Per-column entries are kept apart by
     * the -$id suffix on their keys; the hot news entry has no suffix.
     */
    private val mmkv = MMKV.mmkvWithID(this::class.java.name)

    private val columns: MutableLiveData<List<Column>> by lazy {
        MutableLiveData<List<Column>>().also {
            // For the NEWS column, the account's column list is used unless it is empty, and then
            // the per-column cache is used. Other columns read only their cache.
            it.value = if (id != ColumnEnum.NEWS.id) columnsCache
            else if (AccountInfo.columns.isEmpty()) columnsCache else AccountInfo.columns
        }
    }

    private val hotNewsList: MutableLiveData<List<Draft>> by lazy {
        MutableLiveData<List<Draft>>().also {
            it.value = hotNewsListCache
        }
    }

    private val banners: MutableLiveData<List<Draft>> by lazy {
        MutableLiveData<List<Draft>>().also {
            it.value = bannersCache
        }
    }

    /**
     * All ids share one key, so every column starts with the last hot list fetched by any column.
     * Any throwable while decoding gives an empty list, and the other caches below behave the same
     * way.
     */
    private var hotNewsListCache: List<Draft>
        get() = try {
            gson.fromJson(mmkv.decodeString("HotNewsList"), object : TypeToken<List<Draft>>() {}.type)
        } catch (t: Throwable) {
            emptyList()
        }
        set(value) {
            mmkv.encode("HotNewsList", gson.toJson(value))
        }

    private var bannersCache: List<Draft>
        get() = try {
            val list = gson.fromJson<List<Draft>>(mmkv.decodeString("Banners-$id"), object : TypeToken<List<Draft>>() {}.type)
            list
        } catch (t: Throwable) {
            emptyList()
        }
        set(value) {
            mmkv.encode("Banners-$id", gson.toJson(value))
        }

    /**
     * Read by the columns initializer and by refreshColumns. It is written by requestColumns only
     * when the filtered list is non-empty.
     */
    var columnsCache: List<Column>
        get() = try {
            gson.fromJson(mmkv.decodeString("Columns-$id"), object : TypeToken<List<Column>>() {}.type)
        } catch (t: Throwable) {
            emptyList()
        }
        set(value) {
            mmkv.encode("Columns-$id", gson.toJson(value))
        }

    /**
     * Holds at most the first 10 items of a refresh made without a keyword. Inside this class it
     * is only written, never read.
     */
    var newsListCache: List<Draft>
        get() = try {
            gson.fromJson(mmkv.decodeString("NewsList-$id"), object : TypeToken<List<Draft>>() {}.type)
        } catch (t: Throwable) {
            emptyList()
        }
        set(value) {
            mmkv.encode("NewsList-$id", gson.toJson(value))
        }

    fun getColumns(): LiveData<List<Column>> = columns
    fun getHotNewsList(): LiveData<List<Draft>> = hotNewsList
    fun getBanners(): LiveData<List<Draft>> = banners

    fun refreshColumns() {
        // Copies the cache into AccountInfo when Column.equal reports a difference, then posts the
        // account's list. After this call, observers see the account's list, not the cache.
        if (!Column.equal(AccountInfo.columns, columnsCache)) AccountInfo.columns = columnsCache
        columns.postValue(AccountInfo.columns)
    }

    /**
     * 请求栏目数据
     */
    fun requestColumns() {
        viewModelScope.launch {
            // A thrown error becomes an unsuccessful Entity. If toEntity returns something, the
            // Entity carries its code and message; otherwise it carries the throwable itself.
            // Every request below uses the same pattern.
            val entity: Entity<List<Column>> = try {
                ColumnService.service.requestColumns(id)
            } catch (t: Throwable) {
                val failure = t.toEntity()
                if (failure == null) Entity(throwable = t) else Entity(failure.code, failure.message)
            }
            if (entity.isSuccessful()) {
                // Keeps columns with status 0 whose defaultPosition is 1 or 2. For example, out of
                // positions 1, 2 and 3, only the first two remain. If nothing is left, the cache
                // and the LiveData keep their previous values.
                val list = entity.data?.filter {
                    it.status == 0 && (it.defaultPosition == 1 || it.defaultPosition == 2)
                }
                if (!list.isNullOrEmpty()) {

                    columnsCache = list

                    if (id == ColumnEnum.NEWS.id) {
                        if (!Column.equal(AccountInfo.columns, list)) AccountInfo.columns = list
                        // After the sync, AccountInfo.columns matches list, unless Column.equal
                        // judged them equal; in that case the account's existing list is posted.
                        columns.postValue(if (AccountInfo.columns.isNotEmpty()) AccountInfo.columns else list)
                    } else columns.postValue(list)
                }
            }
        }
    }

    /**
     * 请求头条数据
     */
    fun requestHotNewsList() {
        viewModelScope.launch {
            val entity: Entity<List<Draft>> = try {
                // Always asks the RECOMMENDATION column for page 0, with 3 as the third argument,
                // whatever this model's id is.
                ColumnService.service.requestNewsList(ColumnEnum.RECOMMENDATION.id, 0, 3)
            } catch (t: Throwable) {
                val failure = t.toEntity()
                if (failure == null) Entity(throwable = t) else Entity(failure.code, failure.message)
            }
            if (entity.isSuccessful()) {
                entity.data.let {
                    // Null data stores an empty list in the cache but posts null to observers.
                    // Banners below behave the same way.
                    hotNewsListCache = it ?: emptyList()
                    hotNewsList.postValue(it)
                }
            }
        }
    }

    /**
     * 请求Banner数据
     */
    fun requestBanners() {
        viewModelScope.launch {
            val entity: Entity<List<Draft>> = try {
                ColumnService.service.requestBanners(id)
            } catch (t: Throwable) {
                val failure = t.toEntity()
                if (failure == null) Entity(throwable = t) else Entity(failure.code, failure.message)
            }
            if (entity.isSuccessful()) {
                entity.data.let {
                    bannersCache = it ?: emptyList()
                    banners.postValue(it)
                }
            }
        }
    }

    fun refreshNewsList(keyword: String = "", onResult: suspend (List<Draft>?) -> Unit) {

        viewModelScope.launch {

            // Resetting here means the next moreNewsList asks for page 1.
            page = 0

            val entity: Entity<List<Draft>> = try {
                // Branch order matters. The special ids are matched first. A blank id with a
                // keyword means a global search. Everything else goes to requestNewsList,
                // including a keyword search inside a column.
                when {
                    id == ColumnEnum.MY_COLLECTION.id -> NewsService.service.requestMyCollection(page = page)
                    id == ColumnEnum.MY_LIKES.id -> NewsService.service.requestMyLikes(page)
                    id == ColumnEnum.BROWSING_HISTORY.id -> NewsService.service.requestBrowsingHistory(page)
                    id == ColumnEnum.COMMUNITY_MEDIA.id -> ColumnService.service.requestCommunityNewsList(page)
                    id.isEmpty() && keyword.isNotEmpty() -> ColumnService.service.search(keyword, page)
                    else -> ColumnService.service.requestNewsList(id, page, keyword = keyword)
                }
            } catch (t: Throwable) {
                val failure = t.toEntity()
                if (failure == null) Entity(throwable = t) else Entity(failure.code, failure.message)
            }
            if (entity.isSuccessful()) {
                // Read flags come from AccountInfo for every list except collections, browsing
                // history and keyword searches. Likes and community media are still marked.
                entity.data?.let { list ->

                    if (id != ColumnEnum.MY_COLLECTION.id
                        && id != ColumnEnum.BROWSING_HISTORY.id
                        && keyword.isEmpty()
                    ) list.forEach { bean -> bean.isRead = AccountInfo.isRead(bean.id) }
                }

                if (keyword.isEmpty()) {
                    // Only a first page loaded without a keyword is cached, cut to 10 items. For
                    // example, 20 results store the first 10.
                    newsListCache = entity.data?.take(10) ?: emptyList()
                }
                onResult(entity.data)
            }
            // A failure that carries a code tells the caller with null.
            if (entity.code != null && !entity.isSuccessful()) {
                onResult(null)
            }
            if (entity.throwable != null) {
                entity.throwable.printStackTrace()
                // If the stored throwable is a cancellation, for example because the scope ended,
                // it is only logged and the caller gets no callback.
                if (entity.throwable !is CancellationException) onResult(null)
            }
        }
    }

    /**
     * Picks endpoints exactly as refreshNewsList does, but never writes newsListCache, so only the
     * first page is kept on disk.
     */
    fun moreNewsList(keyword: String = "", onResult: suspend (List<Draft>?) -> Unit) {
        viewModelScope.launch {
            // The page counter moves forward before the request and is rolled back if the
            // request fails, so a retry after a failed load asks for the same page again.
            page += 1
            val entity: Entity<List<Draft>> = try {
                when {
                    id == ColumnEnum.MY_COLLECTION.id -> NewsService.service.requestMyCollection(page = page)
                    id == ColumnEnum.MY_LIKES.id -> NewsService.service.requestMyLikes(page)
                    id == ColumnEnum.BROWSING_HISTORY.id -> NewsService.service.requestBrowsingHistory(page)
                    id == ColumnEnum.COMMUNITY_MEDIA.id -> ColumnService.service.requestCommunityNewsList(page)
                    id.isEmpty() && keyword.isNotEmpty() -> ColumnService.service.search(keyword, page)
                    else -> ColumnService.service.requestNewsList(id, page, keyword = keyword)
                }
            } catch (t: Throwable) {
                val failure = t.toEntity()
                if (failure == null) Entity(throwable = t) else Entity(failure.code, failure.message)
            }
            if (entity.isSuccessful()) {
                entity.data?.let { list ->

                    if (id != ColumnEnum.MY_COLLECTION.id
                        && id != ColumnEnum.BROWSING_HISTORY.id
                        && keyword.isEmpty()
                    ) list.forEach { bean -> bean.isRead = AccountInfo.isRead(bean.id) }
                }
                onResult(entity.data)
            }
            // A cancelled request also rolls back. For example, if page went from 2 to 3 and the
            // request was cancelled, page returns to 2, and the next call asks for page 3 again.
            if (!entity.isSuccessful()) page -= 1
            if (entity.code != null && !entity.isSuccessful()) {
                onResult(null)
            }
            if (entity.throwable != null) {
                entity.throwable.printStackTrace()
                if (entity.throwable !is CancellationException) onResult(null)
            }
        }
    }

    /**
     * Fetches an explicit page without reading or changing the page counter. It always uses the
     * generic column endpoint, even for the special ids, and it sets no read flags.
     */
    fun requestNewsList(page: Int, keyword: String = "", onResult: suspend (List<Draft>?) -> Unit) {
        viewModelScope.launch {
            val entity: Entity<List<Draft>> = try {
                ColumnService.service.requestNewsList(id, page, keyword = keyword)
            } catch (t: Throwable) {
                val failure = t.toEntity()
                if (failure == null) Entity(throwable = t) else Entity(failure.code, failure.message)
            }
            if (entity.isSuccessful()) onResult(entity.data)
            if (entity.code != null && !entity.isSuccessful()) {
                onResult(null)
            }
            if (entity.throwable != null) {
                entity.throwable.printStackTrace()
                if (entity.throwable !is CancellationException) onResult(null)
            }
        }
    }
}

/*
 * Keeps each user's account settings and cached data in two MMKV stores named after
 * AppInfo.username: one for settings, search history, columns, publication and news model, and one
 * only for read flags. Every accessor calls init when its store is not yet open, so callers need
 * not call init first. Stores opened before a username change keep using the old user's files
 * until init runs again. Lists are saved as Gson JSON strings and objects as Parcelables, and
 * reads fall back to empty or default values.
 */
package com.calbedor.xkb.newsclient.account.data.info

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.calbedor.xkb.newsclient.clue.data.Clue
import com.calbedor.xkb.newsclient.dynamic.data.Publication
import com.calbedor.xkb.newsclient.main.data.info.AppInfo
import com.calbedor.xkb.newsclient.main.data.info.PersonalInfo
import com.calbedor.xkb.newsclient.news.data.Column
import com.calbedor.xkb.newsclient.news.data.NewsModel
import java.lang.reflect.Type

object AccountInfo {

    private lateinit var mmkv: MMKV

    private lateinit var readMMKV: MMKV

    private val gson = Gson()

    fun init() {
        // The store ID joins the username and the class name, so two usernames never share a file;
        // the read store adds a "-Read" suffix.
        mmkv = MMKV.mmkvWithID("${AppInfo.username}-${AccountInfo::class.java.name}")
        readMMKV = MMKV.mmkvWithID("${AppInfo.username}-${AccountInfo::class.java.name}-Read")
        PersonalInfo.init()
    }

    /**
     * 是否接收推送
     */
    var isNotified: Boolean
        get() {
            // If the flag was never saved, it reads as true.
            if (!::mmkv.isInitialized) {
                init()
            }
            return mmkv.decodeBool("IsNotified", true)
        }
        set(value) {
            if (!::mmkv.isInitialized) {
                init()
            }
            mmkv.encode("IsNotified", value)
        }

    private const val CLUE = "Clue"

    var clue: Clue
        get() {
            if (!::mmkv.isInitialized) {
                init()
            }
            // A missing entry yields a new Clue, so callers never get null.
            return mmkv.decodeParcelable(CLUE, Clue::class.java) ?: Clue()
        }
        set(value) {
            if (!::mmkv.isInitialized) {
                init()
            }
            mmkv.encode(CLUE, value)
        }

    private const val HISTORY_RECORD = "HistoryRecord"

    var historyRecord: List<String>
        get() {
            // runCatching covers both init and parsing, so malformed JSON gives an empty list
            // instead of an exception; the setter has no such guard.
            return runCatching {
                if (!::mmkv.isInitialized) {
                    init()
                }
                val json = mmkv.decodeString(HISTORY_RECORD)
                val type: Type = object : TypeToken<List<String>>() {}.type
                // fromJson gives null when nothing is stored yet, which reads as an empty list.
                gson.fromJson<List<String>>(json, type) ?: listOf()
            }.getOrElse {
                listOf()
            }
        }
        set(value) {
            if (!::mmkv.isInitialized) {
                init()
            }
            mmkv.encode(HISTORY_RECORD, gson.toJson(value))
        }

    private const val COLUMN = "Columns"

    var columns: List<Column>
        get() {
            return runCatching {
                if (!::mmkv.isInitialized) {
                    init()
                }
                val json = mmkv.decodeString(COLUMN)
                val type: Type = object : TypeToken<List<Column>>() {}.type
                // Same fallback as the history: no stored JSON gives an empty list.
                gson.fromJson<List<Column>>(json, type) ?: listOf()
            }.getOrElse {
                listOf()
            }
        }
        set(value) {
            if (!::mmkv.isInitialized) {
                init()
            }
            mmkv.encode(COLUMN, gson.toJson(value))
        }

    private const val PUBLICATION = "Publication"

    fun getPublication(): Publication {
        return runCatching {
            if (!::mmkv.isInitialized) {
                init()
            }
            // !! makes a missing entry throw, and getOrElse turns that into a fresh Publication.
            mmkv.decodeParcelable(PUBLICATION, Publication::class.java)!!
        }.getOrElse {
            Publication()
        }
    }

    fun setPublication(publication: Publication?) {
        if (!::mmkv.isInitialized) {
            init()
        }
        // null overwrites the entry with an empty string instead of removing the key.
        if (publication == null) {
            mmkv.encode(PUBLICATION, "")
        } else {
            mmkv.encode(PUBLICATION, publication)
        }
    }

    private const val NEWS_MODEL = "NewsModel"

    fun getNewsModel(): NewsModel {
        return runCatching {
            if (!::mmkv.isInitialized) {
                init()
            }
            // Same pattern as getPublication: a missing entry throws, and a default NewsModel is
            // returned instead.
            mmkv.decodeParcelable(NEWS_MODEL, NewsModel::class.java)!!
        }.getOrElse {
            NewsModel()
        }
    }

    fun setNewsModel(newsModel: NewsModel?) {
        if (!::mmkv.isInitialized) {
            init()
        }
        // As with setPublication, null stores an empty string under the key.
        if (newsModel == null) {
            mmkv.encode(NEWS_MODEL, "")
        } else {
            mmkv.encode(NEWS_MODEL, newsModel)
        }
    }

    private const val READ_PREFIX = "Read_"

    fun isRead(id: String): Boolean {
        if (!::readMMKV.isInitialized) {
            init()
        }
        // The key is the prefix plus the id, for example "Read_42"; ids never marked read return
        // false.
        return readMMKV.decodeBool("$READ_PREFIX$id", false)
    }

    fun setRead(id: String) {
        if (!::readMMKV.isInitialized) {
            init()
        }
        readMMKV.encode("$READ_PREFIX$id", true)
    }

    private const val HISTORY_RECORD_LIMIT = 10

    fun addHistoryRecord(keyword: String) {
        // An empty keyword is ignored, and the stored history stays as it is.
        if (keyword.isEmpty()) return
        // The list is read through the getter, so unreadable history starts over from empty.
        val list = historyRecord.filter { it != keyword }.toMutableList()
        list.add(0, keyword)
        // The keyword moves to the front with no duplicates, and only the newest ten are kept; for
        // example, adding "a" to [b, a, c] gives [a, b, c].
        historyRecord = list.take(HISTORY_RECORD_LIMIT)
    }
}

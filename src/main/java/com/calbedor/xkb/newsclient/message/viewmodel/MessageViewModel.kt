/*
 * Runs the message requests in viewModelScope. The unread count, mark-read and read-all results
 * are published as LiveEventBus events rather than returned. Each request is wrapped so that an
 * exception becomes an Entity carrying the throwable, so failures and errors post nothing.
 */
package com.calbedor.xkb.newsclient.message.viewmodel

import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calbedor.xkb.newsclient.main.data.Entity
import com.calbedor.xkb.newsclient.main.viewmodel.BaseViewModel
import com.calbedor.xkb.newsclient.message.api.MessageService
import com.calbedor.xkb.newsclient.message.data.Message
import com.calbedor.xkb.newsclient.message.data.Unread
import kotlinx.coroutines.launch

class MessageViewModel : BaseViewModel() {

    /**
     * 查询未读消息数，结果通过 message_unread 事件发出
     */
    fun queryTotalUnread() {
        viewModelScope.launch {
            // runCatching turns a thrown exception into a failed Entity, so isSuccessful is false
            // and no event is posted.
            val entity = runCatching { MessageService.service.requestUnread() }.getOrElse { Entity(throwable = it) }
            if (entity.isSuccessful()) {
                LiveEventBus.get<Unread>("message_unread").post(entity.data)
            }
        }
    }

    fun refresh(type: String?, onResult: suspend (List<Message>?) -> Unit) {
        refreshList(onResult) {
            // page is read inside the block, from state kept by BaseViewModel's list helpers, so
            // refresh and more request different pages.
            MessageService.service.requestMessages(type, page)
        }
    }

    fun more(type: String?, onResult: suspend (List<Message>?) -> Unit) {
        moreList(onResult) {
            MessageService.service.requestMessages(type, page)
        }
    }

    /**
     * 标记一条消息已读，成功后发出 message_read 事件
     */
    fun read(id: String?, onSuccessful: () -> Unit) {
        // A null or empty id returns at once, without a request and without calling onSuccessful.
        if (id.isNullOrEmpty()) return
        viewModelScope.launch {
            val entity = runCatching { MessageService.service.read(id) }.getOrElse { Entity(throwable = it) }
            if (entity.isSuccessful()) {
                // The callback runs before the event is posted, so the tapped row is updated
                // before listeners to message_read react.
                onSuccessful()
                LiveEventBus.get<Boolean>("message_read").post(true)
            }
        }
    }

    /**
     * 全部标记已读，成功后发出 message_read_all 事件
     */
    fun readAll() {
        viewModelScope.launch {
            val entity = runCatching { MessageService.service.readAll() }.getOrElse { Entity(throwable = it) }
            if (entity.isSuccessful()) {
                LiveEventBus.get<Boolean>("message_read_all").post(true)
            }
        }
    }
}

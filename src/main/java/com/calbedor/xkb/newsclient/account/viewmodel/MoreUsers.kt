/*
 * Picks which account-service request fetches the next page of users, using the view model's
 * current page.
 */
package com.calbedor.xkb.newsclient.account.viewmodel

import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.account.data.User
import com.calbedor.xkb.newsclient.main.data.Entity

suspend fun loadMoreUsers(type: Int?, model: AccountViewModel, keyword: String): Entity<List<User>> = when (type) {
    0 -> AccountService.service.requestMyAttention(model.page)
    1 -> AccountService.service.requestMyFans(model.page)
    else -> if (keyword.isNotEmpty()) {
        AccountService.service.search(model.page, keyword)
    } else {
        AccountService.service.requestRecommendationAttention(model.page)
    }
}

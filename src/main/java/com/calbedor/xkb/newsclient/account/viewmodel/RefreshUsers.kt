/*
 * Chooses the account-service request for a refresh using the same type mapping as loadMoreUsers.
 * The page sent is whatever the view model's page holds at call time.
 */
package com.calbedor.xkb.newsclient.account.viewmodel

import com.calbedor.xkb.newsclient.account.api.AccountService
import com.calbedor.xkb.newsclient.account.data.User
import com.calbedor.xkb.newsclient.main.data.Entity

suspend fun loadRefreshUsers(type: Int?, model: AccountViewModel, keyword: String): Entity<List<User>> = when (type) {
    0 -> AccountService.service.requestMyAttention(model.page)
    1 -> AccountService.service.requestMyFans(model.page)
    else -> if (keyword.isNotEmpty()) {
        AccountService.service.search(model.page, keyword)
    } else {
        AccountService.service.requestRecommendationAttention(model.page)
    }
}

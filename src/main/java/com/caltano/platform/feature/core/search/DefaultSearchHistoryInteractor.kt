/*
 * Reads and saves recent searches under the shopper id of the current account, looking the account
 * up again on every call.
 */
package com.caltano.platform.feature.core.search

import com.caltano.platform.data.search.impl.DefaultSearchHistoryRepository
import com.caltano.platform.domain.auth.ShopperAccountInteractor

/** The signed-in shopper's recent searches; a shopper without an account keeps none. */
class DefaultSearchHistoryInteractor(
    private val repository: DefaultSearchHistoryRepository,
    private val shopperAccountInteractor: ShopperAccountInteractor,
) {
    /**
     * This is null when the account outcome has no success value; then getRecentSearches returns
     * an empty list and saveSearch does nothing.
     */
    private suspend fun userId(): String? = shopperAccountInteractor.getShopperAccount().asSuccess()?.shopperId

    suspend fun getRecentSearches(): List<String> = userId()?.let { repository.getRecentSearches(it) }.orEmpty()

    suspend fun saveSearch(query: String) {
        userId()?.let { repository.save(it, query) }
    }
}

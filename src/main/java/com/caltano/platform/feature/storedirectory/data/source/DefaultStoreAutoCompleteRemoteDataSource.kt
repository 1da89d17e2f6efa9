/*
 * Matches typed text against a fixed list of state suggestions and remembers every list it
 * returns, so a later uuid lookup finds the items handed out in the current session.
 */
package com.caltano.platform.feature.storedirectory.data.source

import com.caltano.platform.domain.store.model.SwiftlyPlaceAutoCompleteItem
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

/**
 * Place suggestions for the store search field: the US states whose name starts with the typed
 * text. A session holds the suggestions given since [resetSessionToken], so a suggestion can be
 * looked up again by its uuid.
 */
class DefaultStoreAutoCompleteRemoteDataSource {
    /**
     * Used as its own lock; all three methods synchronize on it.
     */
    private val sessionItems = mutableListOf<SwiftlyPlaceAutoCompleteItem>()

    /** Starts a new search session; earlier suggestions can no longer be looked up. */
    fun resetSessionToken() {
        synchronized(sessionItems) { sessionItems.clear() }
    }

    suspend fun getAutoCompleteList(text: String): Outcome<List<SwiftlyPlaceAutoCompleteItem>> {
        // Blank or whitespace-only text matches nothing. Otherwise the match is a case-insensitive
        // prefix, so "new" matches every state whose name starts with New.
        val typed = text.trim()
        val items = DefaultStoreAutoCompleteRemoteDataSourceKt.stateAutoCompleteItems
            .filter { typed.isNotEmpty() && it.mainText.startsWith(typed, ignoreCase = true) }
        synchronized(sessionItems) { sessionItems.addAll(items) }
        return Outcome.Success(items)
    }

    suspend fun getAutoCompletePlace(uuid: String): Outcome<SwiftlyPlaceAutoCompleteItem> {
        // lastOrNull returns the most recent copy when a suggestion was handed out twice; an
        // unknown uuid gives Error.NotFound.
        val item = synchronized(sessionItems) { sessionItems.lastOrNull { it.uuid == uuid } }
        return if (item != null) Outcome.Success(item) else Outcome.Error(Error.NotFound)
    }
}

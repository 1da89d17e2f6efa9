/*
 * Keeps the latest place suggestions for the store search text in a state flow that starts as an
 * empty success. getAutoCompleteList replaces the value with whatever outcome the repository
 * returns, errors included, and clearSuggestions puts back the empty success.
 */
package com.caltano.platform.domain.storelocator

import com.caltano.platform.domain.store.model.SwiftlyPlaceAutoCompleteItem
import com.caltano.platform.feature.storedirectory.data.DefaultStoreAutoCompleteRepository
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The place suggestions for the text typed into the store search, as a flow the screen follows. */
class DefaultStoreAutoCompleteInteractor(
    val repository: DefaultStoreAutoCompleteRepository,
) {
    /**
     * Only this class writes it; collectors see the read-only view declared below.
     */
    private val _suggestions = MutableStateFlow<Outcome<List<SwiftlyPlaceAutoCompleteItem>>>(Outcome.Success(emptyList()))
    val suggestions: StateFlow<Outcome<List<SwiftlyPlaceAutoCompleteItem>>> = _suggestions

    suspend fun getAutoCompleteList(text: String) {
        _suggestions.value = repository.getAutoCompleteList(text)
    }

    fun clearSuggestions() {
        _suggestions.value = Outcome.Success(emptyList())
    }
}

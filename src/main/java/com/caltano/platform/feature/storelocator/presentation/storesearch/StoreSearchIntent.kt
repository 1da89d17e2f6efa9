/*
 * Defines the store search intents: a tab index, typed text, the user's position, a plain search,
 * a press on the field, a chosen suggestion, and back.
 */
package com.caltano.platform.feature.storelocator.presentation.storesearch

import com.caltano.platform.domain.store.model.SwiftlyPlaceAutoCompleteItem
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.util.coordinates.SwiftlyLatLong

/** Inputs to the store search: the tab, the typed text, a search by text or by position, a pressed suggestion. */
sealed class StoreSearchIntent : Intent {
    /**
     * index is the tab's position; no range check is made here.
     */
    data class OnSearchFilterChanged(val index: Int) : StoreSearchIntent()

    data class OnSearchTextChanged(val text: String) : StoreSearchIntent()

    data class OnUserLocationChanged(val latLong: SwiftlyLatLong) : StoreSearchIntent()

    data object OnSearch : StoreSearchIntent()

    data object OnBackPress : StoreSearchIntent()

    /**
     * Sent by onTextFieldPressed, unlike OnSearch, which the search handlers send.
     */
    data object OnSearchPressed : StoreSearchIntent()

    data class OnAutoCompletePressed(val item: SwiftlyPlaceAutoCompleteItem) : StoreSearchIntent()
}

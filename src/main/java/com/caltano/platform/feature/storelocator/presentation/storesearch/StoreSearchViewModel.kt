/*
 * Declares the store search model, whose default handlers turn each search bar, tab and suggestion
 * event into a single intent.
 */
package com.caltano.platform.feature.storelocator.presentation.storesearch

import com.caltano.platform.framework.mvi.MviViewModel

import com.caltano.platform.domain.store.model.SwiftlyPlaceAutoCompleteItem
import com.caltano.platform.framework.mvi.Intent
import kotlinx.coroutines.flow.StateFlow

/**
 * The search bar and the map/list tabs of the search-for-store screen: searches stores by typed
 * text, by a suggested place or by the user's position, and reports what it finds as
 * [StoreSearchExternalEvent]s. The handlers below are what the bar, the tabs and the suggestion
 * rows call.
 */
interface StoreSearchViewModel : MviViewModel<StoreSearchIntent, StoreSearchViewState, StoreSearchArguments> {
    /**
     * The index passes through unchanged as the tab's position.
     */
    fun onTabPressed(index: Int) = onIntent(StoreSearchIntent.OnSearchFilterChanged(index))

    fun onValueChanged(text: String) = onIntent(StoreSearchIntent.OnSearchTextChanged(text))

    /** The leading icon is the bar's search icon: it searches for the typed text. */
    fun onLeadingIconClicked(text: String) = onIntent(StoreSearchIntent.OnSearch)

    /**
     * Clearing is sent as a text change to an empty string, so it takes the same path as typing.
     */
    fun onClearTextIconClicked(text: String) = onIntent(StoreSearchIntent.OnSearchTextChanged(""))

    /**
     * Pressing the field is its own intent, kept separate from a search.
     */
    fun onTextFieldPressed() = onIntent(StoreSearchIntent.OnSearchPressed)

    /**
     * Sends the same intent as the leading icon, so a keyboard search and an icon press behave
     * alike.
     */
    fun onSearch(text: String) = onIntent(StoreSearchIntent.OnSearch)

    fun onAutoCompletePressed(item: SwiftlyPlaceAutoCompleteItem) = onIntent(StoreSearchIntent.OnAutoCompletePressed(item))

    fun onBackClick() = onIntent(StoreSearchIntent.OnBackPress)
}

/*
 * Declares the store list tab model; its one handler turns a clicked row into a store-pressed
 * intent keyed by the row's id.
 */
package com.caltano.platform.feature.storelocator.presentation.storelist

import com.caltano.platform.framework.mvi.MviViewModel

import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.ui.componentCore.SwiftlyStoreListItemViewState
import kotlinx.coroutines.flow.StateFlow

/**
 * The list tab of the search-for-store screen: the stores found, each with its open status and
 * today's hours, the user's own store marked. A pressed row is reported as
 * [StoreListExternalEvent.DidPressStore].
 */
interface StoreListViewModel : MviViewModel<StoreListIntent, StoreListViewState, StoreListArguments> {
    /**
     * Only the row's id goes into the intent; the rest of the row's view state is not sent.
     */
    fun onStoreClicked(store: SwiftlyStoreListItemViewState) = onIntent(StoreListIntent.OnStorePressed(store.id))
}

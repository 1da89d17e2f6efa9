/*
 * Declares the search-for-store screen model, which exposes the three child models the screen
 * hosts. It also declares an Android wrapper that holds the default model in the view model store.
 */
package com.caltano.platform.feature.storelocator.presentation.searchforstore

import com.caltano.platform.feature.storelocator.presentation.storelist.StoreListViewModel
import com.caltano.platform.feature.storelocator.presentation.storemap.StoreMapViewModel
import com.caltano.platform.feature.storelocator.presentation.storesearch.StoreSearchViewModel
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.ViewState

/** The search-for-store screen: the search bar above a map tab and a list tab. */
interface SearchForStoreViewModel : MviViewModel<Intent, ViewState, Arguments> {
    /**
     * The child model for the search bar and the map/list tabs.
     */
    val storeSearchViewModel: StoreSearchViewModel
    val storeMapViewModel: StoreMapViewModel
    val storeListViewModel: StoreListViewModel
}

/**
 * Keeps the concrete model public as viewModel so the screen can reach its child models; the
 * wrapper itself sees only Intent and ViewState.
 */
class AndroidSearchForStoreViewModel(val viewModel: DefaultSearchForStoreViewModel) :
    MviViewModelWrapper<Intent, ViewState>(viewModel)

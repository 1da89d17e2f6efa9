package com.caltano.platform.feature.storelocator.presentation.storemap

import com.caltano.platform.framework.mvi.Intent
import kotlinx.coroutines.flow.StateFlow

/** The store map tab of the store search: the found stores as markers around the shopper. */
interface StoreMapViewModel {
    val viewState: StateFlow<StoreMapViewState>

    fun onIntent(intent: Intent)
}

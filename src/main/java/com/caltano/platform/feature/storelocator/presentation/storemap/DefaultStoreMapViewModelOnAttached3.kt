/*
 * Copies the cart's item count into the store map view model's state each time the count changes.
 */
package com.caltano.platform.feature.storelocator.presentation.storemap

import com.caltano.platform.domain.cart.impl.DefaultCartInteractor
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while the flow is active; collectLatest cancels an unfinished update once a newer count
 * arrives.
 */
private suspend fun DefaultStoreMapViewModel.onAttached3() {
    (cartInteractor as DefaultCartInteractor).itemCountFlow.collectLatest { count ->
        updateState { it.onAttached31(count) }
    }
}

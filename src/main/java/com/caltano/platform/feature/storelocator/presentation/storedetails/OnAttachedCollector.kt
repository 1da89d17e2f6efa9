/*
 * Feeds each cart emitted by the cart interactor into the view model's state through a reducer.
 */
package com.caltano.platform.feature.storelocator.presentation.storedetails

import cartstate.CartReducer
import com.caltano.platform.domain.cart.impl.DefaultCartInteractor
import kotlinx.coroutines.flow.collectLatest

internal class OnAttachedCollector(
    private val viewModel: DefaultStoreDetailsViewModel
) {

    /**
     * Runs until the flow ends; collectLatest cancels an unfinished update once a newer cart
     * arrives.
     */
    suspend fun collect() =
        (viewModel.cartInteractor as DefaultCartInteractor)
            .cartFlow
            .collectLatest { cart ->
                viewModel.updateState(CartReducer(cart, 2))
            }
}

/*
 * Passes the view model's current model state to its store-selected handler when run.
 */
package com.caltano.platform.feature.storelocator.presentation.storedetails

internal class UpdateMyStoreButtonTapped(
    private val viewModel: DefaultStoreDetailsViewModel
) {

    suspend fun run() =
        viewModel.handleStoreSelected(viewModel.modelState)
}

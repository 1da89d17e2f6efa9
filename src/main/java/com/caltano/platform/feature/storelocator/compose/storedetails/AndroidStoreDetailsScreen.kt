package com.caltano.platform.feature.storelocator.compose.storedetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.caltano.platform.feature.storelocator.presentation.storedetails.AndroidStoreDetailsViewModel
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsIntent

@Composable
fun AndroidStoreDetailsScreen(
    viewModel: AndroidStoreDetailsViewModel,
) {
    // Renders initialViewState until viewState first emits, so the screen never waits on the flow.
    val state = viewModel.model.viewState.collectAsState(viewModel.model.viewState.value).value
    val context = LocalContext.current
    // Handlers keyed on the view model (and the context) are rebuilt when a key changes. Each one
    // sends its intent; the model reports directions, calls and weekly ads to the router.
    val actionHandler = remember(viewModel, context) {
        { _: Double, _: Double -> viewModel.model.onIntent(StoreDetailsIntent.OnDirectionsButtonTapped) }
    }
    val clickHandler = remember(viewModel) {
        { viewModel.model.onIntent(StoreDetailsIntent.OnUpdateMyStoreButtonTapped) }
    }
    val retryHandler = remember(viewModel) {
        { viewModel.model.onIntent(StoreDetailsIntent.OnWeeklyAdsButtonTapped) }
    }
    val intentHandler = remember(viewModel, context) {
        { value: String -> viewModel.model.onIntent(StoreDetailsIntent.OnContactMethodTapped(value)) }
    }

    StoreDetailsScreen(
        state,
        actionHandler,
        clickHandler,
        retryHandler,
        intentHandler,
    )
}

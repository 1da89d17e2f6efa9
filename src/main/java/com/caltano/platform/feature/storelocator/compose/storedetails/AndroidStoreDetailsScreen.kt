package com.caltano.platform.feature.storelocator.compose.storedetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.caltano.platform.feature.storelocator.presentation.storedetails.AndroidStoreDetailsViewModel
import handlers.StoreDetailsActionHandler
import handlers.StoreDetailsClickHandler
import handlers.StoreDetailsIntentHandler
import handlers.StoreDetailsRetryHandler

@Composable
fun AndroidStoreDetailsScreen(
    viewModel: AndroidStoreDetailsViewModel,
) {
    // Renders initialViewState until viewState first emits, so the screen never waits on the flow.
    val state = viewModel.viewState.collectAsState(viewModel.initialViewState).value
    val context = LocalContext.current
    // Handlers that hold the context are rebuilt when either key changes. The click and retry
    // handlers below are keyed only on the view model.
    val actionHandler = remember(viewModel, context) {
        StoreDetailsActionHandler(viewModel, context)
    }
    val clickHandler = remember(viewModel) {
        StoreDetailsClickHandler(viewModel, 0)
    }
    val retryHandler = remember(viewModel) {
        StoreDetailsRetryHandler(viewModel, 0)
    }
    val intentHandler = remember(viewModel, context) {
        StoreDetailsIntentHandler(viewModel, context)
    }

    StoreDetailsScreen(
        state,
        actionHandler,
        clickHandler,
        retryHandler,
        intentHandler,
    )
}

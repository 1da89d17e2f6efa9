package com.caltano.platform.feature.storelocator.compose.storemap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.caltano.platform.feature.storelocator.presentation.storemap.StoreMapViewModel

@Composable
public fun AndroidStoreMapView(viewModel: StoreMapViewModel) {
    // Starts from the current state so the map has data before the flow emits.
    val viewState by viewModel.viewStateFlow.collectAsState(viewModel.viewState)
    StoreMapView(viewState = viewState, onLocationError = viewModel::onLocationError, emitAction = viewModel::onAction)
}

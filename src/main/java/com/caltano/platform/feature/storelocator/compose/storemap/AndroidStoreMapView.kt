package com.caltano.platform.feature.storelocator.compose.storemap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.caltano.platform.feature.storelocator.presentation.storemap.StoreMapIntent
import com.caltano.platform.feature.storelocator.presentation.storemap.StoreMapViewModel

@Composable
public fun AndroidStoreMapView(viewModel: StoreMapViewModel) {
    // A StateFlow starts from the current state, so the map has data before the flow emits.
    val viewState by viewModel.viewState.collectAsState()
    StoreMapView(
        viewState = viewState,
        onFabClick = { viewModel.onIntent(StoreMapIntent.OnGotoUsersLocationPressed) },
        onMarkerClick = { viewModel.onIntent(StoreMapIntent.OnStorePressed(it.id)) },
    )
}

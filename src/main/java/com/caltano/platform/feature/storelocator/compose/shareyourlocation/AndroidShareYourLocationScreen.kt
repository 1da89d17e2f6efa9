package com.caltano.platform.feature.storelocator.compose.shareyourlocation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import com.caltano.platform.feature.storelocator.presentation.shareyourlocation.ShareYourLocationViewModel

@Composable
public fun AndroidShareYourLocationScreen(viewModel: ShareYourLocationViewModel) {
    // Seeded with the current state so the first frame shows real content before the flow emits.
    val viewState = viewModel.viewStateFlow.collectAsState(viewModel.viewState)
    ShareYourLocationScreen(
        viewState = viewState.value,
        onEnableLocationClick = { viewModel.onEnableLocationClick() },
        onNotNowClick = { viewModel.onNotNowClick() },
    )
}

package com.caltano.platform.feature.storelocator.compose.storesearch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.caltano.platform.feature.storelocator.presentation.storesearch.StoreSearchViewModel

@Composable
fun AndroidStoreSearchView(viewModel: StoreSearchViewModel) {
    // The state flow holds the current state, so the first frame renders real data instead of
    // waiting for the flow's next emission.
    val viewState by viewModel.viewState.collectAsState()
    // Keyed on viewModel so the same lambda instance survives recomposition and is rebuilt only
    // when the view model changes.
    val onBackClick = remember(viewModel) { { viewModel.onBackClick() } }

    StoreSearchView(
        viewState = viewState,
        onBackClick = onBackClick,
    )
}

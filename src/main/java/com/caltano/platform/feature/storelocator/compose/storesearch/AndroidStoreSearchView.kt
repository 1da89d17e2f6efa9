package com.caltano.platform.feature.storelocator.compose.storesearch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.caltano.platform.feature.storelocator.presentation.storesearch.StoreSearchViewModel

@Composable
fun AndroidStoreSearchView(viewModel: StoreSearchViewModel) {
    // Seeding with the current state means the first frame renders real data instead of waiting
    // for the flow's first emission.
    val viewState by viewModel.viewStateFlow.collectAsState(
        initial = viewModel.viewState
    )
    // Keyed on viewModel so the same lambda instance survives recomposition and is rebuilt only
    // when the view model changes.
    val onBackClick = remember(viewModel) { { viewModel.onBackClick() } }

    StoreSearchView(
        viewState = viewState,
        onBackClick = onBackClick,
    )
}

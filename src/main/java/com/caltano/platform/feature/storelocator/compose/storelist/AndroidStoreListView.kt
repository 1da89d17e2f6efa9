package com.caltano.platform.feature.storelocator.compose.storelist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.caltano.platform.feature.storelocator.presentation.storelist.StoreListViewModel

@Composable
public fun AndroidStoreListView(viewModel: StoreListViewModel) {
    // A state flow holds the view model's current state, so the first frame shows real data before
    // the flow emits again.
    val viewState by viewModel.viewState.collectAsState()

    StoreListView(
        viewState = viewState,
        onStoreClicked = viewModel::onStoreClicked
    )
}

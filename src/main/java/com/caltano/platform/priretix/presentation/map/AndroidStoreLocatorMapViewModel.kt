/*
 * Adapts the shared store-locator map model for Android through an MviViewModelWrapper typed by
 * its intents and view state, and keeps the model itself as viewModel.
 */
package com.caltano.platform.priretix.presentation.map

import com.caltano.platform.feature.priretix.presentation.map.DefaultStoreLocatorMapViewModel
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapIntent
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewState
import com.caltano.platform.framework.mvi.MviViewModelWrapper

class AndroidStoreLocatorMapViewModel(val viewModel: DefaultStoreLocatorMapViewModel) :
    MviViewModelWrapper<StoreLocatorMapIntent, StoreLocatorMapViewState>(viewModel)

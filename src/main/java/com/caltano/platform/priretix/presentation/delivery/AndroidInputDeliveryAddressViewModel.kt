/*
 * Adapts the shared delivery-address model for Android by passing it to an MviViewModelWrapper
 * typed by its intents and view state; the wrapped model stays reachable as viewModel.
 */
package com.caltano.platform.priretix.presentation.delivery

import com.caltano.platform.feature.priretix.presentation.delivery.DefaultInputDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.delivery.InputDeliveryAddressIntent
import com.caltano.platform.feature.priretix.presentation.delivery.InputDeliveryAddressViewState
import com.caltano.platform.framework.mvi.MviViewModelWrapper

class AndroidInputDeliveryAddressViewModel(val viewModel: DefaultInputDeliveryAddressViewModel) :
    MviViewModelWrapper<InputDeliveryAddressIntent, InputDeliveryAddressViewState>(viewModel)

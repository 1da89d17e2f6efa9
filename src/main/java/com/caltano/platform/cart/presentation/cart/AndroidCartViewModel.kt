/*
 * Wraps the shared cart view model in MviViewModelWrapper for its cart intents and view states,
 * and keeps it reachable as viewModel.
 */
package com.caltano.platform.cart.presentation.cart

import com.caltano.platform.feature.cart.presentation.cart.CartIntent
import com.caltano.platform.feature.cart.presentation.cart.CartViewState
import com.caltano.platform.feature.cart.presentation.cart.DefaultCartViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper

class AndroidCartViewModel(val viewModel: DefaultCartViewModel) : MviViewModelWrapper<CartIntent, CartViewState>(viewModel)

/*
 * Wraps the token override view model in the shared MVI wrapper, typed to its own intents and
 * state. The model passed in must be a DefaultTokenOverrideViewModel; the constructor casts it, so
 * any other implementation fails with a ClassCastException when the wrapper is built.
 */
package com.caltano.platform.feature.debugmenu.presentation.koin

import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.DefaultTokenOverrideViewModel
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideIntent
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideState
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper

class AndroidTokenOverrideViewModel(viewModel: TokenOverrideViewModel) :
    MviViewModelWrapper<TokenOverrideIntent, TokenOverrideState>(viewModel as DefaultTokenOverrideViewModel)

/*
 * Wraps the scanner screen's model in the shared MVI wrapper, typed to scanner intents and view
 * states, and exposes the wrapped model as viewModel.
 */
package com.caltano.platform.feature.scan.presentation

import com.caltano.platform.feature.scan.presentation.screen.DefaultScannerScreenViewModel
import com.caltano.platform.feature.scan.presentation.screen.ScannerScreenIntent
import com.caltano.platform.feature.scan.presentation.screen.ScannerScreenViewState
import com.caltano.platform.framework.mvi.MviViewModelWrapper

class AndroidScannerScreenViewModel(val viewModel: DefaultScannerScreenViewModel) :
    MviViewModelWrapper<ScannerScreenIntent, ScannerScreenViewState>(viewModel)

package com.caltano.platform.ui.componentCore

/** The switch of a toggle row; the feature that shows toggle rows supplies its state. */
interface SwiftlyToggleViewState : ViewState

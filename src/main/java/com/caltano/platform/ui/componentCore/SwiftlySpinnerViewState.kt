package com.caltano.platform.ui.componentCore

/** A full-screen progress spinner. */
data class SwiftlySpinnerViewState(override val id: String = "") : ViewState

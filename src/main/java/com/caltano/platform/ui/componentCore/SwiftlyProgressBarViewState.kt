package com.caltano.platform.ui.componentCore

/** A progress bar: how far along, from 0 to 1. */
data class SwiftlyProgressBarViewState(val progress: Float)

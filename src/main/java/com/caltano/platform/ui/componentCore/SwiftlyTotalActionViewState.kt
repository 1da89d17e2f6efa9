package com.caltano.platform.ui.componentCore

/** A total (its label and formatted amount) beside the button that acts on it. */
data class SwiftlyTotalActionViewState(
    val flavorText: String,
    val totalValue: String,
    val buttonViewState: SwiftlyButtonViewState,
)

package com.caltano.platform.ui.componentCore

/** A button that opens directions, with the distance to the place when it is known. */
data class SwiftlyDirectionsButtonViewState(
    val shortName: String,
    val milesAway: Float? = null,
    val tapped: () -> Unit = {},
    val skeletonize: Boolean = false,
)

package com.caltano.platform.ui.componentCore

/**
 * Reports whether content is in view: [visibilityTracker] gets true once at least [visiblePercent]
 * of it shows and false when less does; with [notifyOnChange] only when that changes.
 */
data class SwiftlyVisibilityTrackerViewState(
    override val id: String,
    val visiblePercent: Float,
    val notifyOnChange: Boolean,
    val visibilityTracker: (Boolean) -> Unit,
) : ViewState

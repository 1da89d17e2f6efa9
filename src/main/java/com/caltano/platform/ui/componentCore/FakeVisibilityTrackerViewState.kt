/*
 * Makes visibility tracker states with visiblePercent 0.5, notifyOnChange on and a no-op callback;
 * the id is "Fifty Percent " plus the given suffix.
 */
package com.caltano.platform.ui.componentCore

object FakeVisibilityTrackerViewState {

    val fiftyPercentNotifyOnChange: SwiftlyVisibilityTrackerViewState = fiftyPercentNotifyOnChange("")

    fun fiftyPercentNotifyOnChange(id: String): SwiftlyVisibilityTrackerViewState =
        SwiftlyVisibilityTrackerViewState(
            id = "Fifty Percent $id",
            visiblePercent = 0.5F,
            notifyOnChange = true,
            visibilityTracker = {}
        )
}

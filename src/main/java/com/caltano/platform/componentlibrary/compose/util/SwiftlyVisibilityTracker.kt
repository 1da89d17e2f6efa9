/*
 * Wraps content in a box that reports, after each layout pass, whether at least visiblePercent of
 * its area lies within the window.
 */
package com.caltano.platform.componentlibrary.compose.util

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState

/** The content, telling the view state's tracker whether enough of it is in the window. */
@Composable
fun SwiftlyVisibilityTracker(viewState: SwiftlyVisibilityTrackerViewState, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The last reported value is remembered per tracker id, so a new id starts with nothing
    // reported.
    val last = remember(viewState.id) { arrayOfNulls<Boolean>(1) }
    Box(
        modifier.onGloballyPositioned { coordinates ->
            val shown = coordinates.boundsInWindow()
            val area = coordinates.size.width.toFloat() * coordinates.size.height
            // The visible share is the window-clipped area over the full area. For example, a
            // 100x200 box showing 100x50 gives 0.25. A zero-sized box is never visible.
            val visible = area > 0 && shown.width * shown.height / area >= viewState.visiblePercent
            // With notifyOnChange off, every pass reports. With it on, only changes report, and
            // the first pass always does because nothing is stored yet.
            if (!viewState.notifyOnChange || last[0] != visible) {
                last[0] = visible
                viewState.visibilityTracker(visible)
            }
        },
    ) { content() }
}

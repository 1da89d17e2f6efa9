/*
 * Places a coloured box 600 dp down a scrolling column and wraps it in SwiftlyVisibilityTracker,
 * using a fixture whose callback writes into local state. The text above the column reads that
 * state, so moving the box into or out of view changes the line once the tracker reports.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.util.SwiftlyVisibilityTracker
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.FakeVisibilityTrackerViewState

/** A tracked box below the fold; the line on top says what its tracker last reported. */
@Composable
fun SwiftlyVisibilityTrackerSampleScreen() {
    // null means the tracker has not called back yet. remember keeps the last reported value
    // across recompositions.
    var visible by remember { mutableStateOf<Boolean?>(null) }
    // copy keeps the fixture's other settings and replaces only the visibilityTracker callback,
    // with one that stores the Boolean it receives.
    val tracker = FakeVisibilityTrackerViewState.fiftyPercentNotifyOnChange.copy(visibilityTracker = { visible = it })
    SampleScreen(component = Component.SwiftlyVisibilityTracker) {
        SwiftlyText("${tracker.id}: ${when (visible) { true -> "in view"; false -> "out of view"; null -> "not reported" }}")
        // The scroll is on this inner column only, so the status line outside it does not scroll
        // with the box.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Spacer(Modifier.height(600.dp))
            SwiftlyVisibilityTracker(tracker) {
                Spacer(Modifier.fillMaxWidth().height(120.dp).background(LocalSwiftlyColor.current[SemanticColor.AccentsPrimary]).padding(SwiftlySpacing.medium))
            }
        }
    }
}

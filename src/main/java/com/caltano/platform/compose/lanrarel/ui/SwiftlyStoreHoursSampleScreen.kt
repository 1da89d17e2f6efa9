/*
 * Shows the six store hours fixtures through FixtureSamples on a scrolling sample screen, each
 * identified by its id and drawn with SwiftlyStoreHours.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorehours.SwiftlyStoreHours
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.FakeStoreHoursViewState

/** Each store hours fixture under its id: compact (status only) or with the week, open or closed, and with annotated days. */
@Composable
fun SwiftlyStoreHoursSampleScreen() {
    SampleScreen(component = Component.SwiftlyStoreHours, screenModifier = Modifier.verticalScroll(rememberScrollState())) {
        // The fixtures come in open/closed pairs: compact extant, then full extant, then
        // annotated. This keeps the open and closed forms of each kind next to each other.
        FixtureSamples(
            listOf(
                FakeStoreHoursViewState.extantCompactOpen, FakeStoreHoursViewState.extantCompactClosed, FakeStoreHoursViewState.extantOpen,
                FakeStoreHoursViewState.extantClosed, FakeStoreHoursViewState.annotatedOpen, FakeStoreHoursViewState.annotatedClosed,
            ),
            id = { it.id },
        ) { SwiftlyStoreHours(it) }
    }
}

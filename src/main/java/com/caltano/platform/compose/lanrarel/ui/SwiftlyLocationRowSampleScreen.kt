/*
 * Shows the four location row fixtures, each under its id, on a sample screen that does not
 * scroll.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlylocationrow.SwiftlyLocationRow
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.FakeLocationRowViewState

/** Each location row fixture, under its id. */
@Composable
fun SwiftlyLocationRowSampleScreen() {
    // No screenModifier is passed, so the column does not scroll; rows that do not fit below the
    // title are not reachable.
    SampleScreen(component = Component.SwiftlyLocationRow) {
        // Unlike the alert screen, this draws a label even when a fixture's id is empty.
        listOf(
            FakeLocationRowViewState.tapActionLocationRow,
            FakeLocationRowViewState.shortLocationRow,
            FakeLocationRowViewState.longLocationRow,
            FakeLocationRowViewState.deprecatedLocationRow,
        ).forEach { fixture ->
            SwiftlyText(fixture.id, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
            // The row draws straight from the fixture, right under its label.
            SwiftlyLocationRow(fixture)
        }
    }
}

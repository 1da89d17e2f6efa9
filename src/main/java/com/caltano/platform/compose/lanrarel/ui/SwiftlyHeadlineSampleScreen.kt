/*
 * Shows the twenty headline fixtures, each under its id, on a scrollable sample screen through
 * FixtureSamples.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.FakeHeadlineViewState

/** Each headline fixture under its id: each kind, with and without its sub-headline and leading icon, then loading. */
@Composable
fun SwiftlyHeadlineSampleScreen() {
    // Twenty headlines with their labels outgrow most screens, so the frame scrolls vertically.
    SampleScreen(component = Component.SwiftlyHeadline, screenModifier = Modifier.verticalScroll(rememberScrollState())) {
        // The fixtures are grouped by kind: four simple, four trailing text, one view-all, four
        // with drop-down or drop-up arrows, two with trailing and leading icons, four with a
        // filter chip, then the skeleton. Within most groups, each variant appears without and
        // with a sub-headline.
        FixtureSamples(
            listOf(
                FakeHeadlineViewState.simpleHeadline, FakeHeadlineViewState.simpleSubHeadline, FakeHeadlineViewState.simpleLeadingIconHeadline,
                FakeHeadlineViewState.simpleLeadingIconSubHeadline, FakeHeadlineViewState.trailingTextHeadline, FakeHeadlineViewState.trailingTextSubHeadline,
                FakeHeadlineViewState.trailingTextLeadingIconHeadline, FakeHeadlineViewState.trailingTextLeadingIconSubHeadline,
                FakeHeadlineViewState.viewAllHeadline, FakeHeadlineViewState.arrowDropDownTrailingIconHeadline,
                FakeHeadlineViewState.arrowDropDownTrailingIconSubHeadline, FakeHeadlineViewState.arrowDropUpTrailingIconHeadline,
                FakeHeadlineViewState.arrowDropUpTrailingIconSubHeadline, FakeHeadlineViewState.trailingIconLeadingIconHeadline,
                FakeHeadlineViewState.trailingIconLeadingIconSubHeadline, FakeHeadlineViewState.withFilterChipHeadline,
                FakeHeadlineViewState.withFilterChipSubHeadline, FakeHeadlineViewState.withFilterChipLeadingIconHeadline,
                FakeHeadlineViewState.withFilterChipLeadingIconSubHeadline, FakeHeadlineViewState.skeletonHeadline,
            ),
            id = { it.id },
        ) { SwiftlyHeadline(it) }
    }
}

/*
 * Draws each row fixture from FakeRowViewState on a scrolling sample screen, in list order with no
 * label, and ends with the skeleton row.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.FakeRowViewState

/** Each row fixture (`FakeRowViewState`), one under another. */
@Composable
fun SwiftlyRowSampleScreen() {
    // Unlike the labelled fixture screens, no id text is drawn here: the rows follow directly one
    // under another, and the screen modifier supplies the scroll.
    SampleScreen(component = Component.SwiftlyRow, screenModifier = Modifier.verticalScroll(rememberScrollState())) {
        with(FakeRowViewState) {
            listOf(
                simple, destructive, withExtraText, withChevron, withChevronUp, withChevronDown,
                withToggleChecked, withToggleUnchecked, withSubtitle, withArrowTextAndSubtitle,
                multiLineSmallLabel, multiLineLargeLabel, pointsHistory, shareSheet, tintedText,
                tintedTexts, cashbackHistory, cashbackHistoryDivider, skeleton,
            ).forEach { SwiftlyRow(it) }
        }
    }
}

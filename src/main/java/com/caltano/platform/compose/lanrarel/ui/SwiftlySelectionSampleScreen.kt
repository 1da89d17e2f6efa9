/*
 * Shows all sixteen selection fixtures and then the skeleton on a scrolling sample screen. The
 * sixteen cover address or row, multi or single, selected or deselected, and with or without
 * background. FixtureSamples receives the list, a lambda that reads each fixture's id, and a
 * lambda that draws one SwiftlySelection for a fixture.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyselection.SwiftlySelection
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.FakeSelectionViewState

/** Each selection fixture under its id: address and row, many and one, selected or not, on a background or not, then loading. */
@Composable
fun SwiftlySelectionSampleScreen() {
    SampleScreen(component = Component.SwiftlySelection, screenModifier = Modifier.verticalScroll(rememberScrollState())) {
        // The list runs address before row, multi before single, selected before deselected, and
        // background before none. As a result, each run of four differs only in selection and
        // background. A new variant put in its matching place keeps these groups side by side.
        FixtureSamples(
            listOf(
                FakeSelectionViewState.addressMultiSelectedBackground, FakeSelectionViewState.addressMultiSelectedNoBackground,
                FakeSelectionViewState.addressMultiDeselectedBackground, FakeSelectionViewState.addressMultiDeselectedNoBackground,
                FakeSelectionViewState.addressSingleSelectedBackground, FakeSelectionViewState.addressSingleSelectedNoBackground,
                FakeSelectionViewState.addressSingleDeselectedBackground, FakeSelectionViewState.addressSingleDeselectedNoBackground,
                FakeSelectionViewState.rowMultiSelectedBackground, FakeSelectionViewState.rowMultiSelectedNoBackground,
                FakeSelectionViewState.rowMultiDeselectedBackground, FakeSelectionViewState.rowMultiDeselectedNoBackground,
                FakeSelectionViewState.rowSingleSelectedBackground, FakeSelectionViewState.rowSingleSelectedNoBackground,
                FakeSelectionViewState.rowSingleDeselectedBackground, FakeSelectionViewState.rowSingleDeselectedNoBackground,
                FakeSelectionViewState.skeleton,
            ),
            id = { it.id },
        ) { SwiftlySelection(it) }
    }
}

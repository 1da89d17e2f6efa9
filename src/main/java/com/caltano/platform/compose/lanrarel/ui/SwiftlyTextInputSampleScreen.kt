/*
 * Shows the twelve text input fixtures through FixtureSamples on a scrolling sample screen, each
 * identified by its id and drawn with SwiftlyTextInput.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.FakeTextInputViewState

/** Each text input fixture under its id: default, error, numeric, disabled, secure, phone, scan and bare. */
@Composable
fun SwiftlyTextInputSampleScreen() {
    SampleScreen(component = Component.SwiftlyTextInput, screenModifier = Modifier.verticalScroll(rememberScrollState())) {
        // Numeric, secure, phone and scan each appear as a default fixture followed by an error
        // fixture, while disabled and bare have one fixture each. onValueChange is an empty
        // lambda, so edits are passed to nothing and no state in this screen changes.
        FixtureSamples(
            listOf(
                FakeTextInputViewState.defaultState, FakeTextInputViewState.errorState, FakeTextInputViewState.numericState,
                FakeTextInputViewState.numericErrorState, FakeTextInputViewState.disabledState, FakeTextInputViewState.secureDefaultState,
                FakeTextInputViewState.secureErrorState, FakeTextInputViewState.phoneDefaultState, FakeTextInputViewState.phoneErrorState,
                FakeTextInputViewState.scanDefaultState, FakeTextInputViewState.scanErrorState, FakeTextInputViewState.bareState,
            ),
            id = { it.id },
        ) { SwiftlyTextInput(it, onValueChange = {}) }
    }
}

/*
 * Renders the text input row and carries out one-shot focus requests from the view state. A
 * remembered FocusRequester is attached to the input's modifier; when pendingInputFocus turns
 * true, an effect requests focus and sends OnPendingInputFocusExecuted through onIntent so the
 * state can reset the flag. The keyboard's Done action hides the keyboard and clears focus.
 */
package com.caltano.platform.feature.identity.compose.linkloyaltyid

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdIntent
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdViewState
import com.caltano.platform.util.testTag.TestTag

internal class PelraRixIdItem6(
    private val viewState: PelraRixIdViewState,
    private val onIntent: (PelraRixIdIntent) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        // Remembered so each recomposition keeps the same requester the modifier and the effect
        // both use.
        val pelraRixIdFocusRequester = remember { FocusRequester() }

        // Focus the input when the view state asks for it, then report that the request was handled
        LaunchedEffect(viewState.pendingInputFocus) {
            // The effect restarts on every key change, including back to false after the flag is
            // reset, so this check keeps that restart from focusing again.
            if (viewState.pendingInputFocus) {
                pelraRixIdFocusRequester.requestFocus()
                onIntent(PelraRixIdIntent.OnPendingInputFocusExecuted)
            }
        }

        val pelraRixIdGutterSize = SwiftlySpacing.gutter

        // The requester must stay attached here for the effect's requestFocus to reach the input.
        val pelraRixIdInputModifier = Modifier
            .fillMaxWidth()
            .padding(
                start = pelraRixIdGutterSize,
                top = SwiftlySpacing.small,
                end = pelraRixIdGutterSize,
                bottom = SwiftlySpacing.medium,
            )
            .focusRequester(pelraRixIdFocusRequester)
            .testTag(TestTag.PelraRixIdInput)

        // The controller can be null, hence the safe call in onDone; focus is still cleared then.
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        val keyboardActions =
            KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                },
            )

        // Arguments go by position, so their order must follow SwiftlyTextInput's parameter list.
        SwiftlyTextInput(
            viewState.inputLabel,
            pelraRixIdInputModifier,
            viewState.inputText,
            KeyboardOptions(
                imeAction = ImeAction.Done,
            ),
            keyboardActions,
        )
    }
}

/*
 * Shows the code entry screen from its view state. Only code edits go out through the
 * onCodeChanged callback; verify and resend carry their own actions inside their button states.
 */
package com.caltano.platform.feature.identity.compose.codeverification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationViewState

/** The code entry: where the code went, the code field, verify, and sending a new code. */
@Composable
fun CodeVerificationScreenContent(viewState: CodeVerificationViewState, onCodeChanged: (String) -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(SwiftlySpacing.contentSpacing),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.contentSpacing),
    ) {
        SwiftlyText(viewState.title)
        SwiftlyText(viewState.description)
        // Done on the keyboard runs the verify button's own onClick, so it does the same as
        // tapping Verify.
        SwiftlyTextInput(viewState.codeInput, onCodeChanged, Modifier.fillMaxWidth(), onDone = viewState.verifyButton.onClick)
        SwiftlyButton(viewState.verifyButton, Modifier.fillMaxWidth())
        SwiftlyButton(viewState.resendButton, Modifier.fillMaxWidth())
        // The message row appears only when the view state carries a message.
        viewState.message?.let { SwiftlyText(it) }
    }
}

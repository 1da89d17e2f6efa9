/*
 * Lays out the phone sign-in from its view state, with every action passed in as a callback.
 * Typing goes to phoneNumberChangeAction, Done on the keyboard goes to phoneValidationAction, and
 * the continue button goes to forgotPasswordSubmitAction.
 */
package com.caltano.platform.feature.identity.compose.phonesignin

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
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneViewState

/** The phone sign-in: a title, the phone number field and the send-code button; back is the host's. */
@Composable
fun SignInWithPhoneScreenContent(
    viewState: SignInWithPhoneViewState,
    phoneNumberChangeAction: (String) -> Unit,
    forgotPasswordSubmitAction: () -> Unit,
    forgotPasswordBackAction: () -> Unit,
    phoneValidationAction: () -> Unit,
) {
    Column(
        Modifier.fillMaxWidth().padding(SwiftlySpacing.contentSpacing),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.contentSpacing),
    ) {
        SwiftlyText(viewState.title)
        SwiftlyText(viewState.description)
        // Done runs validation, not the continue action, so the keyboard and the button can lead
        // to different steps.
        SwiftlyTextInput(viewState.phoneInput, phoneNumberChangeAction, Modifier.fillMaxWidth(), onDone = phoneValidationAction)
        // The onClick passed here is what a tap on the continue button runs.
        SwiftlyButton(viewState.continueButton, Modifier.fillMaxWidth(), onClick = forgotPasswordSubmitAction)
    }
}

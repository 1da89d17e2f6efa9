/*
 * Turns one SwiftlyTextInputViewState into a Material text field. The Bare kind returns early with
 * a plain filled field wired to its own value handler and trailing icon. Every other kind shares
 * one outlined field, whose look and keyboard come from type checks on the state. The outlined
 * path sends edits to the onValueChange parameter and the done key to onDone.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyAutofillType
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

/**
 * A text field as its view state says (its kind picks the keyboard, hides a secret, marks an error,
 * turns it off or adds the scan icon); the keyboard's done key calls [onDone].
 */
@Composable
fun SwiftlyTextInput(
    viewState: SwiftlyTextInputViewState,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onDone: () -> Unit = {},
) {
    // Bare reads edits through its own onValueChange and icon clicks through
    // onTrailingIconClicked; the onValueChange and onDone parameters are not used on this path.
    if (viewState is SwiftlyTextInputViewState.Bare) {
        TextField(
            value = viewState.value,
            onValueChange = viewState.onValueChange,
            modifier = modifier,
            label = { Text(viewState.label) },
            trailingIcon = viewState.trailingIcon?.let { { IconButton(viewState.onTrailingIconClicked) { Icon(painter(it), contentDescription = it.name) } } },
            singleLine = true,
        )
        // The early return keeps the outlined field below from also being drawn for Bare.
        return
    }
    // Only SecureDefault and SecureError count as secure, and this one flag drives both the
    // masking and the keyboard type below.
    val secure = viewState is SwiftlyTextInputViewState.SecureDefault || viewState is SwiftlyTextInputViewState.SecureError
    // isError is set for Error, NumericError, SecureError, PhoneError and ScanError. The scan icon
    // shows for ScanDefault and ScanError, and Disabled turns the field off. Placeholder, leading
    // icon and supporting text appear only when the state has them.
    OutlinedTextField(
        value = viewState.value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = viewState !is SwiftlyTextInputViewState.Disabled,
        label = { Text(viewState.label) },
        placeholder = viewState.placeholder?.let { { Text(it) } },
        leadingIcon = viewState.leadingIcon?.let { { Icon(painter(it), contentDescription = null) } },
        trailingIcon = if (viewState is SwiftlyTextInputViewState.ScanDefault || viewState is SwiftlyTextInputViewState.ScanError) {
            { Icon(painter(SemanticIcon.TabScan), contentDescription = "Scan") }
        } else null,
        supportingText = viewState.supportingText?.let { { Text(it) } },
        isError = viewState is SwiftlyTextInputViewState.Error || viewState is SwiftlyTextInputViewState.NumericError ||
            viewState is SwiftlyTextInputViewState.SecureError || viewState is SwiftlyTextInputViewState.PhoneError ||
            viewState is SwiftlyTextInputViewState.ScanError,
        visualTransformation = if (secure) PasswordVisualTransformation() else VisualTransformation.None,
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            keyboardType = when {
                // The first matching branch wins, so a secure field gets a password keyboard even
                // if its autofillType is EmailAddress. The type checks come before autofillType,
                // so PhoneDefault gets Phone whatever autofillType says; only the other kinds fall
                // back to it.
                secure -> KeyboardType.Password
                viewState is SwiftlyTextInputViewState.Numeric || viewState is SwiftlyTextInputViewState.NumericError -> KeyboardType.Number
                viewState is SwiftlyTextInputViewState.PhoneDefault || viewState is SwiftlyTextInputViewState.PhoneError -> KeyboardType.Phone
                viewState.autofillType == SwiftlyAutofillType.PhoneNumber -> KeyboardType.Phone
                viewState.autofillType == SwiftlyAutofillType.EmailAddress -> KeyboardType.Email
                else -> KeyboardType.Text
            },
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
    )
}

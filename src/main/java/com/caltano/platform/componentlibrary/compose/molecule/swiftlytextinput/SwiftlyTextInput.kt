package com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.caltano.platform.ui.componentCore.SwiftlyAutofillType
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

/** A text field as its view state says; the keyboard's done key calls [onDone]. */
@Composable
fun SwiftlyTextInput(
    viewState: SwiftlyTextInputViewState,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onDone: () -> Unit = {},
) {
    OutlinedTextField(
        value = viewState.value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(viewState.label) },
        placeholder = viewState.placeholder?.let { { Text(it) } },
        supportingText = viewState.supportingText?.let { { Text(it) } },
        isError = viewState is SwiftlyTextInputViewState.Error,
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            keyboardType = when (viewState.autofillType) {
                SwiftlyAutofillType.PhoneNumber -> KeyboardType.Phone
                SwiftlyAutofillType.EmailAddress -> KeyboardType.Email
                else -> KeyboardType.Text
            },
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
    )
}

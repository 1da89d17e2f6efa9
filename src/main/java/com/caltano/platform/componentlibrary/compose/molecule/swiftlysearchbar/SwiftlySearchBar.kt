/*
 * Wraps an outlined single-line text field in a Box, so a press overlay can sit over it when the
 * field takes no text. The field always shows viewState.text, so it changes only when the owner
 * updates the state from onValueChanged; search and focus changes are reported the same way.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

/**
 * A search field showing the view state's text and hint; typing, focus, search and clearing go to
 * its handlers. The clear button shows only when there is text and a clear handler.
 */
@Composable
fun SwiftlySearchBar(viewState: SwiftlySearchBarViewState, modifier: Modifier = Modifier) = Box {
    // The caller's modifier applies to the text field, not the outer Box. The clear icon needs
    // both a clear handler and text: with text "" or a null handler, trailingIcon is null and no
    // button shows. Pressing the icon passes the current text to the handler.
    OutlinedTextField(
        value = viewState.text,
        onValueChange = viewState.onValueChanged,
        modifier = modifier
            .fillMaxWidth()
            .padding(SwiftlySpacing.medium)
            .onFocusChanged { viewState.onFocusChanged(it.isFocused) },
        enabled = !viewState.textFieldIsDisabled,
        placeholder = { Text(viewState.hint) },
        trailingIcon = viewState.onClearTextIconClicked?.takeIf { viewState.text.isNotEmpty() }?.let { onClear ->
            { IconButton(onClick = { onClear(viewState.text) }) { Text("✕") } }
        },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { viewState.onSearch(viewState.text) }),
    )
    // A bar that takes no text opens the search on a press.
    if (viewState.textFieldIsDisabled) Box(Modifier.matchParentSize().clickable(onClick = viewState.onTextFieldPressed))
}

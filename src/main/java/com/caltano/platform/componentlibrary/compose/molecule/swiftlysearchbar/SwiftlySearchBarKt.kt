/*
 * Renders a search field whose text lives in local saveable state and whose edits, focus changes,
 * clicks, search key and clear button are all reported to the given view state. SwiftlySearchBar
 * creates the shared text, length and focus states, keeps them in line with outside text changes,
 * and hands them to one of two private renderers chosen by the view state's style. Both renderers
 * write each edit into the local state before calling onTextChanged. They then differ in field
 * shape, typography, padding, how a tap is detected and when the clear icon shows.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.createTextStyle
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.caltano.platform.util.testTag.TestTag

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

@Composable
public fun SwiftlySearchBar(state: SwiftlySearchBarViewState, modifier: Modifier = Modifier) {
    
    // Plain remember, so after recreation focus starts as false until onFocusChanged reports
    // again; only DefaultSearchBar reads it, to decide whether the clear icon shows.
    val isFocused: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }

    // TextFieldValue.Saver keeps both text and selection across recreation; the first value takes
    // state.text with the default selection, so the caret starts at position 0.
    val textFieldValueState: MutableState<TextFieldValue> = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(text = state.text))
    }
    
    // Set alongside the field value in the sync effect and in both onValueChange handlers, so
    // after those writes it holds the length of the text just set.
    val textLength: MutableIntState = rememberSaveable {
        mutableIntStateOf(state.text.length)
    }
    
    // Keeps the local field in sync when the text is changed from outside
    LaunchedEffect(state.text) {
        // When the view state echoes back text the user just typed, the texts match and the field
        // is left alone, keeping the user's caret; only a real outside change replaces it.
        if (textFieldValueState.value.text != state.text) {
            // Puts the caret after the last character: for an outside text of "shoes", selection
            // becomes TextRange(5).
            textFieldValueState.value = TextFieldValue(
                text = state.text,
                selection = TextRange(state.text.length)
            )
            textLength.intValue = state.text.length
        }
    }
    
    // Each branch appends its own test tag after the caller's modifier, so the two styles can be
    // told apart in UI tests.
    when (state.style) {
        SwiftlySearchBarViewState.Style.Default -> {
            DefaultSearchBar(
                textFieldValueState, textLength, isFocused, 
                modifier.then(Modifier.testTag(TestTag.SwiftlySearchBarDefault)),
                state
            )
        }
        SwiftlySearchBarViewState.Style.TopBar -> {
            TopBarSearchBar(
                textFieldValueState, textLength, isFocused, 
                modifier.then(Modifier.testTag(TestTag.SwiftlySearchBarTopBar)),
                state
            )
        }
    }
}

/**
 * Outlined style, padded on the sides and bottom, with a custom interaction source that reports
 * taps and a clear icon that depends on focus.
 */
@Composable
private fun DefaultSearchBar(
    textFieldValueState: MutableState<TextFieldValue>,
    textLength: MutableIntState,
    isFocused: MutableState<Boolean>,
    modifier: Modifier,
    viewState: SwiftlySearchBarViewState
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Reports presses on the text field, which the field itself would otherwise consume
    val interactionSource = remember {
        // Wraps a shared flow so that a completed press reaches viewState.onClick before the
        // interaction is passed on to the field's own listeners; only the suspend emit path calls
        // onClick, while tryEmit just forwards.
        object : MutableInteractionSource {
            /**
             * With 16 extra slots and DROP_OLDEST, emitting never suspends and tryEmit always
             * succeeds; under a burst the oldest buffered interactions are dropped instead.
             */
            override val interactions = MutableSharedFlow<Interaction>(
                extraBufferCapacity = 16,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )

            override suspend fun emit(interaction: Interaction) {
                // Release marks a finished tap; a press that is cancelled emits a Cancel
                // interaction instead, so it does not call onClick.
                if (interaction is PressInteraction.Release) {
                    viewState.onClick()
                }
                interactions.emit(interaction)
            }

            override fun tryEmit(interaction: Interaction): Boolean = interactions.tryEmit(interaction)
        }
    }

    // Each edit updates the local value and length first and then calls onTextChanged, so the
    // LaunchedEffect later finds equal text and keeps the caret.
    OutlinedTextField(
        value = textFieldValueState.value,
        onValueChange = { newValue ->
            textFieldValueState.value = newValue
            textLength.intValue = newValue.text.length
            viewState.onTextChanged(newValue.text)
        },
        modifier =
        modifier
            .onFocusChanged { focusState ->
                isFocused.value = focusState.isFocused
                // isFocused is set before the callback runs; the clear icon below reads it, so the
                // icon hides as soon as focus leaves the field.
                viewState.onFocusChanged(focusState.isFocused)
            }
            .fillMaxWidth()
            .padding(
                start = SwiftlySpacing.horizontal,
                end = SwiftlySpacing.horizontal,
                bottom = SwiftlySpacing.bottom
            )
            .clickable(onClick = {
                viewState.onClick()
            }),
        enabled = !viewState.textFieldIsDisabled,
        placeholder = {
            Text(text = viewState.placeholder)
        },
        singleLine = true,
        textStyle = createTextStyle(LocalSwiftlyColors.current.layoutOnSurface, SwiftlyTypography.BodyRegular),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = {
                keyboardController?.hide()
                focusManager.clearFocus()
                viewState.onSearch()
            }
        ),
        leadingIcon = {
            Icon(imageVector = Icons.Default.Search, contentDescription = null)
        },
        trailingIcon = {
            if (isFocused.value && textFieldValueState.value.text.isNotEmpty()) {
                // Shown only while focused with non-empty text. A search key press clears focus
                // through focusManager, so the icon then hides. Tapping it empties the local value
                // at once and then calls onClear.
                IconButton(onClick = {
                    textFieldValueState.value = TextFieldValue()
                    viewState.onClear()
                }) {
                    // A null content description leaves the icon without a spoken label for
                    // accessibility services.
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
        },
        interactionSource = interactionSource,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = LocalSwiftlyColors.current.layoutOnSurface,
            backgroundColor = LocalSwiftlyColors.current.layoutSurfaceHigh,
            cursorColor = LocalSwiftlyColors.current.layoutOnSurface,
            focusedBorderColor = LocalSwiftlyColors.current.accentsPrimary,
            unfocusedBorderColor = LocalSwiftlyColors.current.layoutStrokes,
            placeholderColor = LocalSwiftlyColors.current.layoutOnSurfaceSecondary,
        )
    )
}

/**
 * Flat TextField in title-size type with no padding and the default interaction source; taps reach
 * onClick only through the clickable modifier.
 */
@Composable
private fun TopBarSearchBar(
    textFieldValueState: MutableState<TextFieldValue>,
    textLength: MutableIntState,
    isFocused: MutableState<Boolean>,
    modifier: Modifier,
    viewState: SwiftlySearchBarViewState
) {
    // The keyboard controller may be null, which is why onSearch hides the keyboard through a safe
    // call before clearing focus and calling viewState.onSearch.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    
    TextField(
        value = textFieldValueState.value,
        onValueChange = { newValue ->
            textFieldValueState.value = newValue
            textLength.intValue = newValue.text.length
            viewState.onTextChanged(newValue.text)
        },
        modifier = modifier
            .onFocusChanged { focusState ->
                isFocused.value = focusState.isFocused
                // isFocused is written here too, but this style's clear icon ignores it and
                // depends only on viewState.text.
                viewState.onFocusChanged(focusState.isFocused)
            }
            .fillMaxWidth()
            .clickable(onClick = {
                viewState.onClick()
            }),
        enabled = !viewState.textFieldIsDisabled,
        placeholder = {
            Text(text = viewState.placeholder)
        },
        singleLine = true,
        textStyle = createTextStyle(
            LocalSwiftlyColors.current.topNavBarOnTopNavBar,
            SwiftlyTypography.TitleLargeRegular
        ),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = {
                keyboardController?.hide()
                focusManager.clearFocus()
                viewState.onSearch()
            }
        ),
        leadingIcon = {
            Icon(imageVector = Icons.Default.Search, contentDescription = null)
        },
        trailingIcon = {
            if (viewState.text.isNotEmpty()) {
                // Only calls onClear; the local field is not reset here. If the view state then
                // empties its text, the LaunchedEffect in SwiftlySearchBar sees the change and
                // empties the field.
                IconButton(onClick = {
                    viewState.onClear()
                }) {
                    // Same unlabeled close icon as the default style, shown while viewState.text
                    // is not empty.
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
        },
        colors = TextFieldDefaults.textFieldColors(
            textColor = LocalSwiftlyColors.current.layoutOnSurface,
            backgroundColor = LocalSwiftlyColors.current.layoutSurfaceHigh,
            cursorColor = LocalSwiftlyColors.current.layoutOnSurface,
            unfocusedIndicatorColor = LocalSwiftlyColors.current.layoutStrokes,
            focusedIndicatorColor = LocalSwiftlyColors.current.layoutStrokes,
            placeholderColor = LocalSwiftlyColors.current.layoutOnSurfaceSecondary,
        )
    )
}

/*
 * Wraps a manual item's inner text field in a Material 3 decoration box with theme colors and a
 * trailing icon. The same textState, focusState and item objects pass unchanged to
 * SearchFieldTrailingIcon, which reads them to choose its icon and writes textState when tapped. A
 * field's focus callback can keep focusState current, so the icon switches as the field gains or
 * loses focus.
 */
package search.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SearchFieldDecorationContent(
    textState: MutableState<TextFieldValue>,
    focusState: MutableState<Boolean>,
    item: OldSwiftlyShoppingListItemViewState.Manual,
    innerTextField: @Composable () -> Unit,
) {
    // Focused and unfocused variants take the same theme colors, so text, container and trailing
    // icon look identical in both states, and transparent indicator colors hide the underline
    // entirely.
    val textFieldColors = TextFieldDefaults.colors(
        focusedTextColor = LocalSwiftlyColor.current.textInputTextColor,
        unfocusedTextColor = LocalSwiftlyColor.current.textInputTextColor,
        focusedContainerColor = LocalSwiftlyColor.current.layoutSurfaceHigh,
        unfocusedContainerColor = LocalSwiftlyColor.current.layoutSurfaceHigh,
        cursorColor = LocalSwiftlyColor.current.textInputFocused,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        focusedTrailingIconColor = LocalSwiftlyColor.current.layoutOnSurfaceSecondary,
        unfocusedTrailingIconColor = LocalSwiftlyColor.current.layoutOnSurfaceSecondary,
    )

    // The decoration reads its value from textState and is fixed as enabled, single-line and
    // untransformed, so the field wrapped by innerTextField should use the same settings.
    TextFieldDefaults.DecorationBox(
        value = textState.value.text,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = remember { MutableInteractionSource() },
        trailingIcon = {
            SearchFieldTrailingIcon(
                focusState = focusState,
                item = item,
                textState = textState,
            )
        },
        colors = textFieldColors,
        contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(start = 0.dp)
    )
}

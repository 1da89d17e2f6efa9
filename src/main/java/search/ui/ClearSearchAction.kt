/*
 * Keyboard action that commits the manual item's current field text under its id and then takes
 * focus away from the field.
 */
package search.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState

class ClearSearchAction(
    private val item: OldSwiftlyShoppingListItemViewState.Manual,
    private val focusState: MutableState<Boolean>,
    private val focusOwner: FocusManager,
    private val textState: MutableState<TextFieldValue>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        // The text is read from textState at call time, so the commit carries whatever the field
        // holds when the key is pressed.
        item.onTextChange.invoke(item.id, textState.value.text)
        this.focusState.value = false
        // With force = true, focus is cleared even from a node that would otherwise keep it.
        focusOwner.clearFocus(force = true)
    }
}

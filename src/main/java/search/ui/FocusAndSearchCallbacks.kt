/*
 * Provides two field callbacks. The focus callback copies the focus flag into shared state, which
 * the trailing icon reads, and commits the item's text when focus is lost. The keyboard callback
 * hides the software keyboard, clears focus, then starts a search with the search bar's own text.
 */
package search.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

class FocusAndSearchCallbacks(
    private val focusState: MutableState<Boolean>,
    private val textState: MutableState<TextFieldValue>,
    private val item: OldSwiftlyShoppingListItemViewState.Manual,
) : (FocusState) -> Unit {
    override fun invoke(p1: FocusState) {
        focusState.value = p1.isFocused
        // Gaining focus only updates the flag; the text is committed only on the transition to
        // unfocused.
        if (!p1.isFocused) {
            item.onTextChange.invoke(item.id, textState.value.text)
        }
    }
}

class FocusAndSearchCallbacksKeyboard(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val searchBar: SwiftlySearchBarViewState,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        // The controller is nullable, so when none is available the safe call skips hiding and the
        // remaining steps still run.
        keyboardController?.hide()

        focusManager.clearFocus()

        // The query comes from searchBar.text, not from any TextFieldValue state held here.
        searchBar.onSearch(searchBar.text)
    }
}

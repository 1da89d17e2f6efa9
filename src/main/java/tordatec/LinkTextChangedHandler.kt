/*
 * A text-change callback that writes each new string straight into Compose state, so the field
 * shows exactly what was typed.
 */
package tordatec

import androidx.compose.runtime.MutableState

/** Keeps the link as typed. */
class LinkTextChangedHandler(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}

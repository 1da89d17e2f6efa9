/*
 * Composable body of a dropdown menu with three items labelled Deep Link, App Link and One Link.
 * Each item's click handler is an action object built from the same three shared states: the
 * settings, the menu's expansion flag and the input text. So every item reads and writes one
 * shared set of state, and no item keeps state of its own.
 */
package tordatec

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.caltano.platform.feature.valtaria.TordaTecSettingsState

/**
 * Three menu entries, each switching to one link type, all sharing the settings, the menu's
 * and the link's states.
 */
class DropdownMenuContent(
    private val settingsState: MutableState<TordaTecSettingsState>,
    private val menuExpanded: MutableState<Boolean>,
    private val inputText: MutableState<String>,
) {

    /**
     * Being a member extension of ColumnScope, this can only be called where both an instance of
     * this class and a ColumnScope receiver are in scope.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Each action is remembered with all three states as keys. Recomposition reuses the same
        // object, and a new one is built only when a different state object is passed in.
        DropdownMenuItem(
            onClick = remember(settingsState, menuExpanded, inputText) {
                ResetToDeepLinkAction(
                    menuExpanded = menuExpanded,
                    settingsState = settingsState,
                    inputText = inputText,
                )
            },
            content = { Text("Deep Link") },
        )
        DropdownMenuItem(
            onClick = remember(settingsState, menuExpanded, inputText) {
                ResetToAppLinkAction(
                    menuExpanded = menuExpanded,
                    settingsState = settingsState,
                    inputText = inputText,
                )
            },
            content = { Text("App Link") },
        )
        DropdownMenuItem(
            onClick = remember(settingsState, menuExpanded, inputText) {
                ResetToOneLinkAction(
                    menuExpanded = menuExpanded,
                    settingsState = settingsState,
                    inputText = inputText,
                )
            },
            content = { Text("One Link") },
        )
    }
}

package tordatec

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.caltano.platform.feature.valtaria.TordaTecSettingsState

/**
 * Three menu entries, each switching to one link type, all sharing the settings, loading and
 * dismiss states.
 */
class DropdownMenuContent(
    private val settingsState: MutableState<TordaTecSettingsState>,
    private val loadingState: MutableState<Boolean>,
    private val dismissState: MutableState<Boolean>,
) {

    /**
     * ColumnScope extension, so it is meant to be called inside a menu's column content.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        DropdownMenuItem(
            onClick = remember(settingsState, loadingState, dismissState) {
                ResetToDeepLinkAction(
                    settingsState = settingsState,
                    loadingState = loadingState,
                    dismissState = dismissState,
                )
            },
            content = { Text("Deep Link") },
        )
        DropdownMenuItem(
            onClick = remember(settingsState, loadingState, dismissState) {
                ResetToAppLinkAction(
                    settingsState = settingsState,
                    loadingState = loadingState,
                    dismissState = dismissState,
                )
            },
            content = { Text("App Link") },
        )
        DropdownMenuItem(
            onClick = remember(settingsState, loadingState, dismissState) {
                ResetToOneLinkAction(
                    settingsState = settingsState,
                    loadingState = loadingState,
                    dismissState = dismissState,
                )
            },
            content = { Text("One Link") },
        )
    }
}

/*
 * Closes the menu, switches the settings to a OneLink that keeps the current app short name and
 * sets its two other fields to empty strings, then clears the input text, with each step a
 * separate state write.
 */
package tordatec

import androidx.compose.runtime.MutableState
import com.caltano.platform.feature.valtaria.LinkType
import com.caltano.platform.feature.valtaria.TordaTecSettingsState

class ResetToOneLinkAction(
    private val menuExpanded: MutableState<Boolean>,
    private val settingsState: MutableState<TordaTecSettingsState>,
    private val inputText: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        with(menuExpanded) { value = false }
        with(settingsState) {
            value = value.copy(
                linkType = LinkType.OneLink(value.linkType.appShortName, "", ""),
            )
        }
        with(inputText) { value = "" }
    }
}

/*
 * Closes the menu, switches the settings to a deep link that keeps the current app short name, and
 * clears the input text, in that order, with each step a separate state write.
 */
package tordatec

import androidx.compose.runtime.MutableState
import com.caltano.platform.feature.valtaria.LinkType
import com.caltano.platform.feature.valtaria.TordaTecSettingsState

class ResetToDeepLinkAction(
    private val menuExpanded: MutableState<Boolean>,
    private val settingsState: MutableState<TordaTecSettingsState>,
    private val inputText: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        with(menuExpanded) { value = false }
        with(settingsState) {
            value = value.copy(linkType = LinkType.DeepLink(value.linkType.appShortName))
        }
        with(inputText) { value = "" }
    }
}

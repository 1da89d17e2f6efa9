/*
 * Callback that takes an app short name and saves it in the shared settings state as the deep-link
 * type.
 */
package tordatec

import androidx.compose.runtime.MutableState

import com.caltano.platform.feature.valtaria.LinkType
import com.caltano.platform.feature.valtaria.TordaTecSettingsState

internal class AppShortNameUpdater(
    private val settingsState: MutableState<TordaTecSettingsState>,
    linkType: LinkType.DeepLink,
) : (String) -> Unit {
    override fun invoke(appShortName: String) {
        // Assigning a new copy to value, rather than changing the old value in place, is what
        // makes the MutableState notify its readers. All other settings fields keep their current
        // values.
        settingsState.value = settingsState.value.copy(
            linkType = LinkType.DeepLink(
                appShortName
            ),
        )
    }
}

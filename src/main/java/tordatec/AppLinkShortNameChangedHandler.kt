/*
 * Handles edits to the app short name: each new string becomes a fresh LinkType.AppLink, passed as
 * the first argument of a copy of the shared settings state.
 */
package tordatec

import androidx.compose.runtime.MutableState
import com.caltano.platform.feature.valtaria.LinkType
import com.caltano.platform.feature.valtaria.TordaTecSettingsState

class AppLinkShortNameChangedHandler(
    val state: MutableState<TordaTecSettingsState>,
    appLink: LinkType.AppLink
) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        state.value = state.value.copy(LinkType.AppLink(p1))
    }
}

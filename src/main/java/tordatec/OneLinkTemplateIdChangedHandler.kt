/*
 * On each edit, copies the one-link captured at construction with the new templateId and puts that
 * link, via copy, into the shared settings state.
 */
package tordatec

import androidx.compose.runtime.MutableState
import com.caltano.platform.feature.valtaria.LinkType
import com.caltano.platform.feature.valtaria.TordaTecSettingsState

class OneLinkTemplateIdChangedHandler(
    val state: MutableState<TordaTecSettingsState>,
    val oneLink: LinkType.OneLink
) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        state.value = state.value.copy(oneLink.copy(templateId = p1))
    }
}

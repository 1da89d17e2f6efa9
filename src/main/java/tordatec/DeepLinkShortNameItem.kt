/*
 * Draws the short name row for a deep link in a settings list: a spacer, then a text input
 * labelled App ShortName showing the deep link's shortName. Edits go to an AppShortNameUpdater
 * built from the shared settings state and the deep link this item holds.
 */
package tordatec

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.feature.valtaria.LinkType
import com.caltano.platform.feature.valtaria.TordaTecSettingsState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

class DeepLinkShortNameItem(
    val state: MutableState<TordaTecSettingsState>,
    val deepLink: LinkType.DeepLink
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // The spacer uses the library's item spacing so this row keeps the same gap as the others.
        Spacer(Modifier.height(SwiftlySpacing.itemSpacing))
        // The field shows the value of the link type it was built with; the list builds its items anew
        // on each change.
        SwiftlyTextInput(
            viewState = SwiftlyTextInputViewState.Default(
                label = "App ShortName",
                value = deepLink.shortName
            ),
            onValueChange = AppShortNameUpdater(state, deepLink)
        )
    }
}

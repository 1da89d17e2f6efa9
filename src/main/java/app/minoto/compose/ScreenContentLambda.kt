/*
 * Gives a column-scoped content slot that receives its state as Any and draws one of two screens.
 * The links branch builds its own full-width Column rather than relying on the receiving scope. In
 * that Column, a centered title row sits above a search bar bound to the view state's search bar
 * state. The other branch hands the state straight to FullscreenFlyerScreen and adds no layout of
 * its own.
 */
package app.minoto.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar.SwiftlySearchBar
import com.caltano.platform.compose.flyers.fullscreen.FullscreenFlyerScreen
import com.caltano.platform.feature.valtaria.alllinks.ValtaRiaViewLinksViewState
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerViewState

/** Kind 0 draws the routing links header, any other kind the fullscreen flyer. */
class ScreenContentLambda(val kind: Int) : @Composable ColumnScope.(Any) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope, state: Any) {
        // Kind decides the cast: 0 expects ValtaRiaViewLinksViewState and any other kind
        // FullscreenFlyerViewState. A mismatch throws ClassCastException.
        when (kind) {
            0 -> {
                val viewState = state as ValtaRiaViewLinksViewState
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The gap between the title and the search bar is the sum of two paddings:
                    // small on this row plus medium on the text itself. The text fills the row's
                    // width, so the row's Center arrangement doesn't move it.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(bottom = SwiftlySpacing.small),
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        SwiftlyText(
                            viewState.title,
                            modifier = Modifier.fillMaxWidth().padding(bottom = SwiftlySpacing.medium),
                        )
                    }
                    // The Column's CenterHorizontally alignment centers the search bar if it is
                    // narrower than the column.
                    SwiftlySearchBar(viewState.searchBarState)
                }
            }
            else -> {
                // The receiving scope isn't passed on; the flyer screen gets only the cast state.
                FullscreenFlyerScreen(state as FullscreenFlyerViewState)
            }
        }
    }
}

/*
 * Composable row of three equally weighted buttons: Generate Link, Copy Link and Open Link. Each
 * button's click runs an action object held with remember. Each action is built from the shared
 * input text plus, in turn, the settings state, the clipboard manager or the URI handler. The
 * constructor collects these services and states, so the composable body needs no parameters of
 * its own.
 */
package tordatec

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.ClipboardManager

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.feature.valtaria.TordaTecSettingsState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

internal class LinkActionsItem(
    private val clipboardManager: ClipboardManager,
    private val uriHandler: AndroidUriHandler,
    private val settingsState: MutableState<TordaTecSettingsState>,
    private val inputText: MutableState<String>,
) {

    /**
     * Member extension on LazyItemScope, so it is invoked from inside a lazy list item where an
     * instance of this class is in scope.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // A small fixed gap separates this row from whatever precedes it in the item.
        Spacer(modifier = Modifier.height(SwiftlySpacing.small))

        // SpaceBetween has no effect on the spacing here. Each child carries a weight of 0.33, and
        // weighted children split all the remaining width in proportion, so each button gets one
        // third and no free space is left to distribute.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The remembered action has no keys, so it is created once for this call site and kept
            // across recompositions. The outer let wraps it in a fresh lambda on each
            // recomposition, and that lambda only calls the action.
            SwiftlyButton(
                viewState = SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text("Generate Link"),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall,
                ),
                modifier = Modifier
                    .weight(.33F),
                onClick = remember { UrlSyncAction(inputText, settingsState) }.let { { it() } },
            )

            // This action is rebuilt only when a different clipboard manager arrives. The input
            // text state is not a key, so the state instance captured on the first build is the
            // one used.
            SwiftlyButton(
                viewState = SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text("Copy Link"),
                    style = SwiftlyButtonStyle.Secondary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall,
                ),
                modifier = Modifier
                    .weight(.33F),
                onClick = remember(clipboardManager) { CopyStateTextAction(clipboardManager, inputText) }.let { { it() } }
            )

            // Same pattern, keyed on the URI handler. The input text state is captured when the
            // action is first built.
            SwiftlyButton(
                viewState = SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text("Open Link"),
                    style = SwiftlyButtonStyle.Secondary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall,
                ),
                modifier = Modifier
                    .weight(0.33f),
                onClick = remember(uriHandler) { OpenUriAction(inputText, uriHandler) }.let { { it() } }
            )
        }
    }
}

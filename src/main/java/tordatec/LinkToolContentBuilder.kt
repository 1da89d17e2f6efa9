/*
 * Fills a LazyListScope with rows that all share the same MutableState holders, so an edit made in
 * one row reaches the others on recomposition. Which rows appear depends on the link type read
 * from settingsState when invoke runs. The path-argument rows come from a list taken at that same
 * moment, so they can only change on a later invoke.
 */
package tordatec

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.ClipboardManager
import com.caltano.platform.feature.valtaria.AndroidValtaRiaViewModel
import com.caltano.platform.feature.valtaria.LinkType
import com.caltano.platform.feature.valtaria.TordaTecSettingsState
import com.caltano.platform.feature.valtaria.compose.pathArgumentItem
import com.caltano.platform.feature.valtaria.compose.tordaTecErrorItem
import com.caltano.platform.feature.valtaria.compose.tordaTecInputItem

class LinkToolContentBuilder(
    private val settingsState: MutableState<TordaTecSettingsState>,
    private val menuExpanded: MutableState<Boolean>,
    private val inputText: MutableState<String>,
    private val errorState: MutableState<Boolean>,
    private val clipboard: ClipboardManager,
    private val uriHandler: AndroidUriHandler,
    private val viewModel: AndroidValtaRiaViewModel,
) : Function1<LazyListScope, Unit> {
    /**
     * Each item call appends one row, so the call order here is the on-screen order: input, error,
     * type fields, path arguments, link, actions.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            // Input field & menu
            tordaTecInputItem(
                settingsState = settingsState,
                menuExpanded = menuExpanded,
                inputTextState = inputText,
            )
        }

        scope.item {
            // Error text
            tordaTecErrorItem(
                settingsState = settingsState,
                errorState = errorState,
                inputText = inputText,
            )
        }

        // Binding linkType in the when smart-casts it, so each branch passes its concrete subtype
        // to the item builders.
        when (val linkType = settingsState.value.linkType) {
            // App Link/Deep Link - App short name
            is LinkType.AppLink -> scope.item {
                // Each item builder is constructed first and then invoked with the item's
                // LazyItemScope as this.
                AppLinkShortNameItem(settingsState, linkType)(this)
            }
            is LinkType.DeepLink -> scope.item {
                DeepLinkShortNameItem(settingsState, linkType)(this)
            }

            // OneLink - Additional parameters
            is LinkType.OneLink -> linkType.let {
                scope.item {
                    OneLinkAppShortNameItem(settingsState, linkType)(this)
                }
                scope.item {
                    OneLinkEnvironmentItem(settingsState, linkType)(this)
                }
                scope.item {
                    OneLinkTemplateIdItem(settingsState, linkType)(this)
                }
            }
        }

        // Path arguments
        val pathArguments = settingsState.value.pathArguments.toList()
        // One row per element of the list taken above, in its order, and each row is also given
        // settingsState.
        scope.items(
            items = pathArguments,
        ) {
            pathArgumentItem(
                pathArgument = it,
                settingsState = settingsState,
            )
        }

        scope.item {
            // Link
            LinkTextOrCouponContent(inputText, 0)(this)
        }

        scope.item {
            // Link Actions
            with(LinkActionsItem(clipboard, uriHandler, settingsState, inputText)) { invoke() }
        }
    }
}

/*
 * Renders the top bar for a SwiftlyTopBarViewState; only the Simple kind is handled. Its title,
 * back button and trailing actions are built as composable lambdas. These go to either a centred
 * or a start-aligned Material top app bar. Both bars use the same colours, taken from the top
 * navigation semantic colours.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlytopbar

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent

/** The top bar: the title (centred when asked), a back button when shown, and the trailing actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwiftlyTopBar(viewState: SwiftlyTopBarViewState, modifier: Modifier = Modifier) {
    val colors = LocalSwiftlyColor.current
    when (viewState) {
        is SwiftlyTopBarViewState.Simple -> {
            // The container, title and back icon use the nav bar colours, and action icons use the
            // action colour.
            val barColors = TopAppBarDefaults.topAppBarColors(
                containerColor = colors[SemanticColor.TopNavBarTopNavBarSurface],
                titleContentColor = colors[SemanticColor.TopNavBarOnTopNavBar],
                navigationIconContentColor = colors[SemanticColor.TopNavBarOnTopNavBar],
                actionIconContentColor = colors[SemanticColor.TopNavBarActionOnTopNavBar],
            )
            val title: @Composable () -> Unit = { Text(viewState.title) }
            // With showBackButton false, the navigation slot is left empty.
            val navigation: @Composable () -> Unit = {
                if (viewState.showBackButton) IconButton(onClick = viewState.onBackClick) { Text("←") }
            }
            // A null trailingContent list draws no actions. Each Text entry becomes a text button
            // with its own click handler, drawn in the action colour.
            val actions: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
                viewState.trailingContent?.forEach { content ->
                    when (content) {
                        is TopBarTrailingContent.Text -> TextButton(onClick = content.onClick) {
                            Text(content.text, color = colors[SemanticColor.TopNavBarActionOnTopNavBar])
                        }
                    }
                }
            }
            // The bar is centred when alwaysCentered is set or there is no back button. For
            // example, showBackButton true with alwaysCentered false gives the start-aligned
            // TopAppBar.
            if (viewState.alwaysCentered || !viewState.showBackButton) {
                CenterAlignedTopAppBar(title, modifier, navigation, actions, colors = barColors)
            } else {
                TopAppBar(title, modifier, navigation, actions, colors = barColors)
            }
        }
    }
}

/*
 * Builds the force-update screen for a navigation destination. It reads the "type" and
 * "version_number" strings from the back stack entry's arguments, turns them into a ForceUpdate
 * wrapped in ForceUpdateArguments, and passes that with a Koin-supplied view model and the router
 * to SwiftlyScreen. SwiftlyScreen then renders ForceUpdateScreen for each view state, with dismiss
 * and retry wired to the view model.
 */
package com.caltano.platform.compose.forceupdate.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdateType
import com.caltano.platform.feature.forceupdate.presentation.AndroidForceUpdateViewModel
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

import org.koin.androidx.compose.koinViewModel

internal class ForceUpdateNavigationContent(
    private val router: BaseNavigationRouter,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val arguments =
            backStackEntry
                .arguments
                ?.getString("type")

        val version_number =
            backStackEntry
                .arguments
                ?.getString("version_number")

        val viewModel: AndroidForceUpdateViewModel = koinViewModel()

        // The type is resolved before the version is checked
        val typeName = requireNotNull(arguments)
        // The name must equal an enum entry exactly, case included; with no match, first throws
        // NoSuchElementException, while a missing "type" fails just above with
        // IllegalArgumentException.
        val type =
            ForceUpdateType.entries
                .first { it.name == typeName }

        // A missing version_number throws only while these arguments are built, after the type has
        // parsed.
        SwiftlyScreen(
            viewModel = viewModel,
            args =
            ForceUpdateArguments(
                ForceUpdate(
                    version = requireNotNull(version_number),
                    type = type,
                ),
            ),
            router = router,
        ) { viewState ->

            val onDismiss =
                remember(viewModel) {
                    { viewModel.onDismiss() }
                }

            // Keying remember on viewModel keeps both lambdas the same across recompositions and
            // recreates them only for a new view model.
            val onRetry =
                remember(viewModel) {
                    { viewModel.onRetry() }
                }

            ForceUpdateScreen(
                viewState = viewState,
                onDismiss = onDismiss,
                onRetry = onRetry,
            )
        }
    }
}

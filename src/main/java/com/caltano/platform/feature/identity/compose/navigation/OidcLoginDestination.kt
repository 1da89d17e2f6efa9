/*
 * Builds the OIDC sign-in screen for a navigation route. Two boolean flags are read from the back
 * stack entry into OIDCLoginArguments and handed, with a Koin-provided view model and the router,
 * to SwiftlyScreen, whose body is OidcLoginContent bound to the same view model.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.feature.identity.presentation.oidclogin.AndroidOIDCLoginViewModel
import com.caltano.platform.feature.identity.presentation.oidclogin.OIDCLoginArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.koinViewModel

class OidcLoginDestination(
    private val navigationRouter: BaseNavigationRouter,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val viewModel: AndroidOIDCLoginViewModel = koinViewModel()

        // Bundle.getBoolean already returns false for a missing key, so the elvis fallback only
        // matters when the entry has no arguments bundle. In both cases an absent flag becomes
        // false.
        val forceOidcCreate = backStackEntry.arguments?.getBoolean("forceOidcCreate") ?: false
        // The key is spelled "StartedFromWithinApp" with a capital S and must match the route's
        // argument name exactly, or the flag silently reads as false.
        val startedFromWithinTheApp = backStackEntry.arguments?.getBoolean("StartedFromWithinApp") ?: false

        SwiftlyScreen(
            viewModel = viewModel,
            arguments = OIDCLoginArguments(
                forceOidcCreate,
                startedFromWithinTheApp
            ),
            navigationRouter = navigationRouter,
            content = { OidcLoginContent(viewModel)(this, it) }
        )
    }
}

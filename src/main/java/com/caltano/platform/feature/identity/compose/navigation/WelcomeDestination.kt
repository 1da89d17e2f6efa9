/*
 * Builds the welcome screen for a navigation route. A Koin-provided view model, the
 * WelcomeArguments object and the router are handed to SwiftlyScreen, and no values are read from
 * the back stack entry.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.feature.identity.presentation.welcome.AndroidWelcomeViewModel
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.koinViewModel

class WelcomeDestination(
    private val navigationRouter: BaseNavigationRouter,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val viewModel: AndroidWelcomeViewModel = koinViewModel()

        // The body comes from ComposableSingletonsAuthNavigation.welcomeContent rather than from a
        // content object created here around this view model. This function therefore does not
        // pass the view model to the body.
        SwiftlyScreen(
            viewModel = viewModel,
            arguments = WelcomeArguments,
            navigationRouter = navigationRouter,
            content = ComposableSingletonsAuthNavigation.welcomeContent
        )
    }
}

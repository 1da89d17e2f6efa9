/*
 * Builds the magic-link sign-in screen for a navigation route. It hands a Koin-provided view
 * model, arguments from the back stack entry and the router to SwiftlyScreen, whose body is
 * FirebaseMagicLinkLoginContent bound to the same view model.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.AndroidFirebaseMagicLinkLoginViewModel
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.koinViewModel

class FirebaseMagicLinkLoginDestination(
    private val navigationRouter: BaseNavigationRouter,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {

        val viewModel: AndroidFirebaseMagicLinkLoginViewModel = koinViewModel()

        // Nothing is checked here. When the entry has no arguments or no "magicLink" value, null
        // is passed on in FirebaseMagicLinkLoginArguments, and the code verification route does
        // throw in the same situation.
        val magicLink = backStackEntry.arguments?.getString("magicLink")

        SwiftlyScreen(
            viewModel = viewModel,
            arguments = FirebaseMagicLinkLoginArguments(magicLink = magicLink),
            navigationRouter = navigationRouter,
            content = { FirebaseMagicLinkLoginContent(viewModel)(this, it) }
        )
    }
}

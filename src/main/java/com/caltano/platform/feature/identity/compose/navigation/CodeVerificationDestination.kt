/*
 * Builds the code verification screen for a navigation route. A Koin-provided view model is paired
 * with arguments read from the back stack entry and with the router inside SwiftlyScreen. The
 * screen body is drawn by CodeVerificationContent, which is bound to the same view model instance.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.koinViewModel

class CodeVerificationDestination(
    private val navigationRouter: BaseNavigationRouter,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // koinViewModel resolves the view model against the current ViewModelStoreOwner, so
        // recompositions of this destination reuse one instance rather than creating a new one
        // each time.
        val viewModel: AndroidCodeVerificationViewModel = koinViewModel()

        // If the entry has no arguments bundle, or lacks "codeIdentifier" or "phoneNumber", an
        // Exception is thrown during composition and the screen is never built.
        SwiftlyScreen(
            viewModel = viewModel,
            arguments = CodeVerificationArguments(
                codeIdentifier = backStackEntry.arguments?.getString("codeIdentifier")
                    ?: throw Exception("codeIdentifier arg required"),
                phoneNumber = backStackEntry.arguments?.getString("phoneNumber")
                    ?: throw Exception("phoneNumber arg required"),
            ),
            navigationRouter = navigationRouter,
            content = { CodeVerificationContent(viewModel)(this, it) }
        )
    }
}

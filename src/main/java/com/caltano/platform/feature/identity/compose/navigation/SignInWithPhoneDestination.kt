/*
 * Builds the phone sign-in screen for a navigation route. Two boolean route flags become
 * SignInWithPhoneArguments, which go with a Koin-provided view model and the router to
 * SwiftlyScreen, whose body is SignInWithPhoneContent bound to the same view model.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.feature.identity.presentation.signinwithphone.AndroidSignInWithPhoneViewModel
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.koinViewModel

class SignInWithPhoneDestination(
    private val navigationRouter: BaseNavigationRouter,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {

        val viewModel: AndroidSignInWithPhoneViewModel = koinViewModel()
        // Either a missing bundle or a missing key yields false, so the start counts as outside
        // the app unless the route explicitly says otherwise.
        val isFromWithinApp = backStackEntry.arguments?.getBoolean("StartedFromWithinApp") ?: false

        SwiftlyScreen(
            viewModel = viewModel,
            arguments = SignInWithPhoneArguments(
                userAction = if
                        (backStackEntry.arguments?.getBoolean("justCheckNextAccountAction") == true)
                    SignInWithPhoneArguments.UserAction.CheckAccountRequirementsAndProceed
                else
                    SignInWithPhoneArguments.UserAction.Login,
                isFromWithinApp = isFromWithinApp
            ),
            navigationRouter = navigationRouter,
            content = { SignInWithPhoneContent(viewModel)(this, it) }
        )
    }
}

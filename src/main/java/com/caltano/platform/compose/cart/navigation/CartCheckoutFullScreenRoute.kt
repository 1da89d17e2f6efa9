/*
 * Navigation destination for the full-screen cart checkout. When invoked, it reads url and title
 * from the back stack entry's arguments and gets an AndroidCartCheckoutViewModel through Koin from
 * the current ViewModelStoreOwner. It then hands that view model, a CartCheckoutArguments built
 * from the two strings, and the router to SwiftlyScreen.
 */
package com.caltano.platform.compose.cart.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

import com.caltano.platform.cart.presentation.cart.AndroidCartCheckoutViewModel
import com.caltano.platform.feature.cart.presentation.cart.CartCheckoutArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.decode
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope

internal class CartCheckoutFullScreenRoute(
    private val router: BaseNavigationRouter
) {
    @Composable
    operator fun invoke(
        composableScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val arguments = backStackEntry.arguments
        val url = arguments?.getString("url").decode()
        val title = arguments?.getString("title").decode()
        // If this route is composed outside any ViewModelStoreOwner, it fails here rather than
        // inside Koin.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val defaultExtras = defaultExtras(viewModelStoreOwner)
        val composeKoinScope = currentKoinScope()
        // The instance is kept by viewModelStoreOwner, so recompositions get the same view model
        // rather than a new one.
        val viewModel =
            koinViewModel<AndroidCartCheckoutViewModel>(
                viewModelStoreOwner = viewModelStoreOwner,
                extras = defaultExtras,
                scope = composeKoinScope
            )

        // The content slot is built from the same view model instance that is passed as the first
        // argument.
        SwiftlyScreen(
            viewModel,
            arguments = CartCheckoutArguments(url, title),
            router = router,
            content = CartCheckoutContent(viewModel)
        )
    }
}

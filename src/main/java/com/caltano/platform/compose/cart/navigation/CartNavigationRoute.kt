/*
 * Navigation destination for the cart screen. It takes no values from the back stack entry. It
 * gets an AndroidCartViewModel through Koin from the current ViewModelStoreOwner and passes it,
 * the CartArguments object and the router to SwiftlyScreen, which calls customContent with the
 * screen state.
 */
package com.caltano.platform.compose.cart.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

import com.caltano.platform.cart.presentation.cart.AndroidCartViewModel
import com.caltano.platform.compose.cart.cart.CartScreen
import com.caltano.platform.feature.cart.presentation.cart.CartArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope
import org.koin.viewmodel.defaultExtras

internal class CartNavigationRoute(
    private val router: BaseNavigationRouter
) {
    @Composable
    operator fun invoke(
        composableScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // A missing ViewModelStoreOwner throws here, before any view model lookup.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val defaultExtras = defaultExtras(viewModelStoreOwner)
        val composeKoinScope = currentKoinScope()
        val viewModel =
            koinViewModel<AndroidCartViewModel>(
                viewModelStoreOwner = viewModelStoreOwner,
                extras = defaultExtras,
                scope = composeKoinScope
            )

        // CartArguments is passed as it is rather than constructed, so this screen carries no
        // per-navigation values. The lambda hands each state, together with the view model, to
        // CartScreen.
        SwiftlyScreen(
            viewModel,
            navigationArguments = CartArguments,
            navigationRouter = router,
            customContent = { state -> CartScreen(state, viewModel) }
        )
    }
}

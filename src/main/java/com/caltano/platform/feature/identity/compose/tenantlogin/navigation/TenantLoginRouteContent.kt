package com.caltano.platform.feature.identity.compose.tenantlogin.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.feature.identity.presentation.tenantlogin.AndroidTenantLoginViewModel
import com.caltano.platform.feature.identity.presentation.tenantlogin.TenantLoginArguments
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.koinViewModel

/**
 * Composable content for the tenant login screen route.
 *
 * Resolves [AndroidTenantLoginViewModel] through Koin from the current view model store owner
 * and renders it with [SwiftlyListScreen].
 *
 * @param router The navigation router for base navigation.
 */
internal class TenantLoginRouteContent(
    private val router: BaseNavigationRouter
) {

    @Composable
    fun AnimatedContentScope.Content(entry: NavBackStackEntry) {
        // Koin returns the same instance for as long as the current store owner lives, so
        // recomposing does not create a new view model.
        val vm = koinViewModel<AndroidTenantLoginViewModel>()

        // Unkeyed remember builds the list function once and keeps it across recompositions. It
        // takes no view model, so there is no input to key it on.
        val listFunction = remember { ForgotPasswordListFunction() }

        SwiftlyListScreen(
            viewModel = vm,
            arguments = TenantLoginArguments,
            router = router,
            listFunction = listFunction
        )
    }
}

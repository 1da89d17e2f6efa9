package com.caltano.platform.feature.identity.compose.tenantlogin.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.feature.identity.presentation.tenantlogin.AndroidTenantForgotPasswordViewModel
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.TenantForgotPasswordArguments
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.koinViewModel

/**
 * Composable content for the forgot password screen route.
 *
 * Resolves [AndroidTenantForgotPasswordViewModel] through Koin from the current view model
 * store owner and renders it with [SwiftlyListScreen].
 *
 * @param router The navigation router for base navigation.
 */
internal class TenantForgotPasswordRouteContent(
    private val router: BaseNavigationRouter
) {

    @Composable
    fun AnimatedContentScope.Content(entry: NavBackStackEntry) {
        // Same scoping as the login route: one instance per store owner, reused across
        // recompositions.
        val vm = koinViewModel<AndroidTenantForgotPasswordViewModel>()

        // Unlike the login route, the list action wraps the view model. It is keyed on vm so it is
        // rebuilt only when the resolved instance changes.
        val listFunction = remember(vm) { ForgotPasswordListAction(vm) }

        SwiftlyListScreen(
            viewModel = vm,
            arguments = TenantForgotPasswordArguments,
            router = router,
            listFunction = listFunction
        )
    }
}

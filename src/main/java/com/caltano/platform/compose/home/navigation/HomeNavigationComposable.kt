/*
 * Builds the home list screen from a home view model provided by Koin. SwiftlyListScreen gets the
 * fixed HomePageArguments, the view model's onEvent and executeAction as message and action
 * handlers, the search top bar, and a provider that renders bottom sheets by id. The list body
 * comes from homeScreenContent, followed by an error line when the state carries a message.
 */
package com.caltano.platform.compose.home.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.compose.home.screen.homeScreenContent
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.home.AndroidHomePageViewModel
import com.caltano.platform.ui.home.HomePageArguments
import org.koin.androidx.compose.koinViewModel

internal class HomeNavigationComposable(
    private val navigationRouter: BaseNavigationRouter
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        val vm = koinViewModel<AndroidHomePageViewModel>()
        vm.viewStateFlow.collectAsState(vm.viewState)

        Box {
            SwiftlyListScreen(

            viewModel = vm,
            arguments = HomePageArguments,
            navigationRouter = navigationRouter,
            messageHandler = remember(
                vm,
            ) { vm::onEvent },

            topBar = HomeSearchTopBar,
            bottomSheetContentProvider = { id -> HomeNavigationBottomSheetContent(vm)(id) },
            actionHandler = remember(vm) { vm::executeAction },
            ) { state ->
                homeScreenContent(vm, state)
                // Adds one trailing text item, only when errorMessage is non-null.
                state.errorMessage?.let { message -> item { SwiftlyText(message) } }
            }

        }
    }
}

package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambda
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsArguments
import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsViewModelAndroid
import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsViewState
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.defaultExtras
import org.koin.compose.currentKoinScope
import viewmodel.ViewModelResolver

/**
 * Navigation destination for app settings. Unlike the sibling screens, state is collected here and
 * only the current value is passed to the content slot.
 */
internal class AppSettingsScreenLambda(
    private val router: BaseNavigationRouter,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(navBackStackEntry: NavBackStackEntry) {
        val composer = currentComposer
        // Resolves the view model through Koin from the current ViewModelStoreOwner
        composer.startReplaceableGroup(-1614864554)
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = defaultExtras(viewModelStoreOwner)
        val scope = currentKoinScope()
        val viewModel = ViewModelResolver.resolve(
            viewModelStoreOwner,
            AppSettingsViewModelAndroid::class,
            extras,
            scope,
            composer,
        ) as AppSettingsViewModelAndroid
        // This delegate is read while building the content lambda, so each emission recomposes
        // this whole destination. Before the first emission, an empty item list is shown.
        val viewState by viewModel.viewStateFlow.collectAsState(
            AppSettingsViewState(CommonViewState(), CommonScreenViewState(), emptyList()),
        )

        SwiftlyScreen(
            viewModel = viewModel,
            screenArguments = AppSettingsArguments,
            router = router,
            content = composableLambda(
                composer,
                -938945412,
                true,
                AppSettingsScreenContentLambda(viewState = viewState),
            ),
        )
    }
}

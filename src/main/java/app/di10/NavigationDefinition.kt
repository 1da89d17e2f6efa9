/*
 * Registers navigation dependencies in Koin. Each injection of AccountOnboardingNavigationRouter
 * builds a new router from the navigation dispatcher, the routers, the screen tracker, the
 * qualified external event, the start event factory and the app configuration. The Android ElbeVel
 * wrapper is registered through Koin's viewModel DSL.
 */
package app.di10

import com.caltano.platform.di.externalEventQualifier
import com.caltano.platform.di.navigationDispatcherQualifier
import com.caltano.platform.feature.identity.presentation.navigation.AccountOnboardingNavigationRouter
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.loyalty.wallet.about.AndroidElbeVelViewModel
import com.caltano.platform.ui.loyalty.wallet.about.ElbeVelViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val androidNavigationModule = module {
    // Because this is a factory, every get builds a fresh router and nothing here caches it.
    factory {
        // The two lambdas delay looking up DefaultTordaTecNavigationRouter until the router
        // invokes them, while the third argument is resolved right away when the factory runs. All
        // arguments are positional and must follow the constructor order.
        AccountOnboardingNavigationRouter(
            get<CoroutineDispatcher>(navigationDispatcherQualifier),
            get<DefaultNavigationContextSwitcher>(),
            get<DefaultTordaTecNavigationRouter>(),
            { get<DefaultTordaTecNavigationRouter>() },
            { get<DefaultTordaTecNavigationRouter>() },
            get<ScreenNavigationTrackerImpl>(),
            get<ExternalEvent>(externalEventQualifier),
            get<AuthNavigationStartEventFactory>(),
            get<AppConfigurationProvider>()
        )
    }

    // Scoped to the Android ViewModelStore, so it survives configuration changes; the wrapped
    // ElbeVelViewModel is resolved once, at creation.
    viewModel {
        AndroidElbeVelViewModel(get<ElbeVelViewModel>())
    }
}

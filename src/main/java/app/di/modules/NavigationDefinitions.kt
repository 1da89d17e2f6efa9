/*
 * Declares Koin modules that wire a shared ComponentsApi, an Android wrapper around the
 * coupons-and-rebates list view model, and a sign-up navigation router. Each module only describes
 * how to build its object, and nothing is created until a caller resolves it after the module is
 * loaded into Koin.
 */
package app.di.modules

import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.di.navigationDispatcherQualifier
import com.caltano.platform.feature.identity.presentation.navigation.SignUpNavigationResult
import com.caltano.platform.feature.identity.presentation.navigation.SignUpNavigationRouter
import com.caltano.platform.swiftlyservice.federatedcontent.api.ComponentsApi
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal class NavigationDefinitions {
    val navigationModule = module {
        // One ComponentsApi per Koin container, built with the requester registered under
        // authorizedRequesterQualifier; DefaultFederatedContentApi in SplashDefinitions resolves
        // it by type.
        single {
            ComponentsApi(
                requester = get(authorizedRequesterQualifier),
                client = get(),
                errorHandler = get(),
            )
        }
    }

    val couponsAndRebatesListViewModel = module {
        viewModel {
            AndroidCouponsAndRebatesListViewModel(
                couponsAndRebatesListViewModel = get<CouponsAndRebatesListViewModel>(),
            )
        }
    }

    val signUpRouterModule = module {
        // A factory gives each resolution a new router, and every new router starts with
        // finalSignUpResult set to Dismissed.
        factory {
            SignUpNavigationRouter(
                navigationCoroutineContext = get(navigationDispatcherQualifier),
                navigationContextSwitcher = get(),
                screenNavigationTracker = get(),
                routingNavigationRouter = get(),
                finalSignUpResult = SignUpNavigationResult.Dismissed,
            )
        }
    }
}

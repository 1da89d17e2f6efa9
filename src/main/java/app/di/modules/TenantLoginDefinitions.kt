/*
 * Declares Koin modules that build a shared retailer landing pages API, a tenant forgot-password
 * view model and an Android wrapper for the coupons-and-rebates list screen view model. The
 * landing pages API is one of the two inputs that DefaultFederatedContentApi resolves in
 * SplashDefinitions.
 */
package app.di.modules

import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.DefaultTenantForgotPasswordViewModel
import com.caltano.platform.swiftlyservice.federatedcontent.api.RetailerManagedLandingPagesApi
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponsAndRebatesListScreenViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal class TenantLoginDefinitions {
    val tenantLoginModule = module {
        single {
            RetailerManagedLandingPagesApi(
                requester = get(authorizedRequesterQualifier),
                client = get(),
                errorHandler = get(),
            )
        }
    }

    val tenantForgotPasswordViewModelModule = module {
        // Declared with factory rather than viewModel, so each lookup returns a new instance that
        // is not kept across Android ViewModel lifecycles.
        factory {
            DefaultTenantForgotPasswordViewModel(
                viewModelScopeDispatcher = get(viewModelDispatcherQualifier),
                viewModelDeps = get(),
                shopperAccountInteractor = get(),
            )
        }
    }

    val couponsAndRebatesListViewModelModule = module {
        viewModel {
            // The wrapped CouponsAndRebatesListScreenViewModel is resolved by type, and none of
            // these modules define it.
            AndroidCouponsAndRebatesListScreenViewModel(couponsAndRebatesListScreenViewModel = get<CouponsAndRebatesListScreenViewModel>())
        }
    }
}

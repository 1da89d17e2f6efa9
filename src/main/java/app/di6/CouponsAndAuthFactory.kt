/*
 * Builds one of three objects from a Koin scope, with the branch fixed by the id given at
 * construction: 0 builds the shopping list API, 1 the coupons list view model, and every other id
 * the custom OIDC auth interactor. Each branch pulls its dependencies from the scope and passes
 * them to a constructor by position, and the parameter holder is never read. The initializer in
 * this package casts instances with ids 0 and 2 to typed Koin definitions and registers them as
 * singletons.
 */
package app.di6

import com.caltano.platform.data.auth.DefaultOpenIdConfigRepository
import com.caltano.platform.data.auth.DefaultShopperIdAuthRepository
import com.caltano.platform.data.shoppinglist.ShoppingListApi
import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.domain.auth.firebase.DefaultCustomOIDCAuthInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.feature.apprating.domain.DefaultAppRatingInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.ui.loyalty.coupons.DefaultCouponsListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions selected by [id]. */
class CouponsAndAuthFactory(
    val id: Int
) : Function2<Scope, ParametersHolder, Any> {

    /**
     * The return type is Any, so the type Koin binds the result under comes only from the caller's
     * cast to a typed definition.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (id) {
        0 -> {
            // This lookup uses authorizedRequesterQualifier, so only an AuthorizedRequester
            // registered with that qualifier matches.
            val authorizedRequester = p1.get<AuthorizedRequester>(authorizedRequesterQualifier)
            val httpClient = p1.get<SwiftlyHttpClient>()
            val errorHandler = p1.get<ErrorHandler>()
            ShoppingListApi(authorizedRequester, httpClient, false, errorHandler, null, true)
        }

        1 -> {
            val couponsInteractor = p1.get<DefaultCouponsInteractor>()
            val sessionInteractor = p1.get<DefaultSessionInteractor>()
            val shopperAccountInteractor = p1.get<ShopperAccountInteractor>()
            // The dispatcher comes from the dispatcherQualifier binding, not from an unqualified
            // CoroutineDispatcher.
            val mainDispatcher = p1.get<CoroutineDispatcher>(dispatcherQualifier)
            val viewModelDependencies = p1.get<ViewModelDependencies>()
            val appRatingInteractor = p1.get<DefaultAppRatingInteractor>()
            // The arguments go in constructor order, which differs from the order they were
            // resolved above.
            DefaultCouponsListViewModel(
                mainDispatcher,
                sessionInteractor,
                viewModelDependencies,
                couponsInteractor,
                appRatingInteractor,
                shopperAccountInteractor,
            )
        }

        else ->
            DefaultCustomOIDCAuthInteractor(
                p1.get<AndroidFirebaseAuthenticator>(),
                p1.get<DefaultShopperIdAuthRepository>(),
                p1.get<AppConfigurationProvider>(),
                p1.get<DefaultOpenIdConfigRepository>(),
            )
    }
}

/*
 * Registers core shared services in Koin: two loyalty rewards route APIs and the session
 * interactor. Both APIs take the same qualified authorized requester, HTTP client and error
 * handler. The interactor combines a qualified dispatcher, the Firebase session and settings
 * repositories, the logger, the web view manager and the auth listener group. Each is a single,
 * built on first lookup and reused after that.
 */
package app.di.definitions

import com.caltano.platform.data.auth.DefaultSettingsRepository
import com.caltano.platform.data.auth.firebase.ShopperAccountFirebaseSessionRepository
import com.caltano.platform.di.AuthListenersQualifier
import com.caltano.platform.di.AuthorizedRequesterQualifier
import com.caltano.platform.di.DispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsIssuedRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsRedeemRoutesApi
import com.caltano.platform.util.AndroidWebViewManager
import com.caltano.platform.util.koin.getSet
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.dsl.module

val coreServicesModule = module {
    single {
        // The qualifier selects the named AuthorizedRequester definition, and an unqualified
        // definition of that type would not match.
        RewardsIssuedRoutesApi(
            requester = get<AuthorizedRequester>(AuthorizedRequesterQualifier),
            httpClient = get<SwiftlyHttpClient>(),
            errorHandler = get<ErrorHandler>(),
        )

    }

    single {
        RewardsRedeemRoutesApi(
            requester = get<AuthorizedRequester>(AuthorizedRequesterQualifier),
            httpClient = get<SwiftlyHttpClient>(),
            errorHandler = get<ErrorHandler>(),
        )
    }
    single {
        // authListeners is read once, when the interactor is first built.
        DefaultSessionInteractor(
            dispatcher = get<CoroutineDispatcher>(DispatcherQualifier),
            firebaseRepository = get<ShopperAccountFirebaseSessionRepository>(),
            settingsRepository = get<DefaultSettingsRepository>(),
            logger = get<DefaultSwiftlyLogger>(),
            webViewManager = get<AndroidWebViewManager>(),
            authListeners = getSet(AuthListenersQualifier),
        )
    }
}

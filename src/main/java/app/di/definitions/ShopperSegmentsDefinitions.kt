/*
 * Registers the shopper segments interactor and the rewards points route API as Koin singles, each
 * built on first lookup.
 */
package app.di.definitions

import com.caltano.platform.data.auth.segments.DefaultShopperSegmentsRepository
import com.caltano.platform.di.AuthorizedRequesterQualifier
import com.caltano.platform.di.DispatcherQualifier
import com.caltano.platform.domain.auth.DefaultShopperSegmentsInteractor
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsPointsRoutesApi
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.dsl.module

val shopperSegmentsModule = module {
    single {
        // sessionInteractor is matched by parameter type, so this module must be loaded with one
        // that provides it, or the first lookup fails.
        DefaultShopperSegmentsInteractor(
            dispatcher = get<CoroutineDispatcher>(DispatcherQualifier),
            shopperSegmentsRepository = get<DefaultShopperSegmentsRepository>(),
            sessionInteractor = get()
        )
    }

    single {
        // Uses the same qualified requester, client and error handler as the other rewards route
        // APIs.
        RewardsPointsRoutesApi(
            requester = get<AuthorizedRequester>(AuthorizedRequesterQualifier),
            httpClient = get<SwiftlyHttpClient>(),
            errorHandler = get<ErrorHandler>(),
        )
    }
}

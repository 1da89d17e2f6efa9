/*
 * Builds one of four dependency instances for Koin, chosen by the integer given at construction: a
 * factory service, a batcher persistence over a file provider, an authenticated challenges routes
 * API, or the ads interactor. Each call to invoke resolves the needed collaborators from the
 * passed scope at that moment, so every dependency must already be bound in that scope or
 * resolution fails. The parameters holder is never read.
 */
package app.di.definitions

import com.caltano.platform.data.ads.DefaultAdsRepository
import com.caltano.platform.data.telemetry.AndroidOkioFileProvider
import com.caltano.platform.data.telemetry.OkioBatcherPersistence
import com.caltano.platform.di.AuthorizedRequesterQualifier
import com.caltano.platform.di.ImmediateDispatcherQualifier
import com.caltano.platform.domain.ads.AdsBatchRequestMultiplexer
import com.caltano.platform.domain.ads.DefaultAdsInteractor
import com.caltano.platform.domain.analytics.AnalyticsInteractorImpl
import com.caltano.platform.domain.auth.DefaultShopperSegmentsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.navigation.TordaTecFactoryServiceImpl
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.loyalty.api.ChallengesRoutesApi
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions; [kind] selects which instance is created. */
class AdsChallengesDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
	override fun invoke(scope: Scope, parameter: ParametersHolder): Any {
		// Any kind other than 0, 1 or 2 falls to the ads interactor, so a negative or out-of-range
		// value such as 7 still builds it rather than failing.
		return when (kind) {
			0 -> TordaTecFactoryServiceImpl()

			1 -> OkioBatcherPersistence(scope.get<AndroidOkioFileProvider>())

			2 -> {
				// The qualifier selects the authorized requester binding, not any unqualified
				// requester of the same type.
				val requester: AuthorizedRequester = scope.get(AuthorizedRequesterQualifier)
				val client: SwiftlyHttpClient = scope.get()
				val handler: ErrorHandler = scope.get()
				ChallengesRoutesApi(requester, client, errorHandler = handler, authenticated = true)
			}

			else -> DefaultAdsInteractor(
				adsRepository = scope.get<DefaultAdsRepository>(),
				adsInputsInteractor = scope.get<DefaultShopperSegmentsInteractor>(),
				scopeDispatcher = scope.get<CoroutineDispatcher>(ImmediateDispatcherQualifier),
				timeProvider = scope.get<SystemTimeProvider>(),
				requestMultiplexer = scope.get<AdsBatchRequestMultiplexer>(),
				accountInteractor = scope.get<ShopperAccountInteractor>(),
				analytics = scope.get<AnalyticsInteractorImpl>(),
			)
		}
	}
}

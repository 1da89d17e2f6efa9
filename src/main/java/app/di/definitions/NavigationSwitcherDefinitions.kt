/*
 * Builds one of three Koin instances by kind: the navigation context switcher, the expired-rewards
 * routes API, or the ads batch request multiplexer. Collaborators are fetched from the given scope
 * on each call, so each must be bound there. The parameters holder is ignored.
 */
package app.di.definitions

import com.caltano.platform.di.AuthorizedRequesterQualifier
import com.caltano.platform.di.ExternalEventQualifier
import com.caltano.platform.di.ImmediateDispatcherQualifier
import com.caltano.platform.di.IoDispatcherQualifier
import com.caltano.platform.domain.ads.AdsBatchRequestMultiplexer
import com.caltano.platform.domain.forceupdate.DefaultForceUpdateInteractor
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.NavigationContextHandlerManager
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsExpiredRoutesApi
import com.caltano.platform.util.AndroidAppLifecycleMonitor
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions; [kind] selects which instance is created. */
class NavigationSwitcherDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
	override fun invoke(scope: Scope, parameter: ParametersHolder): Any {
		// Every kind from 2 upward, and any negative kind, yields a new multiplexer, because the
		// else branch has no range check.
		return when (kind) {
			// The two dispatchers come from separate qualifiers, so both the IO and the immediate
			// bindings must exist. The external event is resolved by qualifier alone, with its
			// type inferred from the constructor parameter.
			0 -> DefaultNavigationContextSwitcher(
				ioDispatcher = scope.get<CoroutineDispatcher>(IoDispatcherQualifier),
				immediateDispatcher = scope.get<CoroutineDispatcher>(ImmediateDispatcherQualifier),
				navigationHandlerManager = scope.get<NavigationContextHandlerManager>(),
				navigationTracker = scope.get<ScreenNavigationTrackerImpl>(),
				appLifecycleMonitor = scope.get<AndroidAppLifecycleMonitor>(),
				forceUpdateInteractor = scope.get<DefaultForceUpdateInteractor>(),
				externalEvent = scope.get(ExternalEventQualifier),
			)

			1 -> {
				val requester: AuthorizedRequester = scope.get(AuthorizedRequesterQualifier)
				val client: SwiftlyHttpClient = scope.get()
				val handler: ErrorHandler = scope.get()
				RewardsExpiredRoutesApi(requester, client, errorHandler = handler)
			}

			else -> AdsBatchRequestMultiplexer()
		}
	}
}

package app.di.definitions

import android.content.Context
import com.caltano.platform.data.telemetry.AndroidOkioFileProvider
import com.caltano.platform.di.AuthorizedRequesterQualifier
import com.caltano.platform.di.NavigationContextHandlersQualifier
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.navigation.DefaultNavigationContextRegisterer
import com.caltano.platform.navigation.DefaultNavigationContextRegistry
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsConsumedRoutesApi
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions; [kind] selects which instance is created. */
class NavigationRegistrationDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
	/**
	 * Kind 0 registers handlers, 1 builds the file provider, and any other value builds the
	 * consumed-rewards API.
	 */
	override fun invoke(scope: Scope, parameter: ParametersHolder): Any {
		return when (kind) {
			0 -> DefaultNavigationContextRegisterer(
				scope.get<DefaultNavigationContextRegistry>(),
				scope.getSet(NavigationContextHandlersQualifier),
			)

			// AdsChallengesDefinitions kind 1 resolves this by its concrete type, so it must stay
			// registered as AndroidOkioFileProvider.
			1 -> AndroidOkioFileProvider(scope.get<Context>())

			else -> {
				// The requester comes from the qualified binding; an unqualified get would look
				// for a different definition.
				val requester: AuthorizedRequester = scope.get(AuthorizedRequesterQualifier)
				val client: SwiftlyHttpClient = scope.get()
				val handler: ErrorHandler = scope.get()
				RewardsConsumedRoutesApi(requester, client, errorHandler = handler)
			}
		}
	}
}

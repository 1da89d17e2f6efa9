/*
 * Gives Koin the shopping list interactor for any kind other than 0 or 1, choosing a working or
 * stub implementation from the app configuration's product flag. Kinds 0 and 1 throw
 * IllegalStateException through error. The configuration is resolved first and reused, so it is
 * fetched once per call.
 */
package app.di.definitions

import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListRepository
import com.caltano.platform.di.ImmediateDispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.shoppinglist.DefaultShoppingListInteractor
import com.caltano.platform.domain.shoppinglist.StubShoppingListInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions; [kind] selects which instance is created. Kinds 0 (the navigation context
 * handler manager) and 1 (the reward ids mapper) built classes that are not in the build.
 */
class ShoppingListDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
	override fun invoke(scope: Scope, parameter: ParametersHolder): Any {
		return when (kind) {
			0 -> error("kind 0: the navigation context handler manager is not in the build")

			1 -> error("kind 1: the reward ids mapper is not in the build")

			else -> {
				val configuration: AppConfigurationProvider = scope.get()
				// The cast requires the bound AppConfigurationProvider to be the Impl class; any
				// other implementation throws ClassCastException here, before either branch is
				// chosen.
				when ((configuration as AppConfigurationProviderImpl).appConfiguration.productsConfiguration.isShoppingListEnabled) {
					true -> DefaultShoppingListInteractor(
						dispatcher = scope.get<CoroutineDispatcher>(ImmediateDispatcherQualifier),
						networkConnectivityStatusMonitor = scope.get<AndroidNetworkConnectivityMonitor>(),
						repository = scope.get<DefaultShoppingListRepository>(),
						sessionInteractor = scope.get<DefaultSessionInteractor>(),
						logger = scope.get<DefaultSwiftlyLogger>(),
						appConfiguration = configuration,
					)

					// When the flag is false, none of the interactor's other dependencies are
					// resolved, so they need not be bound.
					false -> StubShoppingListInteractor()
				}
			}
		}
	}
}

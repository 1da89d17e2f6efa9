/*
 * Builds a StoreLocatorTordaTecHandler from a Koin scope, using the scope's
 * AppConfigurationProvider and a provider that fetches the navigation router from that same scope.
 */
package com.caltano.platform.feature.storelocator.presentation.koin

import com.caltano.platform.feature.storelocator.presentation.navigation.StoreLocatorTordaTecHandler
import com.caltano.platform.framework.config.AppConfigurationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class StoreLocatorTordaTecHandlerDefinition(private val qualifier: StringQualifier) :
    (Scope, ParametersHolder) -> StoreLocatorTordaTecHandler {

    override fun invoke(scope: Scope, parameters: ParametersHolder): StoreLocatorTordaTecHandler {
        parametersOf()

        // The router is passed as a BaseNavigationRouterProvider, so it is only looked up in the
        // scope when the handler calls the provider, not while this definition runs.
        val linkHandler = StoreLocatorTordaTecHandler(
            scope.get<AppConfigurationProvider>(),
            BaseNavigationRouterProvider(scope)
        )

        return linkHandler
    }
}

/*
 * Wires the app's navigation stack into a Koin module: the provider's configuration feeds the
 * context registry, the registry feeds the switcher and registerer, and the switcher, a deeplink
 * matcher and the router group feed the router. Singles are built on first lookup and then shared,
 * while factories build a new object for each lookup.
 */
package app.di.definitions

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.di.ContextMatchingQualifier
import com.caltano.platform.di.NavigationRouterQualifier
import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.ui.navigation.NavigationConfiguration
import com.caltano.platform.framework.ui.sharing.TordaTecFactoryService
import com.caltano.platform.navigation.DeeplinkMatcher
import com.caltano.platform.navigation.DefaultNavigationContextRegisterer
import com.caltano.platform.navigation.DefaultNavigationContextRegistry
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.navigation.NavigationContextHandlerManager
import com.caltano.platform.navigation.koin.PlatformNavigationKoinModuleProvider
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse
import com.caltano.platform.util.koin.getSet
import com.caltano.platform.util.koin.set
import org.koin.dsl.module

internal fun appKoinModule(navigationProvider: PlatformNavigationKoinModuleProvider) =
    module {
        // The value the property returns at first lookup is kept for the life of the container.
        single<NavigationConfiguration> { navigationProvider.navigationConfiguration }
        // The router is a single, so it keeps the matcher it received when it was built.
        factory {
            DeeplinkMatcher()
        }

        single {
            DefaultNavigationContextRegistry(
                appConfigurationProvider = get<AppConfigurationProvider>(),
                navigationConfiguration = get<NavigationConfiguration>(),
            )
        }

        set(ContextMatchingQualifier)

        // Koin resolves on lookup, so this router can use the switcher declared further down, and
        // it reads the same router group as the handler manager.
        single {
            DefaultTordaTecNavigationRouter(
                configurationProvider = get<AppConfigurationProvider>(),
                deeplinkMatcher = get<DeeplinkMatcher>(),
                navigationContextSwitcher = get<DefaultNavigationContextSwitcher>(),
                navigationRouter = getSet(NavigationRouterQualifier),
                logger = get<DefaultSwiftlyLogger>(),
            )
        }

        set(NavigationRouterQualifier)

        // Navigation context manager
        factory {
            NavigationContextHandlerManager(
                contextMatchingSet = getSet(
                    ContextMatchingQualifier
                ),
                navigationComponents = getSet(NavigationRouterQualifier),
            )
        }

        // Koin keys definitions by class and ignores type arguments, so the <Any> lookups here and
        // in the switcher reach the one registry single declared above.
        single {
            DefaultNavigationContextRegisterer(
                navigationContextSwitcher = get<DefaultNavigationContextSwitcher>(),
                navigationContextRegistry = get<DefaultNavigationContextRegistry<Any>>(),
            )
        }

        // shortcutCreator and repository are matched by the constructor's parameter types.
        single {
            DefaultNavigationContextSwitcher(
                navigationContextRegistry = get<DefaultNavigationContextRegistry<Any>>(),
                shortcutCreator = get(),
                repository = get(),
            )
        }

        // The lone argument is matched by parameter type, and a missing definition fails only when
        // this service is first requested.
        single { TordaTecFactoryService(get()) }
    }

// Matches challenges that share the given challenge's id.
internal fun isSameChallenge(challenge: Challenge): (Challenge) -> Boolean =
    { it.id == challenge.id }

// Maps the activated rebates of a response to domain models.
internal fun activatedRebatesMapper(source: DefaultRebatesRemoteDataSource) =
    { response: RebatesResponse ->
        response.activatedRebates.map { source.toDomain(it) }
    }

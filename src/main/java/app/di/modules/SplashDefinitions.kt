/*
 * Declares Koin modules for the federated content API, the splash navigation router and a number
 * formatter. It also holds standalone values: a fold-style reducer over category tabs (folding
 * tabs of size 2 and 3 from 0 gives 5), a Compose preview and an interstitial ad builder.
 * DefaultFederatedContentApi resolves ComponentsApi and RetailerManagedLandingPagesApi by type, so
 * the modules in NavigationDefinitions and TenantLoginDefinitions must be loaded before it is
 * first requested.
 */
package app.di.modules

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyfulfillmentselector.SwiftlyPrireTixPreview
import com.caltano.platform.data.federatedcontent.impl.DefaultFederatedContentApi
import com.caltano.platform.di.accountDeleteExternalEventQualifier
import com.caltano.platform.di.navigationDispatcherQualifier
import com.caltano.platform.di.signInExternalEventQualifier
import com.caltano.platform.feature.identity.presentation.navigation.SplashNavigationRouter
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyCategoryTabViewState
import com.caltano.platform.ui.loyalty.wallet.AndroidSwiftlyNumberFormatter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.dsl.module

internal class SplashDefinitions {
    val federatedContentModule = module {
        // Registered under its concrete type, which is the type WalletDefinitions asks for when it
        // builds the remote data source.
        single {
            DefaultFederatedContentApi(
                componentsApi = get(),
                retailerManagedLandingPagesApi = get(),
            )
        }
    }

    // Adds a tab's size to the running total
    val tabSizeSum = { total: Int, tab: SwiftlyCategoryTabViewState ->
        tab.size + total
    }

    val splashNavigationRouterModule = module {
        factory {
            // The dispatcher is requested as CoroutineDispatcher under
            // navigationDispatcherQualifier, and both external event streams come from qualified
            // definitions, so each qualifier needs a matching registration of the right type.
            SplashNavigationRouter(
                navigationCoroutineContext = get<CoroutineDispatcher>(navigationDispatcherQualifier),
                navigationContextSwitcher = get(),
                routingNavigationRouter = get(),
                screenNavigationTracker = get(),
                settingsInteractor = get(),
                signInExternalEvents = get(signInExternalEventQualifier),
                accountDeleteExternalEvents = get(accountDeleteExternalEventQualifier),
                appConfigurationProvider = get(),
                navigationStartFactory = get(),
            )
        }
    }

    val awardsMenuModule = module {
        // A factory builds a new formatter on every resolution, so no formatter state is shared.
        factory {
            AndroidSwiftlyNumberFormatter()
        }
    }

    val prireTixPreviewContent: @Composable () -> Unit = {
        SwiftlyPrireTixPreview()
    }

    // Builds an interstitial ad placement from two strings
    val interstitialVariantFromStrings = { first: String, second: String ->
        SwiftlyAdPlacementViewState.Interstitial.createVariant(first, second)
    }
}

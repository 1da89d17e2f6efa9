/*
 * Declares Koin modules for the federated content remote data source, the auth navigation router
 * and an Android wallet view model wrapper, plus an interstitial ad builder and a Compose preview
 * of flyer menu items. The data source ends a chain across the modules: ComponentsApi and
 * RetailerManagedLandingPagesApi feed DefaultFederatedContentApi, which feeds
 * DefaultFederatedContentRemoteDataSource. All of them are singles, so the whole chain is built
 * once, on the first request.
 */
package app.di.modules

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyflyermenuitem.SwiftlyFlyerMenuItem
import com.caltano.platform.data.federatedcontent.impl.DefaultFederatedContentApi
import com.caltano.platform.data.federatedcontent.impl.DefaultFederatedContentRemoteDataSource
import com.caltano.platform.di.navigationDispatcherQualifier
import com.caltano.platform.di.signInExternalEventQualifier
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationRouter
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlyerMenuItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.di10.NavigationRouterProviderC
import app.di10.NavigationRouterProviderP

internal class WalletDefinitions {
    val walletModule = module {
        single {
            // Asks for the concrete DefaultFederatedContentApi type, which matches how
            // SplashDefinitions registers it; a lookup by an interface type would not find that
            // definition unless the definition also bound that interface.
            DefaultFederatedContentRemoteDataSource(federatedContentApi = get<DefaultFederatedContentApi>())
        }
    }

    val authNavigationRouterModule = module {
        factory {
            // Unlike the other routers, this one receives two provider objects built from the
            // current Koin Scope (this) rather than values from get(). Since the router is a
            // factory, each resolution creates fresh providers holding that scope.
            AuthNavigationRouter(
                navigationCoroutineContext = get<CoroutineDispatcher>(navigationDispatcherQualifier),
                navigationContextSwitcher = get(),
                routingNavigationRouter = get(),
                screenNavigationTracker = get(),
                externalEvents = get(signInExternalEventQualifier),
                appConfigurationProvider = get(),
                makeSignUpRouter = NavigationRouterProviderC(scope = this),
                provideProfileCheckRouter = NavigationRouterProviderP(scope = this),
            )
        }
    }

    val walletViewModelModule = module {
        viewModel {
            // WalletViewModel is resolved by type and wrapped, and the viewModel DSL ties the
            // wrapper to the Android ViewModel lifecycle of its owner.
            AndroidWalletViewModel(walletViewModel = get<WalletViewModel>())
        }
    }

    // Builds an interstitial ad placement from two strings
    val interstitialFromStrings = { first: String, second: String ->
        SwiftlyAdPlacementViewState.Interstitial.create(first, second)
    }

    // Preview content showing flyer menu items with short, long and templated titles
    val flyerMenuItemPreviewContent: @Composable () -> Unit = {
        SwiftlyFlyerMenuItem(
            SwiftlyFlyerMenuItemViewState(
                image = SwiftlyImageSource.Semantic(semanticImage = SemanticImage.SwiftlyRewardImage),
                title = "Weekly Flyer Name Here",
                subtitle = "MM/DD",
            ),
        )

        SwiftlyFlyerMenuItem(
            SwiftlyFlyerMenuItemViewState(
                image = SwiftlyImageSource.Semantic(semanticImage = SemanticImage.SwiftlyRewardImage),
                title = "Space is big. You just won't believe how vastly, hugely, mind-bogglingly big it is. " +
                    "I mean, you may think it's a long way down the road to the chemist's, " +
                    "but that's just peanuts to space.",
                subtitle = "MM/DD",
            ),
        )

        SwiftlyFlyerMenuItem(
            SwiftlyFlyerMenuItemViewState(
                image = SwiftlyImageSource.Semantic(semanticImage = SemanticImage.SwiftlyCouponImage),
                title = "{{Weekly Flyer Name Here}}",
                subtitle = "MM/DD - MM/DD",
            ),
        )
    }
}

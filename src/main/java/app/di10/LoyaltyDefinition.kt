/*
 * Wires loyalty view models and the home page data source into Koin, and exposes a member card
 * preview composable and an ad placement factory lambda. The view models are factories, so each
 * injection gets a new instance. DefaultHomePageDataSource is a single, so one instance is shared
 * by every consumer, including the repository declared in homePageWidgetModule when both modules
 * are loaded.
 */
package app.di10

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlymembercard.SwiftlyMemberCardPreview
import com.caltano.platform.data.homepage.impl.DefaultHomePageDataSource
import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsInteractor
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.DefaultPelraRixIdViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.scan.DefaultScanInteractor
import com.caltano.platform.swiftlyservice.homepage.api.HomepageRoutesApi
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListViewModel
import com.caltano.platform.ui.loyalty.cpgoffers.widget.DefaultCpgOffersListCompositeWidgetViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.dsl.module

val mobileLoyaltyModule = module {
    // Link loyalty id view model
    factory {
        // Arguments are positional, so their order must match the constructor. The dispatcher is
        // the one bound to viewModelDispatcherQualifier, not an unqualified CoroutineDispatcher.
        DefaultPelraRixIdViewModel(
            get<CoroutineDispatcher>(viewModelDispatcherQualifier),
            get<ViewModelDependencies>(),
            get<ShopperAccountInteractor>(),
            get<DefaultSessionInteractor>(),
            get<DefaultScanInteractor>()
        )
    }

    // HomePageDataSource
    single<DefaultHomePageDataSource> {
        DefaultHomePageDataSource(
            homepageRoutesApi = get<HomepageRoutesApi>()
        )
    }

    // Cpg offers list composite widget view model
    factory<DefaultCpgOffersListCompositeWidgetViewModel> {
        // CpgOffersListViewModel is resolved through Koin, so that type must be registered in a
        // loaded module or creation fails when this view model is requested.
        DefaultCpgOffersListCompositeWidgetViewModel(
            ioDispatcher = get<CoroutineDispatcher>(viewModelDispatcherQualifier),
            viewModelDependencies = get<ViewModelDependencies>(),
            cpgOffersListViewModel = get<CpgOffersListViewModel>(),
            rewardsInteractor = get<DefaultRewardPointsInteractor>()
        )
    }
}

val swiftlyMemberCardPreviewContent: @Composable () -> Unit = {
    SwiftlyMemberCardPreview()
}

/**
 * Passes both arguments unchanged to SwiftlyAdPlacementViewState.Multiple.create and returns its
 * result.
 */
val multipleAdPlacementFactory = { text: String, flag: Boolean ->
    SwiftlyAdPlacementViewState.Multiple.create(text, flag)
}

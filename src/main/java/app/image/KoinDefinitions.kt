/*
 * Registers a Koin factory that builds the category menu screen view model from bindings already
 * in the graph, and exposes a two-string lambda that produces a single-banner ad placement state.
 */
package app.image

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.products.presentation.categorylist.CategoryListViewModel
import com.caltano.platform.feature.products.presentation.categorymenuscreen.DefaultCategoryMenuScreenViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.dsl.module

val UsageScreenKoinModule = module {
    // A factory definition, so every resolution builds a new view model rather than sharing one.
    factory {
        // Each argument is resolved by type, and the dispatcher needs dispatcherQualifier to pick
        // the qualified binding.
        DefaultCategoryMenuScreenViewModel(
            usersCurrentStoreViewModel = get<UsersCurrentStoreViewModel>(),
            categoryListViewModel = get<CategoryListViewModel>(),
            promoListViewModel = get<AdsViewModel>(),
            adsViewModel = get<AdsViewModel>(),
            dispatcher = get<CoroutineDispatcher>(qualifier = dispatcherQualifier),
            baseViewModelDependencies = get<ViewModelDependencies>()
        )
    }
}

/**
 * Both strings pass straight to SingleBanner.of in the same order.
 */
val singleBannerFactory = { first: String, second: String ->
    SwiftlyAdPlacementViewState.SingleBanner.of(first, second)
}
